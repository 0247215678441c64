/*
 * Shows a paged list of coupon cards filtered by the area code and coordinates passed in the
 * launching intent. initView reads those extras and wires pull-to-refresh, load-more and the back
 * icon, and initData requests page one. Each request goes through getCouponPageByCity, which calls
 * TicketApi on the shared Retrofit instance. On success it replaces or extends mList, then hands
 * it to updateData, which switches between the list and the empty view and creates or refreshes
 * the adapter. mPageNum and mTotal are shared by the listener and the response handler to decide
 * whether another page can be requested.
 */
package com.quavetro.ticket.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavetro.ticket.R
import com.quavetro.ticket.adapter.TicketAdapter
import com.quavetro.ticket.api.TicketApi
import com.quavetro.ticket.databinding.ActivityReceiveTicketCenterBinding
import com.quavetro.ticket.dialog.TicketShareDialogFragment
import com.quavetro.ticket.entity.CardTicketInfo
import com.quavetro.ticket.entity.ShareInfo
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 附近领券中心
 */
class ReceiveTicketCenterActivity : BaseActivity(), View.OnClickListener {

    private val mList = mutableListOf<CardTicketInfo>()
    private var mAdapter: TicketAdapter? = null
    private lateinit var mBinding: ActivityReceiveTicketCenterBinding
    private var mAreaCode: String? = null
    private var mLatitude: String? = null
    private var mLongitude: String? = null

    private var mPageNum = 1
    private var mPageSize = 10

    /**
     * Holds the size of the last page received. Starting it at mPageSize lets the first load-more
     * go ahead.
     */
    private var mTotal = mPageSize

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_receive_ticket_center)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar(mBinding.viewSb)
        intent?.let {
            mAreaCode = intent.getStringExtra("areaCode")
            mLatitude = intent.getStringExtra("latitude")
            mLongitude = intent.getStringExtra("longitude")
        } ?: kotlin.run {
            // With no intent, this returns before the refresh listener and back icon are wired.
            return
        }
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page means the server has run out of items. For example, 7 items
                // with a page size of 10 gives 7 < 10, so the spinner just stops and no request is
                // made.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                } else {
                    mPageNum++
                    getCouponPageByCity(mPageNum, mPageSize, true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting both values re-enables load-more after a refresh, even if an earlier
                // page was short.
                mPageNum = 1
                mTotal = mPageSize
                getCouponPageByCity(mPageNum, mPageSize, false)
            }
        })
        mBinding.viewActionBarBackIv.setOnClickListener(this)
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        // mTotal was just set to mPageSize, so this asks for a full first page.
        getCouponPageByCity(mPageNum, mTotal, false)
    }

    /**
     * 获取领券中心列表接口
     */
    private fun getCouponPageByCity(pageNum: Int, pageSize: Int, isMore: Boolean) {
        // Only extras that are present become query parameters. Missing ones are left out of the
        // map.
        val param = hashMapOf<String, String>()
        mAreaCode?.let {
            param["areaCode"] = it
        }
        mLatitude?.let {
            param["latitude"] = it
        }
        mLongitude?.let {
            param["longitude"] = it
        }
        val service = RetrofitHelper.getInstance().getRetrofit().create(TicketApi::class.java)
        val observable = service.getCouponPageNewByCity(pageNum, pageSize, param)
        observable.compose { upstream -> RxUtils.toObservable(upstream) }
            .subscribe(object : DefaultObserver<HttpListResult<CardTicketInfo>>() {
                override fun onSuccess(response: HttpListResult<CardTicketInfo>) {
                    // The same handler serves refresh and load-more, so both indicators are
                    // stopped on every outcome.
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val list = response.data
                    // The size of this page drives the next load-more check.
                    mTotal = list.size
                    if (isMore) {
                        mList.addAll(list)
                    } else {
                        // A refresh or first load replaces the whole list instead of appending to
                        // it.
                        mList.clear()
                        mList.addAll(list)
                    }
                    // isAdd is left false, so an existing adapter always receives the full mList
                    // through updateList.
                    updateData(mList)
                }

                override fun onFail(code: Int, msg: String) {
                    if (isMore) mPageNum--
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    private fun updateData(list: MutableList<CardTicketInfo>, isAdd: Boolean = false) {
        // With no items, the empty view is shown and the method returns before the adapter is
        // touched.
        if (list.size == 0) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewEv.visibility = View.VISIBLE
            return
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewEv.visibility = View.GONE
        }
        if (mAdapter == null) {
            // The adapter is built on mList itself, so later changes to mList are the same list it
            // holds.
            mAdapter = TicketAdapter(this, list, false)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = layoutManager
            mBinding.viewRv.adapter = mAdapter
            mBinding.viewRv.setHasFixedSize(true)
            mAdapter!!.setOnItemClickListener(object : TicketAdapter.OnItemClickListener {
                override fun onTopClick(position: Int, data: CardTicketInfo) {
                    // Opens the store screen, passing the card's id as storeId.
                    val intent = Intent(this@ReceiveTicketCenterActivity, ShopDetailsActivity::class.java)
                    intent.putExtra("storeId", data.id)
                    startActivity(intent)
                }

                override fun onItemClick(position: Int, data: CardTicketInfo) {
                    val intent = Intent(this@ReceiveTicketCenterActivity, TicketDetailsActivity::class.java)
                    // Opens the details of the card's first coupon.
                    intent.putExtra("couponId", data.couponList[0].id)
                    startActivity(intent)
                }

                override fun onMoreClick(position: Int) {
                }

                override fun onShareClick(position: Int, data: CardTicketInfo) {
                    val ticketShareDialog = TicketShareDialogFragment()
                    val bundle = Bundle()
                    val info = data.couponList[0]
                    // The share dialog gets a ShareInfo built from the first coupon's fields,
                    // stored in its arguments under "info".
                    bundle.putSerializable("info", ShareInfo(info.name, info.brochureImg, info.shareAppId, info.shareCouponDetailPath, info.couponQrCodePath))
                    ticketShareDialog.arguments = bundle
                    ticketShareDialog.show(supportFragmentManager, "share")
                }
            })
        } else if (isAdd) {
            mAdapter!!.addList(list)
        } else {
            mAdapter!!.updateList(list)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The back icon is the only view registered with this listener.
            R.id.viewActionBarBackIv -> {
                finish()
            }
        }
    }
}
