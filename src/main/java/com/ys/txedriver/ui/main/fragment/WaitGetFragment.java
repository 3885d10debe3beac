/*
 * Shows the courier's orders waiting for pickup as a paged list with pull-to-refresh. initView
 * sets up the list, the item actions and the listeners. Page 1 is requested from WaitGetPresenter
 * whenever the fragment resumes while visible, the list is pulled down, or a ReflushOrderBean
 * event arrives, and load-more requests the next page. Replies come back through getOrderLstSucc,
 * which replaces the list for page 1 and appends for later pages. The arrive-at-shop and picked-up
 * actions call the presenter, and their success callbacks show a toast, post a ReflushEvent and
 * reload page 1.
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
import com.ys.txedriver.ui.main.adapter.WaitGetAdapter;
import com.ys.txedriver.ui.main.presenter.WaitGetPresenter;
import com.ys.txedriver.ui.main.view.WaitGetView;
import com.ys.txedriver.ui.map.NavigationActivity;
import com.ys.txedriver.ui.map.OrderMapActivity;
import com.ys.txedriver.utils.AMapLocationHelper;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：待取货
 */

public class WaitGetFragment extends BaseFragment<WaitGetView, WaitGetPresenter> implements WaitGetView {

   @Bind(R.id.waitGetRecy) RecyclerView waitGetRecy;
   @Bind(R.id.waitGetSwipe) SwipeRefreshLayout swipeRefreshLayout;

   /**
    * Holds the page last requested: setReflush resets it to 1 and load-more increments it.
    * getOrderLstSucc reads it when the reply arrives to choose between replacing and appending.
    */
   int page = 1;
    WaitGetAdapter waitGetAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_waitget;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // This pairs with the unregister in onDestroy, so the Event method below only receives
        // posts between the two calls.
        EventBus.getDefault().register(this);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        emptyTv.setText("暂无待取货订单");

        waitGetAdapter = new WaitGetAdapter();
        waitGetAdapter.setEmptyView(emptyView);
        waitGetRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        waitGetRecy.setAdapter(waitGetAdapter);

        // Each callback looks up the order at the given position in the adapter's current data, so
        // positions refer to the list as last set or appended.
        waitGetAdapter.setItemClick(new WaitGetAdapter.ItemClick() {
            @Override
            public void ArriveShop(int position) {
                //点击 已到达商家
                mPresenter.setArriveShop(waitGetAdapter.getData().get(position).getId());
            }

            @Override
            public void goDetail(int position) {
                //点击进订单详情
                bundle.putString("oriderid",waitGetAdapter.getData().get(position).getId());
                jumpToActivityForBundle(OrderMapActivity.class,bundle);
            }

            @Override
            public void goMap(int position) {
                //点击定位
                bundle.putDouble("mylat",Double.parseDouble(Constants.getData("lat")));
                bundle.putDouble("mylon",Double.parseDouble(Constants.getData("lon")));
                bundle.putDouble("tolat",waitGetAdapter.getData().get(position).getSupply_lat());
                bundle.putDouble("tolon",waitGetAdapter.getData().get(position).getSupply_lng());
                jumpToActivityForBundle(NavigationActivity.class,bundle);
            }

            @Override
            public void callMobile(String mobile) {
                //点击电话
                UIUtils.call(getContext(),mobile);
            }

            @Override
            public void AlreadyGet(int position) {
                //点击 已取货 调接口
                mPresenter.takeMeal(waitGetAdapter.getData().get(position).getId());
            }
        });

        waitGetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so when getOrderLstSucc runs, page
                // holds the number that was fetched and the reply is appended.
                page ++;
                mPresenter.getOrderLst(page,"5");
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

    /**
     * When only the visible hint changes, visibility is forwarded to this fragment's own onResume
     * and onPause, so becoming visible while resumed reloads the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded only when this tab is visible and AMapLocationHelper has a last
        // known location; otherwise it keeps its current data.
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
     * Always fetches page 1 with status "5", so getOrderLstSucc replaces the list instead of
     * appending to it.
     */
    private void setReflush(){
        page = 1;
        mPresenter.getOrderLst(page,"5");
    }


    @Override
    protected WaitGetPresenter createPresenter() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        return new WaitGetPresenter((MainActivity) getContext());
    }

    @Override
    public void getOrderLstSucc(OrderLstBean orderLstBean) {
        swipeRefreshLayout.setRefreshing(false);
        if (page == 1){
            waitGetAdapter.setNewData(orderLstBean.getData());
        }else{
            waitGetAdapter.addData(orderLstBean.getData());
        }
        waitGetAdapter.loadMoreComplete();
        // The presenter asks for 20 orders per page, so a shorter reply is treated as the last
        // page and load-more is ended. For example, replies of 20 and then 7 orders show 27 and
        // stop.
        if (orderLstBean.getData().size() < 20){
            waitGetAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void setArriveShopSucc(String message) {
        UIUtils.showToast(message);
        //发送一个event 刷新数据
        EventBus.getDefault().post(new ReflushEvent());
        // The list is also reloaded here because the posted ReflushEvent is a different type from
        // the ReflushOrderBean that this fragment subscribes to.
        setReflush();
    }

    @Override
    public void setTakeMealSucc(String message) {
        UIUtils.showToast(message);
        //发送一个event 刷新数据
        EventBus.getDefault().post(new ReflushEvent());
        setReflush();
    }
}
