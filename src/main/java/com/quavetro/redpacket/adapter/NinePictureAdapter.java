/*
 * Shows image URLs as square tiles sized so three fit across the screen. Each tile is loaded with
 * Glide using rounded corners, with the default goods icon as placeholder and error image.
 * middleSpace and rightSpace are dp gaps supplied by the caller.
 */
package com.quavetro.redpacket.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.redpacket.R;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.ScreenUtils;

import java.util.List;

public class NinePictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    
    private final int middleSpace;
    private final int rightSpace;
    
    public NinePictureAdapter(List<String> data, int middleSpace, int rightSpace) {
        super(R.layout.item_nine_picture, data);
        this.middleSpace = middleSpace;
        this.rightSpace = rightSpace;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout flBody = helper.getView(R.id.LLBody);
        ViewGroup.LayoutParams layoutParams = flBody.getLayoutParams();
        // Screen width, minus twice rightSpace and twice middleSpace (both converted to px),
        // divided by three. With a 1080 px screen, rightSpace at 30 px and middleSpace at 15 px,
        // each tile is (1080 - 60 - 30) / 3 = 330 px wide, and the height copies it.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, rightSpace) * 2 - ScreenUtils.dip2px(mContext, middleSpace) * 2) / 3;
        layoutParams.height = layoutParams.width;
        ImageView ivImg = helper.getView(R.id.iv);
        Glide.with(mContext).load(item)
                .skipMemoryCache(false).dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(4.0F))
                .into(ivImg);
    }
}
