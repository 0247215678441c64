/*
 * Gives typed access to the fifteen views of the act_send_redpacket_detail layout. These include
 * two avatar and user-name pairs, two content texts, three LinearLayout sections, a PriceView, a
 * list inside a refresh layout, an empty-state view and a title bar. Static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view
 * already inflated from it. Each overload without a component argument forwards DataBindingUtil's
 * default component. The constructor only stores the views it is handed, all as public final
 * fields.
 */
package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnofen.im.R;

import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActSendRedpacketDetailBinding extends ViewDataBinding {

    public final EmptyView emptyView;
    public final ImageView ivUserHead;
    public final ImageView ivUserHead2;
    public final LinearLayout llReceiveHead;
    public final LinearLayout llSendHead;
    public final LinearLayout llbody;
    public final PriceView pvMoney;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TitleView titleView;
    public final TextView tvContent;
    public final TextView tvContent2;
    public final TextView tvReceive;
    public final TextView tvUsername;
    public final TextView tvUsername2;

    /**
     * The fifteen view parameters are in alphabetical order, and several share a type, such as the
     * two ImageViews and five TextViews, so a caller that swaps two of them still compiles yet
     * wires the wrong view.
     */
    protected ActSendRedpacketDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyView emptyView, ImageView ivUserHead, ImageView ivUserHead2,
            LinearLayout llReceiveHead, LinearLayout llSendHead, LinearLayout llbody,
            PriceView pvMoney, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            TitleView titleView, TextView tvContent, TextView tvContent2, TextView tvReceive,
            TextView tvUsername, TextView tvUsername2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivUserHead = ivUserHead;
        this.ivUserHead2 = ivUserHead2;
        this.llReceiveHead = llReceiveHead;
        this.llSendHead = llSendHead;
        this.llbody = llbody;
        this.pvMoney = pvMoney;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvReceive = tvReceive;
        this.tvUsername = tvUsername;
        this.tvUsername2 = tvUsername2;
    }

    /**
     * root lends layout parameters, and attachToRoot true adds the inflated hierarchy to it as
     * well.
     */
    @NonNull
    public static ActSendRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSendRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSendRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_send_redpacket_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActSendRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument inflate reaches this overload; it passes a null parent and false, leaving
     * the view unattached.
     */
    @NonNull
    @Deprecated
    public static ActSendRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActSendRedpacketDetailBinding>inflateInternal(inflater, R.layout.act_send_redpacket_detail, null, false, component);
    }

    public static ActSendRedpacketDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the layout-id lookup to this type, so the view must come from
     * act_send_redpacket_detail.
     */
    @Deprecated
    public static ActSendRedpacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSendRedpacketDetailBinding)bind(component, view, R.layout.act_send_redpacket_detail);
    }
}
