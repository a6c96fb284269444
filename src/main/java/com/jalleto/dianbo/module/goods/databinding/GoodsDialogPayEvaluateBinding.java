/*
 * Exposes the pay-evaluate dialog's views as public final fields and keeps two bindable variables
 * whose setters are left abstract. The class is abstract and its constructor is protected, so
 * every instance is a subclass. The inflate overloads ask DataBindingUtil to inflate
 * R.layout.goods_dialog_pay_evaluate, and the bind overloads map a root that is already inflated.
 * In both cases the result is cast to this type before callers read views or set variables.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.EvaluateDialogViewModel;

/**
 * Binding for R.layout.goods_dialog_pay_evaluate. It covers a submit button, the cbHide checkbox,
 * a level score text, a head image and a nickname. It also has three RatingBarView
 * rows (attitude, patience, speciality), each with its own text view. It holds two variables: an
 * EvaluateDialogViewModel and a ViewOnClickListener.
 */
public abstract class GoodsDialogPayEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final CheckBox cbHide;

  @NonNull
  public final RadiusImageView ivHeadImage;

  @NonNull
  public final RatingBarView ratingbarAttitude;

  @NonNull
  public final RatingBarView ratingbarPatience;

  @NonNull
  public final RatingBarView ratingbarSpeciality;

  @NonNull
  public final TextView scoreRt;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRatingbarAttitudeText;

  @NonNull
  public final TextView tvRatingbarPatienceText;

  @NonNull
  public final TextView tvRatingbarSpecialityText;

  /**
   * Written by the subclass setter; getViewModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected EvaluateDialogViewModel viewModel;

  /**
   * The listener variable, read back by getListener. It is null until setListener has stored a
   * value.
   */
  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Eleven views arrive in a fixed order, and each is assigned to the field of the same name. If a
   * subclass swapped two arguments of the same type, such as two of the three RatingBarView rows,
   * they would bind to the wrong fields without a compile error.
   */
  protected GoodsDialogPayEvaluateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSubmit, CheckBox cbHide,
      RadiusImageView ivHeadImage, RatingBarView ratingbarAttitude,
      RatingBarView ratingbarPatience, RatingBarView ratingbarSpeciality, TextView scoreRt,
      TextView tvNickname, TextView tvRatingbarAttitudeText, TextView tvRatingbarPatienceText,
      TextView tvRatingbarSpecialityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbHide = cbHide;
    this.ivHeadImage = ivHeadImage;
    this.ratingbarAttitude = ratingbarAttitude;
    this.ratingbarPatience = ratingbarPatience;
    this.ratingbarSpeciality = ratingbarSpeciality;
    this.scoreRt = scoreRt;
    this.tvNickname = tvNickname;
    this.tvRatingbarAttitudeText = tvRatingbarAttitudeText;
    this.tvRatingbarPatienceText = tvRatingbarPatienceText;
    this.tvRatingbarSpecialityText = tvRatingbarSpecialityText;
  }

  /**
   * The subclass implementation is responsible for writing viewModel. getViewModel only reads that
   * field.
   */
  public abstract void setViewModel(@Nullable EvaluateDialogViewModel viewModel);

  @Nullable
  public EvaluateDialogViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Follows the same pattern as setViewModel: getListener returns whatever the subclass stored in
   * listener.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  /**
   * root supplies the layout params, and when attachToRoot is true the inflated view is also added
   * to it. This overload uses the default component, which is null unless one was installed.
   */
  @NonNull
  public static GoodsDialogPayEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogPayEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogPayEvaluateBinding>inflate(inflater, R.layout.goods_dialog_pay_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the view is placed
   * in a container.
   */
  @NonNull
  public static GoodsDialogPayEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogPayEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogPayEvaluateBinding>inflate(inflater, R.layout.goods_dialog_pay_evaluate, null, false, component);
  }

  /**
   * view must be the root of an inflated goods_dialog_pay_evaluate tree. A binding created for any
   * other layout fails the cast with ClassCastException.
   */
  public static GoodsDialogPayEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies the binding adapter instances used while mapping the views; pass null when
   * no component is needed.
   */
  public static GoodsDialogPayEvaluateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsDialogPayEvaluateBinding) bind(component, view, R.layout.goods_dialog_pay_evaluate);
  }
}
