/*
 * Withdrawal screen. On every resume the card list is reloaded through WithDrawPresenter, and
 * getBankCardLstSucc stores it and preselects a card. Later, the popup can change the selection
 * and the radio group toggles the bank section. bankCardId is the only card state sent by
 * subWithDraw, together with the trimmed amount text. A successful submit shows the server message
 * and closes the screen.
 */
package com.ys.txedriver.ui.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.ui.bankcard.BankCardActivity;
import com.ys.txedriver.ui.withdraw.pop.SelBankCardPopup;
import com.ys.txedriver.ui.withdraw.presenter.WithDrawPresenter;
import com.ys.txedriver.ui.withdraw.view.WithDrawView;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.UIUtils;

public class WithDrawActivity extends BaseActivity<WithDrawView, WithDrawPresenter> implements WithDrawView {


    RadioGroup withdrawRG;
    TextView withdrawNoTv;
    TextView withdrawBankCardIsDefault;
    LinearLayout withdrawBankNoLL;
    EditText withdrawEt;
    TextView withdrawBalanceTv;
    TextView withdrawAll;
    Button withdrawBtn;
    LinearLayout withdrawBankLL;

    /**
     * Created once in initView. Its data is replaced on every card list result, so popup positions
     * line up with bankCardLstBean.
     */
    SelBankCardPopup selBankCardPopup;

    /**
     * An empty value means no card is chosen, and the submit branch refuses to send while it stays
     * empty. It is set by a popup choice or by the preselection in getBankCardLstSucc.
     */
    String bankCardId = "";
    /**
     * Null until the first list result arrives, which is why click checks for null before opening
     * the popup.
     */
    BankCardLstBean bankCardLstBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("我的提现");
        selBankCardPopup = new SelBankCardPopup(this);
        // The balance text is read once here from Constants.getData("money") and is not refreshed
        // in onResume.
        withdrawBalanceTv.setText("当前余额" + Constants.getData("money") + "元");

        selBankCardPopup.setClick(new SelBankCardPopup.Click() {
            @Override
            public void editBankcard() {
                jumpToActivity(BankCardActivity.class);
            }

            @Override
            public void selCard(int position) {
                // position indexes bankCardLstBean, the same list last handed to the popup, so a
                // choice maps to the card at that index.
                bankCardId = bankCardLstBean.getData().get(position).getId();
                String cardNo = bankCardLstBean.getData().get(position).getBank_no();
                // Keeps only the last four characters and assumes bank_no has at least four; for
                // example, 12345678 becomes 5678.
                cardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
                String bank_name = bankCardLstBean.getData().get(position).getBank_name();
                withdrawNoTv.setText(bank_name + "(" + cardNo + ")");
                // is_default is compared as the string "1", and any other value hides the default
                // badge.
                if (bankCardLstBean.getData().get(position).getIs_default().equals("1")) {
                    withdrawBankCardIsDefault.setVisibility(View.VISIBLE);
                } else {
                    withdrawBankCardIsDefault.setVisibility(View.GONE);
                }
            }
        });

        // This listener only toggles the bank-card section's visibility; the checked option is
        // neither stored nor sent.
        withdrawRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.withdrawAli:
                        withdrawBankLL.setVisibility(View.GONE);
                        break;
                    case R.id.withdrawBankCard:
                        withdrawBankLL.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after cards are edited in
        // BankCardActivity, so the list and the preselection are rebuilt each time.
        mPresenter.getBankCardLst();
    }

    /**
     * Single entry point for the three click bindings in WithDrawActivity$$ViewBinder; any other
     * id falls through the switch and does nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.withdrawAll:
                // Fills the amount field with the stored balance string as is, without formatting
                // it or checking any limit.
                withdrawEt.setText(Constants.getData("money"));
                break;
            case R.id.withdrawBankNoLL:
                // With no cards (or no list yet) there is nothing to pick, so the user is sent to
                // the cards.
                if (bankCardLstBean == null || bankCardLstBean.getData().size() == 0) {
                    jumpToActivity(BankCardActivity.class);
                    return;
                }
                selBankCardPopup.showPopupWindow();
                break;
            case R.id.withdrawBtn:
                // The checks run in order, card first and then a non-blank amount; the amount is
                // passed on as trimmed text with no numeric parsing.
                if (bankCardId.isEmpty()) {
                    UIUtils.showToast("请选择银行卡");
                    return;
                }
                if (withdrawEt.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入提现金额");
                    return;
                }
                mPresenter.subWithDraw(bankCardId, withdrawEt.getText().toString().trim());
                break;
        }
    }

    @Override
    protected WithDrawPresenter createPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    public void getBankCardLstSucc(BankCardLstBean bankCardLstBean) {
        this.bankCardLstBean = bankCardLstBean;
        // The popup's data is replaced before the empty check, so an empty result also empties the
        // popup.
        selBankCardPopup.setData(bankCardLstBean.getData());
        if (bankCardLstBean.getData().size() == 0) {
            // The card chosen before is gone too.
            bankCardId = "";
            withdrawNoTv.setText("");
            withdrawBankCardIsDefault.setVisibility(View.GONE);
            return;
        }
        // hasDefault controls the default badge, while an empty cardNo later signals that no
        // default card was found.
        boolean hasDefault = false;
        String cardNo = "";
        String bank_name = "";
        // The loop does not stop at a match, so when several cards are marked default the last one
        // wins; for example, flags 0,1,1 select index 2.
        for (int i = 0; i < bankCardLstBean.getData().size(); i++) {
            if (bankCardLstBean.getData().get(i).getIs_default().equals("1")) {
                cardNo = bankCardLstBean.getData().get(i).getBank_no();
                cardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
                bank_name = bankCardLstBean.getData().get(i).getBank_name();
                bankCardId = bankCardLstBean.getData().get(i).getId();
                hasDefault = true;
            }
        }
        // No default card: fall back to the first one
        if (cardNo.isEmpty()) {
            cardNo = bankCardLstBean.getData().get(0).getBank_no();
            cardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
            bank_name = bankCardLstBean.getData().get(0).getBank_name();
            bankCardId = bankCardLstBean.getData().get(0).getId();
        }

        // Shows the bank name followed by the last four characters of the card number in
        // parentheses, for example a bank name then (5678).
        withdrawNoTv.setText(bank_name + "(" + cardNo + ")");
        if (hasDefault) {
            withdrawBankCardIsDefault.setVisibility(View.VISIBLE);
        } else {
            withdrawBankCardIsDefault.setVisibility(View.GONE);
        }
    }


    @Override
    public void withDrawSucc(DefaultBean defaultBean) {
        UIUtils.showToast(defaultBean.getMessage());
        // The screen closes right after the server message toast is shown, and the toast stays
        // visible after the activity finishes.
        finish();
    }

}
