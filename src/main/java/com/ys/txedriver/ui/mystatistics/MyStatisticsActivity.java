/*
 * Shows the delivery statistics screen with three tabs: yesterday, this month and last month. A
 * tab change stores either a date or a month in the shared date and month fields and calls
 * setRegetInfo, which passes both to the presenter. The presenter answers through getMyInfoSucc,
 * which writes each figure as a large value followed by a smaller unit. initView sends the first
 * request itself, for the default tab.
 */
package com.ys.txedriver.ui.mystatistics;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.MyInfoBean;
import com.ys.txedriver.ui.mystatistics.presenter.MyStatisticsPresenter;
import com.ys.txedriver.ui.mystatistics.view.MyStatisticsView;
import com.ys.txedriver.utils.TimeUtils;
import com.ys.txedriver.utils.UIUtils;

import java.util.Calendar;

public class MyStatisticsActivity extends BaseActivity<MyStatisticsView, MyStatisticsPresenter> implements MyStatisticsView {

    /**
     * These view fields are package-private and are filled by MyStatisticsActivity$$ViewBinder.
     */
    TabLayout statisticeTab;
    Calendar calendar;//获取日历的一个对象
    int thisMonth;//本月
    int lastMonth;//上月
    TextView statisticesSatisfaction;
    TextView statisticesSort;
    ConstraintLayout statisticesSatisfactionCo;
    TextView statisticesScore;
    TextView statisticesScoreSort;
    ConstraintLayout statisticesScoreCo;
    TextView statisticePunctuality;
    TextView statisticePunctualitySort;
    TextView statisticeEqualLength;
    TextView statisticestatisticeEqualLengthSort;
    TextView statisticeDistance;
    TextView statisticestatisticeDistanceSort;
    TextView statisticePSCount;
    TextView statistcLimitTime;
    TextView statistcLimitLater;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myststistics;
    }

    /**
     * date and month are the request parameters: after each tab change one is empty and the other
     * set. They start as yesterday's date with no month, which matches the first tab.
     */
    String yestarday="",date="",month="";
    @Override
    public void initView() {
        super.initView();
        setActivityTitle("我的统计");
        // The right-hand title opens a web page titled 数据说明 that explains the figures.
        setRightTitle("数据说明", v -> jumpToWebViewActivity("https://www.app-host.example/index.php?s=/Index/wenben/type/psd_tjsm", "数据说明"));
        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; in January thisMonth is 1 and
        // lastMonth wraps to 12 rather than 0.
        thisMonth = calendar.get(Calendar.MONTH) + 1;
        lastMonth = thisMonth == 1 ? 12 : thisMonth - 1;
        yestarday= TimeUtils.yesterday();
        date=yestarday;
        // Only onTabSelected sends a new request, so tapping the tab that is already selected does
        // nothing. The initially selected tab fires no selection event, which is why the first
        // request is sent explicitly near the end of initView.
        statisticeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        date=yestarday;
                        month="";
                        setRegetInfo();
                        break;
                    case 1:
                        date="";
                        // The month is sent as a bare number with no padding and no year, for
                        // example "3" for March.
                        month=""+thisMonth;
                        setRegetInfo();
                        break;
                    case 2:
                        date="";
                        month=""+lastMonth;
                        setRegetInfo();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The same UIUtils.setIconWeight call is applied to each of the five Sort text views.
        UIUtils.setIconWeight(statisticesSort);
        UIUtils.setIconWeight(statisticesScoreSort);
        UIUtils.setIconWeight(statisticePunctualitySort);
        UIUtils.setIconWeight(statisticestatisticeEqualLengthSort);
        UIUtils.setIconWeight(statisticestatisticeDistanceSort);
        setRegetInfo();
        // Until a response arrives, this view shows a dash followed by 单, in the same style that
        // getMyInfoSucc later uses for the real value.
        statistcLimitLater.setText(new SpanUtils().append("-").setFontSize(24, true).setForegroundColor(Color.parseColor("#EF1B1B")).append("单").setFontSize(13, true).setForegroundColor(Color.parseColor("#EF1B1B"))
                .create());
    }
    /**
     * Each call starts a new request with whatever date and month hold at that moment, so the tab
     * listener sets both before calling.
     */
    private void setRegetInfo() {
        mPresenter.getMyTotalInfo(date,month);
    }
    @Override
    protected MyStatisticsPresenter createPresenter() {
        return new MyStatisticsPresenter(this);
    }

    @Override
    public void getMyInfoSucc(MyInfoBean myInfoBean) {
        // Satisfaction is shown as plain text with a percent sign. The other figures use spans
        // where the value is 24sp and the unit 13sp, because the true flag makes setFontSize use
        // sp.
        statisticesSatisfaction.setText(myInfoBean.getData().getEvaluates() + "%");
        statisticePunctuality.setText(new SpanUtils().append(myInfoBean.getData().getPunctuality()).setFontSize(24, true)
                .setForegroundColor(Color.parseColor("#1F1E1E")).append("%").setFontSize(13, true).setForegroundColor(Color.parseColor("#272525"))
                .create());
        statisticeEqualLength.setText(new SpanUtils().append(myInfoBean.getData().getAvg_duration()).setFontSize(24, true)
                .setForegroundColor(Color.parseColor("#1F1E1E")).append("分钟").setFontSize(13, true).setForegroundColor(Color.parseColor("#272525"))
                .create());
        statisticeDistance.setText(new SpanUtils().append(myInfoBean.getData().getDistance()).setFontSize(24, true)
                .setForegroundColor(Color.parseColor("#1F1E1E")).append("公里").setFontSize(13, true).setForegroundColor(Color.parseColor("#272525"))
                .create());
        statisticePSCount.setText(new SpanUtils().append(myInfoBean.getData().getCount()).setFontSize(24, true)
                .setForegroundColor(Color.parseColor("#1F1E1E")).append("单").setFontSize(13, true).setForegroundColor(Color.parseColor("#272525"))
                .create());
        // Each figure is appended exactly as the response returns it, with no formatting or
        // rounding.
        statistcLimitTime.setText(new SpanUtils().append(myInfoBean.getData().getOvertime_order()).setFontSize(24, true)
                .setForegroundColor(Color.parseColor("#1F1E1E")).append("单").setFontSize(13, true).setForegroundColor(Color.parseColor("#272525"))
                .create());
        // This value uses the same colour pair as the dash placeholder set in initView, so the
        // figure replaces it with no change in style.
        statistcLimitLater.setText(new SpanUtils().append(myInfoBean.getData().getRefuse_total()).setFontSize(24, true).setForegroundColor(Color.parseColor("#EF1B1B")).append("单").setFontSize(13, true).setForegroundColor(Color.parseColor("#EF1B1B"))
                .create());
    }
}
