/*
 * Displays BannerResult banners as rounded images in a RecyclerView and forwards row taps, with
 * the position and banner, to an optional listener. Items are copied into a list the adapter owns
 * when it is built, and updateList replaces them wholesale before redrawing every row. Every bind
 * starts a fresh Glide load of bannerUrl, with no tag check. The same drawable serves as both
 * placeholder and error fallback.
 */
package com.quavetro.user.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetro.user.databinding.ItemHomeActivityBinding;
import com.velvevia.common.bean.BannerResult;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.resource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页活动
 */
@SuppressLint("SetTextI18n")
public class HomeActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only for Glide.with, tying each load to this context's lifecycle.
     */
    private final Context mContext;

    public static class ItemHomeActivityViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeActivityBinding binding;

        public ItemHomeActivityViewHolder(ItemHomeActivityBinding itemHomeActivityBinding) {
            super(itemHomeActivityBinding.getRoot());
            binding = itemHomeActivityBinding;
        }
    }

    private final List<BannerResult> mList = new ArrayList<>();

    /**
     * The list must be non-null, since addAll reads it. Clearing the new list first has no effect
     * but mirrors updateList.
     */
    public HomeActivityAdapter(Context context, List<BannerResult> list) {
        mContext = context;
        mList.clear();
        mList.addAll(list);
    }


    /**
     * notifyDataSetChanged rebinds every visible row, so each one reloads its image.
     */
    public void updateList(List<BannerResult> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * When this is unset, taps on rows do nothing.
     */
    private HomeActivityAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomeActivityAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BannerResult item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeActivityAdapter.ItemHomeActivityViewHolder(ItemHomeActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BannerResult itemBean = mList.get(position);
        HomeActivityAdapter.ItemHomeActivityViewHolder viewHolder = (HomeActivityAdapter.ItemHomeActivityViewHolder) holder;
        ItemHomeActivityBinding binding = viewHolder.binding;

        // Example: a bannerUrl that is null or fails to load leaves icon_home_acitivity in place.
        // The rounding radius value 12f is applied to every image that does load.
        Glide.with(mContext)
                .load(itemBean.bannerUrl)
                .placeholder(R.mipmap.icon_home_acitivity)
                .error(R.mipmap.icon_home_acitivity)
                .transform(new RoundedCornersTransform(12f))
                .into(binding.iv);

        // The listener receives the position and item captured at this bind rather than the
        // adapter's current position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(position, itemBean);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
