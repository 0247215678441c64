/*
 * Exposes the views of the act_redpacket_detail layout and one bindable click listener to callers.
 * The view fields are filled once by the constructor from views the subclass has located. The
 * listener is read through getClickListener, while writing it is left to the subclass's
 * setClickListener. The static inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_redpacket_detail. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.quavetro.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.redpacket.R;

public abstract class ActRedpacketDetailBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned only by the constructor, so each keeps the reference
     * supplied there for the binding's lifetime.
     */
    public final android.widget.TextView content;
    public final android.widget.Button follow2Btn;
    public final android.widget.Button followBtn;
    public final android.widget.ImageView ivUserHead;
    public final com.flyco.roundview.RoundLinearLayout llTask;
    public final android.widget.LinearLayout llbody;
    public final android.widget.TextView moneySum;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.TextView num1;
    public final android.widget.TextView num2;
    public final android.widget.TextView num3;
    public final com.velvevia.common.view.PriceView pvMoney;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.flyco.roundview.RoundLinearLayout rlmoment;
    public final com.flyco.roundview.RoundTextView rtvAreaName;
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    public final android.widget.TextView time;
    public final com.velvevia.common.view.TitleView titleView;
    public final android.widget.TextView tvCopy;
    public final android.widget.TextView username;
    public final android.widget.TextView wxcode;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Arguments arrive in alphabetical field order, and the subclass is responsible for passing
     * each view in the matching position.
     */
    protected ActRedpacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.Button follow2Btn, android.widget.Button followBtn, android.widget.ImageView ivUserHead, com.flyco.roundview.RoundLinearLayout llTask, android.widget.LinearLayout llbody, android.widget.TextView moneySum, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.TextView num1, android.widget.TextView num2, android.widget.TextView num3, com.velvevia.common.view.PriceView pvMoney, androidx.recyclerview.widget.RecyclerView recyclerView, com.flyco.roundview.RoundLinearLayout rlmoment, com.flyco.roundview.RoundTextView rtvAreaName, androidx.recyclerview.widget.RecyclerView rvImages, android.widget.TextView time, com.velvevia.common.view.TitleView titleView, android.widget.TextView tvCopy, android.widget.TextView username, android.widget.TextView wxcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.follow2Btn = follow2Btn;
        this.followBtn = followBtn;
        this.ivUserHead = ivUserHead;
        this.llTask = llTask;
        this.llbody = llbody;
        this.moneySum = moneySum;
        this.nestedScrollView = nestedScrollView;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.pvMoney = pvMoney;
        this.recyclerView = recyclerView;
        this.rlmoment = rlmoment;
        this.rtvAreaName = rtvAreaName;
        this.rvImages = rvImages;
        this.time = time;
        this.titleView = titleView;
        this.tvCopy = tvCopy;
        this.username = username;
        this.wxcode = wxcode;
    }
    /**
     * Implementations must store the listener in mClickListener so getClickListener returns it.
     * They also arrange for the views to receive it on the next binding pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding for R.layout.act_redpacket_detail. The generic
        // argument types the result.
        return ViewDataBinding.<ActRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_redpacket_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the root view to a
        // container.
        return ViewDataBinding.<ActRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_redpacket_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from act_redpacket_detail, using the default
     * component.
     */
    public static ActRedpacketDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActRedpacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to act_redpacket_detail, and the cast narrows the returned
        // binding to this type.
        return (ActRedpacketDetailBinding)bind(component, view, R.layout.act_redpacket_detail);
    }
}
