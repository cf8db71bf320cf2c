// Stand-in for BasePopup 2.x's BaseLazyPopupWindow (razerdp.basepopup): a BasePopupWindow that builds
// its content on first use (first show), so the subclass's constructor can set what
// onCreateContentView reads.
package razerdp.basepopup;

import android.content.Context;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {
    public BaseLazyPopupWindow(Context context) {
        super(context, false);
    }
}
