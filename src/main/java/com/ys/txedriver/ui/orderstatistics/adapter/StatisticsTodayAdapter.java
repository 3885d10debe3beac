package com.ys.txedriver.ui.orderstatistics.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager for the finished and cancelled lists of today's statistics. The tab titles are given to
 * the SlidingTabLayout by the caller (Constants.mStatistics).
 */
public class StatisticsTodayAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public StatisticsTodayAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
