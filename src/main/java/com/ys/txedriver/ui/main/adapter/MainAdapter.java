package com.ys.txedriver.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ys.txedriver.ui.main.fragment.FragmentFactory;
import com.ys.txedriver.utils.Constants;

/**
 * The three order tabs of the main screen, in the order of Constants.sMainItems. The pages are the
 * shared FragmentFactory instances, the same ones MainActivity keeps.
 */
public class MainAdapter extends FragmentPagerAdapter {

    public MainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FragmentFactory.getInstance().getNewOrderFragment();
            case 1:
                return FragmentFactory.getInstance().getWaitGetFragment();
            default:
                return FragmentFactory.getInstance().getWaitArriveFragment();
        }
    }

    @Override
    public int getCount() {
        return Constants.sMainItems.length;
    }
}
