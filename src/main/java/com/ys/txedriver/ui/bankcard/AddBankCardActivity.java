/*
 * Handles both adding and editing a bank card. When the intent carries a "bean" parcelable, the
 * fields are filled in from it and its id is kept for saving; otherwise id keeps its initial
 * value. initView always requests the config, and the config's withdrawal_prompt text fills
 * addNotice. The button checks name, bank name and card number in that order, then sends them with
 * id and the switch state to addBankCard. saveSucc shows the server's message and closes the
 * screen.
 */
package com.ys.txedriver.ui.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.ConfigBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.ui.bankcard.presenter.AddBankCardPresenter;
import com.ys.txedriver.ui.bankcard.view.AddBankCardView;
import com.ys.txedriver.utils.NotEmpty;
import com.ys.txedriver.utils.UIUtils;

public class AddBankCardActivity extends BaseActivity<AddBankCardView, AddBankCardPresenter> implements AddBankCardView {
    EditText addBankCardName;
    EditText addBankCardNo;
    Button addBankCardBtn;
    EditText addBankName;
    Switch isDefault;
    BankCardLstBean.DataBean bean;
    TextView addNotice;
    String id = "";

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("添加银行卡");
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            id = bean.getId();
            addBankCardName.setText(bean.getReal_name());
            addBankName.setText(bean.getBank_name());
            addBankCardNo.setText(bean.getBank_no());
            // Only "0" unchecks the switch; any other is_default value checks it. A null
            // is_default would throw here.
            if (bean.getIs_default().equals("0")) {
                isDefault.setChecked(false);
            } else {
                isDefault.setChecked(true);
            }
        }
        mPresenter.getConfig();
    }

    @Override
    protected AddBankCardPresenter createPresenter() {
        return new AddBankCardPresenter(this);
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.addBankCardBtn:
                // The values are trimmed, so input made only of spaces counts as empty. The first
                // check that returns true stops the method, so when all three fields are blank
                // only the name message is used.
                if (NotEmpty.isempty(addBankCardName.getText().toString().trim(), "请输入真实姓名")) {
                    return;
                }
                if (NotEmpty.isempty(addBankName.getText().toString().trim(), "请输入开户行名称")) {
                    return;
                }
                if (NotEmpty.isempty(addBankCardNo.getText().toString().trim(), "请输入银行卡号")) {
                    return;
                }
                // Arguments go in this order: name, card number, id, bank name, then the switch's
                // checked state.
                mPresenter.addBankCard(addBankCardName.getText().toString().trim(), addBankCardNo.getText().toString().trim(), id, addBankName.getText().toString().trim(), isDefault.isChecked());
                break;
        }
    }


    @Override
    public void saveSucc(DefaultBean defaultBean) {
        UIUtils.showToast(defaultBean.getMessage());
        // When this screen was opened from BankCardActivity, finishing returns there, and its
        // onResume reloads the list so the saved card appears.
        finish();
    }

    @Override
    public void getConfigSucc(ConfigBean bean) {
        addNotice.setText(bean.getData().getWithdrawal_prompt());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addbankcard;
    }
}
