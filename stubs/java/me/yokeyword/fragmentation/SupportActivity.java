/*
 * Stand-in for the Fragmentation library (not served by any registry): an activity that holds a
 * stack of SupportFragment screens in one container. The back key pops the top screen through the
 * FragmentManager's back stack (androidx.fragment does that for an activity), and finishes the
 * activity on the root screen.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends FragmentActivity {
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Starts a screen on top of the one shown.
     */
    public void start(SupportFragment toFragment) {
        SupportHelper.getTopFragment(getSupportFragmentManager()).start(toFragment);
    }
}
