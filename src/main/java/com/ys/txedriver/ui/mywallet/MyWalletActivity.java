/*
 * Wallet screen showing the driver's name, balance and a status marker, with links to withdrawal,
 * bank cards, Alipay account and transaction history. Each time the screen resumes, the presenter
 * fetches user info, and getUserInfoSucc fills the views from it. The textview row toggles isHide,
 * which masks both balance texts with "****". The masked state persists across later refreshes.
 */
package com.ys.txedriver.ui.mywallet;

import android.view.View;
import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.ui.bankcard.AddALiAccountActivity;
import com.ys.txedriver.ui.bankcard.BankCardActivity;
import com.ys.txedriver.ui.mywallet.presenter.MyWalletPresenter;
import com.ys.txedriver.ui.mywallet.view.MyWalletView;
import com.ys.txedriver.ui.withdraw.WithDrawActivity;
import com.ys.txedriver.utils.Constants;

public class MyWalletActivity extends BaseActivity<MyWalletView, MyWalletPresenter> implements MyWalletView {

    TextView walletName;
    TextView walletState;
    TextView walletBalance;
    TextView walletWithDraw;
    TextView walletBankCard;
    TextView walletBalanceTv;
    /**
     * Starts unmasked; it is flipped only by the textview click and is read again in every
     * getUserInfoSucc.
     */
    boolean isHide = false;
    /**
     * Null until the first successful fetch completes.
     */
    UserInfoBean userInfoBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mywallet;
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user info is fetched on every resume, so the balance is reloaded after returning
        // from any screen opened by click.
        mPresenter.getUserInfo();
    }

    /**
     * Dispatches by view id: four ids open other screens, and textview toggles balance masking.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.walletWithDraw:
                jumpToActivity(WithDrawActivity.class);
                break;
            case R.id.walletBankCard:
                jumpToActivity(BankCardActivity.class);
                break;
            case R.id.walletHistroy:
                jumpToActivity(MoneyHistroyActivity.class);
                break;
            case R.id.walletAli:
                jumpToActivity(AddALiAccountActivity.class);
                break;
            case R.id.textview:

                // Unmasking restores the text from the last fetched userInfoBean, so the toggle
                // waits for it.
                if (userInfoBean == null) {
                    break;
                }
                isHide = !isHide;

                if (isHide) {

                    walletBalanceTv.setText("****");
                    walletBalance.setText("余额 ****");
                } else {
                    walletBalanceTv.setText(userInfoBean.getData().getMoney());
                    walletBalance.setText("余额 " + userInfoBean.getData().getMoney());
                }

                break;
        }
    }

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter(this);
    }

    @Override
    public void getUserInfoSucc(UserInfoBean infoBean) {
        // Kept so the mask toggle can put the real balance back; a masked balance stays masked.
        userInfoBean = infoBean;
        walletName.setText(infoBean.getData().getName());
        walletBalance.setText("余额 " + (isHide ? "****" : infoBean.getData().getMoney()));
        // The raw balance is stored under the "money" key even while the screen shows it masked.
        Constants.setData("money",infoBean.getData().getMoney());
        walletBalanceTv.setText(isHide ? "****" : infoBean.getData().getMoney());

        // Only status "1" shows the status marker; any other value, such as "0", hides it with
        // GONE so it takes no layout space.
        if (infoBean.getData().getStatus().equals("1")) {

            walletState.setVisibility(View.VISIBLE);
        } else {
            walletState.setVisibility(View.GONE);
        }
    }
}
