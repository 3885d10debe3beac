/*
 * Binds the order map activity's views after the base map binder has run its own bindings. It
 * looks up the container, list and scroll view by id and assigns them to the activity's fields.
 * Taps on the relocate button go to click through a debouncing listener. unbind clears the same
 * three fields after the base unbind, so the activity stops holding those views once it is torn
 * down.
 */
package com.ys.txedriver.ui.map;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class AllOrderMapActivity$$ViewBinder<T extends com.ys.txedriver.ui.map.AllOrderMapActivity> extends com.ys.txedriver.base.BaseMapActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.mapContainer = finder.castView(view, R.id.mapContainer, "field 'mapContainer'");
    view = finder.findRequiredView(source, R.id.mapRecy, "field 'mapRecy'");
    target.mapRecy = finder.castView(view, R.id.mapRecy, "field 'mapRecy'");
    view = finder.findRequiredView(source, R.id.mapScrollView, "field 'mapScrollView'");
    target.mapScrollView = finder.castView(view, R.id.mapScrollView, "field 'mapScrollView'");
    view = finder.findRequiredView(source, R.id.mapReLocation, "method 'click'");
    // The debouncing listener drops rapid repeat taps, so one press starts only one relocation.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mapContainer = null;
    target.mapRecy = null;
    target.mapScrollView = null;
  }
}
