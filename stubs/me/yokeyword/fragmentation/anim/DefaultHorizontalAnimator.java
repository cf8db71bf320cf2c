// Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword:fragmentationx), built from the
// framework's own animations: a popped page leaves to the right and the page under it comes back from
// the left; a new page fades in over the old one (the framework has no slide-in-from-right).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
