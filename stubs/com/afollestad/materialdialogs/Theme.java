// Stand-in for Material Dialogs' Theme (com.afollestad.material-dialogs:core).
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT, DARK
}
