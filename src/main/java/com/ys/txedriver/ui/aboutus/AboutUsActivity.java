/*
 * Shows the about screen: the app version and a QR image whose URL comes from the server. initView
 * sets the toolbar and title, fills the version label and asks the presenter for the download
 * info. The presenter calls getdownlaodurlSucc on the main thread, and that method loads
 * rider_down_qrcode into aboutUsRCodeImg with Glide. BaseActivity builds the presenter through
 * createPresenter and inflates the layout named by provideContentViewId.
 */
package com.ys.txedriver.ui.aboutus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.DownloadBean;
import com.ys.txedriver.ui.aboutus.presenter.AboutUsPresenter;
import com.ys.txedriver.ui.aboutus.view.AboutUsView;
import com.ys.txedriver.utils.StatusBarUtils;
import com.ys.txedriver.utils.UIUtils;

public class AboutUsActivity extends BaseActivity<AboutUsView, AboutUsPresenter> implements AboutUsView {
    ImageView aboutUsLogo;
    TextView aboutUsVersion;
    ImageView aboutUsRCodeImg;

    @Override
    public void init() {
        super.init();
        // The status bar style is applied 10 ms later through the main looper, not directly inside
        // init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AboutUsActivity.this, false, true);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarImgAndBg(R.mipmap.icon_backwhite, getResources().getColor(R.color.black));
        setActivityTitle("关于我们", R.color.white);
        // For a version name of "1.2.0", the label reads "v1.2.0".
        String versionName = UIUtils.getLocalVersionName(this) + "";
        aboutUsVersion.setText("v" + versionName);
        mPresenter.getdownloadUrl();


    }

    private void createQRCode(String str) {

        new Thread(() -> {
            Bitmap bitmap = CodeUtils.createQRCode(str, 300, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_tablogo));
            runOnUiThread(() -> {
                aboutUsRCodeImg.setImageBitmap(bitmap);
            });
        }).start();
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }


    @Override
    public void getdownlaodurlSucc(DownloadBean bean) {
        Glide.with(this).load(bean.getData().getRider_down_qrcode()).into(aboutUsRCodeImg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_aboutus;
    }
}
