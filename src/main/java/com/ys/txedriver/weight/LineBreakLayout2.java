package com.ys.txedriver.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

/**
 * A LineBreakLayout filled from a list of labels, one TextView each.
 */
public class LineBreakLayout2 extends LineBreakLayout {

    public LineBreakLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one label view per text. With add false the labels already shown are removed first;
     * with add true the new ones are appended.
     */
    public void setLables(List<String> lables, boolean add) {
        if (!add) {
            removeAllViews();
        }
        int padH = (int) (6 * getResources().getDisplayMetrics().density);
        int padV = (int) (2 * getResources().getDisplayMetrics().density);
        for (String lable : lables) {
            TextView textView = new TextView(getContext());
            textView.setText(lable);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#EB9225"));
            textView.setBackgroundColor(Color.parseColor("#FDF3E6"));
            textView.setPadding(padH, padV, padH, padV);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
