/*
 * On bind, the navigation view is looked up by its id and assigned to the activity's naviView
 * field; unbind sets that field back to null.
 */
package com.ys.txedriver.ui.map;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class NavigationActivity$$ViewBinder<T extends com.ys.txedriver.ui.map.NavigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.navi_view, "field 'naviView'");
    target.naviView = finder.castView(view, R.id.navi_view, "field 'naviView'");
  }

  @Override public void unbind(T target) {
    target.naviView = null;
  }
}
