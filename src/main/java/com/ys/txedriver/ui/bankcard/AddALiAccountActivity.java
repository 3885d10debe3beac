/*
 * Add screen with fields addAliName and addAliNo and the button addAliBtn. The generated view
 * binder fills these fields and sends button taps to click. initView sets the title, and
 * createPresenter and provideContentViewId give BaseActivity its presenter and the activity_addali
 * layout.
 */
package com.ys.txedriver.ui.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.ui.bankcard.presenter.AddALiAccountPresenter;
import com.ys.txedriver.ui.bankcard.view.AddALiAccountView;

public class AddALiAccountActivity extends BaseActivity<AddALiAccountView, AddALiAccountPresenter> implements AddALiAccountView {
    EditText addAliName;
    EditText addAliNo;
    Button addAliBtn;

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("添加支付宝");
    }

    @Override
    protected AddALiAccountPresenter createPresenter() {
        return new AddALiAccountPresenter(this);
    }


    public void click(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_addali;
    }
}
