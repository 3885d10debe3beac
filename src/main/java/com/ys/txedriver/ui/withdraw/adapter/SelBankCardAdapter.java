/*
 * Binds each bank card to a list row: a selected or unselected mark from the card's sel flag, the
 * bank name with the last four characters of the card number, and a default badge shown only when
 * is_default is "1".
 */
package com.ys.txedriver.ui.withdraw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ys.txedriver.R;
import com.ys.txedriver.bean.BankCardLstBean;

public class SelBankCardAdapter extends BaseQuickAdapter<BankCardLstBean.DataBean, BaseViewHolder> {

    public SelBankCardAdapter() {
        super(R.layout.item_selbankcard);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardLstBean.DataBean item) {
        if(item.isSel()){
            helper.setImageResource(R.id.itemIsSel,R.mipmap.icon_sel);
        }else{
            helper.setImageResource(R.id.itemIsSel,R.mipmap.icon_unsel);
        }
        String bank_name=item.getBank_name();
        String bank_no=item.getBank_no();
        // bank_no must have at least four characters; for "6222021234", substring(6, 10) gives
        // "1234", so the row reads as the bank name followed by "(1234)".
        helper.setText(R.id.itemBankNo,bank_name+"("+bank_no.substring(bank_no.length()-4,bank_no.length())+")");
        // equals is called on the value itself, so is_default must not be null; any value other
        // than "1" hides the badge.
        if(item.getIs_default().equals("1")){
            helper.setVisible(R.id.itemIsDefault,true);
        }else{
            helper.setVisible(R.id.itemIsDefault,false);
        }
    }
}
