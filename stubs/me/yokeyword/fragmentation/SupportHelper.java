// Stand-in for Fragmentation's SupportHelper (me.yokeyword:fragmentationx).
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {
    /** The fragment of exactly this class in the manager: the one tagged with its class name, else the topmost. */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        if (fragmentManager == null) {
            return null;
        }
        Fragment tagged = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (tagged != null && tagged.getClass() == fragmentClass) {
            return (T) tagged;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    /** The last added, shown fragment of the manager: the one back presses go to. */
    static Fragment getActiveFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Offers a back press to the active fragment's own children first, then to the fragment. */
    static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        Fragment active = getActiveFragment(fragmentManager);
        if (active == null) {
            return false;
        }
        return dispatchBackPressed(active.getChildFragmentManager()) || ((ISupportFragment) active).onBackPressedSupport();
    }
}
