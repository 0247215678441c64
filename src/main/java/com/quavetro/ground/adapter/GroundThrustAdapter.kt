/*
 * Renders one row per ground-push event: banner, name, status, time range, address, invite count and
 * verified amount. The row opens the event (onManageClick), the statistics text opens the invite
 * statistics (onCountClick).
 */
package com.quavetro.ground.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavetro.exhibition.utils.TicketUtils
import com.quavetro.ground.databinding.ItemGroundThrustBinding
import com.quavetro.ground.entity.GroundThrustInfo
import com.velvevia.common.GlideUtils
import com.velvevia.common.utils.TimeUtil
import com.velvevia.resource.R

/**
 * 地推中心
 **/
class GroundThrustAdapter(private val mContext : Context, list: MutableList<GroundThrustInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds at most one listener. A later call to setOnItemClickListener replaces it, and clicks
     * do nothing while it is null.
     */
    private var onItemClickListener : OnItemClickListener? = null
    /**
     * This is the adapter's own copy: the constructor and updateList copy elements into it, so
     * later changes to the caller's list do not reach the rows.
     */
    private val mList = ArrayList<GroundThrustInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    class ItemGroundThrustViewHolder(binding: ItemGroundThrustBinding) : RecyclerView.ViewHolder(binding.root) {

        val v = binding

    }

    interface OnItemClickListener{

        fun onManageClick(position: Int, info: GroundThrustInfo)
        fun onCountClick(position: Int, info: GroundThrustInfo)

    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemGroundThrustBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemGroundThrustViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val v = (holder as ItemGroundThrustViewHolder).v
        val info = mList[position]

        v.viewNameTv.text = info.name
        v.viewGroupTitleTv.text = info.leaderMobile
        // A status of 0 shows not started and 1 shows in progress. Any other value, including
        // negative ones, shows ended.
        v.viewStatusTv.text = when (info.status) {
            0 -> "未开始"
            1 -> "进行中"
            else -> "已结束"
        }
        // Both timestamps are formatted to the minute and joined with the separator 至 into one
        // range.
        v.viewTimeTv.text = TimeUtil.timestamp2DateString(info.startTime, "yyyy-MM-dd HH:mm") +
                " 至 " + TimeUtil.timestamp2DateString(info.endTime, "yyyy-MM-dd HH:mm")
        v.viewAddressTv.text = info.addressDetail
        v.viewInviteCountTv.text = info.inviteNum.toString()
        // verifyAmount is divided by 100.0 before formatting, so 12345 becomes "123.45", which
        // TicketUtils.coinTransUp receives with 2.
        v.viewCancelVerifyTv.text = TicketUtils.coinTransUp((info.verifyAmount / 100.0).toString(), 2)

        // An empty or null banner loads the bundled placeholder drawable instead of a URL.
        Glide.with(mContext)
            .load(if (TextUtils.isEmpty(info.mainBanner)) R.drawable.std_preview_conner else info.mainBanner)
            .apply(GlideUtils.getDefaultOptions(mContext, 8)).into(v.viewIv)

        // Listeners are set on every bind, replacing those of the recycled view. The position is
        // read at click time through adapterPosition, which is RecyclerView.NO_POSITION (-1) for a
        // row already being removed, while info is the item captured at bind.
        v.root.setOnClickListener {
            onItemClickListener?.onManageClick(holder.adapterPosition, info)
        }
        v.viewPerformanceStatisticsTv.setOnClickListener {
            onItemClickListener?.onCountClick(holder.adapterPosition, info)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces every item and redraws the whole list, with no per-item animations.
     */
    fun updateList(list: List<GroundThrustInfo>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

}
