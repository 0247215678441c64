/*
 * Gives typed access to the eight views of the act_scholar_ship layout, with no bindable
 * variables. Callers get an instance from the static inflate or bind factories, and each of them
 * passes R.layout.act_scholar_ship to the data binding library. A concrete subclass hands the
 * found views to the protected constructor. The fields are final and are filled once, so a
 * reference taken from them stays the same view for the binding's lifetime.
 */
package com.quavetro.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.gift.R;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;

public abstract class ActScholarShipBinding extends ViewDataBinding {
  @NonNull
  public final PriceView PVprice;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv;

  /**
   * Receives views already looked up by the subclass, in the order the parameters list them.
   */
  protected ActScholarShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceView PVprice, Button btSubmit, ConstraintLayout ctl, ImageView iv, LinearLayout llMore,
      RecyclerView recyclerView, TitleView titleView, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PVprice = PVprice;
    this.btSubmit = btSubmit;
    this.ctl = ctl;
    this.iv = iv;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tv = tv;
  }

  @NonNull
  public static ActScholarShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActScholarShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_scholar_ship using root for layout params; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ActScholarShipBinding>inflateInternal(inflater, R.layout.act_scholar_ship, root, attachToRoot, component);
  }

  @NonNull
  public static ActScholarShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActScholarShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's XML layout params are dropped and nothing is
    // attached.
    return ViewDataBinding.<ActScholarShipBinding>inflateInternal(inflater, R.layout.act_scholar_ship, null, false, component);
  }

  public static ActScholarShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActScholarShipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_scholar_ship and casts the result to this type.
    return (ActScholarShipBinding)bind(component, view, R.layout.act_scholar_ship);
  }
}
