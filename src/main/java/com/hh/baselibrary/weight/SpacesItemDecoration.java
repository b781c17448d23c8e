/*
 * RecyclerView decoration for linear lists that adds a fixed gap along the scroll axis. For
 * VERTICAL it pads below each item, and with includeEdge also above the first. Any other
 * orientation value uses the right and left sides instead.
 */
package com.hh.baselibrary.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space after each item; includeEdge also leaves it before the first one.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;
    private final boolean includeEdge;

    public SpacesItemDecoration(int orientation, int space, boolean includeEdge) {
        this.orientation = orientation;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view whose adapter position is unknown, such as
        // one being removed, so such a view never counts as first.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = space;
            outRect.top = includeEdge && first ? space : 0;
        } else {
            outRect.right = space;
            outRect.left = includeEdge && first ? space : 0;
        }
    }
}
