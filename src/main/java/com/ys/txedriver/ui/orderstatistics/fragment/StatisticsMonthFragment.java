/*
 * Shows month totals from OrderStatisticsPresenter in a vertical list with dividers. The totals
 * are requested once, when the view is set up. There is no paging, unlike the order-list
 * fragments, so each getMonthTotalSucc reply replaces the whole list.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseFragment;
import com.ys.txedriver.bean.MonthTotalBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.ui.orderstatistics.OrderStatisticsActivity;
import com.ys.txedriver.ui.orderstatistics.adapter.MonthStatisticsAdapter;
import com.ys.txedriver.ui.orderstatistics.presenter.OrderStatisticsPresenter;
import com.ys.txedriver.ui.orderstatistics.view.OrderStatisticsView;
import com.ys.txedriver.weight.RecycleViewDivider;

public class StatisticsMonthFragment extends BaseFragment<OrderStatisticsView, OrderStatisticsPresenter> implements OrderStatisticsView {
    RecyclerView monthRecy;
    MonthStatisticsAdapter monthStatisticsAdapter;

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter is created and attached before setReflush runs, so getMonthTotalSucc always
        // has a list to fill.
        monthStatisticsAdapter = new MonthStatisticsAdapter();
        monthRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        monthRecy.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL));
        monthRecy.setAdapter(monthStatisticsAdapter);
        setReflush();
    }

    private void setReflush() {
        // Private and called only from initView, so the totals load once per view creation.
        // Nothing here triggers a reload.
        mPresenter.getMonthTotal();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_statisticsmonth;
    }

    @Override
    protected OrderStatisticsPresenter createPresenter() {
        // Casting getContext() requires this fragment to be hosted by an OrderStatisticsActivity.
        return new OrderStatisticsPresenter((OrderStatisticsActivity) getContext());
    }

    @Override
    public void getMonthTotalSucc(MonthTotalBean bean) {
        // Replaces any rows already shown with the reply's data.
        monthStatisticsAdapter.setNewData(bean.getData());
    }

    @Override
    public void getOrderLstSucc(OrderLstBean bean) {

    }
}
