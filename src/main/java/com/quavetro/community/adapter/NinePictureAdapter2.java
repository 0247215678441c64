/*
 * Shows image URLs as square cells, three to a row, sized from the screen width, with a
 * placeholder and error image and rounded corners applied by Glide.
 */
package com.quavetro.community.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.community.R;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.utils.ScreenUtils;

import java.util.List;

public class NinePictureAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public NinePictureAdapter2(List<String> data) {
        super(R.layout.item_nine_picture_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrameLayout llBody = helper.getView(R.id.LLBody);
        ViewGroup.LayoutParams params = llBody.getLayoutParams();
        // The side length is a third of the screen width left after subtracting 75dp, twice 4dp
        // and 16dp; e.g. a 1080px screen at density 3 gives (1080 − 225 − 24 − 48) / 3 = 261px,
        // and height is set equal to keep the cell square.
        params.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 75) - (ScreenUtils.dip2px(mContext, 2 + 2) * 2) - ScreenUtils.dip2px(mContext, 16)) / 3;
        params.height = params.width;
        ImageView imageView = helper.getView(R.id.iv);

        // The same default image covers both loading and failure, and dontAnimate shows the result
        // without a fade.
        Glide.with(mContext).load(item)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(4))
                .into(imageView);
    }
}
