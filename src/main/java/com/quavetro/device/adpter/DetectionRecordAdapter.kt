/*
 * Lists detection records; each row shows the record's formatted creation time and a nested
 * four-column grid of eight measurements drawn by DetectionItemAdapter. Records are copied in
 * through the constructor or updateList, and a listener set with setOnItemClickListener gets the
 * tapped row's position and record. Every bind builds a fresh inner adapter and GridLayoutManager,
 * so a recycled row carries no grid state from the record it showed before.
 */
package com.quavetro.device.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.device.databinding.ItemDetectionRecordBinding
import com.quavetro.device.entity.DetectionItemInfo
import com.quavetro.device.entity.DetectionRecordInfo
import com.velvevia.common.utils.TimeUtil

class DetectionRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val mContext: Context
    private val mList: MutableList<DetectionRecordInfo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    constructor(mContext: Context, list: List<DetectionRecordInfo> = ArrayList()) {
        this.mContext = mContext
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDetectionRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemDetectionRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemDetectionRecordViewHolder).v

        val info = mList[position]
        // createTime goes to TimeUtil as a timestamp and is formatted with a 24-hour pattern, so
        // 2:05 pm shows as 14:05:00.
        val s = TimeUtil.timestamp2DateString(info.createTime, "yyyy-MM-dd HH:mm:ss")
        v.viewDetectionTimeTv.text = "检测时间：${s}"

        // Eight cells in a fixed order, each pairing a record value with a fixed caption; at 4
        // spans per row they fill exactly two rows.
        val list: MutableList<DetectionItemInfo> = ArrayList()
        list.add(DetectionItemInfo(info.bodyStatusName, "身体状态"))
        list.add(DetectionItemInfo(info.risk, "风险指数"))
        list.add(DetectionItemInfo(info.heartRate, "心率(次/分)"))
        list.add(DetectionItemInfo(info.tall, "身高(cm)"))
        list.add(DetectionItemInfo(info.weight, "体重(kg)"))
        list.add(DetectionItemInfo(info.compressBlood, "收缩压(mmHG)"))
        list.add(DetectionItemInfo(info.diastoleBlood, "舒张压(mmHG)"))
        list.add(DetectionItemInfo(info.bmi, "BMI(体质)"))
        val adapter = DetectionItemAdapter(mContext, list)
        val manager = GridLayoutManager(mContext, 4)
        manager.orientation = GridLayoutManager.VERTICAL
        v.viewRv.layoutManager = manager
        // Nested scrolling is turned off so the outer list scrolls as a whole and the inner grid
        // only lays out its cells.
        v.viewRv.isNestedScrollingEnabled = false
        v.viewRv.setHasFixedSize(true)
        v.viewRv.adapter = adapter

        // The click listener captures position at bind time. Because updateList always calls
        // notifyDataSetChanged, rows are rebound after each list replacement and the captured
        // value is refreshed.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemListener(position, info)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateList(list: List<DetectionRecordInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemDetectionRecordViewHolder(binding: ItemDetectionRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val v = binding
    }

    interface OnItemClickListener {
        fun onItemListener(position: Int, info: DetectionRecordInfo)
    }
}
