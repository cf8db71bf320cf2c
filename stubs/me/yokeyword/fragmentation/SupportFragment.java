// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx), on AndroidX Fragment:
// transactions (extraTransaction, pop, child roots and tab switching) and the "visible to the user"
// callbacks, which follow resume/pause, hide/show and the parent's visibility.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(_mActivity != null ? _mActivity : getActivity(), this);
    }

    /** Pops the back stack of the manager that holds this fragment. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /** Return true to take the back press; false lets the parent or the activity handle it. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Default: a copy of the activity's animations. */
    public FragmentAnimator onCreateFragmentAnimator() {
        if (_mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) _mActivity).getFragmentAnimator().copy();
        }
        return new FragmentAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void onNewBundle(Bundle args) {
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /** Adds the fragments (those not added yet) to a container of this fragment, showing only one. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, fragment.getClass().getName());
            }
            if (i == showPosition) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the child fragment and hides the others in its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().show(show);
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != show && fragment.getId() == show.getId() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && isParentVisible());
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }
}
