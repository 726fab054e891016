package com.tordatec.flipperrecyclerview.LayoutManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in one horizontal row that loops: after the last item comes the first again,
 * in both scroll directions. Rows that scroll out of sight are recycled.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // No items: recycle what is attached so nothing stale stays.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int left = 0;
        // Fills from position 0 only until the width is covered.
        for (int i = 0; i < getItemCount() && left < getWidth(); i++) {
            left += addAt(recycler, i, left, -1);
        }
    }

    /** Adds the view of a position with its left (index -1: at the end) or right edge (index 0) at x; returns its width. */
    private int addAt(RecyclerView.Recycler recycler, int position, int x, int index) {
        View view = recycler.getViewForPosition(position);
        addView(view, index);
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int left = index == 0 ? x - width : x;
        layoutDecorated(view, left, 0, left + width, getDecoratedMeasuredHeight(view));
        return width;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int count = getItemCount();
        if (dx > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Edge tested after the scroll: right 1080, dx 30, width 1080 leaves a gap, so a view
            // is added.
            while (getDecoratedRight(last) - dx < getWidth()) {
                // Modulo wraps past the last item to position 0.
                addAt(recycler, (getPosition(last) + 1) % count, getDecoratedRight(last), -1);
                last = getChildAt(getChildCount() - 1);
            }
        } else {
            View first = getChildAt(0);
            while (getDecoratedLeft(first) - dx > 0) {
                // Adding count first maps position 0 minus 1 to count-1, not -1.
                addAt(recycler, (getPosition(first) - 1 + count) % count, getDecoratedLeft(first), 0);
                first = getChildAt(0);
            }
        }
        offsetChildrenHorizontal(-dx);
        // Backwards, so a removal doesn't shift children still to check.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getDecoratedRight(child) < 0 || getDecoratedLeft(child) > getWidth()) {
                removeAndRecycleView(child, recycler);
            }
        }
        // All of dx is consumed; the looped row has no end to stop at.
        return dx;
    }
}
