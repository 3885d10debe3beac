/*
 * Renders each wallet-history entry in the item_moneyhistroy layout as one row showing a signed
 * amount, its date, its remark and a balance line.
 */
package com.ys.txedriver.ui.mywallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.MoneyHistroyBean;

public class MoneyHistroyAdapter extends BaseQuickAdapter<MoneyHistroyBean.DataBean, BaseViewHolder> {

    public MoneyHistroyAdapter() {
        super(R.layout.item_moneyhistroy);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyHistroyBean.DataBean item) {
        // Only the exact type "add" gets a "+" and the colour c_19C360. Any other type gets a "-"
        // and c_F9C537, so money "20" reads either "+20" or "-20".
        if (item.getType().equals("add")) {
            helper.setText(R.id.itemMoney, "+" + item.getMoney())
                    .setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color.c_19C360));
        } else {
            helper.setText(R.id.itemMoney, "-" + item.getMoney())
                    .setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color.c_F9C537));
        }
        helper.setText(R.id.itemDate, item.getCreate_time())
                .setText(R.id.itemTitle, item.getRemark())
                .setText(R.id.itemBalance,"余额:"+item.getOld_money());
    }
}
