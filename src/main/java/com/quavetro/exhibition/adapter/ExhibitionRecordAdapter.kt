/*
 * Shows a list of exhibition order records as cards, each with a status label, an optional nested
 * list of its ordered items and a click callback. The adapter keeps its own copy of the rows in
 * mList, which the constructor fills and updateList replaces whole before redrawing every row.
 * Each bind sets the card margins by position, maps the integer status to a label, a colour and an
 * action button, and builds a fresh ExhibitionRecordChildAdapter from the record's orderItem list.
 * Touches on that nested list are forwarded to the row view, so one click listener covers the
 * whole card and reports the bound position and record.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitionRecordBinding
import com.quavetro.exhibition.entity.ExhibitionRecordInfo
import com.velvevia.common.utils.ResourcesUtils

class ExhibitionRecordAdapter(val mContext: Context, list: List<ExhibitionRecordInfo> = ArrayList<ExhibitionRecordInfo>()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Backing rows for the adapter; the constructor argument and every updateList argument are
     * copied into it element by element, so later changes to the caller's list are not seen until
     * updateList is called again.
     */
    private val mList = ArrayList<ExhibitionRecordInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Clears and refills the rows, then calls notifyDataSetChanged, so every visible row rebinds
     * with no per-item animation; an empty list leaves the view empty.
     */
    fun updateList(list: List<ExhibitionRecordInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemExhibitionRecordBinding>(LayoutInflater.from(mContext), R.layout.item_exhibition_record, parent, false)
        return ItemExhibitionViewHolder(v)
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
        // The cast holds because onCreateViewHolder only ever returns ItemExhibitionViewHolder;
        // adding another view type would need its own branch here.
        val holder = holder1 as ItemExhibitionViewHolder
        val v = holder.v
        val info = mList[position]
        v.info = info

        // The same params object is edited and assigned back below, which makes the card request a
        // new layout with the new margins.
        val params = v.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams

        // Only the first card gets a 12dp top gap, and every card gets a 12dp bottom gap, so cards
        // end up 12dp apart. Setting 0 on every other position also clears the top gap left on a
        // recycled view that earlier showed position 0.
        if (position == 0) {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
        } else {
            params.topMargin = ResourcesUtils.dp2px(mContext, 0f)
        }
        params.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
        params.leftMargin = ResourcesUtils.dp2px(mContext, 16f)
        params.rightMargin = ResourcesUtils.dp2px(mContext, 16f)
        v.layoutContentLl.layoutParams = params

        // 根据不同状态做出不同处理
        // 订单状态：0:待支付 1:待使用 2:已使用 3:退款中 4:已退款 5:已失效
        when (info.status) {
            // Only statuses 0 and 1 show the divider and action button; 2 to 5 hide them. A status
            // outside 0..5 matches no branch and keeps the text, colour and visibility from the
            // record this recycled view showed before.
            0 -> {
                v.viewStatusTv.text = "待支付"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, com.velvevia.resource.R.color.std_default_orange, null))
                v.viewDivider.visibility = View.VISIBLE
                v.viewConfirmTv.visibility = View.VISIBLE
                v.viewConfirmTv.text = "立即支付"
            }
            1 -> {
                v.viewStatusTv.text = "待使用"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, com.velvevia.resource.R.color.std_default_orange, null))
                v.viewDivider.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE

                v.viewDivider.visibility = View.VISIBLE
                v.viewConfirmTv.visibility = View.VISIBLE
                v.viewConfirmTv.text = "立即核销"
            }
            2 -> {
                v.viewStatusTv.text = "已使用"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, com.velvevia.resource.R.color.std_dark_black, null))
                v.viewDivider.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
            }
            3 -> {
                v.viewStatusTv.text = "退款中"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, com.velvevia.resource.R.color.std_dark_black, null))
                v.viewDivider.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
            }
            4 -> {
                v.viewStatusTv.text = "已退款"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, com.velvevia.resource.R.color.std_dark_black, null))
                v.viewDivider.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
            }
            5 -> {
                v.viewStatusTv.text = "已失效"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, com.velvevia.resource.R.color.std_dark_black, null))
                v.viewDivider.visibility = View.GONE
                v.viewConfirmTv.visibility = View.GONE
            }
        }

        // 找出商品
        if (info.orderItem == null) {
            v.viewRv.visibility = View.GONE
        } else {
            v.viewRv.visibility = View.VISIBLE
            // A new child adapter and layout manager are made on each bind, so the nested list
            // always shows this record's items. Turning off nested scrolling leaves all scrolling
            // to the outer list.
            val adapter = ExhibitionRecordChildAdapter(mContext, info.orderItem!!)
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            v.viewRv.layoutManager = manager
            v.viewRv.adapter = adapter
            v.viewRv.isNestedScrollingEnabled = false
            v.viewRv.setHasFixedSize(true)
        }

        // 将子列表的触摸事件交给整个条目处理
        v.viewRv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                return holder.itemView.onTouchEvent(event)
            }
        })

        // position and info are captured when the row is bound; with no listener set, the click
        // does nothing.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    /**
     * ViewHolder
     */
    class ItemExhibitionViewHolder(val v: ItemExhibitionRecordBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * interface
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionRecordInfo)
    }

}
