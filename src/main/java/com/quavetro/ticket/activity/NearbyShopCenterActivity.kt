/*
 * Shows a paged, pull-to-refresh list of nearby shops for the area code and coordinates passed in
 * the launching intent. initView reads those extras and wires the refresh and load-more gestures,
 * and initData requests the first page. Every request goes through getStorePageByCity. Its success
 * handler replaces or extends the shared mList, records the size of the page in mTotal, and hands
 * the list to updateData, which switches between the empty view and the list and creates or
 * updates the adapter. Tapping a shop opens its details screen.
 */
package com.quavetro.ticket.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavetro.ticket.R
import com.quavetro.ticket.adapter.NearbyShopAdapter
import com.quavetro.ticket.api.TicketApi
import com.quavetro.ticket.databinding.ActivityNearbyShopCenterBinding
import com.quavetro.ticket.entity.NearbyShopInfo
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 附近门店列表
 */
class NearbyShopCenterActivity : BaseActivity(), View.OnClickListener{

    private var mAreaCode: String? = null
    private var mLatitude: String? = null
    private var mLongitude: String? = null
    /**
     * Collects every loaded page: it is cleared on refresh, appended to on load-more, and then
     * passed whole to updateData.
     */
    private val mList: MutableList<NearbyShopInfo> = ArrayList()

    private var mAdapter: NearbyShopAdapter? = null

    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Holds the size of the last page received, not a grand total; a value below mPageSize means
     * the last page has been reached.
     */
    private var mTotal = 10
    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_shop_center)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar(mBinding!!.viewSb)
        // Without an intent, the extras, the refresh and load-more listeners and the back button
        // listener are never set up.
        val intent = intent ?: return
        mAreaCode = intent.getStringExtra("areaCode")
        mLatitude = intent.getStringExtra("latitude")
        mLongitude = intent.getStringExtra("longitude")
        mBinding!!.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                // Resetting mTotal to the page size re-enables load-more after a refresh has
                // reached the end.
                mTotal = mPageSize
                getStorePageByCity(mPageNum, mPageSize, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 2 returns 4 items, so mTotal becomes 4, which is less than 10, and
                // later load-more gestures only end the animation without sending a request.
                if (mTotal < mPageSize) {
                    mBinding!!.layoutSrl.finishLoadMore()
                    return
                }
                mPageNum += 1
                getStorePageByCity(mPageNum, mPageSize, true)
            }

        })
        mBinding!!.viewActionBarBackIv.setOnClickListener(this)
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        // mTotal was just set to mPageSize, so the first request asks for 10 items.
        getStorePageByCity(mPageNum, mTotal, false)
    }

    private lateinit var mBinding: ActivityNearbyShopCenterBinding

    /**
     * 门店列表
     */
    private fun getStorePageByCity(pageNum: Int, pageSize: Int, isMore: Boolean) {
        val map: MutableMap<String, String> = HashMap()
        // Missing extras are left out of the query map, not sent as empty values.
        if (mAreaCode != null) map.put("areaCode", mAreaCode!!)
        if (mLatitude != null) map.put("latitude", mLatitude!!)
        if (mLongitude != null) map.put("longitude", mLongitude!!)
        val retrofit = RetrofitHelper.getInstance().retrofit
        val api = retrofit.create(TicketApi::class.java)
        val observable = api.getStorePageByCity(pageNum, pageSize, map)
        observable.compose { upstream -> RxUtils.toObservable(upstream) }
            .subscribe(object : DefaultObserver<HttpListResult<NearbyShopInfo>>() {
                /**
                 * 返回正确结果
                 */
                override fun onSuccess(response: HttpListResult<NearbyShopInfo>) {
                    // One callback serves both gestures, so both spinners are ended whichever one
                    // started the request.
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val list = response.data
                    mTotal = list.size
                    if (isMore) {
                        mList.addAll(list)
                    } else {
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateData(mList, isMore)
                }

                /**
                 * 返回错误结果
                 */
                override fun onFail(code: Int, msg: String) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    StyleToastUtil.showToastShort(msg)
                    if (isMore) mPageNum -= 1
                }
            })
    }

    private fun updateData(list: List<NearbyShopInfo>, add: Boolean) {
        val size = list.size
        // The empty view is shown only when the whole accumulated list is empty, and in that case
        // the adapter is left untouched.
        if (size == 0) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewEv.visibility = View.VISIBLE
            return
        }
        mBinding.viewRv.visibility = View.VISIBLE
        mBinding.viewEv.visibility = View.GONE
        // The adapter, layout manager and click listener are built once, on the first non-empty
        // result; later results replace the adapter's list with the whole accumulated list.
        if (mAdapter == null) {
            mAdapter = NearbyShopAdapter(this, list, false)
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = manager
            mBinding.viewRv.adapter = mAdapter
            mBinding.viewRv.setHasFixedSize(true)
            mAdapter!!.setOnItemClickListener(object : NearbyShopAdapter.OnItemClickListener{
                override fun onMoreClick(position: Int) {

                }

                override fun onItemClick(position: Int, info: NearbyShopInfo) {
                    val intent = Intent(this@NearbyShopCenterActivity, ShopDetailsActivity::class.java)
                    // The shop's id is passed under the key storeId to ShopDetailsActivity.
                    intent.putExtra("storeId", info.id)
                    startActivity(intent)
                }

            })
        } else {
            if (add) {
                mAdapter!!.updateList(list)
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }



    override fun onClick(v: View) {
        if (v.id == R.id.viewActionBarBackIv) {
            finish()
        }
    }
}
