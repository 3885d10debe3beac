/*
 * Adapts a list of strings into rows of the item_storescore layout, filling each row's itemLL
 * container with five star images the first time that container is bound.
 */
package com.ys.txedriver.ui.storescore.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;

public class StoreScoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreScoreAdapter() {
        super(R.layout.item_storescore);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout linearLayout = helper.getView(R.id.itemLL);
        // Recycled rows keep the stars added earlier, so this child-count check stops a reused row
        // from gaining five more stars on every bind.
        if (linearLayout.getChildCount() == 0) {
            // One params object is shared by all five image views, and its sizes are raw pixels:
            // 30 by 30 with a 5 pixel right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 30);
            layoutParams.setMargins(0, 0, 5, 0);
            for (int i = 0; i < 5; i++) {
                ImageView iv = new ImageView(mContext);
                iv.setLayoutParams(layoutParams);
                iv.setImageResource(R.mipmap.icon_star);
                linearLayout.addView(iv);
            }
        }
    }

}
