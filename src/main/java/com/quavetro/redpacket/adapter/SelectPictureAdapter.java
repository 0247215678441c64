/*
 * Binds picture paths into square cells, three per row, each showing the image with rounded
 * corners and either a delete button or an add button. The add button appears only on the last
 * cell, and only when that cell holds the literal "添加". Button clicks go to the PictureOnclick
 * passed to setPictureOnclick, which must be set before any button is tapped.
 */
package com.quavetro.redpacket.adapter;

import android.view.View;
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

public class SelectPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private PictureOnclick pictureOnclick;

    public SelectPictureAdapter(List<String> data) {
        super(R.layout.item_select_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Cell side is the screen width less two 4dp and two 16dp margins, split three ways. For
        // example, on a 1080px screen where dip2px returns 12 and 48, 1080-24-96 leaves 960, so
        // each cell is 320px square.
        int numColumns = 3;
        int screenCount = (ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dip2px(mContext, 4) * 2)
                - ScreenUtils.dip2px(mContext, 16) * 2;
        int width = screenCount / numColumns;
        FrameLayout frameLayout = helper.getView(R.id.LLBody);
        // The existing params object is changed in place, so the new size takes effect when the
        // cell is next laid out.
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        ImageView rflAdd = helper.getView(R.id.rflAdd);
        ImageView itemIvDelete = (helper.getView(R.id.ivDelete));
        // An "添加" item shows the add button only in the last position, and never the delete
        // button. An "添加" item anywhere else therefore shows neither button.
        rflAdd.setVisibility(helper.getBindingAdapterPosition() == getItemCount() - 1 && "添加".equals(item) ? View.VISIBLE : View.GONE);
        itemIvDelete.setVisibility("添加".equals(item) == false ? View.VISIBLE : View.GONE);
        ImageView iv = (ImageView) helper.getView(R.id.iv);

        //加载圆角图片
        Glide.with(mContext).load(item)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new RoundedCornersTransform(4.0F))
                .into(iv);

        rflAdd.setOnClickListener(v -> pictureOnclick.add());
        // The position is read when the tap happens, not at bind time, so removals earlier in the
        // list still report this cell's current index.
        itemIvDelete.setOnClickListener(v -> pictureOnclick.delete(helper.getBindingAdapterPosition()));

    }

    public void setPictureOnclick(PictureOnclick pictureOnclick) {
        this.pictureOnclick = pictureOnclick;
    }

    public interface PictureOnclick {
        void add();

        void delete(int position);
    }
}
