/*
 * Binds each TimeBean into an item_orderstep row, putting its time in one text view and its title
 * in the other.
 */
package com.ys.txedriver.ui.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.TimeBean;

public class OrderStepAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {
    public OrderStepAdapter() {
        super(R.layout.item_orderstep);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        helper.setText(R.id.itemTime,item.getTime()).setText(R.id.itemStep,item.getTitle());
    }
}
