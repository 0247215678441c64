/*
 * Lists shopping-cart products as read-only records in a RecyclerView, one data-bound row per
 * ShopCartDetailsProductInfo, with no click handling. Like the editable cart adapter, it keeps its
 * own copy of the products, filled by the constructor and replaced by updateList. Each row gets a
 * tag text chosen by the product's status.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemShopCartProductRecordBinding
import com.quavetro.exhibition.entity.ShopCartDetailsProductInfo
import com.velvevia.common.utils.ResourcesUtils

class ShopCartProductRecordAdapter(
    val mContext: Context,
    list: MutableList<ShopCartDetailsProductInfo> = mutableListOf(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //创建 List 从构造方法中传入
    private var mList = mutableListOf<ShopCartDetailsProductInfo>()

    /**
     * Copies the elements of the passed list, so the caller's later changes to it don't reach the
     * adapter.
     */
    init {
        mList.clear()
        mList.addAll(list)
    }

    /**
     * Rebinds every row, which also recomputes which row is last, so the extra bottom margin moves
     * to the new final item.
     */
    fun updateList(list: MutableList<ShopCartDetailsProductInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemExhibitionViewHolder(val v: ItemShopCartProductRecordBinding) : RecyclerView.ViewHolder(v.root)

    //创建 ViewHolder，绑定 Item 布局
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val views: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_shop_cart_product_record, parent, false
        )
        /**
         * The cast holds because the inflated layout is item_shop_cart_product_record, whose
         * binding class is ItemShopCartProductRecordBinding.
         */
        return ItemExhibitionViewHolder(views as ItemShopCartProductRecordBinding)
    }

    //确定 Item 的个数
    override fun getItemCount(): Int {
        return mList.size
    }

    //写入填补 Item 中组件的数据
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ItemExhibitionViewHolder).apply {
            val info = mList[position]
            v.setInfo(info)
            v.setLocalImage(com.velvevia.resource.R.drawable.std_preview_4)
            v.setNetworkImage(info.img)
            v.setRadius(4)

            // All four margins are written on every bind because holders are recycled, so a holder
            // that was last and got the 12dp bottom margin is reset to 0 when bound to an inner
            // row. For example, with 3 items, position 2 gets 12dp top and bottom, while positions
            // 0 and 1 get 12dp top and 0 bottom, leaving rows 12dp apart.
            val layoutParams = v.layoutContentRl.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            if (position == mList.size - 1) {
                layoutParams.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            }else{
                layoutParams.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            }
            layoutParams.leftMargin = ResourcesUtils.dp2px(mContext, 16f)
            layoutParams.rightMargin = ResourcesUtils.dp2px(mContext, 16f)

            // Status 2 only hides the tag and keeps its old text, which does not show because the
            // tag is gone.
            when (info.status) {

                0 -> {//0-商品下架
                    v.viewTagTv.text = "商品下架"
                    v.viewTagTv.visibility = View.VISIBLE
                }

                1 -> {//1-商品售罄
                    v.viewTagTv.text = "商品售罄"
                    v.viewTagTv.visibility = View.VISIBLE
                }

                2 -> {//2-正常状态
                    v.viewTagTv.visibility = View.GONE
                }

                3 -> {//3-库存不足
                    v.viewTagTv.text = "库存不足"
                    v.viewTagTv.visibility = View.VISIBLE
                }
            }
        }

    }


}
