/*
 * Binds rows of orders to be picked up from the shop, reusing the countdown scheme of the other
 * order lists. The countdown is live while the expected time is ahead and replaced by a static
 * overdue line after it. Timers stop on detach, restart from the clock on attach, and the whole
 * list is rebound when one ends. A single action button changes with arrive_time, and taps go to
 * one ItemClick listener: calls get a phone number, everything else gets the current adapter
 * position.
 */
package com.ys.txedriver.ui.main.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.LineBreakLayout;

public class WaitGetAdapter extends BaseQuickAdapter<OrderLstBean.DataBean, BaseViewHolder> {

    ItemClick itemClick;

    public WaitGetAdapter() {
        super(R.layout.item_waitget);
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderLstBean.DataBean item) {
        LineBreakLayout item_Tabs = holder.getView(R.id.item_Tabs);
        CountdownView mCv = holder.getView(R.id.itemCountDown);
        TextView item_scrollSwithViewButton = holder.getView(R.id.item_scrollSwithViewButton);
        // A null or empty arrive_time gives the label "上报到店" and any other value gives "我已取餐"; the
        // click handler below uses the same test.
        if(item.getArrive_time() == null || item.getArrive_time().isEmpty()){
            item_scrollSwithViewButton.setText("上报到店");
        } else {
            if(item.getArrive_time() != null){
                item_scrollSwithViewButton.setText("我已取餐");
            }
        }
        long now = System.currentTimeMillis();
        long expiretime = TimeUtils.string2Millis(item.getExpected_time());
        String status;
        // A due time in the future gives a status from getStandardDate, used only for the test
        // below; a past due time gives the overdue text. Example: due 5 minutes ahead yields a
        // 300000 ms countdown.
        if (now > expiretime){
            status = "超时订单";
        } else {
            status =  UIUtils.getStandardDate(expiretime);
        }

        if (status.equals("超时订单")) {
            // Overdue rows show item_EndTime and hide the countdown row; otherwise the countdown
            // row shows the due time in itemLastTime.
            holder.setGone(R.id.item_EndTime, true);
            holder.setGone(R.id.itemTimeLL, false);
            holder.setText(R.id.item_EndTime, new SpanUtils().append(status).setFontSize(12,true).setForegroundColor(Color.parseColor("#EB9225"))
                    .append("(" + item.getExpected_time() + "前)送达").setFontSize(12,true).setForegroundColor(Color.parseColor("#131212")).create());
        } else {
            holder.setGone(R.id.item_EndTime, false);
            holder.setGone(R.id.itemTimeLL, true);
            holder.setText(R.id.itemLastTime, new SpanUtils().append("(" + item.getExpected_time() + "前)送达").setFontSize(12,true).setForegroundColor(Color.parseColor("#131212")).create());
            // On reaching zero the list is rebound after 100 ms, so this row is redrawn in its
            // overdue form.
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

        // getSupply() provides the shop name and pickup address; item_receiveName shows the
        // delivery address.
        holder.setText(R.id.item_shop, item.getSupply().getShopname())
                .setText(R.id.item_receiveAddress, item.getSupply().getAddress())
                .setText(R.id.itemOrderNo,"#"+item.getToday_no())
                .setText(R.id.item_receiveName,item.getAddress());

        // When tapped, the handler reads arrive_time from the item bound here, so it picks
        // ArriveShop or AlreadyGet by the same rule as the label.
        item_scrollSwithViewButton.setOnClickListener(view -> {
            if(itemClick != null){
                if(item.getArrive_time() == null || item.getArrive_time().isEmpty()){
                    itemClick.ArriveShop(holder.getAdapterPosition());
                } else {
                    if(item.getArrive_time() != null){
                        itemClick.AlreadyGet(holder.getAdapterPosition());
                    }
                }
            }
        });

        holder.getView(R.id.itemCall_ll).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.callMobile(item.getTelephone());
            }
        });

        // Map, detail and the action button pass the adapter position at tap time, which may be -1
        // during a removal.
        holder.getView(R.id.item_path).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.goMap(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.constraintlayout).setOnClickListener(view -> {
            if(itemClick != null){
                itemClick.goDetail(holder.getAdapterPosition());
            }
        });
    }

    /**
     * A remaining time above zero starts the timer; otherwise the timer stops and shows zeros.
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
        // The timer was stopped on detach, so recompute the remaining time from the clock before
        // showing the row again.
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
        // Stops the row's timer when the list is not empty and the row view has itemCountDown.
        if(getData().size() != 0 ){
            CountdownView mTimer = holder.getView(R.id.itemCountDown);
            if(mTimer != null)
                mTimer.stop();
        }
    }

    public interface ItemClick {
        void callMobile(String Mobile);
        void ArriveShop(int pos);
        void AlreadyGet(int pos);
        void goMap(int pos);
        void goDetail(int pos);
    }

    /**
     * One listener at a time; null leaves every tap without effect.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

}
