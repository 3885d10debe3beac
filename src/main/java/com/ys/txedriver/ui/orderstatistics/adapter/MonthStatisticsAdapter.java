/*
 * RecyclerView adapter that renders one card per month from MonthTotalBean.DataBean entries.
 * convert writes the plain figures as text and builds three two-tone lines with SpanUtils. A
 * GoSocre callback can be stored through setGoScore.
 */
package com.ys.txedriver.ui.orderstatistics.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.MonthTotalBean;

public class MonthStatisticsAdapter extends BaseQuickAdapter<MonthTotalBean.DataBean, BaseViewHolder> {
    public MonthStatisticsAdapter() {
        super(R.layout.item_monthstatistics);
    }

    /**
     * BaseQuickAdapter calls this for each bound row. It sets all six text fields every time, so a
     * recycled holder shows no values left over from another month.
     */
    @Override
    protected void convert(BaseViewHolder helper, MonthTotalBean.DataBean item) {
        // Punctuality and evaluates get a % suffix, so 95 reads 95%, and the month gets 月
        // appended, so 3 reads 3月. Each span line pairs a grey label (#616268) with a darker value
        // (#161617), both at 13sp because the second argument of setFontSize marks the size as sp.
        // The user score line shows the same evaluates value as the satisfaction field, but
        // without %.
        helper.setText(R.id.item_finishcount,item.getCount())
                .setText(R.id.item_ontime,item.getPunctuality()+"%")
                .setText(R.id.item_satisfaction,item.getEvaluates()+"%")
                .setText(R.id.item_equaltime,new SpanUtils().append("场均配送时长  ")
                        .setFontSize(13,true)
                        .setForegroundColor(Color.parseColor("#616268"))
                        .append(item.getAvg_duration())
                        .setFontSize(13,true)
                        .setForegroundColor(Color.parseColor("#161617")).create())
                .setText(R.id.item_distance,new SpanUtils().append("送货距离  ")
                        .setFontSize(13,true)
                        .setForegroundColor(Color.parseColor("#616268"))
                        .append(item.getDistance()+"公里")
                        .setFontSize(13,true)
                        .setForegroundColor(Color.parseColor("#161617")).create())
                .setText(R.id.item_shopscore,new SpanUtils().append("用户评分  ")
                        .setFontSize(13,true)
                        .setForegroundColor(Color.parseColor("#616268"))
                        .append(item.getEvaluates())
                        .setFontSize(13,true)
                        .setForegroundColor(Color.parseColor("#161617")).create())
                .setText(R.id.item_during,item.getMonth()+"月");
    }
    /**
     * The callback is null until setGoScore is called.
     */
    GoSocre goSocre;
    /**
     * Receives the adapter position of the row concerned.
     */
    public interface GoSocre{
        void goScore(int position);
    }

    public void setGoScore(GoSocre goScore) {
        this.goSocre = goScore;
    }
}
