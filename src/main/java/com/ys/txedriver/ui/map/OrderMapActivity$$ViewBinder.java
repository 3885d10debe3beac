/*
 * Wires the views of an OrderMapActivity to its fields and sends five of them to its click(View)
 * method. bind first lets the parent binder attach the base map views. It then looks up each id in
 * the source, casts the view to the declared field type and stores it on the target. Every lookup
 * uses findRequiredView, so a layout missing any of these ids fails during bind rather than
 * leaving a null field. unbind lets the parent clear its fields and then sets all 25 fields here
 * to null, so the activity no longer holds the views.
 */
package com.ys.txedriver.ui.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;
import com.ys.txedriver.base.BaseMapActivity$$ViewBinder;

/**
 * The type bound T extends OrderMapActivity lets bind and unbind assign the fields directly. This
 * works because those fields have package access and this class is in the activity's package.
 */
public class OrderMapActivity$$ViewBinder<T extends OrderMapActivity> extends BaseMapActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the base activity's views are bound before the fields below.
        super.bind(finder, target, source);
        View view;
        // The quoted description is used only in the exception message raised when the id is
        // absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.mapGetShop, "field 'mapGetShop'");
        target.mapGetShop = finder.castView(view, R.id.mapGetShop, "field 'mapGetShop'");
        view = finder.findRequiredView(source, R.id.mapGetAddress, "field 'mapGetAddress'");
        target.mapGetAddress = finder.castView(view, R.id.mapGetAddress, "field 'mapGetAddress'");
        // The description names the method as well because this view also gets a click listener.
        // The listener goes on the same View object that is stored in the field.
        view = finder.findRequiredView(source, R.id.mapGetDH, "field 'mapGetDH' and method 'click'");
        target.mapGetDH = finder.castView(view, R.id.mapGetDH, "field 'mapGetDH'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap opens NavigationActivity only once. Every listener in this
        // binder forwards to click, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mapToName, "field 'mapToName'");
        target.mapToName = finder.castView(view, R.id.mapToName, "field 'mapToName'");
        view = finder.findRequiredView(source, R.id.mapToAddressDH, "field 'mapToAddressDH' and method 'click'");
        target.mapToAddressDH = finder.castView(view, R.id.mapToAddressDH, "field 'mapToAddressDH'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mapMenuRecy, "field 'mapMenuRecy'");
        target.mapMenuRecy = finder.castView(view, R.id.mapMenuRecy, "field 'mapMenuRecy'");
        view = finder.findRequiredView(source, R.id.mapSendFee, "field 'mapSendFee'");
        target.mapSendFee = finder.castView(view, R.id.mapSendFee, "field 'mapSendFee'");
        view = finder.findRequiredView(source, R.id.mapRealPay, "field 'mapRealPay'");
        target.mapRealPay = finder.castView(view, R.id.mapRealPay, "field 'mapRealPay'");
        view = finder.findRequiredView(source, R.id.mapTotal, "field 'mapTotal'");
        target.mapTotal = finder.castView(view, R.id.mapTotal, "field 'mapTotal'");
        view = finder.findRequiredView(source, R.id.mapDiscounts, "field 'mapDiscounts'");
        target.mapDiscounts = finder.castView(view, R.id.mapDiscounts, "field 'mapDiscounts'");
        view = finder.findRequiredView(source, R.id.mapCopy, "field 'mapCopy' and method 'click'");
        target.mapCopy = finder.castView(view, R.id.mapCopy, "field 'mapCopy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mapOrderNo, "field 'mapOrderNo'");
        target.mapOrderNo = finder.castView(view, R.id.mapOrderNo, "field 'mapOrderNo'");
        view = finder.findRequiredView(source, R.id.mapOrderTime, "field 'mapOrderTime'");
        target.mapOrderTime = finder.castView(view, R.id.mapOrderTime, "field 'mapOrderTime'");
        view = finder.findRequiredView(source, R.id.mapOrderStepRecy, "field 'mapOrderStepRecy'");
        target.mapOrderStepRecy = finder.castView(view, R.id.mapOrderStepRecy, "field 'mapOrderStepRecy'");
        view = finder.findRequiredView(source, R.id.mapLessTime, "field 'mapLessTime'");
        target.mapLessTime = finder.castView(view, R.id.mapLessTime, "field 'mapLessTime'");
        view = finder.findRequiredView(source, R.id.itemCountDown, "field 'itemCountDown'");
        target.itemCountDown = finder.castView(view, R.id.itemCountDown, "field 'itemCountDown'");
        view = finder.findRequiredView(source, R.id.itemLastTime, "field 'itemLastTime'");
        target.itemLastTime = finder.castView(view, R.id.itemLastTime, "field 'itemLastTime'");
        view = finder.findRequiredView(source, R.id.itemTimeLL, "field 'itemTimeLL'");
        target.itemTimeLL = finder.castView(view, R.id.itemTimeLL, "field 'itemTimeLL'");
        view = finder.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
        target.mapContainer = finder.castView(view, R.id.mapContainer, "field 'mapContainer'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // Back is the one forwarded click that click still handles before the order detail has
        // loaded.
        view = finder.findRequiredView(source, R.id.mapBack, "field 'mapBack' and method 'click'");
        target.mapBack = finder.castView(view, R.id.mapBack, "field 'mapBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mapReLocation, "field 'mapReLocation' and method 'click'");
        target.mapReLocation = finder.castView(view, R.id.mapReLocation, "field 'mapReLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // mapFeedBack is bound as a field but gets no listener here, so this binder gives it no
        // tap handling.
        view = finder.findRequiredView(source, R.id.mapFeedBack, "field 'mapFeedBack'");
        target.mapFeedBack = finder.castView(view, R.id.mapFeedBack, "field 'mapFeedBack'");
        view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
        target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
        view = finder.findRequiredView(source, R.id.mapLess, "field 'mapLess'");
        target.mapLess = finder.castView(view, R.id.mapLess, "field 'mapLess'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are cleared first, mirroring the order used in bind.
        super.unbind(target);
        target.mapGetShop = null;
        target.mapGetAddress = null;
        target.mapGetDH = null;
        target.mapToName = null;
        target.mapToAddressDH = null;
        target.mapMenuRecy = null;
        target.mapSendFee = null;
        target.mapRealPay = null;
        target.mapTotal = null;
        target.mapDiscounts = null;
        target.mapCopy = null;
        target.mapOrderNo = null;
        target.mapOrderTime = null;
        target.mapOrderStepRecy = null;
        target.mapLessTime = null;
        target.itemCountDown = null;
        target.itemLastTime = null;
        target.itemTimeLL = null;
        target.mapContainer = null;
        target.scrollView = null;
        target.mapBack = null;
        target.mapReLocation = null;
        target.mapFeedBack = null;
        target.linearlayout = null;
        target.mapLess = null;
    }
}
