/*
 * Collects feedback text, an optional contact and an optional picture, then sends them through
 * FeedBackPresenter. The submit button checks the text; if a picture was chosen it first asks the
 * presenter to upload it, and uploadsucess then submits with the returned address. feedbackSucc
 * shows the message and closes the screen. Picking a picture opens the gallery picker, whose
 * result arrives in onActivityResult and sets imageFile.
 */
package com.ys.txedriver.ui.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.UpLoadBean;
import com.ys.txedriver.ui.feedback.presenter.FeedBackPresenter;
import com.ys.txedriver.ui.feedback.view.FeedBackView;
import com.ys.txedriver.utils.GlideEngine;
import com.ys.txedriver.utils.UIUtils;

import java.io.File;
import java.util.List;

/**
 * Feedback screen: text, contact and an optional picture. A chosen picture is uploaded first and
 * its address is sent with the feedback.
 */
public class FeedBackActivity extends BaseActivity<FeedBackView, FeedBackPresenter> implements FeedBackView {

    /**
     * Assigned by FeedBackActivity$$ViewBinder, which sets these package-visible fields directly.
     */
    EditText feedbackEt;
    EditText feedbackContactEt;
    ImageView feedbackImg;
    Button feedbackBtn;

    /**
     * Null until a picture is picked; after that it stays set until the screen closes, and a later
     * pick replaces it.
     */
    File imageFile;

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("意见反馈");
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.feedbackImg:
                // The picker allows exactly one image, permits the camera and compresses the
                // result, which returns under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isMaxSelectEnabledMask(true)
                        .imageSpanCount(4)
                        .isCompress(true)
                        .selectionData(null)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.feedbackBtn:
                // Text of only spaces counts as empty after trim; the contact field is not
                // checked.
                if (feedbackEt.getText().toString().trim().isEmpty()) {
                    UIUtils.showToast("请输入反馈内容");
                    return;
                }
                if (imageFile != null) {
                    // submit follows in uploadsucess with the uploaded address
                    mPresenter.uploadimg(imageFile);
                } else {
                    // With no picture, the feedback goes out at once with an empty image value.
                    submit("");
                }
                break;
        }
    }

    /**
     * Fields are read at call time, so after an upload the text as it stands when uploadsucess
     * runs is sent.
     */
    private void submit(String image) {
        mPresenter.submit(feedbackEt.getText().toString().trim(), feedbackContactEt.getText().toString().trim(), image);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves imageFile as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = selectList.get(0);
            // The compressed copy is used, matching isCompress(true) in the picker setup.
            imageFile = new File(localMedia.getCompressPath());
            Glide.with(this).load(imageFile).into(feedbackImg);
        }
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void uploadsucess(UpLoadBean bean) {
        // Second step of a submit with a picture: the uploaded image's full address goes with the
        // text.
        submit(bean.getImage_o_full());
    }

    @Override
    public void feedbackSucc(String message) {
        UIUtils.showToast(message);
        finish();
    }
}
