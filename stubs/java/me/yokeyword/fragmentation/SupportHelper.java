/*
 * Stand-in for the Fragmentation library (not served by any registry): looks up the screens that a
 * FragmentManager holds.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    /**
     * The screen on top: the last one added that is not hidden.
     */
    public static SupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && !fragment.isHidden()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }
}
