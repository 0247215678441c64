/*
 * Shows shopping-cart products in a RecyclerView, one data-bound row per
 * ShopCartDetailsProductInfo, and forwards taps on the row, the quantity and the add and subtract
 * controls to a single OnItemClickListener. The adapter keeps its own copy of the products, filled
 * by the constructor and replaced by updateList, which redraws every row. Each row's look depends
 * on the product's status and on mEditMode. Status 2 rows stay enabled and show the quantity
 * controls in both modes. The other statuses are tagged, and are disabled unless editing.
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
import com.quavetro.exhibition.databinding.ItemShopCartProductBinding
import com.quavetro.exhibition.entity.ShopCartDetailsProductInfo

/**
 * mEditMode is only read while binding, so after it changes the rows must be rebound, for example
 * through updateList, before the change shows on screen.
 */
class ShopCartProductAdapter(
    val mContext: Context,
    list: MutableList<ShopCartDetailsProductInfo> = mutableListOf(),
    var mEditMode: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; every click handler uses a safe call, so taps
     * are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    //创建 List 从构造方法中传入
    private var mList = mutableListOf<ShopCartDetailsProductInfo>()

    /**
     * Copies the elements of the passed list, so later changes to the caller's list don't reach
     * the adapter until updateList is called.
     */
    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Replaces the whole content and calls notifyDataSetChanged, so every visible row is rebound
     * even if its data did not change; this is also how a new mEditMode value reaches the screen.
     */
    fun updateList(list: MutableList<ShopCartDetailsProductInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemExhibitionViewHolder(val v: ItemShopCartProductBinding) : RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener {
        /**
         * 点击 Item 时被调用
         */
        fun onItemClick(childPosition: Int,
                        productInfo: ShopCartDetailsProductInfo
        )

        /**
         * 点击添加操作时被调用
         */
        fun onAdd(childPosition: Int,
                  productInfo: ShopCartDetailsProductInfo
        )


        /**
         * 点击减少操作时被调用
         */
        fun onDel(childPosition: Int,
                  productInfo: ShopCartDetailsProductInfo
        )
        /**
         * 点击数量时被调用
         */
        fun onEdit(childPosition: Int,
                  productInfo: ShopCartDetailsProductInfo
        )
    }

    //创建 ViewHolder，绑定 Item 布局
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val views: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_shop_cart_product, parent, false
        )
        // The cast holds because the inflated layout is item_shop_cart_product, whose generated
        // binding class is ItemShopCartProductBinding.
        return ItemExhibitionViewHolder(views as ItemShopCartProductBinding)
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
            v.viewNumberTv.text = "${info.num}"
            // Every branch sets the checkbox's enabled and selected state, the tag and warning
            // visibility, the edit layout visibility and the row's enabled state, because holders
            // are reused and a row would otherwise keep a previous product's look. For statuses 0,
            // 1 and 3 outside edit mode the checkbox is disabled and cleared even if info.isSelect
            // is true. For example, a sold-out product with isSelect true shows unselected until
            // edit mode is on.
            when (info.status) {
                0 -> {//0-商品下架
                    v.viewCb.isEnabled = mEditMode
                    if (mEditMode) {
                        v.viewCb.isSelected = info.isSelect
                    } else {
                        v.viewCb.isSelected = false
                    }

                    v.viewTagTv.text = "商品下架"
                    v.viewTagTv.visibility = View.VISIBLE
                    v.viewWarningTv.visibility = View.VISIBLE
                    v.layoutEditLl.visibility = View.GONE

                    // A disabled view does not run its click listener, so onItemClick only fires
                    // for this row while editing.
                    holder.itemView.isEnabled = mEditMode
                }

                1 -> {//1-商品售罄
                    v.viewCb.isEnabled = mEditMode
                    if (mEditMode) {
                        v.viewCb.isSelected = info.isSelect
                    } else {
                        v.viewCb.isSelected = false
                    }
                    v.viewTagTv.text = "商品售罄"
                    v.viewTagTv.visibility = View.VISIBLE
                    v.viewWarningTv.visibility = View.VISIBLE
                    v.layoutEditLl.visibility = View.GONE

                    holder.itemView.isEnabled = mEditMode
                }

                // Normal products are always selectable and show the quantity controls, whatever
                // mEditMode is.
                2 -> {//2-正常状态
                    v.viewCb.isEnabled = true
                    v.viewCb.isSelected = info.isSelect
                    v.viewTagTv.visibility = View.GONE
                    v.viewWarningTv.visibility = View.GONE
                    v.layoutEditLl.visibility = View.VISIBLE

                    holder.itemView.isEnabled = true
                }

                3 -> {//3-库存不足
                    v.viewCb.isEnabled = mEditMode
                    if (mEditMode) {
                        v.viewCb.isSelected = info.isSelect
                    } else {
                        v.viewCb.isSelected = false
                    }
                    v.viewTagTv.text = "库存不足"
                    v.viewTagTv.visibility = View.VISIBLE
                    v.viewWarningTv.visibility = View.VISIBLE
                    v.layoutEditLl.visibility = View.GONE

                    holder.itemView.isEnabled = mEditMode
                }
            }

            // 编辑数量
            v.viewNumberTv.setOnClickListener {
                onItemClickListener?.onEdit(
                    holder.bindingAdapterPosition,
                    info
                )
            }
            // 添加
            v.viewAddTv.setOnClickListener {
                onItemClickListener?.onAdd(
                    holder.bindingAdapterPosition,
                    info
                )
            }
            // 减少
            v.viewSubTv.setOnClickListener {
                onItemClickListener?.onDel(
                    holder.bindingAdapterPosition,
                    info
                )
            }
            // Listeners are set again on every bind so a recycled holder never reports the product
            // it showed before.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(
                    holder.bindingAdapterPosition,
                    info
                )
            }
        }
    }
}
