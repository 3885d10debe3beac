/*
 * Binds new-order rows in a list. Each row shows either a live countdown to the order's expected
 * delivery time or, once that time has passed, a static overdue line. The countdown is started in
 * convert, stopped when a row leaves the window and restarted from the clock when it returns, so
 * timers tick only for attached rows. When one reaches zero the whole list is rebound, so the row
 * switches to the overdue form. Refuse, accept and detail taps go to a single ItemClick listener
 * with the row's current adapter position.
 */
package com.ys.txedriver.ui.main.adapter;

import android.graphics.Color;
import android.os.Handler;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.LineBreakLayout;

public class NewOrderAdapter extends BaseQuickAdapter<OrderLstBean.DataBean, BaseViewHolder> {

    /**
     * Only listener for row taps; while it is null, taps do nothing.
     */
    ItemClick itemClick;

    public NewOrderAdapter() {
        super(R.layout.item_neworder);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderLstBean.DataBean item) {
        LineBreakLayout item_Tabs = holder.getView(R.id.item_Tabs);
        CountdownView mCv = holder.getView(R.id.itemCountDown);
        long now = System.currentTimeMillis();
        // The expected time is parsed with TimeUtils' default pattern, and the remaining time is
        // expiretime - now, so an order due in 10 minutes gives 600000 ms.
        long expiretime = TimeUtils.string2Millis(item.getExpected_time());
        String status;
        if (now > expiretime){
            status = "超时订单";
        } else {
            status =  UIUtils.getStandardDate(expiretime);
        }
        // status is used only for this test; it holds the overdue text exactly when now >
        // expiretime.
        if (status.equals("超时订单")) {
            // Overdue rows show item_EndTime with the overdue label and the due time, and hide the
            // countdown row itemTimeLL; the other branch does the reverse.
            holder.setGone(R.id.item_EndTime, true);
            holder.setGone(R.id.itemTimeLL, false);
            holder.setText(R.id.item_EndTime, new SpanUtils().append(status).setFontSize(12,true).setForegroundColor(Color.parseColor("#EB9225"))
                    .append("(" + item.getExpected_time() + "前)送达").setFontSize(12,true).setForegroundColor(Color.parseColor("#131212")).create());
        } else {
            holder.setGone(R.id.item_EndTime, false);
            holder.setGone(R.id.itemTimeLL, true);
            holder.setText(R.id.itemLastTime, new SpanUtils().append("(" + item.getExpected_time() + "前)送达").setFontSize(12,true).setForegroundColor(Color.parseColor("#131212")).create());
            // At zero the listener waits 100 ms on a Handler of the binding thread and then
            // rebinds every row, so this one comes back through the overdue branch.
            mCv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    },100);
                }
            });
            refreshTime(expiretime -now,mCv);
        }

        holder.setText(R.id.item_distance, new SpanUtils().append(item.getDistance()).setFontSize(12,true).setForegroundColor(Color.parseColor("#1B1C1B")).append("\nkm").setFontSize(12,true).setForegroundColor(Color.parseColor("#444645")).create())
                .setText(R.id.item_shop, item.getSupply().getShopname())
                .setText(R.id.item_receiveAddress, item.getSupply().getAddress())
                .setText(R.id.itemOrderNo,"#"+item.getToday_no())
                .setText(R.id.item_addName,item.getAddress());

        holder.setText(R.id.item_addName,item.getAddress());

        // Positions are read at tap time, not captured at bind, so they follow later inserts and
        // removals; during a removal the value can be -1.
        holder.getView(R.id.item_refluse).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.refluse(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.item_accept).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.accept(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.itemLL).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.goDetail(holder.getAdapterPosition());
            }
        });

    }


    /**
     * A positive time starts the timer. Zero or less, e.g. -5000 for an order 5 s overdue, stops
     * it and shows all zeros.
     */
    public void refreshTime(long millisInFuture,CountdownView mCv) {
        if (millisInFuture > 0) {
            mCv.start(millisInFuture); // 毫秒
        } else {
            mCv.stop();
            mCv.allShowZero();
        }
    }

    //条目重新显示时按剩余时间刷新倒计时
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A stopped timer would show a stale value, so the remaining time is recomputed from the
        // clock when the row reappears.
        // Only rows of an order: not the load-more footer, nor a row with no position (-1) yet.
        int mPosition = holder.getAdapterPosition();
        if(mPosition >= 0 && mPosition < getData().size()){
            OrderLstBean.DataBean mData = getData().get(mPosition);
            long millis = TimeUtils.string2Millis(mData.getExpected_time());
            CountdownView mTimer = holder.getView(R.id.itemCountDown);
            refreshTime(millis - System.currentTimeMillis(),mTimer);
        }
    }
    //条目移出屏幕时停止倒计时
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the timer only while the list has data; the null check covers row views without
        // itemCountDown.
        if(getData().size() != 0 ){
            CountdownView mTimer = holder.getView(R.id.itemCountDown);
            if(mTimer != null)
                mTimer.stop();
        }
    }

    public interface ItemClick {
        void refluse(int pos);

        void accept(int pos);

        void goDetail(int pos);
    }

    /**
     * Replaces any previous listener; passing null disables all three taps.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

}
