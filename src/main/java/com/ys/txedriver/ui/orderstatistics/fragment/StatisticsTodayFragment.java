/*
 * Shows today's totals and, below them, a two-tab pager holding FinishOrderFragment and
 * CancelOrderFragment, all inside one SmartRefreshLayout. Pull-to-refresh and load-more go to the
 * list fragment of the selected tab. That fragment asks its own presenter and, on success, posts
 * FinishReflushEvent. This fragment receives the event on the main thread and stops both
 * indicators. EventBus registration lasts from initView to onDestroy, and the totals are fetched
 * again on every onResume.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseFragment;
import com.ys.txedriver.bean.MyInfoBean;
import com.ys.txedriver.event.FinishReflushEvent;
import com.ys.txedriver.ui.main.fragment.FragmentFactory;
import com.ys.txedriver.ui.orderstatistics.OrderStatisticsActivity;
import com.ys.txedriver.ui.orderstatistics.adapter.StatisticsTodayAdapter;
import com.ys.txedriver.ui.orderstatistics.presenter.StatisticePresenter;
import com.ys.txedriver.ui.orderstatistics.view.StatisticsView;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.TimeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatisticsTodayFragment extends BaseFragment<StatisticsView, StatisticePresenter> implements StatisticsView {
    TextView todayFinished;
    TextView todayCanceled;
    TextView todayOnTime;
    TextView todaySatisfaction;
    TextView todayEqualTime;
    TextView todayDistance;
    TextView todayDrawdown;
    SlidingTabLayout tablayout;
    LinearLayout linearlayout;
    View line;
    SmartRefreshLayout smartRefresh;
    ViewPager viewPager;
    /**
     * Pager pages in tab order: index 0 is finishOrderFragment and index 1 is cancelOrderFragment.
     */
    ArrayList<Fragment> fragments;
    FinishOrderFragment finishOrderFragment;
    CancelOrderFragment cancelOrderFragment;
    /**
     * Whether the order panel is collapsed. It is false at start, and click flips it.
     */
    boolean isHide = false;


    @Override
    public void initView(View view) {
        super.initView(view);
        // Pairs with the unregister in onDestroy. Between those two calls, finishReflushEvent
        // receives each FinishReflushEvent that is posted.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        // The instances kept in these fields are the same ones the pager shows, so the refresh
        // listener's calls reach the lists the user sees.
        finishOrderFragment = FragmentFactory.getInstance().getFinishOrderFragment();
        cancelOrderFragment = FragmentFactory.getInstance().getCancelOrderFragment();
        fragments.add(finishOrderFragment);
        fragments.add(cancelOrderFragment);
        StatisticsTodayAdapter adapter = new StatisticsTodayAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Tab titles come from Constants.mStatistics and are matched to pager pages by position.
        tablayout.setViewPager(viewPager, Constants.mStatistics);
        smartRefresh.setEnableNestedScroll(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Two tabs are assumed: index 0 maps to finishOrderFragment and every other index
                // to cancelOrderFragment.
                if (tablayout.getCurrentTab() == 0) {
                    finishOrderFragment.setLoadMore();
                } else {
                    cancelOrderFragment.setLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets only the visible tab's list to page 1. The other tab keeps its
                // rows and page counter.
                if (tablayout.getCurrentTab() == 0) {
                    finishOrderFragment.setReflush();
                } else {
                    cancelOrderFragment.setReflush();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishReflushEvent(FinishReflushEvent event){
        // The event does not say which action finished, so both the refresh and the load-more are
        // ended.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, finishReflushEvent is no longer called for this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches today's totals again on each resume, using the date string from
        // TimeUtils.today().
        String today = TimeUtils.today();
        mPresenter.getMyTotalInfo(today, "");
    }

    //收起展开订单
    public void click(View view) {
        switch (view.getId()) {
            case R.id.todayDrawdown:
                // XOR with true flips the flag. From false, the first tap gives true and collapses
                // the panel; the next tap gives false and expands it again.
                isHide ^= true;
                if (isHide) {
                    line.setVisibility(View.GONE);
                    linearlayout.setVisibility(View.GONE);
                    todayDrawdown.setText("");
                } else {
                    line.setVisibility(View.VISIBLE);
                    linearlayout.setVisibility(View.VISIBLE);
                    // Shown while the panel is expanded, naming the collapse action.
                    todayDrawdown.setText("收起");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_statisticstoday;
    }

    @Override
    protected StatisticePresenter createPresenter() {
        // Requires an OrderStatisticsActivity host, from which StatisticePresenter is built.
        return new StatisticePresenter((OrderStatisticsActivity) getContext());
    }

    @Override
    public void getMyInfoSucc(MyInfoBean bean) {
        // Each total is shown as text. Punctuality and evaluates get a percent sign, avg_duration
        // gets a minutes unit and distance a kilometre unit; for example, 95 is shown as 95%.
        todayFinished.setText(bean.getData().getCount());
        todayOnTime.setText(bean.getData().getPunctuality() + "%");
        todaySatisfaction.setText(bean.getData().getEvaluates() + "%");
        todayCanceled.setText(bean.getData().getRefuse_total());
        todayEqualTime.setText(bean.getData().getAvg_duration() + "分钟");
        todayDistance.setText(bean.getData().getDistance() + "公里");
    }
}
