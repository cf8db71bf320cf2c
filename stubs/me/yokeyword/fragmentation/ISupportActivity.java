// Stand-in for Fragmentation's ISupportActivity (me.yokeyword:fragmentationx): what a fragment asks of
// its SupportActivity.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    FragmentAnimator getFragmentAnimator();
}
