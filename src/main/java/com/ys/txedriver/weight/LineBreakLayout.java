/*
 * A ViewGroup that places its visible children in rows from the left and wraps to a new row when
 * the next child would pass the inner right edge. onMeasure and onLayout walk the children with
 * the same wrap rule and the same gap, space px between children and between rows. GONE children
 * take no room. Child margins and gravity are not applied.
 */
package com.ys.txedriver.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children left to right and starts a new row when the next child does not fit.
 */
public class LineBreakLayout extends ViewGroup {

    /** Gap between two children of a row and between two rows, in px. */
    protected int space;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 5 dp to px with the display density and truncates: 15 px at density 3.0.
        space = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every visible child is measured first, so the measured sizes are ready for the row loop
        // below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child fits in one single row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child wider than maxWidth still starts a row on its own, because the wrap check
            // applies only when the row already holds something.
            if (rowWidth > 0 && rowWidth + space + w > maxWidth) {
                // Closes the finished row: its height, plus one gap above it unless it is the
                // first row.
                totalHeight += rowHeight + (first ? 0 : space);
                first = false;
                rowWidth = 0;
                rowHeight = 0;
            }
            // Example with space 15 and maxWidth 200, for widths 100, 80 and 50: the row holds
            // 100, then 100+15+80=195 still fits, then 195+15+50=260 > 200 wraps, so there are two
            // rows.
            rowWidth += (rowWidth > 0 ? space : 0) + w;
            rowHeight = Math.max(rowHeight, h);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // Adds the last open row. With no visible children the height is just the padding.
        if (rowWidth > 0) {
            totalHeight += rowHeight + (first ? 0 : space);
        }
        // resolveSize uses the exact size under EXACTLY, and under AT_MOST keeps the content size
        // up to the limit.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in this view's own coordinates, since children are placed relative to
        // this view and not to the parent's l and t.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap rule as onMeasure: x already includes the gap after the previous
            // child, so x + w past maxRight means rowWidth + space + w exceeds the inner width.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // A gap is added after every child. The trailing gap at a row's end is never drawn,
            // because the next check wraps before any child is placed there.
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
