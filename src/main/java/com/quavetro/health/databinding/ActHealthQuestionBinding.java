/*
 * Typed handle for the health question layout: a recycler view, three rounded text views and two
 * text views held as final fields, plus one bindable click-listener property. The concrete
 * subclass implements setClickListener and stores the value in mClickListener, which
 * getClickListener reads back. The static inflate and bind overloads route through the default
 * component to ViewDataBinding with R.layout.act_health_question.
 */
package com.quavetro.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.roundview.RoundTextView;
import com.quavetro.health.R;

public abstract class ActHealthQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvLeft;

  @NonNull
  public final RoundTextView rtvRight;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final TextView tvSubjectCount;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActHealthQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundTextView rtvLeft, RoundTextView rtvRight, RoundTextView rtvSubmit, TextView tvSubjectCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
    this.rtvSubmit = rtvSubmit;
    this.tvSubjectCount = tvSubjectCount;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation stores the listener and schedules a rebind so the layout's clickable views
   * pick it up.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActHealthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHealthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActHealthQuestionBinding>inflateInternal(inflater, R.layout.act_health_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActHealthQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHealthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is detached.
    return ViewDataBinding.<ActHealthQuestionBinding>inflateInternal(inflater, R.layout.act_health_question, null, false, component);
  }

  public static ActHealthQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHealthQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActHealthQuestionBinding)bind(component, view, R.layout.act_health_question);
  }
}
