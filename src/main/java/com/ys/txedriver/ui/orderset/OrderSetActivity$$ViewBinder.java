/*
 * Binds the five setting switches of the order settings layout to the matching OrderSetActivity
 * fields, and clears them again. bind looks each id up in the source with findRequiredView, then
 * castView converts the found view to the field's type. unbind is the counterpart and must cover
 * the same fields so the activity stops referencing the views.
 */
package com.ys.txedriver.ui.orderset;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

public class OrderSetActivity$$ViewBinder<T extends OrderSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.orserSetMsgSet, "field 'orserSetMsgSet'");
    target.orserSetMsgSet = finder.castView(view, R.id.orserSetMsgSet, "field 'orserSetMsgSet'");
    view = finder.findRequiredView(source, R.id.orserSetScreenSet, "field 'orserSetScreenSet'");
    target.orserSetScreenSet = finder.castView(view, R.id.orserSetScreenSet, "field 'orserSetScreenSet'");
    view = finder.findRequiredView(source, R.id.orserSetNewOrderSet, "field 'orserSetNewOrderSet'");
    target.orserSetNewOrderSet = finder.castView(view, R.id.orserSetNewOrderSet, "field 'orserSetNewOrderSet'");
    view = finder.findRequiredView(source, R.id.orserSetSendSet, "field 'orserSetSendSet'");
    target.orserSetSendSet = finder.castView(view, R.id.orserSetSendSet, "field 'orserSetSendSet'");
    view = finder.findRequiredView(source, R.id.orserSetRobbeySet, "field 'orserSetRobbeySet'");
    target.orserSetRobbeySet = finder.castView(view, R.id.orserSetRobbeySet, "field 'orserSetRobbeySet'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field releases the views, so the old layout is no longer reachable
    // through the activity.
    target.orserSetMsgSet = null;
    target.orserSetScreenSet = null;
    target.orserSetNewOrderSet = null;
    target.orserSetSendSet = null;
    target.orserSetRobbeySet = null;
  }
}
