/*
 * Connects MyStatisticsActivity's view fields to the views in its layout and later releases them.
 * bind looks up each of the sixteen ids in the source, casts the view it finds to the declared
 * type of the matching field, and stores it in the target. unbind sets the same sixteen fields
 * back to null. The fields are package-private so this class can assign them. The activity's
 * initView and getMyInfoSucc dereference them, so bind has to run before either of those.
 */
package com.ys.txedriver.ui.mystatistics;

import android.view.View;

import butterknife.ButterKnife;

import com.ys.txedriver.R;

/**
 * The type parameter lets one binder serve MyStatisticsActivity or any subclass of it, because it
 * only touches fields declared there.
 */
public class MyStatisticsActivity$$ViewBinder<T extends com.ys.txedriver.ui.mystatistics.MyStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup, since each view is needed only long enough to
    // cast it into its field.
    View view;
    // findRequiredView fails with a message built from the description string when the id is
    // missing from the source, so a layout that lacks one of these ids stops binding instead of
    // leaving a null field behind.
    view = finder.findRequiredView(source, R.id.statisticeTab, "field 'statisticeTab'");
    // castView converts to the field's declared type, here TabLayout, and again uses the
    // description to name the field if the view has another type.
    target.statisticeTab = finder.castView(view, R.id.statisticeTab, "field 'statisticeTab'");
    view = finder.findRequiredView(source, R.id.statisticesSatisfaction, "field 'statisticesSatisfaction'");
    target.statisticesSatisfaction = finder.castView(view, R.id.statisticesSatisfaction, "field 'statisticesSatisfaction'");
    view = finder.findRequiredView(source, R.id.statisticesSort, "field 'statisticesSort'");
    target.statisticesSort = finder.castView(view, R.id.statisticesSort, "field 'statisticesSort'");
    // The two ids ending in Co bind to ConstraintLayout fields; every other field after the tab is
    // a TextView.
    view = finder.findRequiredView(source, R.id.statisticesSatisfactionCo, "field 'statisticesSatisfactionCo'");
    target.statisticesSatisfactionCo = finder.castView(view, R.id.statisticesSatisfactionCo, "field 'statisticesSatisfactionCo'");
    view = finder.findRequiredView(source, R.id.statisticesScore, "field 'statisticesScore'");
    target.statisticesScore = finder.castView(view, R.id.statisticesScore, "field 'statisticesScore'");
    view = finder.findRequiredView(source, R.id.statisticesScoreSort, "field 'statisticesScoreSort'");
    target.statisticesScoreSort = finder.castView(view, R.id.statisticesScoreSort, "field 'statisticesScoreSort'");
    view = finder.findRequiredView(source, R.id.statisticesScoreCo, "field 'statisticesScoreCo'");
    target.statisticesScoreCo = finder.castView(view, R.id.statisticesScoreCo, "field 'statisticesScoreCo'");
    view = finder.findRequiredView(source, R.id.statisticePunctuality, "field 'statisticePunctuality'");
    target.statisticePunctuality = finder.castView(view, R.id.statisticePunctuality, "field 'statisticePunctuality'");
    view = finder.findRequiredView(source, R.id.statisticePunctualitySort, "field 'statisticePunctualitySort'");
    target.statisticePunctualitySort = finder.castView(view, R.id.statisticePunctualitySort, "field 'statisticePunctualitySort'");
    view = finder.findRequiredView(source, R.id.statisticeEqualLength, "field 'statisticeEqualLength'");
    target.statisticeEqualLength = finder.castView(view, R.id.statisticeEqualLength, "field 'statisticeEqualLength'");
    // Ids and field names are used exactly as written in the activity and the layout, so renaming
    // one on either side means changing the matching lines here.
    view = finder.findRequiredView(source, R.id.statisticestatisticeEqualLengthSort, "field 'statisticestatisticeEqualLengthSort'");
    target.statisticestatisticeEqualLengthSort = finder.castView(view, R.id.statisticestatisticeEqualLengthSort, "field 'statisticestatisticeEqualLengthSort'");
    view = finder.findRequiredView(source, R.id.statisticeDistance, "field 'statisticeDistance'");
    target.statisticeDistance = finder.castView(view, R.id.statisticeDistance, "field 'statisticeDistance'");
    view = finder.findRequiredView(source, R.id.statisticestatisticeDistanceSort, "field 'statisticestatisticeDistanceSort'");
    target.statisticestatisticeDistanceSort = finder.castView(view, R.id.statisticestatisticeDistanceSort, "field 'statisticestatisticeDistanceSort'");
    view = finder.findRequiredView(source, R.id.statisticePSCount, "field 'statisticePSCount'");
    target.statisticePSCount = finder.castView(view, R.id.statisticePSCount, "field 'statisticePSCount'");
    view = finder.findRequiredView(source, R.id.statistcLimitTime, "field 'statistcLimitTime'");
    target.statistcLimitTime = finder.castView(view, R.id.statistcLimitTime, "field 'statistcLimitTime'");
    // This field is written in initView right after binding, to show the placeholder dash.
    view = finder.findRequiredView(source, R.id.statistcLimitLater, "field 'statistcLimitLater'");
    target.statistcLimitLater = finder.castView(view, R.id.statistcLimitLater, "field 'statistcLimitLater'");
  }

  @Override
  public void unbind(T target) {
    target.statisticeTab = null;
    target.statisticesSatisfaction = null;
    target.statisticesSort = null;
    target.statisticesSatisfactionCo = null;
    target.statisticesScore = null;
    target.statisticesScoreSort = null;
    target.statisticesScoreCo = null;
    target.statisticePunctuality = null;
    target.statisticePunctualitySort = null;
    target.statisticeEqualLength = null;
    target.statisticestatisticeEqualLengthSort = null;
    target.statisticeDistance = null;
    target.statisticestatisticeDistanceSort = null;
    target.statisticePSCount = null;
    target.statistcLimitTime = null;
    target.statistcLimitLater = null;
  }
}
