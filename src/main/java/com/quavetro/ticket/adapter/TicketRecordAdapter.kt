/*
 * Binds the user's ticket records into rows of one view type, showing the store, the title, tags,
 * an image, the price and labels for the coupon type and record status. The adapter keeps its own
 * copy of the records, and updateList replaces it and redraws everything. Each bind builds a fresh
 * horizontal TicketRecordTagAdapter from the record's tag names. It then uses the numeric type and
 * status codes to choose the text, colours and which action views are visible. Row taps reach the
 * listener set by setOnItemClickListener, along with the bound record.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavetro.ticket.databinding.ItemTicketRecordBinding
import com.quavetro.ticket.entity.TicketRecord
import com.quavetro.ticket.utils.TicketUtils
import com.velvevia.common.GlideUtils
import com.velvevia.resource.R

class TicketRecordAdapter(
    private val mContext: Context,
    list: List<TicketRecord>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Records copied in by init and updateList; the caller's list is not kept.
     */
    private val mList: MutableList<TicketRecord> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: TicketRecord)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    init {
        mList.clear()
        // Copying here means later edits to the constructor's list have no effect until updateList
        // is called.
        mList.addAll(list)
    }

    fun updateList(list: List<TicketRecord>) {
        mList.clear()
        mList.addAll(list)
        // Every row is rebound because the whole list has been replaced.
        notifyDataSetChanged()
    }

    class ItemTicketRecordViewHolder(val v: ItemTicketRecordBinding) :
        RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ItemTicketRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Only one view type exists, so every holder is an ItemTicketRecordViewHolder.
         */
        return ItemTicketRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid because onCreateViewHolder only ever returns this holder type.
        val v: ItemTicketRecordBinding = (holder as ItemTicketRecordViewHolder).v
        val ticketRecord: TicketRecord = mList[position]
        v.viewShopNameTv.text = ticketRecord.storeName
        v.viewTitleTv.text = ticketRecord.name
        // The record's tag names feed a new tag adapter in its dark style, created on each bind.
        val tagAdapter = TicketRecordTagAdapter(mContext, ticketRecord.tagName, true)
        val tagLayoutManager = LinearLayoutManager(mContext)
        tagLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        v.viewTagRv.layoutManager = tagLayoutManager
        v.viewTagRv.adapter = tagAdapter
        val defaultIcon = R.drawable.std_preview_4
        val imgUrl = ticketRecord.brochureImg
        val options: RequestOptions = GlideUtils.getActiveOptions(mContext, defaultIcon, 4)
        Glide.with(mContext)
            .asBitmap()
            .load(if (TextUtils.isEmpty(imgUrl)) defaultIcon else imgUrl)
            .apply(options)
            .into(v.viewIv)
        // 转换金额
        val price = TicketUtils.coinTransUp((ticketRecord.price / 100.00).toString(), 2)
        val priceBuilder = SpannableStringBuilder()
        priceBuilder.append("￥")
        priceBuilder.append(price)
        // Only index 0 to 1, the currency sign, is drawn at 60% size, so the number stays larger
        // than the symbol.
        priceBuilder.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        v.viewPriceTv.text = priceBuilder
        // 券类型标签
        when (ticketRecord.type) {
            0 -> v.viewTagTv.text = "兑换券"
            3 -> v.viewTagTv.text = "代金券"
            2 -> v.viewTagTv.text = "折扣券"
            1 -> v.viewTagTv.text = "满减券"
            4 -> v.viewTagTv.text = "产品券"
        }
        // 记录状态
        when (ticketRecord.status) {
            // Status 0 shows both the verification layout and the action button, and the count
            // reads verifyNum/serviceNum. For example, 1 used out of 3 gives "1/3".
            0 -> {
                v.viewStatusTv.text = "生效中"
                v.layoutCancelVerificationLl.visibility = View.VISIBLE
                v.viewConfirmTv.visibility = View.VISIBLE
                // Clearing the tint lets the button's own background show without a colour
                // overlay.
                v.viewConfirmTv.backgroundTintList = null
                v.viewConfirmTv.text = "去核销"
                v.viewStatusTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_default_orange, null
                    )
                )
                v.viewCancelVerifyCountTv.text = "${ticketRecord.verifyNum}/${ticketRecord.serviceNum}"
            }
            // Status 5 shows the action button with white text and grey status text; this branch
            // hides the verification layout.
            5 -> {
                v.viewStatusTv.text = "待支付"
                v.layoutCancelVerificationLl.visibility = View.GONE
                v.viewConfirmTv.visibility = View.VISIBLE
                v.viewConfirmTv.backgroundTintList = null
                v.viewConfirmTv.text = "去支付"
                v.viewConfirmTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_default_white, null
                    )
                )
                v.viewStatusTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_light_gray, null
                    )
                )
            }
            // Statuses 1 and 4 hide both action views and use light grey status text.
            1 -> {
                v.viewStatusTv.text = "已使用"
                v.layoutCancelVerificationLl.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
                v.viewStatusTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_light_gray, null
                    )
                )
            }
            4 -> {
                v.viewStatusTv.text = "已失效"
                v.layoutCancelVerificationLl.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
                v.viewStatusTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_light_gray, null
                    )
                )
            }
            // Statuses 3 and 2 also hide both action views but use dark status text.
            3 -> {
                v.viewStatusTv.text = "已退款"
                v.layoutCancelVerificationLl.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
                v.viewStatusTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_dark_black, null
                    )
                )
            }
            2 -> {
                v.viewStatusTv.text = "退款中"
                v.layoutCancelVerificationLl.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
                v.viewStatusTv.setTextColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.std_dark_black, null
                    )
                )
            }
        }
        // The click passes the position and record from this bind.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position, ticketRecord) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
