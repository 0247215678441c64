/*
 * Gives typed access to the act_set_password layout's submit button, two ClearEditText inputs and
 * title bar. Static factories either inflate R.layout.act_set_password or bind an existing root
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the @Deprecated overloads, which call ViewDataBinding. The concrete subclass provides the four
 * views through the protected constructor.
 */
package com.velvevia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtPassWord;

  @NonNull
  public final ClearEditText edtPassWord2;

  @NonNull
  public final TitleView titleView;

  /**
   * edtPassWord and edtPassWord2 share a type, so passing them in the wrong order compiles but
   * swaps the two fields.
   */
  protected ActSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ClearEditText edtPassWord, ClearEditText edtPassWord2,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtPassWord = edtPassWord;
    this.edtPassWord2 = edtPassWord2;
    this.titleView = titleView;
  }

  @NonNull
  public static ActSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSetPasswordBinding>inflateInternal(inflater, R.layout.act_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root in a hierarchy.
    return ViewDataBinding.<ActSetPasswordBinding>inflateInternal(inflater, R.layout.act_set_password, null, false, component);
  }

  public static ActSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of act_set_password, since the lookup is
    // keyed by that layout id.
    return (ActSetPasswordBinding)bind(component, view, R.layout.act_set_password);
  }
}
