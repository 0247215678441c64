/*
 * Renders invitations, each row showing the inviter, banner, name, time range, address and a
 * confirm button. The button's text, enabled state, alpha, tint and the time label all depend on
 * status 0 to 4. Clicks on the button and on the whole row go to an optional OnItemClickListener
 * with the position and item. The items are copied in init and replaced by updateList, which
 * redraws every row.
 */
package com.quavetro.ground.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavetro.ground.databinding.ItemGroundInviteBinding
import com.quavetro.ground.entity.GroundInviteInfo
import com.velvevia.common.GlideUtils
import com.velvevia.common.utils.ResourcesUtils
import com.velvevia.common.utils.TimeUtil
import com.velvevia.resource.R

/**
 * 我的邀请
 **/
class GroundInviteAdapter(private val mContext : Context, list: List<GroundInviteInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener : OnItemClickListener? = null
    /**
     * The adapter's own copy, so later changes to the caller's list do not show until updateList.
     */
    private val mList = ArrayList<GroundInviteInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    class ItemGroundInviteViewHolder(binding: ItemGroundInviteBinding) : RecyclerView.ViewHolder(binding.root) {

        val v = binding

    }

    /**
     * onConfirmClick is fired by the status button and onItemClick by the rest of the row.
     */
    interface OnItemClickListener{

        fun onItemClick(position: Int, info: GroundInviteInfo)
        fun onConfirmClick(position: Int, info: GroundInviteInfo)

    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        //自定义布局
        val binding = ItemGroundInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ItemGroundInviteViewHolder(binding)
        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates this holder type.
        val v = (holder as ItemGroundInviteViewHolder).v
        val info = mList[position]

        v.viewTitleTv.text = info.invitePhone + "邀请你加入"
        // Every handled status below overwrites this text with a labelled time, so the name stays
        // only for a status outside 0 to 4.
        v.viewTimeTv.text = info.name

        // A null or empty mainBanner loads the bundled drawable instead.
        Glide.with(mContext)
            .load(if (TextUtils.isEmpty(info.mainBanner)) R.drawable.std_preview_4 else info.mainBanner)
            .apply(GlideUtils.getDefaultOptions(mContext, 4)).into(v.viewIv)

        v.viewNameTv.text = info.name
        // Both ends use the same pattern and are joined with " 至 ", e.g. "2020-01-01 10:00 至
        // 2020-01-02 18:00".
        v.viewGroundPushTimeTv.text = TimeUtil.timestamp2DateString(info.startTime, "yyyy-MM-dd HH:mm") +
                " 至 " + TimeUtil.timestamp2DateString(info.endTime, "yyyy-MM-dd HH:mm")
        v.viewAddressTv.text = info.addressDetail

        // The params are changed in place and then set back on the view so the layout picks them
        // up. Both branches set all four margins because recycled holders keep whatever the last
        // bind left.
        val params = v.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams

        // Only the last row also gets a 12dp bottom margin. Other rows get 0, so the gap between
        // rows comes from the next row's top margin.
        if (position == mList.size - 1){

            params.topMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            v.layoutContentLl.layoutParams = params

        } else {

            params.topMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 0.0F)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12.0F)
            v.layoutContentLl.layoutParams = params

        }

        // 邀请状态：0-待审核 1-已同意 2-已拒绝 3-已过期 4-被移除
        when(info.status){

            // Status 0 is the only case that enables the button. No value outside 0 to 4 is
            // handled, so such a row keeps the button state from the holder's previous bind.
            0 -> {
                v.viewConfirmTv.text = "验证"
                v.viewConfirmTv.alpha = 1F
                v.viewConfirmTv.isEnabled = true
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.std_default_green))
                v.viewTimeTv.text = "邀请时间 " + TimeUtil.timestamp2DateString(info.createTime, "yyyy-MM-dd HH:mm")
            }

            1 -> {
                v.viewConfirmTv.text = "已同意"
                v.viewConfirmTv.alpha = 0.5F
                v.viewConfirmTv.isEnabled = false
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.std_default_green))
                v.viewTimeTv.text = "同意时间 " + TimeUtil.timestamp2DateString(info.joinTime, "yyyy-MM-dd HH:mm")
            }

            2 -> {
                v.viewConfirmTv.text = "已拒绝"
                v.viewConfirmTv.alpha = 0.5F
                v.viewConfirmTv.isEnabled = false
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(-2799295)
                v.viewTimeTv.text = "拒绝时间 " + TimeUtil.timestamp2DateString(info.refuseTime, "yyyy-MM-dd HH:mm")
            }

            3 -> {
                v.viewConfirmTv.text = "已过期"
                v.viewConfirmTv.alpha = 0.5F
                v.viewConfirmTv.isEnabled = false
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(-6710887)
                v.viewTimeTv.text = "邀请时间 " + TimeUtil.timestamp2DateString(info.createTime, "yyyy-MM-dd HH:mm")
            }

            4 -> {
                v.viewConfirmTv.text = "被移除"
                v.viewConfirmTv.alpha = 0.5F
                v.viewConfirmTv.isEnabled = false
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(-6710887)
                v.viewTimeTv.text = "移除时间 " + TimeUtil.timestamp2DateString(info.removeTime, "yyyy-MM-dd HH:mm")
            }

        }

        // Both listeners are set again on every bind so they capture this bind's position and
        // item. They do nothing while no OnItemClickListener is set.
        v.viewConfirmTv.setOnClickListener {
            onItemClickListener?.onConfirmClick(position, info)
        }

        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A full refresh is needed because the margins depend on which row is last; it also rebinds
     * the row that used to be last.
     */
    fun updateList(list: List<GroundInviteInfo>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

}
