/*
 * Exposes the four views of the act_edit_superior layout, a submit Button, an invite-code
 * ClearEditText, the title bar and a TextView, as final fields. Static inflate methods create the
 * view tree, and static bind methods wrap one that already exists. Short overloads add
 * DataBindingUtil's default component and forward to the overloads that give ViewDataBinding the
 * layout id.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActEditSuperiorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearEditText edtInviteCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTimes;

  /**
   * Parameters come in field-name order, starting with btnSubmit, which is why the subclass passes
   * the highest layout slot first.
   */
  protected ActEditSuperiorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ClearEditText edtInviteCode, TitleView titleView, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtInviteCode = edtInviteCode;
    this.titleView = titleView;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ActEditSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the view stays detached.
    return ViewDataBinding.<ActEditSuperiorBinding>inflateInternal(inflater, R.layout.act_edit_superior, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEditSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the view without parent layout parameters.
    return ViewDataBinding.<ActEditSuperiorBinding>inflateInternal(inflater, R.layout.act_edit_superior, null, false, component);
  }

  public static ActEditSuperiorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEditSuperiorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_edit_superior.
    return (ActEditSuperiorBinding)bind(component, view, R.layout.act_edit_superior);
  }
}
