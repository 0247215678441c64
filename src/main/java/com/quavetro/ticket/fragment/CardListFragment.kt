/*
 * Shows a paged list of the user's coupons, filtered by a status given in the fragment's
 * arguments. onCreate reads that status, setDefaultView inflates the binding and registers with
 * EventBus, and initData loads page one. Pull-to-refresh, load-more and an EventBus event with tag
 * 2 all call getMyCouponList. Its success handler replaces or extends mList and passes it to
 * updateData, which switches between the list and the empty view. mPageNum and mTotal are shared
 * by these paths, and mTotal decides whether load-more asks for another page.
 */
package com.quavetro.ticket.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavetro.ticket.activity.CancelOrderActivity
import com.quavetro.ticket.adapter.TicketRecordAdapter
import com.quavetro.ticket.api.TicketApi
import com.quavetro.ticket.databinding.FragmentCardListBinding
import com.quavetro.ticket.entity.TicketRecord
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardListFragment : BaseFragment() {

    /**
     * Status filter sent with every request; stays 0 when no arguments are set.
     */
    private var mStatusType = 0//类型
    private var mParam2: String? = null

    private var mList: ArrayList<TicketRecord> = arrayListOf()
    private var mAdapter: TicketRecordAdapter? = null

    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Size of the most recently received page. It is reset to mPageSize before each first-page
     * load so load-more stays enabled. Example: a response with 7 items sets it to 7, and the next
     * load-more stops without a request because 7 < 10.
     */
    private var mTotal = 10

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores the status filter and the second string in the arguments, which onCreate reads
         * back.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String?) =
            CardListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private lateinit var mBinding: FragmentCardListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mStatusType = it.getInt(ARG_PARAM1, 0)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCardListBinding.inflate(layoutInflater, container, false)
        // Unregistered in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mAdapter = null
    }

    /**
     * A tag 2 event reloads from page one and replaces the list. mTotal equals mPageSize at that
     * point, so the request asks for 10 items.
     */
    @Subscribe(priority = 1000, threadMode = ThreadMode.MAIN)
    fun getAppState(message: EventBusEvent) {
        if (message.tag == 2) {
            mPageNum = 1
            mTotal = mPageSize
            getMyCouponList(mPageNum, mTotal, false)
        }
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                getMyCouponList(mPageNum, mPageSize, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page means there is no more data, so the indicator is closed
                // without a request.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                } else {
                    mPageNum++
                    getMyCouponList(mPageNum, mPageSize, true)
                }
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        getMyCouponList(mPageNum, mTotal, false)

    }

    /**
     * Builds the TicketApi service on every call and passes the response through
     * RxUtils.toObservable. Both the success and failure paths close the refresh and load-more
     * indicators.
     */
    private fun getMyCouponList(pageNum: Int, pageSize: Int, isMore: Boolean) {
        val ticketApi = RetrofitHelper.getInstance().getRetrofit().create(
            TicketApi::class.java
        )
        ticketApi.getMyCouponList(pageNum, pageSize, mStatusType)
            .compose { upstream: Observable<HttpListResult<TicketRecord>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribe(object : DefaultObserver<HttpListResult<TicketRecord>>() {
                override fun onSuccess(response: HttpListResult<TicketRecord>) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val data = response.data
                    mTotal = data.size
                    // isMore appends the next page; otherwise the list is cleared first so a
                    // refresh does not duplicate rows.
                    if (isMore) {
                        mList.addAll(data)
                    } else {
                        mList.clear()
                        mList.addAll(data)
                    }
                    updateData(mList)
                }

                override fun onFail(code: Int, msg: String) {
                    if (isMore) {
                        mPageNum--
                    }
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    StyleToastUtil.showToastShort(msg)

                }
            })
    }

    private fun updateData(list: List<TicketRecord>) {
        // Returns without changes when the fragment has no Context, because the adapter and layout
        // manager need one.
        val context = context ?: return
        // An empty result shows viewEv instead of viewRv.
        when (list.size) {
            0 -> {
                mBinding.viewRv.visibility = View.GONE
                mBinding.viewEv.visibility = View.VISIBLE
            }
            else -> {
                mBinding.viewRv.visibility = View.VISIBLE
                mBinding.viewEv.visibility = View.GONE
                // The adapter, layout manager and click listener are created only on the first
                // non-empty result. Later results go through updateList with the same mList
                // instance.
                if (null == mAdapter) {
                    mAdapter = TicketRecordAdapter(context, list)
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    mBinding.viewRv.layoutManager=layoutManager;
                    mBinding.viewRv.adapter=mAdapter
                    mBinding.viewRv.setHasFixedSize(true)
                    mAdapter!!.setOnItemClickListener(object :TicketRecordAdapter.OnItemClickListener{
                        override fun onItemClick(position: Int, info: TicketRecord) {
                            var intent=Intent(context, CancelOrderActivity::class.java);
                            // Opens CancelOrderActivity with the tapped record's id, passed as a
                            // Long extra named "id".
                            intent.putExtra("id",info.id)
                            startActivity(intent)
                        }

                    })
                } else {
                    mAdapter!!.updateList(list)
                }
            }
        }
    }
}
