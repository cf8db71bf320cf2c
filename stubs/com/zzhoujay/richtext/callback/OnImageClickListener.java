// Stand-in for RichText's OnImageClickListener (com.zzhoujay.richtext).
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** imageUrls: every image of the text, in order (an ArrayList); position: the one tapped. */
    void imageClicked(List<String> imageUrls, int position);
}
