/*
 * Typed handle for the person info form layout, plus one bindable click-listener property. Its
 * final fields hold a submit button, an edit text, an image view, four TextEditView inputs, a
 * title view and three text views. The concrete subclass implements setClickListener and stores
 * the value in mClickListener, which getClickListener reads back. The static inflate and bind
 * overloads create or attach a binding for R.layout.act_person_info through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavetro.health.R;
import com.velvevia.common.view.TextEditView;
import com.velvevia.common.view.TitleView;

public abstract class ActPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText edtDisease;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextEditView tdvAge;

  @NonNull
  public final TextEditView tdvHeight;

  @NonNull
  public final TextEditView tdvName;

  @NonNull
  public final TextEditView tdvWeight;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSex;

  /**
   * Bindable, so setting it through the subclass notifies observers of BR.clickListener; it is
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Eleven views arrive in the order of the subclass's slots 1 to 11, from btSubmit to tvSex.
   */
  protected ActPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText edtDisease, ImageView ivUserHead, TextEditView tdvAge, TextEditView tdvHeight, TextEditView tdvName, TextEditView tdvWeight, TitleView titleView, TextView tvAvatar, TextView tvRelationship, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtDisease = edtDisease;
    this.ivUserHead = ivUserHead;
    this.tdvAge = tdvAge;
    this.tdvHeight = tdvHeight;
    this.tdvName = tdvName;
    this.tdvWeight = tdvWeight;
    this.titleView = titleView;
    this.tvAvatar = tvAvatar;
    this.tvRelationship = tvRelationship;
    this.tvSex = tvSex;
  }

  /**
   * Implemented by the subclass, which also reapplies the listener to the clickable views on the
   * next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both name the same
    // layout id.
    return ViewDataBinding.<ActPersonInfoBinding>inflateInternal(inflater, R.layout.act_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPersonInfoBinding>inflateInternal(inflater, R.layout.act_person_info, null, false, component);
  }

  public static ActPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing act_person_info view to this type.
    return (ActPersonInfoBinding)bind(component, view, R.layout.act_person_info);
  }
}
