/*
 * Stand-in for the Fragmentation library's swipe-back activity (not served by any registry). The
 * edge-swipe gesture itself is not rebuilt: the switch is kept, and back closes screens as usual.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
