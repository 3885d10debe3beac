/*
 * Notification screen that asks NoticeMsgPresenter for the tab list when it starts. When the list
 * arrives, it builds one AllMsgFragment per tab, wraps them in a pager adapter and links the
 * sliding tab strip to the pager.
 */
package com.ys.txedriver.ui.notice;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.ys.txedriver.R;
import com.ys.txedriver.adapter.HomePagerAdapter;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.TabBean;
import com.ys.txedriver.ui.notice.fragment.AllMsgFragment;
import com.ys.txedriver.ui.notice.presenter.NoticeMsgPresenter;
import com.ys.txedriver.ui.notice.view.NoticeMsgView;
import com.ys.txedriver.weight.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class NoticeMsgActivity extends BaseActivity<NoticeMsgView.DefaultTab, NoticeMsgPresenter> implements NoticeMsgView.DefaultTab {
    SlidingTabLayout noticeTab;
    MyViewPager     noticeVp;

    HomePagerAdapter homePagerAdapter;
    List<Fragment>   fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("通知");
        // Tabs and pages are built only in getTabSucc, so the pager stays empty until this request
        // succeeds.
        mPresenter.getTabLst();
    }

    @Override
    protected NoticeMsgPresenter createPresenter() {
        return new NoticeMsgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_noticemsg;
    }

    @Override
    public void getTabSucc(TabBean bean) {
        // tabs and fragmentList share indexes. With tab "A" (id "1") and tab "B" (id "2"), page 0
        // is titled "A" and shows the fragment for id "1".
        String[] tabs = new String[bean.getData().size()];
        for (int i = 0; i < bean.getData().size(); i++) {
            tabs[i] = bean.getData().get(i).getTitle();
            fragmentList.add(new AllMsgFragment(bean.getData().get(i).getId()));
        }
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragmentList, tabs);
        noticeVp.setAdapter(homePagerAdapter);
        noticeTab.setViewPager(noticeVp, tabs);
    }
}
