/*
 * Lists the notices for one tab. initView sets up the RecyclerView and adapter, then asks
 * AllMsgPresenter for the list using the id kept in the fragment arguments. getnoticelstSucc puts
 * the result into the adapter. Tapping a row opens MsgDetailActivity with that notice's title and
 * text.
 */
package com.ys.txedriver.ui.notice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseFragment;
import com.ys.txedriver.bean.NoticeMsgBean;
import com.ys.txedriver.ui.notice.MsgDetailActivity;
import com.ys.txedriver.ui.notice.NoticeMsgActivity;
import com.ys.txedriver.ui.notice.adapter.MsgAdapter;
import com.ys.txedriver.ui.notice.presenter.AllMsgPresenter;
import com.ys.txedriver.ui.notice.view.AllMsgView;
import com.ys.txedriver.weight.RecycleViewDivider;

public class AllMsgFragment extends BaseFragment<AllMsgView, AllMsgPresenter> implements AllMsgView {
    RecyclerView msgRecy;

    /**
     * Set from the arguments in initView, just before the list request.
     */
    String id;

    /**
     * For the system, which re-creates the fragment with the arguments it had.
     */
    public AllMsgFragment() {
    }

    /**
     * The tab id is kept in the arguments, so a re-created fragment still has it; initView reads
     * it once, when it requests the list.
     */
    public AllMsgFragment(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    MsgAdapter msgAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_allmsg;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter must exist before the request below, because getnoticelstSucc writes into
        // it.
        msgAdapter = new MsgAdapter();
        msgRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        msgRecy.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL));
        msgRecy.setAdapter(msgAdapter);

        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position in the adapter's current data, so the detail
                // screen gets the notice that was tapped. Its text is passed under the key
                // "content".
                bundle.putString("title", msgAdapter.getData().get(position).getTitle());
                bundle.putString("content", msgAdapter.getData().get(position).getText());
                jumpToActivityForBundle(MsgDetailActivity.class, bundle);
            }
        });

        //调用加载通知接口
        id = getArguments().getString("id");
        mPresenter.getmsglst(id);
    }

    @Override
    protected AllMsgPresenter createPresenter() {
        // This cast requires the fragment to be hosted by NoticeMsgActivity; any other host makes
        // it throw ClassCastException.
        return new AllMsgPresenter((NoticeMsgActivity) getContext());
    }

    @Override
    public void getnoticelstSucc(NoticeMsgBean bean) {
        // Replaces the whole list rather than appending to it.
        msgAdapter.setNewData(bean.getData());
    }

}
