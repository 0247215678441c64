/*
 * Shows a paged, pull-to-refresh list of exhibition records loaded from
 * ExhibitionApi.marketOrderPage, filtered by a type passed in as a fragment argument. The first
 * load, a pull-to-refresh and a sticky EventBus event with tag 4 all reset to page 1 and replace
 * the list. Load-more moves to the next page and appends to it. The size of the last returned page
 * is kept in mTotal and decides whether more pages are requested. Every result goes through
 * updateUI, which switches between the list and the empty view and builds the adapter only once.
 */
package com.quavetro.exhibition.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavetro.exhibition.activity.ExhibitionRecordDetailsActivity
import com.quavetro.exhibition.adapter.ExhibitionRecordAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.entity.ExhibitionRecordInfo
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ExhibitionRecordFragment : BaseFragment() {
    /**
     * Filled from the first argument and sent as the third value to marketOrderPage; stays 0 when
     * the fragment has no arguments.
     */
    private var mType = 0
    private var param2: String? = null

    private lateinit var mBinding: LayoutRefreshNormalListBinding
    private var mAdapter: ExhibitionRecordAdapter? = null
    /**
     * The same list object is handed to the adapter, so a refresh clears and refills it in place
     * instead of replacing it.
     */
    private var mList: MutableList<ExhibitionRecordInfo> = ArrayList()

    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Holds the size of the most recent page, not a grand total; it is reset to mPageSize before
     * each first-page load so load-more is not blocked before the first response arrives.
     */
    private var mTotal = 10

    companion object {
        @JvmStatic
        fun newInstance(param1: Int, param2: String?) =
            ExhibitionRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM1, 0)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        // Because the subscription is sticky, a matching event posted before this point is
        // delivered as soon as the fragment registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return mBinding.root
    }

    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    fun getAppState(message: EventBusEvent) {
        // Other tags are ignored; tag 4 reloads the first page the same way a pull-to-refresh
        // does.
        if (message.tag == 4) {
            mPageNum = 1
            mTotal = mPageSize
            marketOrderPage(mPageNum, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                marketOrderPage(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page means there is nothing more to load
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                } else {
                    marketOrderPage(mPageNum + 1, true)
                }
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        marketOrderPage(mPageNum, false)
    }

    private fun marketOrderPage(pageNum: Int, isMore: Boolean) {
       val mService = RetrofitHelper.getInstance().getRetrofit().create(ExhibitionApi::class.java)
        val subscribe = object : DefaultObserver<HttpListResult<ExhibitionRecordInfo>>() {
            override fun onSuccess(response: HttpListResult<ExhibitionRecordInfo>) {
                // Both spinners are stopped whatever gesture started the request, so whichever one
                // is showing ends.
                mBinding.layoutSrl.finishRefresh()
                mBinding.layoutSrl.finishLoadMore()
                val data = response.data
                mTotal = data.size
                // When isMore is false, page 1 replaces the old contents; when it is true, the
                // page is appended after the earlier pages.
                if (isMore){
                    mPageNum = pageNum
                    mList.addAll(data)
                }else{
                    mList.clear()
                    mList.addAll(data)
                }
                updateUI(mList)
            }

            override fun onFail(code: Int, msg: String) {
                mBinding.layoutSrl.finishRefresh()
                mBinding.layoutSrl.finishLoadMore()
                dismissLoadingDialog()
                // On failure, mList and the shown rows stay as they were and only the message is
                // shown.
                StyleToastUtil.showToastShort(msg)
            }
        }
        mService.marketOrderPage(pageNum,mPageSize,mType)
            .compose { upstream -> RxUtils.toObservable(upstream) }
            .subscribeWith(subscribe)
    }


    private fun updateUI(list: List<ExhibitionRecordInfo>){
        // Does nothing when the fragment has no context.
        var context = context ?: return
        // An empty result hides the RecyclerView and shows viewErv instead.
        if (list.size == 0){
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
        }else{
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
            // The layout manager, adapter and click listener are set up only on the first
            // non-empty result; later results go through updateList.
            if (mAdapter == null){
                mAdapter = ExhibitionRecordAdapter(context, list)
                val mManager = LinearLayoutManager(context)
                mManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.viewRv.layoutManager = mManager
                mBinding.viewRv.adapter = mAdapter
                mBinding.viewRv.setHasFixedSize(true)
                mAdapter!!.setOnItemClickListener(object : ExhibitionRecordAdapter.OnItemClickListener{
                    override fun onItemClick(position: Int, info: ExhibitionRecordInfo) {
                        val intent = Intent(context, ExhibitionRecordDetailsActivity::class.java)
                        // The details screen receives the record's id under the "id" extra.
                        intent.putExtra("id", info.id)
                        startActivity(intent)
                    }
                })
            }else{
                mAdapter?.updateList(list)
            }
        }
    }
}
