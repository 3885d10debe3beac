/*
 * Serves as the main screen of the driver app: a tabbed pager of order lists, a side drawer with
 * the profile, an online, busy or offline switch and links to other screens. Once the views are
 * bound, initView wires the status radio group, builds the pager and starts the permission check,
 * the socket service, the support-number fetch and the update check. Data comes back through
 * MainView callbacks from MainPresenter and through EventBus subscriptions that follow location
 * fixes, socket binding and refresh requests. The fields status, mobile and isFirst are state
 * shared between these callbacks, and the EventBus registration in initView is paired with the
 * unregistration in onDestroy.
 */
package com.ys.txedriver.ui.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.bean.CollectMobileBean;
import com.ys.txedriver.bean.OrderCountsBean;
import com.ys.txedriver.bean.ReflushOrderBean;
import com.ys.txedriver.bean.UpLoadBean;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.event.BindClientEvent;
import com.ys.txedriver.event.LocationEvent;
import com.ys.txedriver.event.ReflushEvent;
import com.ys.txedriver.event.ReflushNewOrderEvent;
import com.ys.txedriver.service.LocationService;
import com.ys.txedriver.service.SocketService;
import com.ys.txedriver.ui.main.adapter.MainAdapter;
import com.ys.txedriver.ui.main.fragment.FragmentFactory;
import com.ys.txedriver.ui.main.fragment.NewOrderFragment;
import com.ys.txedriver.ui.main.fragment.WaitArriveFragment;
import com.ys.txedriver.ui.main.fragment.WaitGetFragment;
import com.ys.txedriver.ui.main.presenter.MainPresenter;
import com.ys.txedriver.ui.main.view.MainView;
import com.ys.txedriver.ui.map.AllOrderMapActivity;
import com.ys.txedriver.ui.mystatistics.MyStatisticsActivity;
import com.ys.txedriver.ui.mywallet.MyWalletActivity;
import com.ys.txedriver.ui.notice.NoticeMsgActivity;
import com.ys.txedriver.ui.orderstatistics.OrderStatisticsActivity;
import com.ys.txedriver.ui.setting.SettingActivity;
import com.ys.txedriver.ui.userinfo.UserInfoActivity;
import com.ys.txedriver.utils.AMapLocationHelper;
import com.ys.txedriver.utils.Constants;
import com.ys.txedriver.utils.GlideEngine;
import com.ys.txedriver.utils.OkGoUpdateHttpUtil;
import com.ys.txedriver.utils.StatusBarUtils;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.MyViewPager;
import com.ys.txedriver.weight.RoundImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Acts as both the presenter's view and the EasyPermissions callback target, so permission results
 * and server results arrive as methods on this class.
 */
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.mainUserInfoImg)
    ImageView mainUserInfoImg;
    @Bind(R.id.mainAddImg)
    ImageView mainAddImg;
    @Bind(R.id.mainTab)
    SlidingTabLayout mainTab;
    @Bind(R.id.mainVp)
    MyViewPager mainVp;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.mainView)
    View mainView;
    @Bind(R.id.mainHeadIcon)
    RoundImageView mainHeadIcon;
    @Bind(R.id.mainMobile)
    TextView mainMobile;
    @Bind(R.id.mainNickName)
    TextView mainNickName;
    @Bind(R.id.linearlayout)
    LinearLayout linearlayout;
    @Bind(R.id.nav_view)
    NavigationView navView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.mainOnLine)
    RadioButton mainOnLine;
    @Bind(R.id.mainBusy)
    RadioButton mainBusy;
    @Bind(R.id.mainOffLine)
    RadioButton mainOffLine;
    @Bind(R.id.mainRG)
    RadioGroup mainRG;
    @Bind(R.id.mainOrderStatistics)
    TextView mainOrderStatistics;
    @Bind(R.id.mainMyStatistics)
    TextView mainMyStatistics;
    @Bind(R.id.mainNoticeCenter)
    TextView mainNoticeCenter;
    @Bind(R.id.mainSetting)
    TextView mainSetting;

    /**
     * Taken from FragmentFactory in initView; only newOrderFragment is used later, by the
     * new-order refresh event.
     */
    NewOrderFragment newOrderFragment;
    WaitGetFragment waitGetFragment;
    WaitArriveFragment waitArriveFragment;

    /**
     * Support phone number used by the popup's call entry; it stays empty until
     * getCollectMobileSucc fills it.
     */
    String mobile = "";
    /**
     * Online status code shared by the radio listener and getUserInfoSucc: "0" online, "1"
     * offline, "2" busy.
     */
    String status = "";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // Status bar styling runs 10 ms after init instead of inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MainActivity.this, false,true);
            }
        },10);

    }

    @Override
    public void initView() {
        super.initView();
        hideBaseToolBar();
        // Sizes mainView to the status bar height, so content below it starts under the status
        // bar.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = mainView.getLayoutParams();
        layoutParams.height = statusbarheight;
        mainView.setLayoutParams(layoutParams);
        // Registration here is paired with unregister in onDestroy; the subscriber methods below
        // receive nothing before initView runs.
        EventBus.getDefault().register(this);
        mainRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the server status code. An unmatched id, such as -1,
                // leaves status unchanged, and the previous code is still sent.
                switch (checkedId){
                    case R.id.mainOnLine:
                        status = "0";
                        break;
                    case R.id.mainOffLine:
                        status = "1";
                        break;
                    case R.id.mainBusy:
                        status = "2";
                        break;
                }
                // This also fires when getUserInfoSucc checks a different button, so a status
                // loaded from the server is sent back once. Checking the button that is already
                // checked does not fire it.
                mPresenter.changeStatus(status);
            }
        });
        MainAdapter mainAdapter = new MainAdapter(getSupportFragmentManager());
        mainVp.setAdapter(mainAdapter);
        // The limit equals the tab count, so every page's fragment stays alive while the user
        // switches tabs.
        mainVp.setOffscreenPageLimit(Constants.sMainItems.length);
        // Tab titles come from the same Constants.sMainItems array, so the tab count and the page
        // limit stay equal.
        mainTab.setViewPager(mainVp,Constants.sMainItems);
        UIUtils.setIconWeightRg(mainOnLine);
        UIUtils.setIconWeightRg(mainBusy);
        UIUtils.setIconWeightRg(mainOffLine);
        // The fragment references are fetched after the adapter is set.
        newOrderFragment = FragmentFactory.getInstance().getNewOrderFragment();
        waitGetFragment = FragmentFactory.getInstance().getWaitGetFragment();
        waitArriveFragment = FragmentFactory.getInstance().getWaitArriveFragment();
        /**
         * 检查权限
         */
        checkpresiion();
        /**
         * 连接websocket
         */
        SocketService.startService(this);
        /**
         * 获取客服电话
         */
        mPresenter.getCollectMobile();
        /**
         * 版本更新
         */
        showupdate();

    }

    /**
     * 检查权限
     */
    private void checkpresiion() {
        // Request code 100 here is the one onPermissionsDenied checks before it shows the settings
        // dialog.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            setLocation();
        } else {
            EasyPermissions.requestPermissions(this, "需要当前位置来获取信息", 100, perms);
        }
    }

    /**
     * 版本更新
     */
    private void showupdate() {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache dir is used for the download instead.
        File appsaveDir = getExternalCacheDir();
        if (appsaveDir == null) {
            appsaveDir = getCacheDir();
        }
        String appsavePath = appsaveDir.getAbsolutePath();
        HashMap<String, String> params = new HashMap<>();
        // The saved login token is sent with each update check.
        params.put("token", Constants.getData("token"));
        params.put("type", "android");

        UpdateAppManager manager = new UpdateAppManager.Builder().setActivity(this).setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl("https://www.delivery.example//index.php?s=/Apiindex/rider_app_version")
                .setPost(true).setParams(params).setTopPic(R.mipmap.top_8).setThemeColor(0xffffac5d)
                .setTargetPath(appsavePath).
                        setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                            @Override
                            public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {

                            }
                        }).build();
        // onBefore and onAfter wrap the request, showing and then hiding the waiting dialog.
        manager.checkNewApp(new UpdateCallback() {
            @Override
            public void onBefore() {
                showWaitingDialog("加载中...");
            }

            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject jsonObjectdata = (JSONObject) jsonObject.get("data");
                    // getInt and getString throw JSONException when a key is missing, so a reply
                    // without is_must, url or text falls into the catch below.
                    int is_must = jsonObjectdata.getInt("is_must");
                    // For example, a server version of 12 against a local version code of 11 gives
                    // "Yes", and 11 against 11 gives "No". A missing version reads as 0 through
                    // optInt, which gives "No".
                    int localVersion = UIUtils.getLocalVersion(MainActivity.this);
                    String result = "";
                    // Only a newer version code on the server is an update.
                    if (jsonObjectdata.optInt("version") > localVersion) {
                        result = "Yes";
                    } else {
                        result = "No";
                    }

                    // Only is_must equal to 1 makes the update mandatory; any other value lets the
                    // user cancel it.
                    updateAppBean
                            //（必须）是否更新Yes,No
                            .setUpdate(result)
                            //（必须）新版本号，
                            .setNewVersion(jsonObjectdata.optString("version"))
                            //（必须）下载地址
                            .setApkFileUrl(jsonObjectdata.getString("url"))
                            //是否强制更新
                            .setConstraint(is_must==1)
                            //更新内容
                            .setUpdateLog(jsonObjectdata.getString("text"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Without its address or text there is nothing to offer.
                    updateAppBean.setUpdate("No");
                }
                return updateAppBean;
            }
            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // The update dialog is shown only when the library reports a new version, which
                // follows from setUpdate("Yes") in parseJson.
                updateAppManager.showDialogFragment();
            }
            @Override
            protected void noNewApp(String error) {
                super.noNewApp(error);
            }
            @Override
            public void onAfter() {
                hideWaitingDialog();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // EventBus is unregistered and the socket service is stopped here, undoing the setup in
        // initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SocketService.stopService(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the profile and the status radio buttons are
        // reloaded each time.
        super.onResume();
        /**
         * 获取个人信息
         */
        mPresenter.getUserInfo();
        /**
         * 获取订单数量
         */
        if (AMapLocationHelper.getLastKnownLocation(MyApp.getContext())!=null){
            // Order counts are requested only once a last known location exists. Before the first
            // fix, the first LocationEvent makes the request instead.
            mPresenter.getOrderCounts();
        }
    }

    @OnClick({R.id.mainUserInfoImg, R.id.mainAddImg,  R.id.constraintlayout, R.id.mainHeadIcon, R.id.mainMyWallet, R.id.mainOrderStatistics, R.id.mainMyStatistics, R.id.mainNoticeCenter, R.id.mainSetting,R.id.textview})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.mainUserInfoImg:
                // The same icon toggles the left drawer open or closed.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.mainAddImg:
                // The popup hangs below and to the left of the tapped icon, shifted right by 80%
                // of the icon's width; for a 100 px wide icon that is 80 px.
                QuickPopupBuilder.with(this).contentView(R.layout.pop_drawdown)
                        .config(new QuickPopupConfig().backgroundColor(Color.TRANSPARENT).gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .withClick(R.id.popCallLL, onClickListener, true)
                                .withClick(R.id.popZDLL, onClickListener, true)
                                .offsetX((int) (view.getWidth() * 0.8f))
                                .allowInterceptTouchEvent(false)).show(view);

                break;
            case R.id.constraintlayout:
                jumpToActivity(UserInfoActivity.class);
                break;
            case R.id.mainHeadIcon:
                // Opens a single-image picker with a camera option and compression. The result
                // returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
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
            case R.id.mainOrderStatistics:
                jumpToActivity(OrderStatisticsActivity.class);
                break;
            case R.id.mainMyStatistics:
                jumpToActivity(MyStatisticsActivity.class);
                break;
            case R.id.mainNoticeCenter:
                jumpToActivity(NoticeMsgActivity.class);
                break;
            case R.id.mainMyWallet:
                jumpToActivity(MyWalletActivity.class);
                break;
            case R.id.mainSetting:
                jumpToActivity(SettingActivity.class);
                break;
            case R.id.textview:
                jumpToWebViewActivity("https://www.delivery.example/index.php?s=/Index/wenben/type/psd_xygz","配送端协议与规则");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Exactly one image can be picked, so only the first entry is read. Its compressed
                // file is uploaded because the picker was opened with compression on.
                LocalMedia localMedia = selectList.get(0);
                File file = new File(localMedia.getCompressPath());
                // The upload result arrives in uploadsucess, which then sets the uploaded image as
                // the head image.
                mPresenter.uploadimg(file);
            }
        }
    }

    /**
     * Handles the two entries of the popup opened by mainAddImg.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.popZDLL:
                    jumpToActivity(AllOrderMapActivity.class);
                    break;
                case R.id.popCallLL:
                    // Dials the number from getCollectMobileSucc, which is still empty if that
                    // call has not returned.
                    UIUtils.call(MainActivity.this, mobile);
                    break;
            }
        }
    };

    /**
     * 展示数据
     *
     * @param bean
     */
    @Override
    public void getUserInfoSucc(UserInfoBean bean) {
        // Profile values are saved through Constants.setData so that other screens can read them.
        Constants.setData("money",bean.getData().getMoney());
        Constants.setData("name",bean.getData().getName());
        Constants.setData("nickname",bean.getData().getNickname());
        Constants.setData("password",bean.getData().getPassword());
        Glide.with(this).load(bean.getData().getAva_url()).into(mainHeadIcon);
        mainNickName.setText(bean.getData().getName());
        mainMobile.setText(bean.getData().getPhone());
        // Checks the button that matches the server code; a code other than "0", "1" or "2" leaves
        // the radio group as it is.
        status = bean.getData().getOnline_status();
        if (status.equals("0")){
            mainOnLine.setChecked(true);
        }else if (status.equals("1")){
            mainOffLine.setChecked(true);
        }else if (status.equals("2")){
            mainBusy.setChecked(true);
        }
        bean.getData().getStatus();
    }

    /**
     * 获取到自己绑定订单数量逻辑
     *
     * @param bean
     */
    @Override
    public void getordercountSucc(OrderCountsBean bean) {
        // Tabs 0, 1 and 2 show the counts from getXin, getQu and getSong. A count of 0 hides that
        // tab's badge, and any other count is shown on it.
        if (bean.getData().getXin() == 0) {
            mainTab.hideMsg(0);
        } else {
            mainTab.showMsg(0, bean.getData().getXin());
            // Any count of 10 or more gets the same badge margin of -5 and 5; counts from 1 to 9
            // keep the default margin.
            if (bean.getData().getXin() >= 10 && bean.getData().getXin() < 100) {
                mainTab.setMsgMargin(0, -5, 5);
            } else if (bean.getData().getXin() >= 100) {
                mainTab.setMsgMargin(0, -5, 5);
            }
        }
        if (bean.getData().getQu() == 0) {
            mainTab.hideMsg(1);
        } else {
            mainTab.showMsg(1, bean.getData().getQu());
            if (bean.getData().getQu() >= 10 && bean.getData().getQu() < 100) {
                mainTab.setMsgMargin(1, -5, 5);
            } else if (bean.getData().getQu() >= 100) {
                mainTab.setMsgMargin(1, -5, 5);
            }
        }
        if (bean.getData().getSong() == 0) {
            mainTab.hideMsg(2);
        } else {
            mainTab.showMsg(2, bean.getData().getSong());
            if (bean.getData().getSong() >= 10 && bean.getData().getSong() < 100) {
                mainTab.setMsgMargin(2, -5, 5);
            } else if (bean.getData().getSong() >= 100) {
                mainTab.setMsgMargin(2, -5, 5);
            }
        }
    }

    @Override
    public void setStatusSucc(String result) {
        // After a status change the profile is fetched again, so the radio buttons match what the
        // server stored.
        mPresenter.getUserInfo();
    }

    /**
     * 上传图像
     *
     * @param bean
     */
    @Override
    public void uploadsucess(UpLoadBean bean) {
        // Second step of the avatar change: the full URL of the uploaded image is sent as the new
        // head image.
        mPresenter.updateHeadImg(bean.getImage_o_full());

    }

    @Override
    public void getCollectMobileSucc(CollectMobileBean bean) {
        // Stores the support number that the popup's call entry dials.
        mobile = bean.getData();

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts location once the permission request granted permissions, the same path
        // checkpresiion takes when they are already held.
        setLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the location service, calls MyApp.exit and ends the process instead of
        // leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LocationService.stopService(this);
            MyApp.exit();
            System.exit(0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stays true until the first successful location fix, so the delayed refresh below runs only
     * once per activity instance.
     */
    boolean isFirst = true;

    /**
     * 定位eventbus
     *
     * @param locationEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(LocationEvent locationEvent) {
        // Only events with code 0 update the stored latitude and longitude; other codes are
        // ignored.
        if (locationEvent.getCode() == 0) {
            /**
             * 保存经纬度
             */
            Constants.setData("lat",locationEvent.getMapLocation().getLatitude()+"");
            Constants.setData("lon",locationEvent.getMapLocation().getLongitude()+"");
            // On the first fix, the order counts are fetched and ReflushOrderBean is posted 1000
            // ms later, after lat and lon have been saved.
            if (isFirst) {
                //获取订单数量
                isFirst = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getOrderCounts();
                        EventBus.getDefault().post(new ReflushOrderBean());
                    }
                }, 1000);
            }
        }

    }

    /**
     * 绑定ws
     *
     * @param bindClientEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindClientEvent(BindClientEvent bindClientEvent) {
        // Passes the client id carried by the socket's BindClientEvent to the presenter.
        mPresenter.bindClient(bindClientEvent.getClient_id());
    }

    @Override
    public void bindClientSucc(String result) {

    }

    /**
     * 刷新订单数量
     *
     * @param reflushEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reflushEventEvent(ReflushEvent reflushEvent) {
        // Any ReflushEvent re-requests the three tab badge counts.
        mPresenter.getOrderCounts();
    }

    /**
     * 刷新新订单列表
     *
     * @param reflushNewOrderEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reflushNewOrderEvent(ReflushNewOrderEvent reflushNewOrderEvent) {
        // The null check covers events that arrive before initView has fetched the fragment.
        if (newOrderFragment!=null){
            newOrderFragment.reflushLst();
        }
    }

    /**
     * 开启定位
     */
    private void setLocation() {
        // Location fixes from this service reach onDataSynEvent as LocationEvent.
        LocationService.startService(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results must be passed to EasyPermissions for onPermissionsGranted and
        // onPermissionsDenied to be called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the location request from checkpresiion, with code 100, leads to the dialog that
        // sends the user to the app settings.
        if (requestCode == 100)
            new AppSettingsDialog.Builder(this).setRationale("请打开定位权限，否则无法规划路线").setTitle("权限异常").build().show();
    }
}
