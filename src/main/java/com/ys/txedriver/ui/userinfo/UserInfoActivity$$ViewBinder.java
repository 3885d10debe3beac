/*
 * Wires UserInfoActivity to its layout through ButterKnife. bind looks up each of ten layout ids
 * in the source and stores the cast view in the activity field of the same name. unbind clears
 * those same ten fields to null. bind has to run after the layout exists and before any field is
 * read. After unbind, the activity no longer holds references to the views.
 */
package com.ys.txedriver.ui.userinfo;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the quoted field description when the id is absent from the
    // layout. castView then converts the view to the field's declared type, which for this field
    // is RoundImageView.
    target.userinfoHeadIcon = finder.castView(finder.findRequiredView(source, R.id.userinfoHeadIcon, "field 'userinfoHeadIcon'"), R.id.userinfoHeadIcon, "field 'userinfoHeadIcon'");
    target.userinfoNickName = finder.castView(finder.findRequiredView(source, R.id.userinfoNickName, "field 'userinfoNickName'"), R.id.userinfoNickName, "field 'userinfoNickName'");
    target.userinfoFrom = finder.castView(finder.findRequiredView(source, R.id.userinfoFrom, "field 'userinfoFrom'"), R.id.userinfoFrom, "field 'userinfoFrom'");
    target.userinfoSatisfaction = finder.castView(finder.findRequiredView(source, R.id.userinfoSatisfaction, "field 'userinfoSatisfaction'"), R.id.userinfoSatisfaction, "field 'userinfoSatisfaction'");
    target.userinfoDistance = finder.castView(finder.findRequiredView(source, R.id.userinfoDistance, "field 'userinfoDistance'"), R.id.userinfoDistance, "field 'userinfoDistance'");
    target.userinfoInTime = finder.castView(finder.findRequiredView(source, R.id.userinfoInTime, "field 'userinfoInTime'"), R.id.userinfoInTime, "field 'userinfoInTime'");
    target.userinfoEvaluate = finder.castView(finder.findRequiredView(source, R.id.userinfoEvaluate, "field 'userinfoEvaluate'"), R.id.userinfoEvaluate, "field 'userinfoEvaluate'");
    target.userinfoAllEvaluate = finder.castView(finder.findRequiredView(source, R.id.userinfoAllEvaluate, "field 'userinfoAllEvaluate'"), R.id.userinfoAllEvaluate, "field 'userinfoAllEvaluate'");
    target.userinfoCreateTime = finder.castView(finder.findRequiredView(source, R.id.userinfoCreateTime, "field 'userinfoCreateTime'"), R.id.userinfoCreateTime, "field 'userinfoCreateTime'");
    target.userinfoMobile = finder.castView(finder.findRequiredView(source, R.id.userinfoMobile, "field 'userinfoMobile'"), R.id.userinfoMobile, "field 'userinfoMobile'");
  }

  /**
   * Only the activity's references are nulled and the views themselves are left untouched, so any
   * later use of these fields in the activity meets null.
   */
  @Override public void unbind(T target) {
    target.userinfoHeadIcon = null;
    target.userinfoNickName = null;
    target.userinfoFrom = null;
    target.userinfoSatisfaction = null;
    target.userinfoDistance = null;
    target.userinfoInTime = null;
    target.userinfoEvaluate = null;
    target.userinfoAllEvaluate = null;
    target.userinfoCreateTime = null;
    target.userinfoMobile = null;
  }
}
