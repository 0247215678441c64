/*
 * Shows exhibitors as cards with a banner image taken from marketMainBanner, a placeholder view
 * when that banner is empty, and a click callback. The click callback reports the position and the
 * ExhibitorInfo. Rows are copied into mList by the constructor and replaced whole by updateList,
 * which then redraws every row. Each bind sets both the image inputs and the placeholder
 * visibility, so a recycled card keeps nothing from its earlier exhibitor.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitorBinding
import com.quavetro.exhibition.entity.ExhibitorInfo

class ExhibitorAdapter(val mContext: Context, list: List<ExhibitorInfo> = ArrayList<ExhibitorInfo>()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private val mList = ArrayList<ExhibitorInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Clears and refills the rows, then calls notifyDataSetChanged, so every visible card rebinds.
     */
    fun updateList(list: List<ExhibitorInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemExhibitorBinding>(LayoutInflater.from(mContext), R.layout.item_exhibitor, parent, false)
        return ItemExhibitionMerchantViewHolder(v)
    }

    /**
     * 获取数据的数量
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns
        // ItemExhibitionMerchantViewHolder.
        val holder = holder1 as ItemExhibitionMerchantViewHolder
        val v = holder.v
        val info = mList[position]
        v.info = info
        // The binding gets a local drawable along with the banner URL.
        v.setLocalImage(com.velvevia.resource.R.drawable.std_preview_4)
        v.setNetworkImage(info.marketMainBanner)
        // The top corners get a radius of 8 and the bottom corners 0.
        v.setLeftTopRadius(8)
        v.setLeftBottomRadius(0)
        v.setRightTopRadius(8)
        v.setRightBottomRadius(0)
        // 没有主图时显示占位图
        if (TextUtils.isEmpty(info.marketMainBanner)) {
            v.viewPreviewIv.visibility = View.VISIBLE
        } else {
            v.viewPreviewIv.visibility = View.GONE
        }

        // position and info are captured when the card is bound; with no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    /**
     * ViewHolder
     */
    class ItemExhibitionMerchantViewHolder(val v: ItemExhibitorBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * interface
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitorInfo)
    }

}
