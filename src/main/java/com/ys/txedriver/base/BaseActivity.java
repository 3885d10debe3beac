/*
 * Base for screens that pair with a presenter. onCreate reads the intent extras into a non-null
 * bundle, runs init, then creates and attaches the presenter. It then inflates the subclass layout
 * into the content frame of a shared toolbar layout, binds views with ButterKnife and calls
 * initView. Subclasses supply the presenter and layout id and share the toolbar helpers,
 * navigation helpers and one reusable waiting dialog. onDestroy hides the dialog and detaches the
 * presenter before the platform teardown.
 */
package com.ys.txedriver.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ys.txedriver.R;
import com.ys.txedriver.ui.web.WebViewActivity;

/**
 * The cast to V in onCreate is unchecked, so each subclass must itself implement V or the
 * presenter gets a wrongly typed view.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {
    protected T mPresenter;
    protected BaseActivity mActivity;
    protected Bundle bundle;

    private View baseToolBar;
    private ImageView baseBack;
    private TextView baseTitle;
    private TextView baseRight;
    private Dialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        bundle = getIntent().getExtras();
        // An empty Bundle replaces missing extras so subclasses can read bundle without null
        // checks.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // init runs before the presenter exists and before any layout is set, so it must not touch
        // views.
        init();
        mPresenter = createPresenter();
        // createPresenter may return null; such screens skip attach here and detach in onDestroy.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        setContentView(R.layout.activity_base);
        baseToolBar = findViewById(R.id.baseToolBar);
        baseBack = findViewById(R.id.baseBack);
        baseTitle = findViewById(R.id.baseTitle);
        baseRight = findViewById(R.id.baseRight);
        baseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout baseContent = findViewById(R.id.baseContent);
        // With attachToRoot true, the subclass layout goes inside baseContent. ButterKnife.bind
        // must come after this, or the subclass's view ids would not be found in the tree.
        LayoutInflater.from(this).inflate(provideContentViewId(), baseContent, true);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 在setContentView之前调用
     */
    public void init() {
    }

    /**
     * 在绑定控件之后调用
     */
    public void initView() {
    }

    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    public void hideBaseToolBar() {
        baseToolBar.setVisibility(View.GONE);
    }

    public void setActivityTitle(String title) {
        baseTitle.setText(title);
    }

    /**
     * colorRes is a color resource id resolved here, whereas setToolBarImgAndBg takes an already
     * resolved color value.
     */
    public void setActivityTitle(String title, int colorRes) {
        baseTitle.setText(title);
        baseTitle.setTextColor(getResources().getColor(colorRes));
    }

    public void setToolBarImgAndBg(int backImgRes, int bgColor) {
        baseBack.setImageResource(backImgRes);
        baseToolBar.setBackgroundColor(bgColor);
    }

    public void setToolBarBg() {
        baseToolBar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setRightTitle(String text, View.OnClickListener listener) {
        baseRight.setVisibility(View.VISIBLE);
        baseRight.setText(text);
        baseRight.setOnClickListener(listener);
    }

    public void jumpToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void jumpToActivityForBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void jumpToActivityAndClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // NEW_TASK with CLEAR_TASK empties the current task before cls starts, so back cannot
        // return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void jumpToWebViewActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void showWaitingDialog(String msg) {
        // No dialog is shown for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once and then reused; later calls only change its text.
        if (waitingDialog == null) {
            waitingDialog = new Dialog(this);
            waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitingDialog.setContentView(R.layout.dialog_waiting);
            waitingDialog.setCanceledOnTouchOutside(false);
        }
        TextView waitingText = waitingDialog.findViewById(R.id.waitingText);
        waitingText.setText(msg);
        // A null or empty msg hides the text line, leaving just the dialog layout.
        waitingText.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }

    public void hideWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown, then the presenter's weak reference is cleared.
        hideWaitingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
