/*
 * Shows one delivery order to a rider: a map with shop and receiver markers and riding routes, the
 * order's money, goods and timeline, a countdown to the expected delivery time, and a bottom
 * action bar chosen by order status. initView builds the adapters, the route search and the
 * listeners. The first location fix (firstLocateSuccess) requests the order detail.
 * getOrderDetailSucc stores it in orderDetailBean, fills the views, inflates the action layout and
 * calls startRouteLine, which places markers and starts one or two asynchronous ride searches
 * whose shared callback draws each leg. The action buttons post a status change and close the
 * screen on success, and nearly every handler reads orderDetailBean.
 */
package com.ys.txedriver.ui.map;

import android.graphics.Color;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.base.BaseMapActivity;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.OrderDetailBean;
import com.ys.txedriver.bean.TimeBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.map.adapter.OrderMenuAdapter;
import com.ys.txedriver.ui.map.adapter.OrderStepAdapter;
import com.ys.txedriver.ui.map.presenter.OrderMapPresenter;
import com.ys.txedriver.ui.map.view.OrderMapView;
import com.ys.txedriver.utils.AMapUtil;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.MapContainer;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderMapActivity extends BaseMapActivity<OrderMapView, OrderMapPresenter> implements OrderMapView {
    private static final String TAG = "OrderMapActivity";
    /**
     * Filled in initView from the intent extra "oriderid" and sent as the id of the order-detail
     * request.
     */
    String oriderid = "";
    TextView mapGetShop;//取货商家名
    TextView mapGetAddress;//取货地址
    ImageView mapGetDH;
    TextView mapToName;//送达地址
    ImageView mapToAddressDH;
    RecyclerView mapMenuRecy;//商品列表
    OrderMenuAdapter orderMenuAdapter;
    TextView mapSendFee;//运费
    TextView mapRealPay;//实付
    TextView mapTotal;//总费用
    TextView mapDiscounts;//优惠
    TextView mapCopy;//复制单号
    TextView mapOrderNo;//订单号
    TextView mapOrderTime;//下单时间
    RecyclerView mapOrderStepRecy;//订单进程
    OrderStepAdapter orderStepAdapter;

    /**
     * Endpoints of the legs currently requested, rebuilt by startRouteLine and used as the span
     * that each drawn leg zooms the map to.
     */
    ArrayList<LatLng> allLines = new ArrayList<>();
    private RouteSearch routeSearch;
    /**
     * Each marker carries its own LatLng as its object, which showMarkers reads back.
     */
    private List<Marker> Markers = new ArrayList<>();
    LatLng shopLat, receLat;
    /**
     * The line drawn most recently. It is also held in navigationRoutLines, which is the list
     * clearNavigationLine actually walks.
     */
    private Polyline navigationRoutLine;
    private List<Polyline> navigationRoutLines = new ArrayList<>();
    TextView mapLessTime;
    CountdownView itemCountDown;
    TextView itemLastTime;
    LinearLayout itemTimeLL;
    MapContainer mapContainer;
    NestedScrollView scrollView;
    ImageView mapBack;
    ImageView mapReLocation;
    ImageView mapFeedBack;
    OrderDetailBean orderDetailBean;
    LinearLayout linearlayout;
    /**
     * Scratch list that showMarkers refills on each call.
     */
    ArrayList<LatLng> latLngs = new ArrayList<>();
    TextView mapLess;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sendmap;
    }


    @Override
    public void initView() {
        super.initView();
        hideBaseToolBar();
        AMapUtil.setResImg(R.mipmap.icon_location2, 20, 45);
        // The route search, marker icons and scroll container are set up before the location
        // check. The location fix is what eventually triggers the detail request and the route
        // search.
        oriderid = getIntent().getStringExtra("oriderid");
        // routeSearch and its listener must exist before showNavigation runs, because every ride
        // query is sent through them.
        initRoute();
        initBitmapDescriptor();
        // Hands the scroll view to the map container so the two can coordinate touch scrolling
        // between the map and the page.
        mapContainer.setScrollView(scrollView);
        checkLocatePermission();
        setListener();
        orderStepAdapter = new OrderStepAdapter();
        orderMenuAdapter = new OrderMenuAdapter();
        mapMenuRecy.setLayoutManager(new LinearLayoutManager(this));
        mapMenuRecy.setAdapter(orderMenuAdapter);
        //地图点击事件
        getAMap().setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Map taps only log their coordinates. They do not change markers or routes.
                Log.e(TAG, "lat:" + latLng.latitude + ";lon:" + latLng.longitude);
            }
        });
        // The order timeline scrolls horizontally, one step per timestamp the order has.
        mapOrderStepRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mapOrderStepRecy.setAdapter(orderStepAdapter);

    }

    //初始化路线
    private void initRoute() {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                // Only code 1000 counts as success. Any other code shows a toast and, instead of a
                // line, zooms to the markers and the current position.
                if (errorCode == 1000) {
                    if (result != null && result.getPaths() != null
                            && result.getPaths().size() > 0) {
                        List<RidePath> paths = result.getPaths();
                        // Only the first returned path is drawn. The polylines of its steps are
                        // concatenated in step order into one point list.
                        RidePath ridePath = paths.get(0);
                        List<LatLng> latLngs = new ArrayList<>();
                        for (RideStep rideStep : ridePath.getSteps()) {
                            latLngs.addAll(AMapUtil.convertListLatLonPointToLatLng(rideStep.getPolyline()));
                        }
                        // The two searches made for status 4 and 5 can answer in either order, so
                        // the leg is identified by its start latitude, not by arrival order. A leg
                        // starting at the shop (shop to receiver) is green, and a leg starting at
                        // the rider's position is orange. The comparison is an exact double match
                        // against shopLat.
                        if (result.getStartPos().getLatitude() == shopLat.latitude) {
                            drawNavigationLine(latLngs, Color.argb(255, 0, 180, 86));
                        } else {
                            drawNavigationLine(latLngs, Color.argb(255, 246, 104, 18));
                        }
                    } else {
                        UIUtils.showToast("未能获取规划路径");
                    }
                } else {
                    UIUtils.showToast("路径规划失败");
                    // Only the failed-request branch refits the map. A successful search with no
                    // paths shows a toast and nothing else.
                    showMarkers();
                }
            }
        });
    }

    /**
     * Fits the map to every placed marker plus the rider. For status 6 that is the receiver marker
     * and userLastLatLng, and for status 4 or 5 it is the shop, the receiver and the rider. The
     * cast relies on the marker methods storing a LatLng with setObject.
     */
    private void showMarkers() {
        latLngs.clear();
        for (int i = 0; i < Markers.size(); i++) {
            LatLng latLng = (LatLng) Markers.get(i).getObject();
            latLngs.add(latLng);
        }
        latLngs.add(userLastLatLng);
        AMapUtil.zoomToSpan(mMapView, latLngs);
    }

    private void drawNavigationLine(List<LatLng> latLngs, int color) {

        // Each leg becomes a separate 10-pixel polyline, so status 4 and 5 leave two lines on the
        // map.
        navigationRoutLine = getAMap().addPolyline(new PolylineOptions()
                .addAll(latLngs).width(10).color(color));
        navigationRoutLines.add(navigationRoutLine);

        // Zooms to the endpoints in allLines rather than to the route points, so each leg's
        // callback refits the map to the same span.
        AMapUtil.zoomToSpan(mMapView, allLines);
    }

    /**
     * 清除导航路线
     */
    private void clearNavigationLine() {
        // Status 4 and 5 draw two legs: every line drawn is removed.
        for (Polyline line : navigationRoutLines) {
            line.remove();
        }
        navigationRoutLines.clear();
        // navigationRoutLine is also dropped to null so it no longer refers to a line that has
        // been removed from the map.
        if (navigationRoutLine != null) {
            navigationRoutLine.remove();
            navigationRoutLine = null;
        }

    }

    /**
     * Handles the five views that the binder forwards here. Navigation buttons pass the rider's
     * last position and a destination to NavigationActivity through the shared bundle.
     */
    public void click(View view) {
        // All but back need orderDetailBean, which is set only when the detail request succeeds.
        if (orderDetailBean == null && view.getId() != R.id.mapBack) {
            return;
        }
        switch (view.getId()) {
            case R.id.mapBack:
                finish();
                break;
            // Relocation clears the lines and markers before redrawing, so repeated taps do not
            // stack copies. The new legs start from the current userLastLatLng.
            case R.id.mapReLocation:
                clearNavigationLine();
                clearMarker();
                startRouteLine();
                break;
            case R.id.mapGetDH:
                // Destination coordinates are parsed from strings, and a non-numeric value throws
                // NumberFormatException.
                bundle.putDouble("mylat", userLastLatLng.latitude);
                bundle.putDouble("mylon", userLastLatLng.longitude);
                bundle.putDouble("tolat", Double.parseDouble(orderDetailBean.getData().getSupply_lat()));
                bundle.putDouble("tolon", Double.parseDouble(orderDetailBean.getData().getSupply_lng()));
                jumpToActivityForBundle(NavigationActivity.class, bundle);
                break;
            case R.id.mapToAddressDH:
                bundle.putDouble("mylat", userLastLatLng.latitude);
                bundle.putDouble("mylon", userLastLatLng.longitude);
                bundle.putDouble("tolat", Double.parseDouble(orderDetailBean.getData().getMember_lat()));
                bundle.putDouble("tolon", Double.parseDouble(orderDetailBean.getData().getMember_lng()));
                jumpToActivityForBundle(NavigationActivity.class, bundle);
                break;
            case R.id.mapCopy:
                // Copies the order number to the clipboard and confirms with a toast.
                UIUtils.copy(this, orderDetailBean.getData().getOrder_no());
                UIUtils.showToast("已复制");
                break;
        }
    }

    private void clearMarker() {
        // Removes each marker from the map and then empties the list, so showMarkers never reads
        // markers that are already gone.
        for (Marker marker : Markers
                ) {
            marker.remove();
        }
        Markers.clear();
    }

    @Override
    protected OrderMapPresenter createPresenter() {
        return new OrderMapPresenter(this);
    }

    /**
     * The request runs on the IO scheduler and its result arrives on the main thread, where
     * getOrderDetailSucc touches the views. On error orderDetailBean stays null, so click keeps
     * ignoring every button except back.
     */
    public void getorderDetail(String orderid) {
        ApiRetrofit.getInstance().getOrderDetail(orderid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderDetailBean>(this) {
                    @Override
                    public void onNext(OrderDetailBean detailBean) {
                        getOrderDetailSucc(detailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    @Override
    protected void firstLocateSuccess(Location location, LatLng latLng) {
        // Centres on the fix at zoom level 18 and only then asks for the order, so the route and
        // navigation code run after a position is available.
        AMapUtil.smoothMoveToPoint(mMapView, latLng, 18, 0, 0);
        getorderDetail(oriderid);

    }

    private void startRouteLine() {
        // Cleared on every call so the zoom span covers only the legs requested this time.
        allLines.clear();
        // Requires orderDetailBean. The coordinates arrive as strings and are parsed again on
        // every call.
        shopLat = new LatLng(Double.parseDouble(orderDetailBean.getData().getSupply_lat()), Double.parseDouble(orderDetailBean.getData().getSupply_lng()));
        receLat = new LatLng(Double.parseDouble(orderDetailBean.getData().getMember_lat()), Double.parseDouble(orderDetailBean.getData().getMember_lng()));
        int status = orderDetailBean.getData().getStatus();
        switch (status) {
            // Status 4 and 5: a leg from the rider to the shop and a second leg from the shop to
            // the receiver, with both markers.
            case 4:
            case 5:
                allLines.add(userLastLatLng);
                allLines.add(shopLat);
                allLines.add(receLat);
                addShopMarker();
                addReceAddMarker();
                showNavigation(userLastLatLng, shopLat);
                showNavigation(shopLat, receLat);
                break;
            // Status 6 requests only the rider-to-receiver leg. Any other status leaves allLines
            // empty and draws nothing.
            case 6:
                allLines.add(userLastLatLng);
                allLines.add(receLat);
                addReceAddMarker();//送达点标记
                showNavigation(userLastLatLng, receLat);
                break;
        }
    }

    private void addReceAddMarker() {
        MarkerOptions markerOption = new MarkerOptions()
                .position(receLat)
                .setFlat(true);
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so a pin-shaped
        // icon points at the spot.
        markerOption.anchor(0.5f, 1);
        markerOption.icon(receAddressBd);
        Marker receAddMarker = getAMap().addMarker(markerOption);
        // The stored LatLng is what showMarkers later reads back.
        receAddMarker.setObject(receLat);
        Markers.add(receAddMarker);
    }

    private void addShopMarker() {
        MarkerOptions markerOption = new MarkerOptions()
                .position(shopLat)
                .setFlat(true);
        markerOption.anchor(0.5f, 1);
        markerOption.icon(shopBd);
        Marker shopMarker = getAMap().addMarker(markerOption);
        shopMarker.setObject(shopLat);
        Markers.add(shopMarker);
    }

    /**
     * The query is asynchronous. Its result reaches onRideRouteSearched, which draws the leg.
     */
    private void showNavigation(LatLng startLat, LatLng endLatlng) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                AMapUtil.convertLatLngToLatLonPoint(startLat), AMapUtil.convertLatLngToLatLonPoint(endLatlng));
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
        routeSearch.calculateRideRouteAsyn(query);
    }

    @Override
    public void getOrderDetailSucc(OrderDetailBean bean) {
        // Stored first, because click, onClickListener and startRouteLine all read
        // orderDetailBean.
        orderDetailBean = bean;
        long now = System.currentTimeMillis();
        long expiretime = TimeUtils.string2Millis(bean.getData().getExpected_time());
        if (now <= expiretime) {
            UIUtils.getStandardDate(expiretime);
        }

        // Status 7 and 8 show only the expected time followed by "送达" and hide the countdown row.
        if (bean.getData().getStatus() == 7 || bean.getData().getStatus() == 8) {
            mapLessTime.setVisibility(View.VISIBLE);
            itemTimeLL.setVisibility(View.GONE);
            mapLessTime.setText(new SpanUtils()
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#EB9225"))
                    .append(bean.getData().getExpected_time() + "送达")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#131212"))
                    .create());
        } else {
            mapLessTime.setVisibility(View.GONE);
            itemTimeLL.setVisibility(View.VISIBLE);
            itemLastTime.setText(new SpanUtils()
                    .append("(" + bean.getData().getExpected_time() + "前)送达")
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#131212"))
                    .create());
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            builder.setShowDay(false);
            builder.setShowHour(false);
            builder.setShowMinute(true);
            // An order waiting to be accepted (status 4 with rider id "0") counts down in whole
            // minutes with the suffix "分钟". Every other status shows minutes and seconds.
            if (bean.getData().getStatus() == 4 && bean.getData().getRider_id().equals("0")) {
                builder.setSuffixMinute("分钟");
                builder.setShowSecond(false);
            } else {
                builder.setSuffixMinute("分");
                builder.setShowSecond(true);
            }
            itemCountDown.dynamicShow(builder.build());
            // When a running countdown reaches zero, the label switches to the overdue text and
            // the countdown is hidden.
            itemCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    mapLess.setText("超时订单");
                    mapLess.setTextColor(getResources().getColor(R.color.c_EB9225));
                    itemCountDown.setVisibility(View.GONE);
                }
            });
            // Remaining time in milliseconds. For example, an expected time 10 minutes ahead gives
            // 600000, so the countdown starts at 10:00. A time already past gives zero or less,
            // and the order shows as overdue at once.
            long endmillion = expiretime - now;
            if (endmillion > 0) {
                mapLess.setText("剩余");
                mapLess.setTextColor(getResources().getColor(R.color.c_131212));
                itemCountDown.setVisibility(View.VISIBLE);
                itemCountDown.start(endmillion);
            } else {
                itemCountDown.stop();
                itemCountDown.allShowZero();
                mapLess.setText("超时订单");
                mapLess.setTextColor(getResources().getColor(R.color.c_EB9225));
                itemCountDown.setVisibility(View.GONE);
            }

        }
        mapGetShop.setText(bean.getData().getSupply().getShopname());
        mapGetAddress.setText(bean.getData().getSupply().getAddress());
        mapToName.setText(bean.getData().getAddress());
        orderMenuAdapter.setNewData(bean.getData().getGoods());
        // Amounts are shown as the server returns them, each prefixed with ¥ and not reformatted.
        mapSendFee.setText("¥" + bean.getData().getFreight());
        mapRealPay.setText("¥" + bean.getData().getMoney());
        mapTotal.setText("¥" + bean.getData().getTotal());
        mapDiscounts.setText("¥" + bean.getData().getDiscount());
        mapOrderNo.setText(bean.getData().getOrder_no());
        mapOrderTime.setText(bean.getData().getCreate_time());
        // Only timestamps that are present and non-empty become steps, always in this order. For
        // example, an order with only creation and take times shows two steps.
        ArrayList<TimeBean> timeBeans = new ArrayList<>();
        if (bean.getData().getCreate_time() != null && !bean.getData().getCreate_time().isEmpty()) {
            timeBeans.add(new TimeBean(UIUtils.tranlateTime(bean.getData().getCreate_time()), "派单时间"));
        }
        if (bean.getData().getTake_time() != null && !bean.getData().getTake_time().isEmpty()) {
            timeBeans.add(new TimeBean(UIUtils.tranlateTime(bean.getData().getTake_time()), "接单时间"));
        }
        if (bean.getData().getArrive_time() != null && !bean.getData().getArrive_time().isEmpty()) {
            timeBeans.add(new TimeBean(UIUtils.tranlateTime(bean.getData().getArrive_time()), "到店时间"));
        }
        if (bean.getData().getPick_time() != null && !bean.getData().getPick_time().isEmpty()) {
            timeBeans.add(new TimeBean(UIUtils.tranlateTime(bean.getData().getPick_time()), "取货时间"));
        }
        if (bean.getData().getDelivery_time() != null && !bean.getData().getDelivery_time().isEmpty()) {
            timeBeans.add(new TimeBean(UIUtils.tranlateTime(bean.getData().getDelivery_time()), "送达时间"));
        }
        orderStepAdapter.setNewData(timeBeans);
        // Cleared before inflating because inflate with a root attaches the new layout to
        // linearlayout, so a second detail load would otherwise add a second action bar.
        linearlayout.removeAllViews();
        View inflale;
        // Status 4 with rider id "0" gets refuse and accept buttons. Status 5, or status 4 with an
        // assigned rider, gets call and shop buttons. Status 6 gets call and delivered buttons.
        // Other statuses get no action bar.
        if (bean.getData().getStatus() == 4 && bean.getData().getRider_id().equals("0")) {//接单
            inflale = LayoutInflater.from(this).inflate(R.layout.item_toaccept, linearlayout);
            item_refluse = inflale.findViewById(R.id.item_refluse);
            item_accept = inflale.findViewById(R.id.item_accept);
            LinearLayout LL = inflale.findViewById(R.id.LL);
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) LL.getLayoutParams();
            // Stretches the inflated bar to the width held in MyApp.W.
            rl.width = MyApp.W;
            LL.setLayoutParams(rl);
            item_refluse.setOnClickListener(onClickListener);
            item_accept.setOnClickListener(onClickListener);
        } else if (bean.getData().getStatus() == 5 || (bean.getData().getStatus() == 4 && !bean.getData().getRider_id().equals("0"))) {//到店
            inflale = LayoutInflater.from(this).inflate(R.layout.item_arriveshop, linearlayout);
            itemCallLL = inflale.findViewById(R.id.itemCallLL);
            itemArriveShop = inflale.findViewById(R.id.itemArriveShop);
            LinearLayout LL = inflale.findViewById(R.id.LL);
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) LL.getLayoutParams();
            rl.width = MyApp.W;
            LL.setLayoutParams(rl);
            // The label follows the same arrive_time test as the itemArriveShop branch in
            // onClickListener, so the text names the request that a tap will send.
            if (bean.getData().getArrive_time() != null && !bean.getData().getArrive_time().isEmpty()) {
                itemArriveShop.setText("我已取餐");
            } else {
                itemArriveShop.setText("上报到店");
            }
            itemCallLL.setOnClickListener(onClickListener);
            itemArriveShop.setOnClickListener(onClickListener);
        } else if (bean.getData().getStatus() == 6) {//送达
            inflale = LayoutInflater.from(this).inflate(R.layout.item_sendarrive, linearlayout);
            itemCall = inflale.findViewById(R.id.itemCall);
            itemSendArrive = inflale.findViewById(R.id.itemSendArrive);
            LinearLayout LL = inflale.findViewById(R.id.LL);
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) LL.getLayoutParams();
            rl.width = MyApp.W;
            LL.setLayoutParams(rl);

            itemCall.setOnClickListener(onClickListener);
            itemSendArrive.setOnClickListener(onClickListener);
        }


        // Drawn last, after orderDetailBean is set and the views are filled, because
        // startRouteLine reads the stored order.
        startRouteLine();
    }

    /**
     * Action-bar views, reassigned each time getOrderDetailSucc inflates a layout. Only those of
     * the current status are non-null.
     */
    TextView itemArriveShop;
    LinearLayout itemCall;
    LinearLayout itemCallLL;
    TextView itemSendArrive;
    TextView item_refluse;
    TextView item_accept;

    /**
     * This method and the four after it share one shape: show a waiting dialog, post the order id,
     * and on success hide the dialog, toast the server's message and finish the activity. Errors
     * go to the common handler instead.
     */
    private void setTakeMeal(String id) {
        showWaitingDialog("");
        ApiRetrofit.getInstance().setTakeMeal(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(this) {
                    @Override
                    public void onNext(DefaultBean result) {
                        hideWaitingDialog();
                        UIUtils.showToast(result.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    private void setArrive(String id) {
        showWaitingDialog("");
        ApiRetrofit.getInstance().setArrive(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(this) {
                    @Override
                    public void onNext(DefaultBean result) {
                        hideWaitingDialog();
                        UIUtils.showToast(result.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    private void setArriveShop(String id) {
        showWaitingDialog("");
        ApiRetrofit.getInstance().setArriveShop(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(this) {
                    @Override
                    public void onNext(DefaultBean result) {
                        hideWaitingDialog();
                        UIUtils.showToast(result.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    private void reflustNewOrder(String id) {
        showWaitingDialog("");
        ApiRetrofit.getInstance().setRefluse(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(this) {
                    @Override
                    public void onNext(DefaultBean result) {
                        hideWaitingDialog();
                        UIUtils.showToast(result.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    private void acceptNewOrder(String id) {
        showWaitingDialog("");
        ApiRetrofit.getInstance().setAccept(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(this) {
                    @Override
                    public void onNext(DefaultBean result) {
                        hideWaitingDialog();
                        UIUtils.showToast(result.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Routes the action-bar buttons. These only exist after the detail has loaded, so
     * orderDetailBean is set whenever one of them is tapped.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.itemCall:
                case R.id.itemCallLL:
                    UIUtils.call(OrderMapActivity.this, orderDetailBean.getData().getTelephone());
                    break;
                case R.id.itemArriveShop:
                    // With no arrival recorded, the tap reports arrival at the shop. Once arrival
                    // is recorded, the same button reports pickup.
                    if (orderDetailBean.getData().getArrive_time() == null || orderDetailBean.getData().getArrive_time().isEmpty()) {
                        setArriveShop(orderDetailBean.getData().getId());
                    } else {
                        setTakeMeal(orderDetailBean.getData().getId());
                    }
                    break;
                case R.id.itemSendArrive:
                    setArrive(orderDetailBean.getData().getId());
                    break;
                case R.id.item_refluse:
                    reflustNewOrder(orderDetailBean.getData().getId());
                    break;
                case R.id.item_accept:
                    acceptNewOrder(orderDetailBean.getData().getId());
                    break;
            }
        }
    };


}
