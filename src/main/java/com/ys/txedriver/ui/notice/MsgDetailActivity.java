/*
 * Displays one notice. initView sets the title bar text, looks up the two text views and fills
 * them from the intent's "title" and "content" string extras. The screen has no presenter and uses
 * the activity_msgdetail layout.
 */
package com.ys.txedriver.ui.notice;

import android.widget.TextView;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;

/**
 * Shows one notice: the "title" and "content" extras put by AllMsgFragment.
 */
public class MsgDetailActivity extends BaseActivity {

    TextView msgDetailTitle;
    TextView msgDetailContent;

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("通知详情");
        msgDetailTitle = findViewById(R.id.msgDetailTitle);
        msgDetailContent = findViewById(R.id.msgDetailContent);
        // A missing extra gives null, which a TextView shows as empty text.
        msgDetailTitle.setText(getIntent().getStringExtra("title"));
        msgDetailContent.setText(getIntent().getStringExtra("content"));
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msgdetail;
    }
}
