/*
 * Shows a list of ExhibitionCenterInfo entries as data-bound cards, optionally followed by one
 * "more" footer row. The flag mShowMore decides both getItemCount and getItemViewType: the footer
 * takes the last adapter position and uses a different holder and binding. mIsHistory decides
 * whether every card shows its end tag. updateList replaces the whole list and redraws everything.
 * Clicks on a card, its go view, its phone view or the footer are all sent to the single listener,
 * if one has been set.
 */
package com.quavetro.exhibition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitionCenterBinding
import com.quavetro.exhibition.entity.ExhibitionCenterInfo
import com.velvevia.common.databinding.ItemMoreBinding
import com.velvevia.common.utils.ResourcesUtils

/**
 * The two flags are fixed at construction, so switching between footer or no footer, or between
 * history or current, needs a new adapter.
 */
class ExhibitionCenterAdapter(
    val mContext: Context, list: List<ExhibitionCenterInfo> =
        mutableListOf(), private val mShowMore: Boolean,
    private val mIsHistory: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor list is copied into this private list, so later changes to the caller's list
     * only show up through updateList.
     */
    private var mList: MutableList<ExhibitionCenterInfo> = mutableListOf()
    private var ITEM_CONTENT = 0
    private val ITEM_BOTTOM = 1
    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<ExhibitionCenterInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 entries and mShowMore true, itemCount is 4, so position 3 is ITEM_BOTTOM and
        // positions 0 to 2 are ITEM_CONTENT.
        return if (mShowMore) {//如果有更多显示，就是底部更多的位置
            if (position + 1 == itemCount) {
                ITEM_BOTTOM
            } else {
                ITEM_CONTENT
            }
        } else {
            ITEM_CONTENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The footer is built from the shared ItemMoreBinding, and every other view type gets the
        // exhibition card layout.
        if (viewType == ITEM_BOTTOM) {//更多item
            val binding = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemMoreViewHolder(binding)
        } else {//内容
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_exhibition_center, parent, false
            )
            val v = binding as ItemExhibitionCenterBinding
            return ItemExhibitionViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty list with mShowMore still shows one footer
        // row.
        return if (mShowMore) {
            mList.size + 1
        } else {
            mList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemExhibitionViewHolder) {
            val v = holder.v
            // Content holders only occur at positions below mList.size, because the footer takes
            // the one extra position, so this index stays in range.
            val info = mList[position]
            v.info = info
            v.localImage = com.velvevia.resource.R.drawable.std_preview_4
            v.networkImage = info.mainBanner
            v.radius = 8
            val params = v.layoutContentLl.layoutParams as MarginLayoutParams
            // The last card gets no bottom margin when the footer follows it. Without a footer,
            // the last card gets a 12dp bottom margin and every other card gets 0, so the 12dp gap
            // only closes the end of the list.
            if (mShowMore) {
                if (position == mList.size - 1) {
                    params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
                    params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
                    v.layoutContentLl.layoutParams = params
                }
            } else {
                if (position == mList.size - 1) {
                    params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
                    v.layoutContentLl.layoutParams = params
                } else {
                    params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
                    params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
                    params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
                    v.layoutContentLl.layoutParams = params
                }
            }
            // Visibility is set in both branches because a recycled holder may still carry its
            // previous state.
            if (mIsHistory) {
                v.viewEndTagTv.visibility = View.VISIBLE
            } else {
                v.viewEndTagTv.visibility = View.GONE
            }
            // Each lambda captures the position and entry from this bind, and the listener is
            // looked up at click time, so a listener set after binding still receives the clicks.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position, info)
            }
            v.viewGoTv.setOnClickListener {

            }
            v.viewGoTv.setOnClickListener {
                onItemClickListener?.onGoClick(position, info)
            }
            v.viewPhoneTv.setOnClickListener {
                onItemClickListener?.onPhoneClick(position, info)
            }
        } else {//更多
            // The footer reports its own adapter position, which equals mList.size.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onMoreClick(position)
            }
        }
    }

    /**
     * Callbacks for card, go, phone and footer clicks. Card callbacks receive the bound entry.
     */
    interface OnItemClickListener {
        /**
         * item的点击事件
         */
        fun onItemClick(position: Int, info: ExhibitionCenterInfo)

        /**
         * 查看攻略事件
         */
        fun onGoClick(position: Int, info: ExhibitionCenterInfo)

        /**
         * 电话点击事件
         */
        fun onPhoneClick(position: Int, info: ExhibitionCenterInfo)

        /**
         * 更多事件
         */
        fun onMoreClick(position: Int)
    }

    class ItemExhibitionViewHolder(val v: ItemExhibitionCenterBinding) :
        RecyclerView.ViewHolder(v.root)

    class ItemMoreViewHolder(val v: ItemMoreBinding) : RecyclerView.ViewHolder(v.root)
}
