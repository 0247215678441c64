/*
 * Shows GoodBean items in a RecyclerView, one ItemHomePingroupGoodBinding per row, held by a
 * holder that keeps the binding. The adapter owns its own list: the constructor and updateList
 * copy entries into mList, so later changes to the caller's list show up only after updateList is
 * called again. Row taps go to an optional listener, with the row's position and bean.
 */
package com.quavetro.pingroup.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavetro.pingroup.bean.GoodBean;
import com.quavetro.pingroup.databinding.ItemHomePingroupGoodBinding;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.resource.R;

import java.util.ArrayList;
import java.util.List;

public class HomePinGroupGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GoodBean> mList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    private final Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces every row and redraws the whole list; a null list throws from addAll.
     */
    public void updateList(List<GoodBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public HomePinGroupGoodAdapter(Context context,List<GoodBean> list) {
        mContext = context;
        mList.clear();
        mList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ItemHomePingroupGoodViewHolder(ItemHomePingroupGoodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final GoodBean bean = mList.get(position);
        ItemHomePingroupGoodViewHolder holder = (ItemHomePingroupGoodViewHolder) viewHolder;
        ItemHomePingroupGoodBinding binding = holder.binding;
        // 图片圆角
        Glide.with(mContext).load(bean.productPic).placeholder(R.mipmap.icon_good_default).error(R.mipmap.icon_good_default).transform(new RoundedCornersTransform(8f)).into(binding.viewGoodIv);
        binding.viewGoodNameTv.setText(bean.productName);
        // The group size gets a fixed suffix, so 5 shows as "5人团".
        binding.viewGroupNumTv.setText(bean.groupNum + "人团");
        binding.viewNoWinTotalTv.setText(String.valueOf(bean.noWinTotal));
        binding.viewWinTotalTv.setText(String.valueOf(bean.winTotal));
        // The price is divided by 100 as a double before display, so a groupPrice of 1990 shows as
        // 19.9.
        binding.viewPv.setPrice(bean.groupPrice / 100d);
        // Concatenating the double keeps Java's default form, so a crossed price of 2000 reads
        // ¥20.0 and 1990 reads ¥19.9.
        binding.viewOriginPriceTv.setText("¥" + bean.productCrossedPrice / 100d);
        // 删除线
        binding.viewOriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still receives clicks.
        viewHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, GoodBean model);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups; itemView is
     * the binding's root.
     */
    public static class ItemHomePingroupGoodViewHolder extends RecyclerView.ViewHolder {
        final ItemHomePingroupGoodBinding binding;
        public ItemHomePingroupGoodViewHolder(@NonNull ItemHomePingroupGoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
