/*
 * Stand-in for the Fragmentation library's swipe-back screen (not served by any registry). The
 * edge-swipe gesture itself is not rebuilt: the switch is kept, and back closes the screen as usual.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
