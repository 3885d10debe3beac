/*
 * Binds StoreScoreActivity's seven view fields for ButterKnife. bind finds each view by id in the
 * source, where findRequiredView fails if the id is absent. It then casts each view to its field's
 * type and assigns it, and unbind sets every field back to null. No listeners are attached here;
 * the activity adds the switch listener itself in initView.
 */
package com.ys.txedriver.ui.storescore;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ys.txedriver.R;

public class StoreScoreActivity$$ViewBinder<T extends StoreScoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * castView casts to the declared field type, so a layout view of a different type fails at bind
   * time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scoreTab, "field 'scoreTab'");
    target.scoreTab = finder.castView(view, R.id.scoreTab, "field 'scoreTab'");
    view = finder.findRequiredView(source, R.id.scoreGoodRB, "field 'scoreGoodRB'");
    target.scoreGoodRB = finder.castView(view, R.id.scoreGoodRB, "field 'scoreGoodRB'");
    view = finder.findRequiredView(source, R.id.scoreBetterRB, "field 'scoreBetterRB'");
    target.scoreBetterRB = finder.castView(view, R.id.scoreBetterRB, "field 'scoreBetterRB'");
    view = finder.findRequiredView(source, R.id.scoreBadRB, "field 'scoreBadRB'");
    target.scoreBadRB = finder.castView(view, R.id.scoreBadRB, "field 'scoreBadRB'");
    // The radio group is bound as its own field alongside its three buttons. Code can read the
    // selection either from the group or from each button.
    view = finder.findRequiredView(source, R.id.scoreRg, "field 'scoreRg'");
    target.scoreRg = finder.castView(view, R.id.scoreRg, "field 'scoreRg'");
    view = finder.findRequiredView(source, R.id.scoreSwitchBtn, "field 'scoreSwitchBtn'");
    target.scoreSwitchBtn = finder.castView(view, R.id.scoreSwitchBtn, "field 'scoreSwitchBtn'");
    view = finder.findRequiredView(source, R.id.scoreRecy, "field 'scoreRecy'");
    target.scoreRecy = finder.castView(view, R.id.scoreRecy, "field 'scoreRecy'");
  }

  /**
   * After unbind every field is null, so the activity must not touch these views once unbound.
   */
  @Override
  public void unbind(T target) {
    target.scoreTab = null;
    target.scoreGoodRB = null;
    target.scoreBetterRB = null;
    target.scoreBadRB = null;
    target.scoreRg = null;
    target.scoreSwitchBtn = null;
    target.scoreRecy = null;
  }
}
