/*
 * Defines the data-binding base for the exhibition intro fragment. It keeps final references to
 * ten views of the layout and protected @Bindable fields for an ExhibitionDetailInfo, a local
 * image int, a corner radius, a network image string and a click listener. Setters are abstract,
 * so the implementing class decides how a change marks views for rebinding, while the getters here
 * only return the stored fields. The static inflate and bind methods all pass
 * R.layout.fragment_exhibition_intro to ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavetro.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetro.exhibition.R;

public abstract class FragmentExhibitionIntroBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutPicTextLl;
    @NonNull
    public final android.widget.TextView viewBusinessTimeTv;
    @NonNull
    public final android.widget.TextView viewGoTv;
    @NonNull
    public final android.widget.ImageView viewIv;
    @NonNull
    public final android.widget.TextView viewNameTv;
    @NonNull
    public final android.widget.TextView viewPhoneTv;
    @NonNull
    public final android.widget.TextView viewPicTextTitleTv;
    @NonNull
    public final android.widget.TextView viewPosTv;
    @NonNull
    public final android.widget.TextView viewShareTv;
    @NonNull
    public final com.velvevia.common.view.CornersWebView viewWv;
    @Bindable
    protected com.quavetro.exhibition.entity.ExhibitionDetailInfo mInfo;
    @Bindable
    protected int mLocalImage;
    @Bindable
    protected int mRadius;
    @Bindable
    protected java.lang.String mNetworkImage;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. Each
     * view argument is stored as given.
     */
    protected FragmentExhibitionIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutPicTextLl
        , android.widget.TextView viewBusinessTimeTv
        , android.widget.TextView viewGoTv
        , android.widget.ImageView viewIv
        , android.widget.TextView viewNameTv
        , android.widget.TextView viewPhoneTv
        , android.widget.TextView viewPicTextTitleTv
        , android.widget.TextView viewPosTv
        , android.widget.TextView viewShareTv
        , com.velvevia.common.view.CornersWebView viewWv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPicTextLl = layoutPicTextLl;
        this.viewBusinessTimeTv = viewBusinessTimeTv;
        this.viewGoTv = viewGoTv;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewPhoneTv = viewPhoneTv;
        this.viewPicTextTitleTv = viewPicTextTitleTv;
        this.viewPosTv = viewPosTv;
        this.viewShareTv = viewShareTv;
        this.viewWv = viewWv;
    }
    /**
     * The implementing class stores the info and flags it for rebinding. The getter below returns
     * whatever was last set, or null.
     */
    public abstract void setInfo(@Nullable com.quavetro.exhibition.entity.ExhibitionDetailInfo Info);
    @Nullable
    public com.quavetro.exhibition.entity.ExhibitionDetailInfo getInfo() {
        return mInfo;
    }
    /**
     * localImage, radius and networkImage are kept as separate variables. The implementing class
     * passes all three together to one image adapter call.
     */
    public abstract void setLocalImage(int LocalImage);
    public int getLocalImage() {
        return mLocalImage;
    }
    public abstract void setRadius(int Radius);
    public int getRadius() {
        return mRadius;
    }
    public abstract void setNetworkImage(@Nullable java.lang.String NetworkImage);
    @Nullable
    public java.lang.String getNetworkImage() {
        return mNetworkImage;
    }
    /**
     * The listener is a single handler for every clickable view the implementation wires.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static FragmentExhibitionIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExhibitionIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and, as attachToRoot says, attaches it,
        // then returns the binding for that layout cast to this type.
        return ViewDataBinding.<FragmentExhibitionIntroBinding>inflateInternal(inflater, R.layout.fragment_exhibition_intro, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExhibitionIntroBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExhibitionIntroBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentExhibitionIntroBinding>inflateInternal(inflater, R.layout.fragment_exhibition_intro, null, false, component);
    }
    public static FragmentExhibitionIntroBinding bind(@NonNull android.view.View view) {
        // view is expected to be the root of an inflated fragment_exhibition_intro layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExhibitionIntroBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited bind(component, view, layoutId) builds the binding for this layout, and
        // the cast narrows it to this class.
        return (FragmentExhibitionIntroBinding)bind(component, view, R.layout.fragment_exhibition_intro);
    }
}
