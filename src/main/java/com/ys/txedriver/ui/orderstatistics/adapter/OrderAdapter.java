/*
 * Adapter for order list rows, with two display modes fixed at construction. Cancelled mode greys
 * out the row, labels it as cancelled and blanks the order state. Normal mode parses the order's
 * take, delivery and expected time strings, then shows the pickup time, a text from
 * UIUtils.getStandardDate2 built from the delivery and take times, the delivery time, and an
 * on-time tag.
 */
package com.ys.txedriver.ui.orderstatistics.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.utils.UIUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderLstBean.DataBean, BaseViewHolder> {

    public OrderAdapter(boolean isCancel) {
        super(R.layout.item_order);
        this.isCancel=isCancel;
    }

    /**
     * Chosen once in the constructor, this flag applies to every row the adapter binds.
     */
    boolean isCancel;

    @Override
    protected void convert(BaseViewHolder helper, final OrderLstBean.DataBean item) {
        // Both branches set the same three colours and the same texts, so a recycled holder never
        // keeps values from the other mode.
        if (isCancel){
            helper.setTextColor(R.id.item_Orderstate,mContext.getResources().getColor(R.color.c_BDB8B8));
            helper .setTextColor(R.id.itemOrderTitle,mContext.getResources().getColor(R.color.c_BDB8B8));
            helper .setTextColor(R.id.itemOrderAddress,mContext.getResources().getColor(R.color.c_BDB8B8));

            helper.setText(R.id.item_state,"取消");

            helper.setText(R.id.item_Orderstate,"")
                    .setText(R.id.itemOrderTitle,item.getSupply().getShopname())
                    .setText(R.id.itemOrderAddress,item.getAddress());
        }else {
            // All three strings are parsed with TimeUtils' default pattern, so they must share
            // that format for the comparison below to mean anything.
            long atime=TimeUtils.string2Millis(item.getExpected_time());
            long dtime=TimeUtils.string2Millis(item.getDelivery_time());
            long ptime=TimeUtils.string2Millis(item.getTake_time());
            String s=UIUtils.getStandardDate2(dtime,ptime);
            String del = "";
            // Delivery at or before the expected time earns the on-time tag. With an expected time
            // of 12:30, a delivery at 12:25 or 12:30 shows the tag, while 12:31 leaves it empty.
            if (dtime<=atime) {del="准时送达";}
            helper.setTextColor(R.id.item_Orderstate,mContext.getResources().getColor(R.color.c_272728));
            helper.setTextColor(R.id.itemOrderTitle,mContext.getResources().getColor(R.color.c_272728));
            helper.setTextColor(R.id.itemOrderAddress,mContext.getResources().getColor(R.color.c_272728));
            // A take time of 11:50 renders as 11:50 followed by the pickup label, then the UIUtils
            // text.
            helper.setText(R.id.item_state,TimeUtils.millis2String(ptime,"HH:mm")+"接单 "+s);
            helper.setText(R.id.item_Orderstate,TimeUtils.millis2String(dtime,"HH:mm")+del)
                    .setText(R.id.itemOrderTitle,item.getSupply().getShopname())
                    .setText(R.id.itemOrderAddress,item.getAddress());
        }
    }
}
