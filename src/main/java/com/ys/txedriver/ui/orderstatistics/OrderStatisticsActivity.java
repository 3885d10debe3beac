/*
 * Order statistics screen that switches between a today fragment and a month fragment through a
 * two-tab TabLayout. initView sets up the toolbar and a right-hand link that opens a web page,
 * then registers the tab listener. It fetches both fragments from FragmentFactory, adds them to
 * one container, and shows today. Each switch builds a transaction that hides both fragments and
 * shows only the chosen one, so both stay attached rather than being replaced.
 */
package com.ys.txedriver.ui.orderstatistics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.ui.main.fragment.FragmentFactory;
import com.ys.txedriver.ui.orderstatistics.fragment.StatisticsMonthFragment;
import com.ys.txedriver.ui.orderstatistics.fragment.StatisticsTodayFragment;

public class OrderStatisticsActivity extends BaseActivity {

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("订单统计");
        setToolBarBg();
        setRightTitle("数据说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToWebViewActivity("https://www.delivery-app.example/index.php?s=/Index/wenben/type/psd_ddsm", "数据说明");
            }
        });
        /***
         * 设置监听
         * */
        t22.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        initToday();
                        break;
                    case 1:
                        initMonth();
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
        // The fragment fields must be set before the adds and before initToday, because show()
        // receives them without a null check.
        getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.orderFramelayout, statisticsTodayFragment);
        // Both fragments go into the same container in a single commit. The later initToday commit
        // is queued behind this one, so the hide and show run after both fragments are added.
        transaction.add(R.id.orderFramelayout, statisticsMonthFragment)
                .commit();
        // Registering the listener does not fire it for the tab that is already selected, so the
        // first fragment is shown explicitly here.
        initToday();
    }

    /**
     * Same steps as initToday, with the month fragment as the only one left visible.
     */
    private void initMonth() {
        //获取管理者对象
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(statisticsMonthFragment);
        fragmentTransaction.commit();

    }

    private void initToday() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction=manager.beginTransaction();
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(statisticsTodayFragment);
        fragmentTransaction.commit();
    }
    /**
     * The null checks let this run even when a fragment has not been fetched yet.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (statisticsTodayFragment!=null) {
            fragmentTransaction.hide(statisticsTodayFragment);
        }
        if (statisticsMonthFragment!=null) {
            fragmentTransaction.hide(statisticsMonthFragment);
        }

    }


    TabLayout t22;
    FrameLayout orderFramelayout;

    private StatisticsTodayFragment statisticsTodayFragment;
    private StatisticsMonthFragment statisticsMonthFragment;

    /**
     * Both instances come from the shared FragmentFactory instance rather than being created here.
     */
    private void getFragments() {
        statisticsTodayFragment=FragmentFactory.getInstance().getStatisticsTodayFragment();
        statisticsMonthFragment=FragmentFactory.getInstance().getStatisticsMonthFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_orderstatistics;
    }
}
