// Stand-in for Material Dialogs' DialogAction (com.afollestad.material-dialogs:core): which button was
// pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
