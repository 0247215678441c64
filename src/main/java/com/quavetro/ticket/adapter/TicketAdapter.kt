/*
 * Binds a list of stores, each with coupon offers, into ticket rows, with an optional extra "more"
 * row at the end when mShowMore is set. The adapter keeps its own copy of the rows in mList, and
 * getItemCount, getItemViewType and onBindViewHolder all use it, so the footer is always the
 * position just after the last row. A bound row reads only the first coupon of its store: it
 * formats the prices, the share reward, the image and a nested horizontal tag list from it. Taps
 * are passed to the listener set by setOnItemClickListener, and nothing happens if no listener has
 * been set.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavetro.ticket.databinding.ItemTicketBinding
import com.quavetro.ticket.entity.CardTicketInfo
import com.quavetro.ticket.entity.TicketInfo
import com.quavetro.ticket.utils.TicketUtils
import com.velvevia.common.GlideUtils
import com.velvevia.common.databinding.ItemMoreBinding
import com.velvevia.resource.R

class TicketAdapter(
    private val mContext: Context,
    list: MutableList<CardTicketInfo>,
    val mShowMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ITEM_CONTENT = 0
    private val ITEM_BOTTOM = 1

    /**
     * Owned copy of the rows, filled by init, updateList and addList; later changes to the
     * caller's list have no effect here.
     */
    private val mList: MutableList<CardTicketInfo> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onMoreClick(position: Int)
        fun onTopClick(position: Int, info: CardTicketInfo)
        fun onShareClick(position: Int, info: CardTicketInfo)
        fun onItemClick(position: Int, info: CardTicketInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    init {
        // The elements are copied rather than the list kept, so the adapter's data changes only
        // through its own methods.
        mList.clear()
        mList.addAll(list)
    }

    fun updateList(list: MutableList<CardTicketInfo>) {
        mList.clear()
        mList.addAll(list)
        // Refreshes every row, including the footer when mShowMore is true.
        notifyDataSetChanged()
    }

    fun addList(list: MutableList<CardTicketInfo>) {
        val start: Int = mList.size
        mList.addAll(list)
        // start is the old row count, which with mShowMore was the footer's position, so the new
        // rows are reported as inserted ahead of the footer and the footer moves down.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mShowMore) {
            // With mShowMore, itemCount is mList.size + 1, so only the last position is the
            // footer: for 3 rows itemCount is 4 and position 3 gets ITEM_BOTTOM.
            if (position + 1 == itemCount) ITEM_BOTTOM else ITEM_CONTENT
        } else {
            ITEM_CONTENT
        }
    }

    class ItemTicketViewHolder(val v: ItemTicketBinding) : RecyclerView.ViewHolder(v.root)
    class ItemMoreViewHolder(val v: ItemMoreBinding) : RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The view type chosen in getItemViewType picks the binding; any type other than
         * ITEM_BOTTOM inflates a ticket row.
         */
        if (viewType == ITEM_BOTTOM) {
            val view = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemMoreViewHolder(view)
        } else {
            val view = ItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemTicketViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemTicketViewHolder) {
            val v: ItemTicketBinding = holder.v
            // Safe to index here because the footer holder is never an ItemTicketViewHolder, so
            // position is always below mList.size.
            val info: CardTicketInfo = mList[position]
            v.viewShopTv.text = info.storeName
            // 距我多远
            v.viewDistanceTv.text = "距我" + TicketUtils.changeDistance(info.distance)
            // Only the first coupon of the store is shown; a store with an empty couponList gets
            // its name, distance and click listeners set, and its coupon views are cleared.
            if (info.couponList.isNotEmpty()) {
                // Amounts are in hundredths and are divided by 100.00 before formatting, so a
                // price of 1990 becomes "19.9" before trailing zeros are stripped.
                val couponInfo: TicketInfo = info.couponList[0]
                // 优惠券标题
                v.viewTitleTv.text = couponInfo.name
                // 优惠券价格
                v.viewAfterCouponPriceTv.text = "￥" +
                        TicketUtils.stripTrailingZeros((couponInfo.price / 100.00).toString())
                v.viewOriginalPriceTv.text = "￥" +
                        TicketUtils.stripTrailingZeros((couponInfo.originalPrice / 100.00).toString())
                // The OR keeps the view's existing paint flags and adds the strike-through for the
                // original price.
                v.viewOriginalPriceTv.paintFlags =
                    v.viewOriginalPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // 优惠券利润
                val shareRebate = TicketUtils.stripTrailingZeros((couponInfo.shareRebate / 100.00).toString())
                // The plain share label is used only when the stripped rebate string is exactly
                // "0"; any other string gets the reward form.
                if (shareRebate == "0") {
                    v.viewShareTv.text = "分享"
                } else {
                    val builder = SpannableString("分享赚$shareRebate" + "元")
                    // The span starts at index 3, right after the three-character prefix, and
                    // covers the rebate digits only. For example, a rebate of 150 gives "1.5" and
                    // the text "分享赚1.5元", so indices 3 to 6 turn orange.
                    builder.setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                mContext.resources,
                                R.color.std_default_orange,
                                null
                            )
                        ), 3, 3 + shareRebate.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    v.viewShareTv.text = builder
                }
                v.viewShareTv.isSelected = true
                // 优惠券图片
                val defaultIcon = R.drawable.std_preview_4
                val imgUrl = couponInfo.brochureImg
                val options: RequestOptions = GlideUtils.getActiveOptions(mContext, defaultIcon, 4)
                // An empty or null brochureImg loads the bundled preview drawable instead of a
                // URL.
                Glide.with(mContext)
                    .asBitmap()
                    .load(if (TextUtils.isEmpty(imgUrl)) defaultIcon else imgUrl)
                    .apply(options)
                    .into(v.viewIv)
                // 优惠券标签
                val tagAdapter = TicketRecordTagAdapter(mContext, couponInfo.tagIds, true)
                // A new tag adapter and layout manager are created on every bind, with the tag
                // adapter in its dark style.
                val tagLayoutManager = LinearLayoutManager(mContext)
                tagLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                v.viewTagRv.layoutManager = tagLayoutManager
                v.viewTagRv.adapter = tagAdapter
                // 确认信息
                if (couponInfo.price == 0) {
                    v.viewConfirmTv.text = "免费抢"
                } else {
                    v.viewConfirmTv.text = "立即抢"
                }
            } else {
                v.viewTitleTv.text = ""
                v.viewAfterCouponPriceTv.text = ""
                v.viewOriginalPriceTv.text = ""
                v.viewShareTv.text = ""
                Glide.with(mContext).clear(v.viewIv)
                v.viewTagRv.adapter = null
                v.viewConfirmTv.text = ""
            }
            // The listeners capture the position and info from this bind.
            v.layoutTopLl.setOnClickListener { onItemClickListener?.onTopClick(position, info) }
            v.viewShareTv.setOnClickListener { onItemClickListener?.onShareClick(position, info) }
            holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position, info) }
        } else {
            // The footer reports only its position, with no CardTicketInfo, because it has no row
            // in mList.
            holder.itemView.setOnClickListener { onItemClickListener?.onMoreClick(position) }
        }
    }

    override fun getItemCount(): Int {
        // The footer adds one slot beyond the data, so an empty list with mShowMore still shows
        // one row.
        return if (mShowMore) mList.size + 1 else mList.size
    }

}
