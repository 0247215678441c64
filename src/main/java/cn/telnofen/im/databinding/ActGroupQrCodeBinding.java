package cn.telnofen.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for the act_group_qr_code layout. Each field is a view with an id in that
 * layout and is set once in the constructor.
 */
public abstract class ActGroupQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final android.widget.LinearLayout llSaveFile;
    @NonNull
    public final android.widget.LinearLayout llWechat;
    @NonNull
    public final android.widget.LinearLayout llWechatMoment;
    @NonNull
    public final android.widget.LinearLayout shareWindows;
    @NonNull
    public final com.velvevia.common.view.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvGroupName;
    /**
     * Views arrive in field order, not in layout order. Several parameters share a type, so
     * passing two of them swapped still compiles, and only the wrong view shows up at run time.
     */
    protected ActGroupQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivQrCode
        , android.widget.LinearLayout llSaveFile
        , android.widget.LinearLayout llWechat
        , android.widget.LinearLayout llWechatMoment
        , android.widget.LinearLayout shareWindows
        , com.velvevia.common.view.TitleView titleView
        , android.widget.TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivQrCode = ivQrCode;
        this.llSaveFile = llSaveFile;
        this.llWechat = llWechat;
        this.llWechatMoment = llWechatMoment;
        this.shareWindows = shareWindows;
        this.titleView = titleView;
        this.tvGroupName = tvGroupName;
    }

    /**
     * Use this to get a new instance of the ActGroupQrCodeBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @Deprecated
    public static ActGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return (ActGroupQrCodeBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_qr_code, root, attachToRoot, component);
    }

    /**
     * Use this to get a new instance of the ActGroupQrCodeBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param component The DataBindingComponent or null for a default one.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    @Deprecated
    public static ActGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params on the layout's root element are not applied until
        // the view is added to a parent.
        return (ActGroupQrCodeBinding) ViewDataBinding.inflateInternal(inflater, cn.telnofen.im.R.layout.act_group_qr_code, null, false, component);
    }
    /**
     * Use this to get a new instance of the ActGroupQrCodeBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    @NonNull
    public static ActGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
            // This overload is the one to use. It passes the default component set through
            // DataBindingUtil instead of taking one from the caller.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this to get a new instance of the ActGroupQrCodeBinding for dynamically inflated Views.
     * @param inflater The LayoutInflater to get a new layout inflater from.
     * @param root The root ViewGroup for the inflated layout.
     * @param attachToRoot True if the inflated layout should be attached to the ViewGroup
     *        provided in root, false if the parent ViewGroup is only for LayoutParams.
     * @return a new instance of the binding class for the layout for each call to inflate.
     */
    public static ActGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Same as the four-argument form, with the default component filled in.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the views which have IDs.
     * @param view The root view
     * @return A new instance of the binding class for each view inflated.
     */
    @NonNull
    public static ActGroupQrCodeBinding bind(@NonNull View view) {
            // The view must be the root of an inflated act_group_qr_code layout. The returned
            // binding wraps views that already exist and does not inflate anything.
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the views which have IDs.
     * @param view The root view
     * @param component The DataBindingComponent or null for a default one.
     * @return A new instance of the binding class for each view inflated.
     */
    @NonNull
    @Deprecated
    public static ActGroupQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build. The cast relies on that id being
        // this layout.
        return (ActGroupQrCodeBinding) bind(component, view, cn.telnofen.im.R.layout.act_group_qr_code);
    }
}
