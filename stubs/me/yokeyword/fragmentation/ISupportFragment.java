// Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentationx): the fragment type the
// transactions take; SupportFragment implements it.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
