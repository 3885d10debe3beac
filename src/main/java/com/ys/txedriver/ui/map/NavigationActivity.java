/*
 * Runs turn-by-turn ride navigation between two points passed in the launching intent. initView
 * reads the coordinates and registers this activity with the shared AMapNavi instance. Once the
 * engine reports it is ready, onInitNaviSuccess asks for a ride route, and onCalculateRouteSuccess
 * starts GPS navigation on it. The lifecycle methods forward to the navigation view, and onDestroy
 * stops and destroys the engine. Cancelling from the navigation view closes the activity.
 */
package com.ys.txedriver.ui.map;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;

public class NavigationActivity extends BaseActivity implements AMapNaviViewListener, AMapNaviListener, ParallelRoadListener {
    AMapNaviView naviView;
    /**
     * Start point read from the intent; a missing extra leaves 0.0.
     */
    double mylat,mylon;
    /**
     * Destination, read from the intent the same way.
     */
    double tolat,tolon;
    /**
     * Shared engine set in initView and used by the callbacks and by onDestroy.
     */
    protected AMapNavi mAMapNavi;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation view gets each activity lifecycle call forwarded, as AMap map views
        // require.
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // naviView is used right after super.onCreate, so it must already be bound when that call
        // returns; the saved state goes to the view before the listener is set.
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        naviView.setNaviMode(0);
    }

    @Override
    public void initView() {
        super.initView();
        hideBaseToolBar();
        mylat =getIntent().getDoubleExtra("mylat",0.0);
        mylon=getIntent().getDoubleExtra("mylon",0.0);
        tolat =getIntent().getDoubleExtra("tolat",0.0);
        tolon=getIntent().getDoubleExtra("tolon",0.0);
        Log.e("mylat",mylat+":"+mylon+";"+tolat+":"+tolon);

        // The application context is passed, so the shared instance does not hold on to this
        // activity.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // Registering here is what makes onInitNaviSuccess and the route callbacks reach this
        // activity.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.addParallelRoadListener(this);
        // Built-in voice is turned off and onGetNavigationText does nothing, so guidance runs
        // without spoken prompts.
        mAMapNavi.setUseInnerVoice(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //实现导航界面销毁
        naviView.onDestroy();
        //同步销毁当前路径导航
        this.mAMapNavi.stopNavi();
        mAMapNavi.destroy();//销毁当前导航，解绑监听内容
    }

    /**
     * Empty overrides like this one only satisfy the listener interfaces; the events they report
     * cause no action.
     */
    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus aMapNaviParallelRoadStatus) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviCancel() {
        // Cancelling in the view closes this screen; onDestroy then stops and destroys the engine.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {
        Log.d("wlx", "导航页面加载成功");
        Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    /*
     *they are used for error and  calculate result
     */
//初始化导航失败
    @Override
    public void onInitNaviFailure() {
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();

    }
//初始化导航完成
    @Override
    public void onInitNaviSuccess() {
        // The route is requested only once the engine reports it is ready, from mylat, mylon to
        // tolat, tolon.
        mAMapNavi.calculateRideRoute(new NaviLatLng(mylat, mylon),new NaviLatLng(tolat, tolon));
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {


    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }
//路径规划完成
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Starts real GPS guidance, not emulation, on the route just calculated.
        mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {


    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }
}
