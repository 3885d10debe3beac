/*
 * Process-wide holder for seven fragment instances. getInstance creates the factory once, and each
 * getter creates its fragment on the first call and returns that same object on every later call.
 * MainAdapter takes the first three for its tabs, so a fragment handed out here is the same object
 * for any adapter that asks, for as long as the factory lives.
 */
package com.ys.txedriver.ui.main.fragment;

import com.ys.txedriver.ui.orderstatistics.fragment.CancelOrderFragment;
import com.ys.txedriver.ui.orderstatistics.fragment.FinishOrderFragment;
import com.ys.txedriver.ui.orderstatistics.fragment.StatisticsMonthFragment;
import com.ys.txedriver.ui.orderstatistics.fragment.StatisticsTodayFragment;

/**
 * Hands out one shared instance of each fragment, created on first request.
 */
public class FragmentFactory {

    /**
     * Set on the first getInstance call and never cleared.
     */
    private static FragmentFactory mInstance;

    private NewOrderFragment newOrderFragment;
    private WaitGetFragment waitGetFragment;
    private WaitArriveFragment waitArriveFragment;
    /**
     * The last four fragments belong to the order statistics screens, imported from that package.
     */
    private FinishOrderFragment finishOrderFragment;
    private CancelOrderFragment cancelOrderFragment;
    private StatisticsTodayFragment statisticsTodayFragment;
    private StatisticsMonthFragment statisticsMonthFragment;

    private FragmentFactory() {
    }

    public static FragmentFactory getInstance() {
        // The unlocked check skips the lock once the factory exists; the check inside the lock
        // keeps two threads that both saw null from creating two factories.
        if (mInstance == null) {
            synchronized (FragmentFactory.class) {
                if (mInstance == null) {
                    mInstance = new FragmentFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * Created on demand; the first call's object is returned from then on.
     */
    public NewOrderFragment getNewOrderFragment() {
        if (newOrderFragment == null) {
            newOrderFragment = new NewOrderFragment();
        }
        return newOrderFragment;
    }

    public WaitGetFragment getWaitGetFragment() {
        if (waitGetFragment == null) {
            waitGetFragment = new WaitGetFragment();
        }
        return waitGetFragment;
    }

    public WaitArriveFragment getWaitArriveFragment() {
        if (waitArriveFragment == null) {
            waitArriveFragment = new WaitArriveFragment();
        }
        return waitArriveFragment;
    }

    public FinishOrderFragment getFinishOrderFragment() {
        if (finishOrderFragment == null) {
            finishOrderFragment = new FinishOrderFragment();
        }
        return finishOrderFragment;
    }

    public CancelOrderFragment getCancelOrderFragment() {
        if (cancelOrderFragment == null) {
            cancelOrderFragment = new CancelOrderFragment();
        }
        return cancelOrderFragment;
    }

    public StatisticsTodayFragment getStatisticsTodayFragment() {
        if (statisticsTodayFragment == null) {
            statisticsTodayFragment = new StatisticsTodayFragment();
        }
        return statisticsTodayFragment;
    }

    public StatisticsMonthFragment getStatisticsMonthFragment() {
        if (statisticsMonthFragment == null) {
            statisticsMonthFragment = new StatisticsMonthFragment();
        }
        return statisticsMonthFragment;
    }
}
