/*
 * Shows GiftBean images in a RecyclerView, one ItemGiftBinding per row, and reports row taps to an
 * optional listener. The adapter owns its own copy of the list, and updateList replaces it
 * wholesale before redrawing every row. Images load through Glide with a rounded-corner transform
 * and a shared placeholder. The image URL is stored as the view tag so that a recycled view
 * already showing that URL is not loaded again.
 */
package com.quavetro.user.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetro.user.databinding.ItemGiftBinding;
import com.velvevia.common.bean.GiftBean;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.user.R;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to Glide.with, so image requests follow this context's lifecycle.
     */
    private final Context mContext;

    public static class ItemGiftViewHolder extends RecyclerView.ViewHolder {
        final ItemGiftBinding binding;

        public ItemGiftViewHolder(ItemGiftBinding itemGiftBinding) {
            super(itemGiftBinding.getRoot());
            binding = itemGiftBinding;
        }
    }

    /**
     * The caller's items are copied in, so later changes to the caller's list stay invisible until
     * updateList is called.
     */
    private final List<GiftBean> mList = new ArrayList<>();

    public GiftAdapter(Context context, List<GiftBean> list) {
        mContext = context;
        mList.clear();
        mList.addAll(list);
    }

    public void updateList(List<GiftBean> list){
        mList.clear();
        mList.addAll(list);
        // Every row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }


    /**
     * This may stay null, and taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, GiftBean entity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemGiftViewHolder(ItemGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GiftBean itemBean = mList.get(position);
        ItemGiftViewHolder viewHolder = (ItemGiftViewHolder) holder;
        ItemGiftBinding binding = viewHolder.binding;
        // The URL must not be null, because equals is called on it.
        String key = itemBean.getImageUrl();
        Object oldKey = binding.iv.getTag();
        // Example: a recycled view tagged "a.png" and bound to an item with "a.png" skips Glide
        // entirely. With "b.png" it is retagged and a new load starts, showing bg_shop_gift until
        // the image arrives or fails.
        if (!key.equals(oldKey)) {
            binding.iv.setTag(key);
            Glide.with(mContext)
                    .load(itemBean.getImageUrl())
                    .placeholder(R.drawable.bg_shop_gift)
                    .error(R.drawable.bg_shop_gift)
                    .transform(new RoundedCornersTransform(12f))
                    .into(binding.iv);

        }


        // The lambda captures the position and item from this bind, which the SuppressLint on
        // position permits. A row that moves without being rebound reports the index it had when
        // it was bound.
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener == null){
                return;
            }
            onItemClickListener.onItemClick(position,itemBean);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
