/*
 * Declares the typed binding for the add/edit address layout. Each view the layout wires up is
 * exposed as a final field, the three bindable variables are held as protected fields, and static
 * factories either inflate the layout or attach to a view that is already inflated. The setters
 * are abstract, so a concrete subclass decides how a new value marks the binding dirty and reaches
 * the views. The getters here only read the shared protected fields that those setters write.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.AddEditAddressViewModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class UserActivityAddEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSave;

  @NonNull
  public final CheckBox cbTagCustom;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final EditText etAddressee;

  @NonNull
  public final EditText etInputCustom;

  @NonNull
  public final EditText etInputDesc;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final SwitchButton switchDefalut;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TagFlowLayout typeTagflowlayout;

  /**
   * Read by getListener and written only by the subclass's setListener; it stays null until a
   * listener is set.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Source for the addressee, mobile, address text and default switch once bound; null until
   * setAddressModel runs.
   */
  @Bindable
  protected Address mAddressModel;

  /**
   * Held for callers of getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected AddEditAddressViewModel mViewModel;

  /**
   * Receives the views already located in the inflated hierarchy and stores them. _localFieldCount
   * is forwarded to ViewDataBinding, which uses it to size its bookkeeping for observable fields.
   */
  protected UserActivityAddEditAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSave, CheckBox cbTagCustom,
      CommonTitleBar commonTitleBar, EditText etAddressee, EditText etInputCustom,
      EditText etInputDesc, EditText etMobile, LinearLayout llAddress, LinearLayout llCustom,
      SwitchButton switchDefalut, TextView tvRegion, TagFlowLayout typeTagflowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbTagCustom = cbTagCustom;
    this.commonTitleBar = commonTitleBar;
    this.etAddressee = etAddressee;
    this.etInputCustom = etInputCustom;
    this.etInputDesc = etInputDesc;
    this.etMobile = etMobile;
    this.llAddress = llAddress;
    this.llCustom = llCustom;
    this.switchDefalut = switchDefalut;
    this.tvRegion = tvRegion;
    this.typeTagflowlayout = typeTagflowlayout;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setAddressModel(@Nullable Address addressModel);

  @Nullable
  public Address getAddressModel() {
    return mAddressModel;
  }

  public abstract void setViewModel(@Nullable AddEditAddressViewModel viewModel);

  @Nullable
  public AddEditAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout resource passed here is the one this class binds. With
    // attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
    // parameters.
    return (UserActivityAddEditAddressBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_add_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // adds it to a container.
    return (UserActivityAddEditAddressBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_add_edit_address, null, false, component);
  }

  public static UserActivityAddEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityAddEditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of a hierarchy inflated from user_activity_add_edit_address.
    return (UserActivityAddEditAddressBinding)bind(component, view, R.layout.user_activity_add_edit_address);
  }
}
