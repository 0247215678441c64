/*
 * Shows ExhibitionGoodsInfo entries as data-bound cards in a single view type. updateList swaps
 * the whole list and redraws everything. Taps on a card or on its cart icon go to an optional
 * listener with the position and entry from that bind.
 */
package com.quavetro.exhibition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitionGoodsBinding
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo
import com.velvevia.common.utils.ResourcesUtils

class ExhibitionGoodsAdapter(
    val mContext: Context, list: List<ExhibitionGoodsInfo> =
        mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: MutableList<ExhibitionGoodsInfo> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<ExhibitionGoodsInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only one view type exists, so every holder is inflated from item_exhibition_goods and cast
     * to its generated binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_exhibition_goods, parent, false
        )
        val v = binding as ItemExhibitionGoodsBinding
        return ItemExhibitionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail because onCreateViewHolder only ever returns
        // ItemExhibitionViewHolder.
        val v = (holder as ItemExhibitionViewHolder).v
        val info = mList[position]
        v.info = info
        v.localImage = com.velvevia.resource.R.drawable.std_preview_4
        v.networkImage = info.img
        v.radius = 8
        val params = v.layoutContentLl.layoutParams as MarginLayoutParams
        // The first card sits flush at the top, and every later card is spaced 12dp below the one
        // before it. All cards get 16dp on both sides and no bottom margin. Every margin is
        // assigned on each bind, so recycled views never keep old values.
        if (position == 0) {
            params.topMargin = ResourcesUtils.dp2px(mContext, 0f)
        } else {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
        }
        params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
        params.leftMargin = ResourcesUtils.dp2px(mContext, 16f)
        params.rightMargin = ResourcesUtils.dp2px(mContext, 16f)
        v.layoutContentLl.layoutParams = params
        // The cart icon has its own listener, so it reports onShopClick rather than the whole-card
        // onItemClick.
        v.viewShopCartIv.setOnClickListener {
            onItemClickListener?.onShopClick(position, info)
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    class ItemExhibitionViewHolder(val v: ItemExhibitionGoodsBinding) :
        RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionGoodsInfo)
        fun onShopClick(position: Int, info: ExhibitionGoodsInfo)
    }
}
