/*
 * Binds each goods line of an order detail into an item_ordermenu row, showing its name, its
 * takeaway price after a ¥ sign and its quantity after an x.
 */
package com.ys.txedriver.ui.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.OrderDetailBean;

public class OrderMenuAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.GoodsBean, BaseViewHolder> {
    public OrderMenuAdapter() {
        super(R.layout.item_ordermenu);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.GoodsBean item) {
        // Values are joined as returned, so a price of 12.5 and a number of 2 show as ¥12.5 and
        // x2.
        helper
                .setText(R.id.item_name,item.getName())
                .setText(R.id.itemFee,"¥"+item.getWaimai_price())
                .setText(R.id.itemCount,"x"+item.getNumber());
    }
}
