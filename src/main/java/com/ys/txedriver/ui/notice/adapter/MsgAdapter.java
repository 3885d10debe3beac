/*
 * Fills each item_msg row with a notice's title and creation time. Row clicks are handled by the
 * fragment that owns the list.
 */
package com.ys.txedriver.ui.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.NoticeMsgBean;

public class MsgAdapter extends BaseQuickAdapter<NoticeMsgBean.DataBean, BaseViewHolder> {

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeMsgBean.DataBean item) {
        helper.setText(R.id.itemTitle, item.getTitle())
                .setText(R.id.itemDate, item.getCreate_time());

    }
}
