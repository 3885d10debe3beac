/*
 * Shows a map of every order returned by the list request, with a ride route drawn for each order
 * and numbered markers, above a list of the same orders. On start it fetches the order list,
 * stores it and asks for location. The first location fix, in firstLocateSuccess, queues one ride
 * route search per order and places the markers. Each search result comes back to the RouteSearch
 * listener, which draws a polyline and widens the zoom to cover every point gathered so far. The
 * relocate button clears the markers, lines and both point lists, then repeats the location step
 * with the stored orders.
 */
package com.ys.txedriver.ui.map;

import android.graphics.Color;
import android.location.Location;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ys.txedriver.R;
import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseMapActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.map.adapter.AllOrderAdapter;
import com.ys.txedriver.ui.map.bean.LocBean;
import com.ys.txedriver.utils.AMapUtil;
import com.ys.txedriver.utils.UIUtils;
import com.ys.txedriver.weight.MapContainer;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllOrderMapActivity extends BaseMapActivity {
    MapContainer mapContainer;
    RecyclerView mapRecy;
    NestedScrollView mapScrollView;
    /**
     * Stops in the order firstLocateSuccess visits the orders; an index plus one is the number
     * shown on that stop's marker.
     */
    ArrayList<LocBean> allLines = new ArrayList<>();
    /**
     * Every point of every route drawn so far; the zoom after each new line spans all of them.
     */
    ArrayList<LatLng> allLats = new ArrayList<>();
    /**
     * Null until the list request succeeds; click checks it and firstLocateSuccess reads it.
     */
    OrderLstBean orderLstBean;
    private RouteSearch routeSearch;
    /**
     * Holds only the most recent line; navigationRoutLines holds every line for clearing.
     */
    private Polyline navigationRoutLine;
    private List<Polyline> navigationRoutLines = new ArrayList<>();
    private List<Marker> Markers= new ArrayList<>();
    LatLng shopLat,receLat;
    AllOrderAdapter allOrderAdapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_allorder;
    }

    @Override
    public void init() {
        super.init();
        AMapUtil.setResImg(R.mipmap.qishou, 50, 50);
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("任务地图");
        // Route search is set up first, so routeSearch exists before firstLocateSuccess can ask
        // for routes.
        initRoute();
        mapContainer.setScrollView(mapScrollView);
        setListener();
        // The adapter is attached before the request starts, since onNext hands it the list.
        allOrderAdapter=new AllOrderAdapter();
        mapRecy.setLayoutManager(new LinearLayoutManager(this));
        mapRecy.setAdapter(allOrderAdapter);
        getAllOrderLst();
    }
    public void click(View view){
        switch (view.getId()){
            case R.id.mapReLocation:
                // Locating waits for the order list, whose arrival starts it.
                if (orderLstBean == null) {
                    break;
                }
                // The flag is set to false and the old overlays and point lists are emptied, so
                // the rebuild in firstLocateSuccess starts from nothing instead of adding to the
                // old lines and markers.
                isFirstLocate = false;
                clearMarkers();
                clearNavigationLine();
                allLines.clear();
                allLats.clear();
                checkLocatePermission();
                break;
        }
    }
    private void clearNavigationLine() {
        // Every order has its own line: all of them are removed.
        for (Polyline line : navigationRoutLines) {
            line.remove();
        }
        navigationRoutLines.clear();
        if (navigationRoutLine != null) {
            navigationRoutLine.remove();
            navigationRoutLine = null;
        }
    }
    private void clearMarkers() {
        for (Marker marker:Markers ) {
            marker.remove();
        }
        Markers.clear();
    }
    private void getAllOrderLst() {
        //全部任务
        ApiRetrofit.getInstance().getOrderLst("1","9",999,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderLstBean>(AllOrderMapActivity.this) {
                    @Override
                    public void onNext(OrderLstBean bean) {
                        // Stored before the location check because firstLocateSuccess reads it;
                        // the list below is filled from the same data.
                        orderLstBean = bean;
                        checkLocatePermission();
                        allOrderAdapter.setNewData(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    private void initRoute() {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
            }
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }
            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
            }

            @Override
            public void onRideRouteSearched(final RideRouteResult result, final int code) {//骑行
                // Results are handled on the UI thread, where map overlays and toasts must be
                // changed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 1000) {//解析成功
                            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                                // Only the first path is drawn; the points of its steps are joined
                                // in step order into one line.
                                final RidePath ridePath = result.getPaths().get(0);
                                List<LatLng> roadLatLngList = new ArrayList<>();
                                for (RideStep rideStep : ridePath.getSteps()) {
                                    // 将每一步的坐标加入集合类中
                                    roadLatLngList.addAll(AMapUtil.convertListLatLonPointToLatLng(rideStep.getPolyline()));
                                }
                                // Added to allLats before drawing, so the zoom in
                                // drawNavigationLine includes this route.
                                allLats.addAll(roadLatLngList);
                                // Opaque green, with alpha 255.
                                drawNavigationLine(roadLatLngList, Color.argb(255, 6, 192, 95));
                            } else {
                                UIUtils.showToast("未能获取规划路径");
                            }
                        } else {
                            UIUtils.showToast("路径规划失败");
                        }
                    }
                });
            }
        });
    }

    private void drawNavigationLine(List<LatLng> latLngs, int color) {
        // Each result adds its own line of width 10; earlier lines stay on the map until
        // clearNavigationLine runs.
        navigationRoutLine = getAMap().addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(10f)
                .color(color));
        navigationRoutLines.add(navigationRoutLine);
        AMapUtil.zoomToSpan(mMapView,allLats);
    }

    /**
     * 设置定位变化监听
     */
    @Override
    protected void setListener() {
        // Location changes are delivered to this activity, which the map base class handles.
        getAMap().setOnMyLocationChangeListener(this);
    }

    @Override
    protected void firstLocateSuccess(Location location, LatLng locLat) {
        //移动到当前位置
        AMapUtil.smoothMoveToPoint(mMapView,locLat,18f,0,0);
        // An order with status 5 routes from the last known user position to the shop; any other
        // status routes from the shop to the receiver. Each order adds one stop to allLines and
        // starts one search. For example, statuses [5, 3] give a shop stop numbered 1, a receiver
        // stop numbered 2 and two searches.
        for (int i = 0; i < orderLstBean.getData().size(); i++) {
            if(orderLstBean.getData().get(i).getStatus()==5){
                shopLat = new LatLng(orderLstBean.getData().get(i).getSupply_lat(),orderLstBean.getData().get(i).getSupply_lng());
                allLines.add(new LocBean(shopLat,false));
                showNavigation(userLastLatLng,shopLat);
            }else{
                receLat=new LatLng(orderLstBean.getData().get(i).getMember_lat(),orderLstBean.getData().get(i).getMember_lng());
                allLines.add(new LocBean(receLat,true));
                showNavigation(new LatLng(orderLstBean.getData().get(i).getSupply_lat(),orderLstBean.getData().get(i).getSupply_lng()),receLat);
            }
        }
        // Markers are placed right away, while the route lines arrive later from the asynchronous
        // searches.
        startRouteLine();
    }
    private void showNavigation(LatLng startLat,LatLng endLat) {
        // Asynchronous; the result goes to onRideRouteSearched, set up in initRoute.
        routeSearch.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(new RouteSearch.FromAndTo(//骑行路线规划
                AMapUtil.convertLatLngToLatLonPoint(startLat),
                AMapUtil.convertLatLngToLatLonPoint(endLat))));
    }
    private void startRouteLine() {
        // Marker numbers are one-based, so the stop at index 0 shows 1.
        for (int i = 0; i <allLines.size() ; i++) {
            if (allLines.get(i).isShop()){//商家
                addShopMarker(allLines.get(i).getLatLng(),i+1);
            }else {//收货地址
                addReceAddMarker(allLines.get(i).getLatLng(),i+1);
            }
        }
    }
    /**
     * The icon is built for the given number and kept in the base class field; the 0.5, 0.5 anchor
     * centres it on the point, and addShopMarker does the same with the shop icon.
     */
    private void addReceAddMarker(LatLng latLng, int position){
        receAddressBd= AMapUtil.getReceiveAddBd(this,position) ;
        MarkerOptions options=new MarkerOptions().position(latLng).setFlat(true);//位置
        options.anchor(0.5f,0.5f);
        options.icon(receAddressBd);
        Marker marker = getAMap().addMarker(options);
        Markers.add(marker);
    }
    private void addShopMarker(LatLng latLng, int position){
        shopBd= AMapUtil.getShopBd(this,position) ;
        MarkerOptions options=new MarkerOptions().position(latLng).setFlat(true);//位置
        options.anchor(0.5f,0.5f);
        options.icon(shopBd);
        Marker marker = getAMap().addMarker(options);
        Markers.add(marker);
    }
    /**
     * No presenter: the order request is made directly in getAllOrderLst.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
