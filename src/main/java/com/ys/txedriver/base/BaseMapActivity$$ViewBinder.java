package com.ys.txedriver.base;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

/**
 * Binds the map view that every map screen's layout holds under the id mapView. The screens'
 * binders extend this one and call super first.
 */
public class BaseMapActivity$$ViewBinder<T extends com.ys.txedriver.base.BaseMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
  }
}
