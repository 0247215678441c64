/*
 * Shows one prize cell: an image filled from a URL through Glide or from a drawable, with an
 * overlay view on top that marks the cell as not highlighted. LuckyMonkeyPanelView drives it
 * through setFocus and setSrc.
 */
package com.quavetro.reward.view.luckymonkeypanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.quavetro.reward.R;
import com.quavetro.reward.view.GlideRoundTransform;

public class PanelItemView extends FrameLayout implements ItemView {
    private final View overlay;
    private final ImageView imageView;
    private final Context context;

    public PanelItemView(Context context) {
        this(context,null);
    }

    public PanelItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PanelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context , R.layout.view_panel_item,this);

        this.context = context;
        overlay = findViewById(R.id.overlay);
        imageView = findViewById(R.id.image);
    }

    @Override
    public void setFocus(boolean isFocus) {
        // Focus hides the overlay and unfocus shows it, so the highlighted cell is the one without
        // it; if the layout has no overlay view, focus changes have no effect.
        if (overlay != null){
            overlay.setVisibility(isFocus ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * 使用Glide加载影像
     * @param url 影像url
     */
    public void setSrc(String url){
        // Crops to fill the cell, rounds corners with GlideRoundTransform(10), and shows the grid
        // image while loading.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_luck_grid)
                .error(R.mipmap.ic_luck_grid)
                .priority(Priority.HIGH)
                .transform(new GlideRoundTransform(10));

        // dontAnimate makes images swap at once, with no fade, during fast shuffle passes.
        Glide.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .error(R.mipmap.ic_gift_orange)
                .into(imageView);
    }

    /**
     * Sets the drawable directly, without Glide's crop or rounding.
     */
    public void setSrc(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
