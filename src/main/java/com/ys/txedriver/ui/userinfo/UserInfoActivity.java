/*
 * Shows a user profile screen. initView fires two independent requests through UserInfoPresenter,
 * and each result comes back on its own view callback that fills a separate set of widgets.
 * getinfoSucc writes three styled statistic blocks, and getUserInfoSucc loads the avatar and fills
 * name, phone and creation time. Because the two callbacks touch different views, they may arrive
 * in either order.
 */
package com.ys.txedriver.ui.userinfo;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.InformationBean;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.ui.userinfo.presenter.UserInfoPresenter;
import com.ys.txedriver.ui.userinfo.view.UserInfoView;
import com.ys.txedriver.weight.LineBreakLayout;
import com.ys.txedriver.weight.RoundImageView;

public class UserInfoActivity extends BaseActivity<UserInfoView, UserInfoPresenter> implements UserInfoView {


    /**
     * These fields are assigned by UserInfoActivity$$ViewBinder, which finds each view by the id
     * of the same name.
     */
    RoundImageView userinfoHeadIcon;
    TextView userinfoNickName;
    TextView userinfoFrom;
    TextView userinfoSatisfaction;
    TextView userinfoDistance;
    TextView userinfoInTime;
    LineBreakLayout userinfoEvaluate;
    TextView userinfoAllEvaluate;
    TextView userinfoCreateTime;
    TextView userinfoMobile;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("");
        // Both requests start together, but only getInfoData shows the waiting dialog, so the
        // profile fields may fill in before or after that dialog closes.
        mPresenter.getInfoData();
        mPresenter.getUserInfo();
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void getinfoSucc(InformationBean bean) {
        // Each block is two spans in one TextView: a grey label ended by two newlines, then a
        // darker value, both at size 13 with the dp flag set. For example, evaluates 98 shows the
        // label, a blank line, then 98%.
        userinfoSatisfaction.setText(new SpanUtils().
                append("顾客满意率" + "\n\n").
                setFontSize(13, true).setForegroundColor(Color.parseColor("#777575")).
                append(bean.getData().getEvaluates() + "%").
                setFontSize(13, true).setForegroundColor(Color.parseColor("#4E4E4E")).
                create());
        // The distance is appended exactly as returned, with no unit or percent sign added, unlike
        // the other two blocks.
        userinfoDistance.setText(new SpanUtils().
                append("送货总里程" + "\n\n").
                setFontSize(13, true).setForegroundColor(Color.parseColor("#777575")).
                append(bean.getData().getDistance()).
                setFontSize(13, true).setForegroundColor(Color.parseColor("#4E4E4E")).
                create());
        userinfoInTime.setText(new SpanUtils().
                append("配送准时率" + "\n\n").
                setFontSize(13, true).setForegroundColor(Color.parseColor("#777575")).
                append(bean.getData().getPunctuality() + "%").
                setFontSize(13, true).setForegroundColor(Color.parseColor("#4E4E4E")).
                create());
    }

    @Override
    public void getUserInfoSucc(UserInfoBean userInfoBean) {
        // Glide loads the avatar URL asynchronously into the round image view, bound to this
        // activity's lifecycle through with(this).
        Glide.with(this).load(userInfoBean.getData().getAva_url()).into(userinfoHeadIcon);
        userinfoNickName.setText(userInfoBean.getData().getName());
        userinfoMobile.setText(userInfoBean.getData().getPhone());
        userinfoCreateTime.setText(userInfoBean.getData().getCreate_time());

    }
}
