/*
 * Renders each order into an item_allorder row. The header background depends on the order status,
 * a text line tells how many minutes remain until the expected delivery time, and the row also
 * shows the address and a running number. convert binds one row at a time as the list scrolls.
 */
package com.ys.txedriver.ui.map.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.utils.UIUtils;

public class AllOrderAdapter extends BaseQuickAdapter<OrderLstBean.DataBean, BaseViewHolder> {
    public AllOrderAdapter() {
        super(R.layout.item_allorder);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLstBean.DataBean item) {
        RelativeLayout item_recere=helper.getView(R.id.item_recere);
        // Status 6 gets the icon_songsmall background, and every other status gets the
        // shop-address background.
        if (item.getStatus()==6){
            item_recere.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_songsmall));
        }else {
            item_recere.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_shopaddressbg));
        }
        // An expected time that is already past shows 0 rather than a negative remainder;
        // otherwise UIUtils.getStandardDate formats the remainder from the parsed millis.
        long now = System.currentTimeMillis();
        long expiretime = TimeUtils.string2Millis(item.getExpected_time());
        String standDate="0";
        if (now>expiretime) {
            standDate="0";
        }else{
            standDate= UIUtils.getStandardDate(expiretime);
        }
        // The text is built from three spans: 剩余, the remaining value, then a suffix that repeats
        // the raw expected time; the row number is the adapter position plus one, so the first row
        // reads 1.
        helper.setText(R.id.itemLessTime, new SpanUtils().append("剩余").setFontSize(13, true).setForegroundColor(Color.parseColor("#7F7C7C"))
                .append(standDate).setFontSize(13, true).setForegroundColor(Color.parseColor("#06B06E")).append("分钟(" + item.getExpected_time() + "前)送达")
                .setFontSize(13, true).setForegroundColor(Color.parseColor("#7F7C7C"))
                .create()).setText(R.id.itemTitle,item.getAddress()).setText(R.id.itemNum,""+(helper.getAdapterPosition()+1));
    }
}
