/*
 * Connects StatisticsTodayFragment's fields to its layout. bind finds each required view by id in
 * the given source, casts it to the field's type and fails if any view is missing. It also routes
 * clicks on todayDrawdown to target.click. unbind nulls every field that bind set, so the fragment
 * stops referring to the old view tree.
 */
package com.ys.txedriver.ui.orderstatistics.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.txedriver.R;

public class StatisticsTodayFragment$$ViewBinder<T extends StatisticsTodayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each castView converts the found view to the field's declared type, here TextView. If the
    // type does not match, it reports the given description.
    target.todayFinished = finder.castView(finder.findRequiredView(source, R.id.todayFinished, "field 'todayFinished'"), R.id.todayFinished, "field 'todayFinished'");
    target.todayCanceled = finder.castView(finder.findRequiredView(source, R.id.todayCanceled, "field 'todayCanceled'"), R.id.todayCanceled, "field 'todayCanceled'");
    target.todayOnTime = finder.castView(finder.findRequiredView(source, R.id.todayOnTime, "field 'todayOnTime'"), R.id.todayOnTime, "field 'todayOnTime'");
    target.todaySatisfaction = finder.castView(finder.findRequiredView(source, R.id.todaySatisfaction, "field 'todaySatisfaction'"), R.id.todaySatisfaction, "field 'todaySatisfaction'");
    target.todayEqualTime = finder.castView(finder.findRequiredView(source, R.id.todayEqualTime, "field 'todayEqualTime'"), R.id.todayEqualTime, "field 'todayEqualTime'");
    target.todayDistance = finder.castView(finder.findRequiredView(source, R.id.todayDistance, "field 'todayDistance'"), R.id.todayDistance, "field 'todayDistance'");
    // The found view is held here so it can both fill todayDrawdown and receive the click
    // listener.
    View view;
    // The description names both the field and the click method, so a missing view's error
    // mentions both.
    view = finder.findRequiredView(source, R.id.todayDrawdown, "field 'todayDrawdown' and method 'click'");
    target.todayDrawdown = finder.castView(view, R.id.todayDrawdown, "field 'todayDrawdown'");
    // DebouncingOnClickListener drops any click that arrives before the main thread runs the
    // re-enable it posts after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
    target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    // No cast is needed because line is a plain View. It is bound to the layout id view, not to an
    // id named line.
    target.line = finder.findRequiredView(source, R.id.view, "field 'line'");
    // The refresh layout and pager bound here are the views that StatisticsTodayFragment wires up
    // in initView.
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // These fields are cleared in the same order bind set them.
    target.todayFinished = null;
    target.todayCanceled = null;
    target.todayOnTime = null;
    target.todaySatisfaction = null;
    target.todayEqualTime = null;
    target.todayDistance = null;
    target.todayDrawdown = null;
    target.tablayout = null;
    target.linearlayout = null;
    target.line = null;
    target.smartRefresh = null;
    target.viewPager = null;
  }
}
