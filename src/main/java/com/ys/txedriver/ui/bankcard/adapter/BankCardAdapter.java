/*
 * Shows each bank card item as a list row with its bank name and card number, and shows a default
 * badge on cards flagged as default.
 */
package com.ys.txedriver.ui.bankcard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.BankCardLstBean;

public class BankCardAdapter extends BaseQuickAdapter<BankCardLstBean.DataBean, BaseViewHolder> {

    public BankCardAdapter() {
        super(R.layout.item_bankcard);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardLstBean.DataBean item) {
        helper.setText(R.id.itemBankName, item.getBank_name())
                .setText(R.id.itemCardNo, item.getBank_no());
        // The badge is hidden only when is_default is exactly the string "0"; any other value
        // shows it.
        if (item.getIs_default().equals("0")) {
            helper.setVisible(R.id.itemIsDefault,false);
        } else {
            helper.setVisible(R.id.itemIsDefault,true);
        }
    }
}
