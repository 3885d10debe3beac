/*
 * Shows orders with status "6" in a paged list, with actions to place a phone call, confirm
 * arrival, navigate to the order's member coordinates, or open the order's map detail. Paging
 * works as in NewOrderFragment: setReflush resets to page 1, load-more raises the page, and
 * getOrderLstSucc replaces or appends depending on the current page. Reloads come from
 * pull-to-refresh, from becoming the visible tab while a location is known, from a
 * ReflushOrderBean event, and after a confirmed arrival.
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
import com.ys.txedriver.ui.main.adapter.WaitArriveAdapter;
import com.ys.txedriver.ui.main.presenter.WaitArrivePresenter;
import com.ys.txedriver.ui.main.view.WaitArriveView;
import com.ys.txedriver.ui.map.NavigationActivity;
import com.ys.txedriver.ui.map.OrderMapActivity;
import com.ys.txedriver.utils.AMapLocationHelper;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：待送达 (orders with status "6")
 */

public class WaitArriveFragment extends BaseFragment<WaitArriveView, WaitArrivePresenter> implements WaitArriveView {

    @Bind(R.id.waitArriveRecy) RecyclerView waitArriveRecy;
    @Bind(R.id.waitArriveSwipe) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 1-based; page 1 replaces the list, later pages append.
     */
    int page = 1;
    WaitArriveAdapter waitArriveAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_waitarrive;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Paired with unregister in onDestroy; the Event method reloads page 1 on each
        // ReflushOrderBean.
        EventBus.getDefault().register(this);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        emptyTv.setText("暂无待送达订单");

        waitArriveAdapter = new WaitArriveAdapter();
        waitArriveAdapter.setEmptyView(emptyView);
        waitArriveRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        waitArriveRecy.setAdapter(waitArriveAdapter);

        // Callbacks get the row position and look the order up in the adapter's current data.
        waitArriveAdapter.setItemClick(new WaitArriveAdapter.ItemClick() {
            @Override
            public void callMobile(String mobile) {
                //点击电话
                UIUtils.call(getContext(), mobile);
            }

            // pos goes to the presenter along with the id and comes back in setArriveSucc.
            @Override
            public void setArrive(int pos) {
                //点击 确认送达
                mPresenter.setArrive(waitArriveAdapter.getData().get(pos).getId(), pos);
            }

            // The start point comes from the stored "lat" and "lon" texts, which must parse as
            // numbers or Double.parseDouble throws; the end point is the order's member
            // coordinates.
            @Override
            public void goMap(int pos) {
                //点击导航到收货地址
                bundle.putDouble("mylat", Double.parseDouble(Constants.getData("lat")));
                bundle.putDouble("mylon", Double.parseDouble(Constants.getData("lon")));
                bundle.putDouble("tolat", waitArriveAdapter.getData().get(pos).getMember_lat());
                bundle.putDouble("tolon", waitArriveAdapter.getData().get(pos).getMember_lng());
                // NavigationActivity receives both points under the mylat, mylon, tolat and tolon
                // keys.
                jumpToActivityForBundle(NavigationActivity.class, bundle);
            }

            @Override
            public void goDetail(int pos) {
                //点击进订单详情
                bundle.putString("oriderid", waitArriveAdapter.getData().get(pos).getId());
                // Same "oriderid" key as the new-order list uses.
                jumpToActivityForBundle(OrderMapActivity.class, bundle);
            }
        });

        waitArriveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so the answer is appended.
                page ++;
                mPresenter.getOrderLst(page, "6");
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
        // Becoming the visible tab while resumed reruns onResume, which reloads; being hidden runs
        // onPause.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload needs both a visible tab and a cached location fix.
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

    private void setReflush(){
        // Resetting to 1 makes the next getOrderLstSucc replace the list.
        page = 1;
        mPresenter.getOrderLst(page, "6");
    }

    @Override
    protected WaitArrivePresenter createPresenter() {
        // The cast requires MainActivity as host.
        return new WaitArrivePresenter((MainActivity) getContext());
    }

    @Override
    public void getOrderLstSucc(OrderLstBean orderLstBean) {
        // Stops the pull-to-refresh spinner for load-more answers too.
        swipeRefreshLayout.setRefreshing(false);
        if (page == 1){
            waitArriveAdapter.setNewData(orderLstBean.getData());
        }else{
            waitArriveAdapter.addData(orderLstBean.getData());
        }
        waitArriveAdapter.loadMoreComplete();
        // Fewer than 20 rows ends paging: for example, page 2 with 12 rows is appended, and
        // load-more stops with its end view hidden.
        if (orderLstBean.getData().size() < 20){
            waitArriveAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void setArriveSucc(String str, int position) {
        UIUtils.showToast(str);
        //发送一个event 刷新数据
        EventBus.getDefault().post(new ReflushEvent());
        // After ReflushEvent informs other screens, this list reloads page 1 itself.
        setReflush();
    }
}
