/*
 * Binds the act_add_branch_company layout to a typed object whose public final fields hold its
 * submit Button, account and name ClearEditText inputs and TitleView. Inflate overloads create the
 * layout via ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * counterpart. The concrete subclass supplies the views through the protected constructor.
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

public abstract class ActAddBranchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText edtAccount;

  @NonNull
  public final ClearEditText edtName;

  @NonNull
  public final TitleView titleView;

  /**
   * Arguments come in the fields' alphabetical order, so btSubmit is first even though it is the
   * last view in the subclass's sViewsWithIds table.
   */
  protected ActAddBranchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button btSubmit, ClearEditText edtAccount,
                                       ClearEditText edtName, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edtAccount = edtAccount;
    this.edtName = edtName;
    this.titleView = titleView;
  }

  @NonNull
  public static ActAddBranchCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_add_branch_company, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAddBranchCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
    return ViewDataBinding.<ActAddBranchCompanyBinding>inflateInternal(inflater, R.layout.act_add_branch_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddBranchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_add_branch_company, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActAddBranchCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActAddBranchCompanyBinding>inflateInternal(inflater, R.layout.act_add_branch_company, null, false, component);
  }

  public static ActAddBranchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static ActAddBranchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from act_add_branch_company; the inherited helper finds
    // the binding by that layout id.
    return (ActAddBranchCompanyBinding)bind(component, view, R.layout.act_add_branch_company);
  }
}
