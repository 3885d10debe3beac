/*
 * Reserves a dividerSize strip after every child in getItemOffsets and paints it in onDraw, so the
 * line sits in space the item never covers. Any orientation other than
 * LinearLayoutManager.HORIZONTAL takes the column branch in both methods. Both methods must agree
 * for the line to land in the reserved gap.
 */
package com.ys.txedriver.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px divider line after each item. orientation is the line's direction: HORIZONTAL draws a line
 * under each row (vertical lists), VERTICAL a line right of each column.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private int orientation;
    /**
     * Thickness is in raw pixels, not scaled by density.
     */
    private int dividerSize = 1;
    private Paint paint;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every attached child gets a line, the last one included, at its bottom or right edge
        // pushed out by its layout margin.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                // The row line spans the parent's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
