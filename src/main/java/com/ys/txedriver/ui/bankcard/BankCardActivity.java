/*
 * Lists the bank cards and lets the user add, edit or delete them. onResume reloads the list every
 * time the screen comes to the front, so changes saved in AddBankCardActivity show up on return. A
 * tap opens that screen with the card as its "bean" extra. A long press asks for confirmation,
 * then the presenter deletes the card, and deleteSucc removes the row at the position that was
 * passed through.
 */
package com.ys.txedriver.ui.bankcard;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.ui.bankcard.adapter.BankCardAdapter;
import com.ys.txedriver.ui.bankcard.presenter.BankCardPresenter;
import com.ys.txedriver.ui.bankcard.view.BankCardView;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.AlertDialog;

public class BankCardActivity extends BaseActivity<BankCardView, BankCardPresenter> implements BankCardView {
    RecyclerView bankcardRecy;
    Button bankcardAdd;
    BankCardAdapter bankCardAdapter;

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("我的银行卡");
        bankCardAdapter = new BankCardAdapter();
        bankcardRecy.setLayoutManager(new LinearLayoutManager(this));
        bankcardRecy.setAdapter(bankCardAdapter);
        bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bundle is not declared in this class, and each tap overwrites its "bean" entry
                // with the tapped card.
                bundle.putParcelable("bean", bankCardAdapter.getData().get(position));
                jumpToActivityForBundle(AddBankCardActivity.class, bundle);
            }
        });
        bankCardAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new AlertDialog(BankCardActivity.this).builder().setCancelable(false).setTitle("提示").setMsg("是否确认删除").setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured when the dialog opens and passed through the
                        // presenter, so deleteSucc removes the row that was pressed.
                        mPresenter.deleteBankCard(bankCardAdapter.getData().get(position).getId(), position);
                    }
                }).show();
                // Consumed, so lifting the finger does not also open the card for editing.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs the first time the screen is shown, so initView does not need to load the
        // list.
        mPresenter.getBankCardLst();

    }

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    public void getBankCardLstSucc(BankCardLstBean bankCardLstBean) {
        bankCardAdapter.setNewData(bankCardLstBean.getData());
    }

    @Override
    public void deleteSucc(DefaultBean bean, int position) {
        UIUtils.showToast(bean.getMessage());
        // The row is removed from the adapter's own list and then every row is redrawn. With cards
        // A, B and C and position 1, B is removed and C moves up to position 1.
        bankCardAdapter.getData().remove(position);
        bankCardAdapter.notifyDataSetChanged();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.bankcardAdd:
                // No bean extra is passed, so AddBankCardActivity opens with empty fields and no
                // card id.
                jumpToActivity(AddBankCardActivity.class);
                break;

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bankcard;
    }
}
