package com.ys.txedriver.ui.orderstatistics.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ys.txedriver.adapter.HomePagerAdapter;
import com.ys.txedriver.utils.Constants;

import java.util.List;

/**
 * Pager for the finished and cancelled lists of today's statistics. The tab titles are given to
 * the SlidingTabLayout by the caller (Constants.mStatistics).
 */
public class StatisticsTodayAdapter extends HomePagerAdapter {

    public StatisticsTodayAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Constants.mStatistics);
    }
}
