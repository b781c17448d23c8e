/*
 * Stand-in for the Fragmentation library (not served by any registry): a screen that starts, replaces
 * and pops screens in its container with real androidx.fragment transactions.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    /**
     * Shows toFragment on top of this screen, which it hides; back (or pop) returns here.
     */
    public void start(SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Replaces this screen by toFragment.
     */
    public void startWithPop(SupportFragment toFragment) {
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .add(getId(), toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Closes the screen on top and shows the one below it.
     */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void hideSoftInput() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
