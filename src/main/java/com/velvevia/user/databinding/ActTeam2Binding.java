/*
 * Abstract binding for the act_team_2 layout that exposes eleven of its views as public final
 * fields, among them a radio group with two radio buttons and a NoScrollViewPager. A concrete
 * subclass locates the views, and the protected constructor stores them unchanged; it declares no
 * bindable variables. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.act_team_2. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.velvevia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.velvevia.common.view.NoScrollViewPager;
import com.velvevia.common.view.TitleView;
import com.velvevia.user.R;

public abstract class ActTeam2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQuetionTip;
    @NonNull
    public final ImageView ivQuetionTip2;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbBranchCompany;
    @NonNull
    public final RadioButton rbFriend;
    @NonNull
    public final RoundLinearLayout rl;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvMemberNum;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTeamMemberTip;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
     * order, because several share a type, such as two ImageViews followed by two RadioButtons,
     * and a swap would still compile.
     */
    protected ActTeam2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivQuetionTip, ImageView ivQuetionTip2, RadioGroup radioGroup, RadioButton rbBranchCompany
        , RadioButton rbFriend, RoundLinearLayout rl, TitleView titleView, TextView tvMemberNum
        , TextView tvMoney, TextView tvTeamMemberTip, NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuetionTip = ivQuetionTip;
        this.ivQuetionTip2 = ivQuetionTip2;
        this.radioGroup = radioGroup;
        this.rbBranchCompany = rbBranchCompany;
        this.rbFriend = rbFriend;
        this.rl = rl;
        this.titleView = titleView;
        this.tvMemberNum = tvMemberNum;
        this.tvMoney = tvMoney;
        this.tvTeamMemberTip = tvTeamMemberTip;
        this.viewPager = viewPager;
    }
    /**
     * Inflates act_team_2 for the given parent; when attachToRoot is false, root only supplies
     * layout params and the caller adds the view itself.
     */
    public static ActTeam2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeam2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here; inflateInternal inflates the layout and returns
        // the binding built for it.
        return androidx.databinding.ViewDataBinding.<ActTeam2Binding>inflateInternal(inflater, R.layout.act_team_2, root, attachToRoot, component);
    }
    public static ActTeam2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeam2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a container.
        return androidx.databinding.ViewDataBinding.<ActTeam2Binding>inflateInternal(inflater, R.layout.act_team_2, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from act_team_2, using the default component.
     */
    public static ActTeam2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActTeam2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on layout act_team_2 yielding an ActTeam2Binding.
        return (ActTeam2Binding)bind(component, view, R.layout.act_team_2);
    }
}
