/*
 * Binds AboutUsActivity's three views from the layout. findRequiredView looks up each id in source
 * and castView converts the result to the field's type, using the quoted field name in its error
 * message if either step fails. unbind sets the same three fields back to null so the activity
 * stops holding the views.
 */
package com.ys.txedriver.ui.aboutus;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aboutUsLogo, "field 'aboutUsLogo'");
    target.aboutUsLogo = finder.castView(view, R.id.aboutUsLogo, "field 'aboutUsLogo'");
    view = finder.findRequiredView(source, R.id.aboutUsVersion, "field 'aboutUsVersion'");
    target.aboutUsVersion = finder.castView(view, R.id.aboutUsVersion, "field 'aboutUsVersion'");
    view = finder.findRequiredView(source, R.id.aboutUsRCodeImg, "field 'aboutUsRCodeImg'");
    target.aboutUsRCodeImg = finder.castView(view, R.id.aboutUsRCodeImg, "field 'aboutUsRCodeImg'");
  }

  @Override
  public void unbind(T target) {
    target.aboutUsLogo = null;
    target.aboutUsVersion = null;
    target.aboutUsRCodeImg = null;
  }
}
