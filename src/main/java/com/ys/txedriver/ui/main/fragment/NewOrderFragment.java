/*
 * Shows the orders with status "4" in a paged list and lets the user accept or reject each one or
 * open its map detail. Every reload goes through setReflush, which resets the page to 1 and asks
 * OrderPresenter for that page. Load-more raises the page and asks for the next, and
 * getOrderLstSucc replaces or appends depending on the current page. Reloads come from
 * pull-to-refresh, from becoming the visible tab while a location is known, from a
 * ReflushOrderBean event, from MainActivity through reflushLst, and after each accept or reject.
 */
package com.ys.txedriver.ui.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.base.BaseFragment;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.bean.ReflushOrderBean;
import com.ys.txedriver.event.ReflushEvent;
import com.ys.txedriver.ui.main.MainActivity;
import com.ys.txedriver.ui.main.adapter.NewOrderAdapter;
import com.ys.txedriver.ui.main.presenter.OrderPresenter;
import com.ys.txedriver.ui.main.view.OrderView;
import com.ys.txedriver.ui.map.OrderMapActivity;
import com.ys.txedriver.utils.AMapLocationHelper;
import com.ys.txedriver.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：新任务 (orders with status "4")
 */

public class NewOrderFragment extends BaseFragment<OrderView, OrderPresenter> implements OrderView {

    @Bind(R.id.newOrderRecy) RecyclerView newOrderRecy;
    @Bind(R.id.newOrderSwipe) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 1-based; page 1 replaces the list, later pages append.
     */
    int page = 1;
    NewOrderAdapter newOrderAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_neworder;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Registered here and unregistered in onDestroy, so the Event method receives posts
        // between those two calls.
        EventBus.getDefault().register(this);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        emptyTv.setText("暂无新订单");

        newOrderAdapter = new NewOrderAdapter();
        // Shown by the adapter while the list is empty.
        newOrderAdapter.setEmptyView(emptyView);
        newOrderRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        newOrderRecy.setAdapter(newOrderAdapter);

        // Each callback receives the row position and reads the order id from the adapter's
        // current data at that position.
        newOrderAdapter.setItemClick(new NewOrderAdapter.ItemClick() {
            @Override
            public void refluse(int pos) {
                //点击 拒单
                mPresenter.reflustNewOrder(newOrderAdapter.getData().get(pos).getId());
            }

            @Override
            public void accept(int pos) {
                //点击 接单
                mPresenter.acceptNewOrder(newOrderAdapter.getData().get(pos).getId());
            }

            @Override
            public void goDetail(int pos) {
                //点击进订单详情
                bundle.putString("oriderid", newOrderAdapter.getData().get(pos).getId());
                // The id is passed under the key "oriderid", spelled as here.
                jumpToActivityForBundle(OrderMapActivity.class, bundle);
            }
        });

        newOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so getOrderLstSucc sees a page above 1 and appends.
                page ++;
                mPresenter.getOrderLst(page, "4");
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                setReflush();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tab visibility drives the lifecycle here: becoming visible while resumed reruns onResume
        // to reload, and being hidden runs onPause.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // No reload without both a visible tab and a cached location fix; a hidden tab resumes
        // without a request.
        if (getUserVisibleHint() && AMapLocationHelper.getLastKnownLocation(MyApp.getContext()) != null) {
            setReflush();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ReflushOrderBean event) {
        setReflush();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the first page; MainActivity calls it when the socket pushes a new order.
     */
    public void reflushLst() {
        // Skips calls that arrive while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        setReflush();
    }

    private void setReflush(){
        page = 1;
        mPresenter.getOrderLst(page, "4");
    }

    @Override
    protected OrderPresenter createPresenter() {
        // The host must be MainActivity, or this cast throws.
        return new OrderPresenter((MainActivity) getContext());
    }

    @Override
    public void getOrderLstSucc(OrderLstBean orderLstBean) {
        swipeRefreshLayout.setRefreshing(false);
        // page is read when the answer arrives: 1 replaces the list, anything higher appends.
        if (page == 1){
            newOrderAdapter.setNewData(orderLstBean.getData());
        }else{
            newOrderAdapter.addData(orderLstBean.getData());
        }
        newOrderAdapter.loadMoreComplete();
        // A page shorter than 20 items is taken as the last: for example, page 3 returning 7
        // orders appends them and stops load-more, hiding its end view.
        if (orderLstBean.getData().size() < 20){
            newOrderAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void setAcceptSucc(String str) {
        UIUtils.showToast(str);
        //发送一个event 刷新数据
        EventBus.getDefault().post(new ReflushEvent());
        // Other screens are told through ReflushEvent; this list then reloads its own first page
        // directly.
        setReflush();
    }

    @Override
    public void setRefluseSucc(String str) {
        UIUtils.showToast(str);
        //发送一个event 刷新数据
        EventBus.getDefault().post(new ReflushEvent());
        // Same as after accepting: notify others, then reload page 1.
        setReflush();
    }
}
