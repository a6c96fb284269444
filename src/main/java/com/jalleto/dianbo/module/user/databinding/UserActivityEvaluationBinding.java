/*
 * Binds the user_activity_evaluation layout to an EvaluationViewModel and a click listener, and
 * exposes fifteen views as non-null fields. The views include a submit button, a hide checkbox, a
 * head image, a level rating bar with its text and three RatingBarView rows (attitude, patience,
 * speciality), each paired with a text view. Instances come from the static inflate overloads for
 * R.layout.user_activity_evaluation or from bind on an existing view, with DataBindingUtil's
 * default component when none is given. A subclass resolves every view and passes it positionally
 * to the constructor and implements the two variable setters.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.EvaluationViewModel;

import per.wsj.library.AndRatingBar;

public abstract class UserActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final CheckBox cbHide;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final RadiusImageView ivHeadImage;

  /**
   * A separate rating widget type from the three RatingBarView fields below, so code that reads or
   * sets ratings must treat it apart from them.
   */
  @NonNull
  public final AndRatingBar levelRating;

  /**
   * Each of the three RatingBarView rows has a matching tvRatingbar...Text field that shows the
   * text for that row.
   */
  @NonNull
  public final RatingBarView ratingbarAttitude;

  @NonNull
  public final RatingBarView ratingbarPatience;

  @NonNull
  public final RatingBarView ratingbarSpeciality;

  @NonNull
  public final TextView scoreRt;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRatingbarAttitudeText;

  @NonNull
  public final TextView tvRatingbarPatienceText;

  @NonNull
  public final TextView tvRatingbarSpecialityText;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected EvaluationViewModel mViewModel;

  /**
   * Returned by getListener; the subclass's setListener assigns it and decides whether a rebind
   * follows.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The parameters follow the field names in alphabetical order. Several share a type (seven
   * TextView-typed views, three RatingBarView), so a subclass that passes two of them in the wrong
   * order still compiles and binds the wrong view to a field.
   */
  protected UserActivityEvaluationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSubmit, CheckBox cbHide, ConstraintLayout clLevel,
      RadiusImageView ivHeadImage, AndRatingBar levelRating, RatingBarView ratingbarAttitude,
      RatingBarView ratingbarPatience, RatingBarView ratingbarSpeciality, TextView scoreRt,
      CommonTitleBar titleBar, TextView titleTv, TextView tvLevel,
      TextView tvRatingbarAttitudeText, TextView tvRatingbarPatienceText,
      TextView tvRatingbarSpecialityText) {
    // The super call must come first, and every final view field is assigned exactly once after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbHide = cbHide;
    this.clLevel = clLevel;
    this.ivHeadImage = ivHeadImage;
    this.levelRating = levelRating;
    this.ratingbarAttitude = ratingbarAttitude;
    this.ratingbarPatience = ratingbarPatience;
    this.ratingbarSpeciality = ratingbarSpeciality;
    this.scoreRt = scoreRt;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvLevel = tvLevel;
    this.tvRatingbarAttitudeText = tvRatingbarAttitudeText;
    this.tvRatingbarPatienceText = tvRatingbarPatienceText;
    this.tvRatingbarSpecialityText = tvRatingbarSpecialityText;
  }

  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @Nullable
  public EvaluationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UserActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the hierarchy is added to root; the cast assumes DataBindingUtil maps
    // this layout id to this binding type.
    return (UserActivityEvaluationBinding)DataBindingUtil.inflate(inflater, R.layout.user_activity_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return (UserActivityEvaluationBinding)DataBindingUtil.inflate(inflater, R.layout.user_activity_evaluation, null, false, component);
  }

  public static UserActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from user_activity_evaluation instead of inflating a new one;
    // a view from another layout breaks the cast.
    return (UserActivityEvaluationBinding)bind(component, view, R.layout.user_activity_evaluation);
  }
}
