/*
 * Attaches MainActivity's views and click handling to a layout source and detaches them again.
 * bind looks up every view by resource id, casts it to the field's declared type and stores it on
 * the activity. For each clickable id it adds a listener that forwards to the activity's single
 * click(View) method. unbind only clears the stored fields, so the activity must not use them
 * after unbind until bind runs again.
 */
package com.ys.txedriver.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ys.txedriver.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends com.ys.txedriver.ui.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field or method when an id is
   * absent from source, so every id listed here must exist in the layout. The local view is reused
   * for each view that needs both a field and a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is assigned to a field and also gets a listener, so its lookup message names both
    // the field and click.
    view = finder.findRequiredView(source, R.id.mainUserInfoImg, "field 'mainUserInfoImg' and method 'click'");
    target.mainUserInfoImg = finder.castView(view, R.id.mainUserInfoImg, "field 'mainUserInfoImg'");
    // Butter Knife's DebouncingOnClickListener ignores further clicks on every debounced view
    // until the main thread re-enables them, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainAddImg, "field 'mainAddImg' and method 'click'");
    target.mainAddImg = finder.castView(view, R.id.mainAddImg, "field 'mainAddImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are cast and stored in a single expression without touching the
    // local view.
    target.mainTab = finder.castView(finder.findRequiredView(source, R.id.mainTab, "field 'mainTab'"), R.id.mainTab, "field 'mainTab'");
    target.mainVp = finder.castView(finder.findRequiredView(source, R.id.mainVp, "field 'mainVp'"), R.id.mainVp, "field 'mainVp'");
    // view and mainView are declared as plain View, so no cast is needed.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.mainView = finder.findRequiredView(source, R.id.mainView, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.mainHeadIcon, "field 'mainHeadIcon' and method 'click'");
    target.mainHeadIcon = finder.castView(view, R.id.mainHeadIcon, "field 'mainHeadIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mainMobile = finder.castView(finder.findRequiredView(source, R.id.mainMobile, "field 'mainMobile'"), R.id.mainMobile, "field 'mainMobile'");
    target.mainNickName = finder.castView(finder.findRequiredView(source, R.id.mainNickName, "field 'mainNickName'"), R.id.mainNickName, "field 'mainNickName'");
    target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    target.navView = finder.castView(finder.findRequiredView(source, R.id.nav_view, "field 'navView'"), R.id.nav_view, "field 'navView'");
    target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
    target.mainOnLine = finder.castView(finder.findRequiredView(source, R.id.mainOnLine, "field 'mainOnLine'"), R.id.mainOnLine, "field 'mainOnLine'");
    target.mainBusy = finder.castView(finder.findRequiredView(source, R.id.mainBusy, "field 'mainBusy'"), R.id.mainBusy, "field 'mainBusy'");
    target.mainOffLine = finder.castView(finder.findRequiredView(source, R.id.mainOffLine, "field 'mainOffLine'"), R.id.mainOffLine, "field 'mainOffLine'");
    target.mainRG = finder.castView(finder.findRequiredView(source, R.id.mainRG, "field 'mainRG'"), R.id.mainRG, "field 'mainRG'");
    view = finder.findRequiredView(source, R.id.mainOrderStatistics, "field 'mainOrderStatistics' and method 'click'");
    target.mainOrderStatistics = finder.castView(view, R.id.mainOrderStatistics, "field 'mainOrderStatistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainMyStatistics, "field 'mainMyStatistics' and method 'click'");
    target.mainMyStatistics = finder.castView(view, R.id.mainMyStatistics, "field 'mainMyStatistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainNoticeCenter, "field 'mainNoticeCenter' and method 'click'");
    target.mainNoticeCenter = finder.castView(view, R.id.mainNoticeCenter, "field 'mainNoticeCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainSetting, "field 'mainSetting' and method 'click'");
    target.mainSetting = finder.castView(view, R.id.mainSetting, "field 'mainSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // constraintlayout, mainMyWallet and textview get a listener but no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.constraintlayout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainMyWallet, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Nulls the 20 stored view fields. The click listeners stay on the views, so a late click can
   * still reach target.click.
   */
  @Override public void unbind(T target) {
    target.mainUserInfoImg = null;
    target.mainAddImg = null;
    target.mainTab = null;
    target.mainVp = null;
    target.view = null;
    target.mainView = null;
    target.mainHeadIcon = null;
    target.mainMobile = null;
    target.mainNickName = null;
    target.linearlayout = null;
    target.navView = null;
    target.drawerLayout = null;
    target.mainOnLine = null;
    target.mainBusy = null;
    target.mainOffLine = null;
    target.mainRG = null;
    target.mainOrderStatistics = null;
    target.mainMyStatistics = null;
    target.mainNoticeCenter = null;
    target.mainSetting = null;
  }
}
