/*
 * Shows exhibitor goods as data-bound cards and reports taps back to one optional listener. The
 * adapter keeps its own copy of the goods. That copy is filled from the constructor list, is
 * replaced wholesale by updateList, and is the list every row is bound from by position.
 * Whole-card taps and cart-icon taps go to separate listener methods, and both receive the bound
 * position and item.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitorGoodsBinding
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo

class ExhibitorGoodsAdapter(val mContext: Context,
                            list: List<ExhibitionGoodsInfo> = mutableListOf())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a private copy, so later changes to the caller's list are not seen until updateList
     * is called.
     */
    private val mList by lazy { mutableListOf<ExhibitionGoodsInfo>() }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<ExhibitionGoodsInfo>) {
        mList.clear()
        mList.addAll(list)
        // Every row is redrawn, so the click handlers are rebound with fresh positions.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: ItemExhibitorGoodsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exhibitor_goods, parent, false)
        return ItemExhibitionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemExhibitionViewHolder
        val v = holder.v
        val info = mList[position]
        v.info = info
        v.localImage = com.velvevia.resource.R.drawable.std_preview_4
        v.networkImage = info.img
        // Top corners get a radius of 8 and bottom corners are left square, the same for every
        // item.
        v.leftTopRadius = 8
        v.leftBottomRadius = 0
        v.rightTopRadius = 8
        v.rightBottomRadius = 0
        // With no listener set, taps do nothing; position is the index captured when this row was
        // bound.
        v.viewShopCartIv.setOnClickListener {
            onItemClickListener?.onShopClick(position, info)
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    class ItemExhibitionViewHolder(val v: ItemExhibitorGoodsBinding) : RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener {

        fun onItemClick(position: Int, info: ExhibitionGoodsInfo)

        fun onShopClick(position: Int, info: ExhibitionGoodsInfo)
    }
}
