/*
 * Shows purchasable shop rewards in a RecyclerView, one card per reward with its name, a
 * horizontal tag strip, an image, the current and struck-through original price, a share label and
 * a buy button. Prices and the share rebate arrive as integers and are divided by 100 before
 * display. Data lives in a private list filled by the constructor and swapped wholesale by
 * updateList. Row taps and share-label taps are forwarded through the single OnItemClickListener,
 * which may be unset, in which case taps do nothing.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavetro.ticket.databinding.ItemTicketShopRewardBinding
import com.quavetro.ticket.entity.ShopRewardInfo
import com.quavetro.ticket.utils.TicketUtils

class TicketShopRewardAdapter(
    private val mContext: Context,
    list: MutableList<ShopRewardInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList: MutableList<ShopRewardInfo> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ShopRewardInfo)
        fun onShareClick(position: Int, info: ShopRewardInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun updateList(list: MutableList<ShopRewardInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemTicketShopRewardViewHolder(val v: ItemTicketShopRewardBinding) :
        RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemTicketShopRewardViewHolder(
            ItemTicketShopRewardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ItemTicketShopRewardViewHolder
        val v = viewHolder.v
        val info = mList[position]
        v.viewTitleTv.text = info.couponName

        // Each bind builds a fresh nested adapter and horizontal layout manager, so a recycled row
        // never keeps the previous reward's tags.
        val adapter = TicketRecordTagAdapter(mContext, info.tag, true)
        v.viewTagRv.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        v.viewTagRv.adapter = adapter

        // The same drawable is used as the image when the reward has no URL and is passed to the
        // options helper.
        val err: Int = com.velvevia.resource.R.drawable.std_preview_4
        val url: String? = info.img
        val defOpts: RequestOptions =
            com.velvevia.common.GlideUtils.getActiveOptions(mContext, err, 4)
        // Loads either the URL or, when it is null or empty, the fallback drawable as a bitmap
        // into the row's image view.
        Glide.with(mContext)
            .asBitmap()
            .load(if (TextUtils.isEmpty(url)) err else url).apply(defOpts)
            .into(v.viewIv)

        // A price of 1990 becomes 19.9, so the text is "￥19.9"; a price of 2000 passes "20.0" to
        // stripTrailingZeros before formatting.
        v.viewAfterCouponPriceTv.text =
            "￥${TicketUtils.stripTrailingZeros((info.price / 100.0).toString())}"
        v.viewOriginalPriceTv.text =
            "￥${TicketUtils.stripTrailingZeros((info.originalPrice / 100.0).toString())}"
        // Adds the strike-through flag to the existing paint flags instead of replacing them.
        v.viewOriginalPriceTv.paintFlags = v.viewOriginalPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val shareRebatePrice =
            TicketUtils.stripTrailingZeros((info.shareRebate / 100.0).toString())
        // When the rebate strips to "0" the label is plain; otherwise the amount is highlighted
        // inside the longer label.
        if (shareRebatePrice == "0") {
            v.viewShareTv.text = "分享"
        } else {
            val string = SpannableString("分享赚${shareRebatePrice}元")
            val colorSpan = ForegroundColorSpan(
                ResourcesCompat.getColor(
                    mContext.resources,
                    com.velvevia.resource.R.color.std_default_orange,
                    null
                )
            )
            // The three characters before the amount are the fixed prefix, so the colour span
            // starts at index 3 and covers exactly the amount; for "2.5" it spans 3 to 6.
            string.setSpan(colorSpan, 3, shareRebatePrice.length + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            v.viewShareTv.text = string
        }
        v.viewShareTv.setSelected(true)
        // A zero price switches the button text; any other value, including negative, gets the
        // default label.
        if (info.price == 0) {
            v.viewConfirmTv.text = "免费抢"
        } else {
            v.viewConfirmTv.text = "立即抢"
        }

        // The position and info captured here are those of this bind; rebinding the row replaces
        // the listener.
        holder.itemView.setOnClickListener(View.OnClickListener {
            onItemClickListener?.onItemClick(position, info)
        })

        // Share taps call onShareClick only, separate from the row tap.
        v.viewShareTv.setOnClickListener {
            onItemClickListener?.onShareClick(position, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
