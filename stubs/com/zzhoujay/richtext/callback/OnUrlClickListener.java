// Stand-in for RichText's OnUrlClickListener (com.zzhoujay.richtext).
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Return true when handled; false lets RichText open the link with ACTION_VIEW. */
    boolean urlClicked(String url);
}
