/*
 * Settings screen. Each row opens a sub-screen or a web page, runs a version check, or logs out,
 * and one click method dispatches them all by id. On start it shows the app version and sets the
 * sound switch from the stored "is_sound" flag. A switch change goes to SettingPresenter, whose
 * setSucc callback stores the confirmed state. The version check POSTs the token and platform
 * through UpdateAppManager, turns the JSON reply into an UpdateAppBean in parseJson, and shows the
 * library's dialog when the server's version code is higher.
 */
package com.ys.txedriver.ui.setting;

import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.service.LocationService;
import com.ys.txedriver.service.SocketService;
import com.ys.txedriver.ui.aboutus.AboutUsActivity;
import com.ys.txedriver.ui.changemobile.ChangeMobileActivity;
import com.ys.txedriver.ui.feedback.FeedBackActivity;
import com.ys.txedriver.ui.login.LoginActivity;
import com.ys.txedriver.ui.orderset.OrderSetActivity;
import com.ys.txedriver.ui.setting.presenter.SettingPresenter;
import com.ys.txedriver.ui.setting.view.SettingView;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.OkGoUpdateHttpUtil;
import com.ys.txedriver.utils.StatusBarUtils;
import com.ys.txedriver.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity<SettingView,SettingPresenter>implements SettingView{


    /**
     * These fields are assigned by SettingActivity$$ViewBinder.bind and set to null again by its
     * unbind.
     */
    TextView settingOrderSet;
    TextView settingCallMobile;
    RelativeLayout settingCallMobileRe;
    TextView settingLoginMobile;
    TextView settingChangeLoginPwd;
    TextView settingFeedBack;
    TextView settingAboutUs;
    TextView settingCheckVersion;
    RelativeLayout settingCheckVersionRe;
    TextView settingLoginOut;
    Switch settingSwitch;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        super.init();
        // The status bar call is posted with a 10 ms delay, so it runs on a later turn of the main
        // looper, after init and the rest of the current setup have returned.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                StatusBarUtils.setStatusBar(SettingActivity.this,false,true);

            }}, 10);
    }

    @Override
    public void initView() {
        super.initView();

        setToolBarImgAndBg(R.mipmap.icon_backwhite, getResources().getColor(R.color.black));
        setActivityTitle("设置",R.color.white);
        // String concatenation means a null version name shows as "null" instead of throwing.
        String versionName=UIUtils.getLocalVersionName(this)+"";
        settingCheckVersion.setText("v"+versionName);

        // Stored "0" means sound on, the encoding setSucc writes. An empty value, as before any
        // save, also means on. Any other non-empty value, such as "1", leaves the switch off.
        String is_sound =Constants.getData("is_sound");
        if(is_sound.isEmpty()){
            settingSwitch.setChecked(true);
        }else {
            if (is_sound.equals("0")){
                settingSwitch.setChecked(true);

            }else {
                settingSwitch.setChecked(false);

            }

        }

        // The listener is attached after setChecked above, so restoring the saved state does not
        // trigger a save.
        settingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Constants.setData("isSound",isChecked+"");
                // The presenter reports success through setSucc, which stores the flag that the
                // next initView reads.
                mPresenter.saveVoiceState(isChecked);
            }
        });
    }

    /**
     * Ids not listed here fall through the switch and do nothing.
     */
    public void click (View v){
        switch (v.getId()){

            case R.id.settingOrderSet:

                jumpToActivity(OrderSetActivity.class);
                break;
            case R.id.settingLoginMobile:
                jumpToActivity(ChangeMobileActivity.class);
                break;
            case R.id.settingChangeLoginPwd:

                jumpToActivity(ChangeLoginPwdActivity.class);
                break;
            case R.id.settingFeedBack:

                jumpToActivity(FeedBackActivity.class);
                break;
            case R.id.settingAboutUs:

                jumpToActivity(AboutUsActivity.class);
                break;

            // Only the version row's container runs the check; the version label has no listener.
            case R.id.settingCheckVersionRe:
                showupdate();
                break;
            // Logout makes no server call here. It stops the location and socket services, clears
            // stored data and opens the login screen with jumpToActivityAndClearTop.
            case R.id.settingLoginOut:
                LocationService.stopService(this);
                SocketService.stopService(this);
                Constants.clear();
                jumpToActivityAndClearTop(LoginActivity.class);

                break;

            case R.id.settingName:
                jumpToActivity(SettingNameActivity.class);
                break;
            // Both document rows open the same page endpoint with a different type parameter and a
            // title for the web view.
            case R.id.settingXY:
                jumpToWebViewActivity("https://www.driver.example/index.php?s=/Index/wenben/type/psd_yhxy","用户协议");
                break;
            case R.id.settingZC:
                jumpToWebViewActivity("https://www.driver.example/index.php?s=/Index/wenben/type/psd_yszc","隐私政策");
                break;
        }

    }


    /**
     * A new update manager is built on each tap. The request is a POST with the stored token and
     * the platform type, and the target path is the external storage root.
     */
    private void showupdate(){
        String url = "https://www.driver.example//index.php?s=/Apiindex/rider_app_version";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        Map<String ,String>map = new HashMap<>();
        map.put("token", Constants.getData("token"));
        map.put("type", "android");
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl(url)
                .setPost(true)
                .setParams(map)
                .setTopPic(R.mipmap.top_8)
                .setThemeColor(0xffffac5d)
                .setTargetPath(path)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    // Cancelling the update notice needs no extra handling.
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean) {

                    }
                })
                .build()
                .checkNewApp(new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // If a required field is missing, the JSONException is caught and the bean
                        // says there is no update.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject jsonObjectData = (JSONObject) jsonObject.get("data");
                            // is_must, url and text use getInt and getString, which throw when the
                            // key is missing. version uses optInt and optString, which fall back
                            // to 0 and an empty string, so a missing version never counts as
                            // newer.
                            int is_must = jsonObjectData.getInt("is_must");
                            int localVersion = UIUtils.getLocalVersion(SettingActivity.this);
                            String isVersionUpdate;
                            int serviceVersion = jsonObjectData.optInt("version");
                            // Only a newer version code on the server counts. For example, local 12
                            // against "13" gives Yes, and against "12" or "11" gives No.
                            if(serviceVersion > localVersion){
                                isVersionUpdate="Yes";
                            }else {
                                isVersionUpdate ="No";
                            }
                            // The server's version text is shown as the new version, but the
                            // numeric compare above decides Yes or No. An is_must of exactly 1
                            // makes the update mandatory; 0 or 2 leave it optional.
                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate(isVersionUpdate)
                                    //（必须）新版本号，
                                    .setNewVersion(jsonObjectData.optString("version"))
                                    //（必须）下载地址
                                    .setApkFileUrl(jsonObjectData.getString("url"))
                                    //是否强制更新
                                    .setConstraint(is_must==1)
                                    //更新内容
                                    .setUpdateLog(jsonObjectData.getString("text"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Without its address or text there is nothing to offer.
                            updateAppBean.setUpdate("No");
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                       // The library calls this when parseJson reported Yes, and the dialog shows
                       // the bean's update log and download address.
                       updateAppManager.showDialogFragment();
                    }

                    /**
                     * 网络请求之前
                     */
                    @Override
                    public void onBefore() {
                        // The waiting dialog covers the whole check: it is shown here and hidden
                        // in onAfter.
                        showWaitingDialog("加载中...");
                    }

                    /**
                     * 网路请求之后
                     */
                    @Override
                    public void onAfter() {
                        hideWaitingDialog();
                    }

                    /**
                     * 没有新版本
                     */
                    @Override
                    protected void noNewApp(String error) {
                        // Nothing is added to the library's default behaviour when there is no
                        // newer version.
                        super.noNewApp(error);
                    }
                });
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);

    }

    /**
     * true is stored as "0" and false as "1", matching what initView reads. Turning sound off
     * stores "1", so the switch shows off the next time this screen opens.
     */
    @Override
    public void setSucc(String msg,boolean isSound) {
        // The presenter's message is shown as given.
        UIUtils.showToast(msg);

        Constants.setData("is_sound",isSound?"0":"1");

    }
}
