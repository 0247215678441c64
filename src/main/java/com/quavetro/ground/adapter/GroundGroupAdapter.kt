/*
 * Renders one row per GroundGroupInfo with name, phone, invite count, amount and avatar. The
 * adapter keeps its own copy of the items, filled in init and replaced by updateList, and each row
 * reads from that copy by position.
 */
package com.quavetro.ground.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavetro.ground.databinding.ItemPerformanceStatisticsBinding
import com.quavetro.ground.entity.GroundGroupInfo
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.GlideUtils
import com.velvevia.resource.R

/**
 * 我的地推
 **/
class GroundGroupAdapter(private val mContext : Context, list: List<GroundGroupInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener : OnItemClickListener? = null
    /**
     * Changes to the caller's list do not show until it is passed to updateList again.
     */
    private val mList = ArrayList<GroundGroupInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    class ItemPerformanceStatisticsViewHolder(binding: ItemPerformanceStatisticsBinding) : RecyclerView.ViewHolder(binding.root) {

        val v = binding

    }

    interface OnItemClickListener{

        fun onCountClick(position: Int, info: GroundGroupInfo)
        fun onManageClick(position: Int, info: GroundGroupInfo)

    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        //自定义布局
        val binding = ItemPerformanceStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemPerformanceStatisticsViewHolder(binding)
        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates this holder type.
        val v = (holder as ItemPerformanceStatisticsViewHolder).v
        val info = mList[position]

        v.viewNameTv.text = info.name
        v.viewPhoneTv.text = info.mobile
        v.viewInviteCountTv.text = info.inviteNum.toString()
        // verifyAmount is divided by 100.0 first, e.g. 250 becomes "2.5", which is then passed to
        // coinTransUp with 2.
        v.viewCancelCountTv.text = TicketUtils.coinTransUp((info.verifyAmount / 100.0).toString(), 2)

        // A null or empty photo loads the bundled drawable instead of a URL, with avatar options
        // built with 30.
        Glide.with(mContext)
            .load(if (TextUtils.isEmpty(info.photo)) R.drawable.std_preview_conner else info.photo)
            .apply(GlideUtils.getAvatarOptions(mContext, 30)).into(v.viewAvatarIv)

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateList(list: List<GroundGroupInfo>){
        mList.clear()
        mList.addAll(list)
        // Every visible row is rebound, because no per-item change is reported.
        notifyDataSetChanged()
    }

}
