/*
 * Shows a paged list of orders that OrderStatisticsPresenter fetches with the argument "8", and
 * opens OrderMapActivity for a tapped order. setReflush and setLoadMore set the shared page
 * counter before each request. getOrderLstSucc reads that counter to replace or append the rows,
 * then posts FinishReflushEvent. StatisticsTodayFragment drives both methods from its refresh
 * control and stops its indicators when that event arrives.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseFragment;
import com.ys.txedriver.bean.MonthTotalBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.event.FinishReflushEvent;
import com.ys.txedriver.ui.map.OrderMapActivity;
import com.ys.txedriver.ui.orderstatistics.OrderStatisticsActivity;
import com.ys.txedriver.ui.orderstatistics.adapter.OrderAdapter;
import com.ys.txedriver.ui.orderstatistics.presenter.OrderStatisticsPresenter;
import com.ys.txedriver.ui.orderstatistics.view.OrderStatisticsView;

import org.greenrobot.eventbus.EventBus;

public class FinishOrderFragment extends BaseFragment<OrderStatisticsView, OrderStatisticsPresenter> implements OrderStatisticsView {
    /**
     * Page of the latest request. A reply replaces the list only when this is 1, and extends it
     * otherwise.
     */
    int page = 1;
    RecyclerView finishRecy;
    OrderAdapter orderAdapter;

    @Override
    public void initView(View view) {
        super.initView(view);

        // Inflated with no parent and with its two text views hidden, so an empty list shows this
        // view without them.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView emptyTv = emptyView.findViewById(R.id.emptyTv);
        TextView emptyNoticeTv = emptyView.findViewById(R.id.emptyNoticeTv);
        emptyTv.setVisibility(View.GONE);
        emptyNoticeTv.setVisibility(View.GONE);
        orderAdapter = new OrderAdapter(false);
        orderAdapter.setEmptyView(emptyView);
        finishRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        finishRecy.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped order's id to OrderMapActivity in bundle, under the key as
                // written. The id is read from the adapter's current data at the clicked position.
                bundle.putString("oriderid", orderAdapter.getData().get(position).getId());
                jumpToActivityForBundle(OrderMapActivity.class, bundle);
            }
        });

        // Loads the first page once the list, empty view and click handler are in place.
        setReflush();
    }

    public void setReflush() {
        // Must be reset before the request, because the reply handler decides between replacing
        // and appending from this value.
        page = 1;
        mPresenter.getOrderLst(page, "8");
    }

    public void setLoadMore() {
        // Increments before asking, so from page 1 the request is for page 2 and its reply is
        // appended.
        page++;
        mPresenter.getOrderLst(page, "8");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_finishorder;
    }


    @Override
    protected OrderStatisticsPresenter createPresenter() {
        // The cast requires an OrderStatisticsActivity host, otherwise it throws
        // ClassCastException.
        return new OrderStatisticsPresenter((OrderStatisticsActivity) getContext());
    }


    @Override
    public void getMonthTotalSucc(MonthTotalBean bean) {

    }

    @Override
    public void getOrderLstSucc(OrderLstBean bean) {
        if (page == 1) {
            orderAdapter.setNewData(bean.getData());
        } else {
            orderAdapter.addData(bean.getData());
        }
        // Ends the current load before checking for more pages. Example: on page 2, a reply of 20
        // orders keeps load-more open, while a reply of 5 ends it.
        orderAdapter.loadMoreComplete();
        // a short page means there is nothing more to load
        if (bean.getData().size() < 20) {
            orderAdapter.loadMoreEnd(true);
        }
        // Sent for refreshes and load-mores alike, since the subscriber in StatisticsTodayFragment
        // stops both indicators.
        EventBus.getDefault().post(new FinishReflushEvent());
    }

}
