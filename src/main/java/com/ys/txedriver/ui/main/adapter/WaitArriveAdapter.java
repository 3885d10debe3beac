/*
 * Binds rows of orders still to be delivered, with the same countdown scheme as the new-order
 * list: a live countdown while the expected time is in the future and a static overdue line after
 * it. Timers are stopped on detach, restarted from the clock on attach, and the whole list is
 * rebound when a countdown ends. Each row also shows the recipient address, contact name and
 * phone, today's order number, the shop, and the order remark as a label. Taps send either the
 * phone number or the current adapter position to one ItemClick listener.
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
import com.ys.txedriver.weight.LineBreakLayout2;

import java.util.ArrayList;

public class WaitArriveAdapter extends BaseQuickAdapter<OrderLstBean.DataBean, BaseViewHolder> {

    ItemClick itemClick;

    public WaitArriveAdapter() {
        super(R.layout.item_waitarrive);
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderLstBean.DataBean item) {
        LineBreakLayout item_Tabs = holder.getView(R.id.item_Tabs);
        LineBreakLayout2 item_notice = holder.getView(R.id.item_notice);
        CountdownView mCv = holder.getView(R.id.itemCountDown);

        long now = System.currentTimeMillis();
        // now and expiretime are read once per bind; an order due at 12:30 and bound at 12:20
        // starts a 600000 ms countdown.
        long expiretime = TimeUtils.string2Millis(item.getExpected_time());
        String status;
        if (now > expiretime){
            status = "超时订单";
        } else {
            status =  UIUtils.getStandardDate(expiretime);
        }
        if (status.equals("超时订单")) {
            holder.setGone(R.id.item_EndTime, true);
            holder.setGone(R.id.itemTimeLL, false);
            // Same overdue layout as the other lists, except that the tail reads "内(...前)送达"
            // rather than "(...前)送达".
            holder.setText(R.id.item_EndTime, new SpanUtils().append(status).setFontSize(12,true).setForegroundColor(Color.parseColor("#EB9225"))
                    .append("内(" + item.getExpected_time() + "前)送达").setFontSize(12,true).setForegroundColor(Color.parseColor("#131212")).create());
        } else {
            holder.setGone(R.id.item_EndTime, false);
            holder.setGone(R.id.itemTimeLL, true);
            holder.setText(R.id.itemLastTime, new SpanUtils().append("(" + item.getExpected_time() + "前)送达").setFontSize(12,true).setForegroundColor(Color.parseColor("#131212")).create());
            // When the timer ends, notifyDataSetChanged runs 100 ms later and rebinds every row,
            // which moves this one into the overdue branch.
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

        holder.setText(R.id.item_receiveName, item.getAddress())
                .setText(R.id.item_contact, item.getName()+" "+item.getTelephone())
                .setText(R.id.itemOrderNo,"#"+item.getToday_no())
                .setText(R.id.item_shop, item.getSupply().getShopname());

        // At most one label is set: the remark, and only when it is not empty. An empty remark
        // leaves an empty list.
        ArrayList<String> lab = new ArrayList<String>();
        if(!item.getRemark().isEmpty()){
            lab.add(item.getRemark());
        }

        // Replaces the labels, so a recycled row view does not keep the remark of its last order.
        item_notice.setLables(lab, false);

        holder.getView(R.id.itemCall_ll).setOnClickListener(view -> {
            if(itemClick != null){
                // Hands over the phone number read from the bound item, not a position, so the
                // listener needs no lookup.
                itemClick.callMobile(item.getTelephone());
            }
        });

        holder.getView(R.id.item_arrive).setOnClickListener(view -> {
            if(itemClick != null){
                // Arrive, detail and map taps read the adapter position at tap time; it may be -1
                // while the row is being removed.
                itemClick.setArrive(holder.getAdapterPosition());;
            }
        });

        holder.getView(R.id.itemLL).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.goDetail(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.item_path).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.goMap(holder.getAdapterPosition());
            }
        });

    }

    /**
     * Starts the countdown for a positive remaining time; zero or negative stops it and shows all
     * zeros.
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
        // Restarts the countdown from the current clock, because the timer was stopped on detach.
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
        // With an empty list nothing is stopped. Otherwise the timer, if this row view has one,
        // stops until the row is attached again.
        if(getData().size() != 0 ){
            CountdownView mTimer = holder.getView(R.id.itemCountDown);
            if(mTimer != null)
                mTimer.stop();
        }
    }

    public interface ItemClick {
        void callMobile(String Mobile);
        void setArrive(int pos);
        void goMap(int pos);
        void goDetail(int pos);
    }

    /**
     * A single listener: setting another replaces it, and null silences every tap.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

}
