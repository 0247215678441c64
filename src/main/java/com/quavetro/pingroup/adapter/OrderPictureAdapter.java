/*
 * Binds a picture grid in which position 0 is always an "add" tile and every later position shows
 * an image with a delete button. Taps are passed to the PictureOnclick callback, add for the tile
 * and delete with the tapped row's position. The data element at index 0 is never displayed, so
 * the caller's list needs an entry in front of the real pictures.
 */
package com.quavetro.pingroup.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetro.pingroup.R;
import com.velvevia.common.image.glide.RoundedCornersTransform;

import java.util.List;

public class OrderPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderPictureAdapter(List<String> data) {
        super(R.layout.item_picture, data);
    }

    /**
     * Must be set through setPictureOnclick before the user taps a tile or delete button, since
     * both handlers call it directly.
     */
    private PictureOnclick pictureOnclick;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String mbean) {

        ImageView ivDefault = baseViewHolder.getView(R.id.iv_default);
        ImageView iv = baseViewHolder.getView(R.id.iv);
        ImageView ivDelete = baseViewHolder.getView(R.id.iv_delete);
        if (baseViewHolder.getBindingAdapterPosition() == 0) {
            ivDefault.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            // INVISIBLE keeps the delete icon's space so the add tile lines up with the picture
            // tiles.
            ivDelete.setVisibility(View.INVISIBLE);
            ivDefault.setOnClickListener(v -> {
                pictureOnclick.add();
            });
        } else {
            ivDefault.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mbean)
                    .skipMemoryCache(false)//跳过内存缓存为false就是可以缓存
                    .dontAnimate()
                    .placeholder(com.velvevia.common.R.mipmap.icon_good_default)
                    .error(com.velvevia.common.R.mipmap.icon_good_default)
                    .transform(new RoundedCornersTransform((float) 4))
                    .into(iv);
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                // The position is read when the tap happens, not at bind time, so it stays right
                // after earlier items have been removed.
                pictureOnclick.delete(baseViewHolder.getBindingAdapterPosition());
            });
        }
    }

    public void setPictureOnclick(PictureOnclick pictureOnclick) {
        this.pictureOnclick = pictureOnclick;
    }

    /**
     * add asks the owner to pick a new picture; delete passes the adapter position, which includes
     * the add tile at 0.
     */
    public interface PictureOnclick {
        void add();

        void delete(int index);
    }
}
