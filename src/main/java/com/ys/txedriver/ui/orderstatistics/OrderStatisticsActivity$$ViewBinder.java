/*
 * Binds the tab strip and the fragment container of the statistics layout to
 * OrderStatisticsActivity, and clears both on unbind. The layout id t2_2 maps to the field t22.
 */
package com.ys.txedriver.ui.orderstatistics;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class OrderStatisticsActivity$$ViewBinder<T extends OrderStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Required lookups throw when an id is missing, and the quoted field name appears in the
    // message.
    view = finder.findRequiredView(source, R.id.t2_2, "field 't22'");
    target.t22 = finder.castView(view, R.id.t2_2, "field 't22'");
    view = finder.findRequiredView(source, R.id.orderFramelayout, "field 'orderFramelayout'");
    target.orderFramelayout = finder.castView(view, R.id.orderFramelayout, "field 'orderFramelayout'");
  }

  @Override
  public void unbind(T target) {
    target.t22 = null;
    target.orderFramelayout = null;
  }
}
