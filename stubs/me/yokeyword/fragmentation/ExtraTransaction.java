// Stand-in for Fragmentation's ExtraTransaction (me.yokeyword:fragmentationx): a fragment transaction
// with an optional tag (default: the class name) and custom animations, committed on the activity's
// FragmentManager (from an activity) or on the manager that holds the calling fragment.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ExtraTransaction {
    private final FragmentActivity activity;
    private final Fragment from;
    private String tag;
    private FragmentAnimator animations;

    ExtraTransaction(FragmentActivity activity, Fragment from) {
        this.activity = activity;
        this.from = from;
    }

    public ExtraTransaction setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit) {
        return setCustomAnimations(enter, exit, 0, 0);
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        animations = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    /** Puts the fragment in the container in place of what is there, on the back stack, with no default animation. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        FragmentManager manager = from == null ? activity.getSupportFragmentManager() : from.getParentFragmentManager();
        commit(manager, containerId, toFragment, true, addToBackStack, allowAnim);
    }

    /** Puts the fragment in the calling fragment's place, on the back stack. */
    public void replace(ISupportFragment toFragment) {
        commit(from.getParentFragmentManager(), from.getId(), toFragment, true, true, true);
    }

    /** Adds the fragment over the calling one, in the same container, without hiding it. */
    public void startDontHideSelf(ISupportFragment toFragment) {
        commit(from.getParentFragmentManager(), from.getId(), toFragment, false, true, true);
    }

    private void commit(FragmentManager manager, int containerId, ISupportFragment toFragment, boolean replace,
                        boolean addToBackStack, boolean allowAnim) {
        Fragment fragment = (Fragment) toFragment;
        String name = tag != null ? tag : fragment.getClass().getName();
        FragmentAnimator animator = animations;
        if (animator == null && allowAnim && fragment instanceof SupportFragment) {
            SupportFragment target = (SupportFragment) fragment;
            if (target._mActivity == null) {
                target._mActivity = activity;
            }
            animator = target.getFragmentAnimator();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        if (replace) {
            transaction.replace(containerId, fragment, name);
        } else {
            transaction.add(containerId, fragment, name);
        }
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
        transaction.commitAllowingStateLoss();
    }
}
