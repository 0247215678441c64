/*
 * Shows a paged, pull-to-refresh list of GroundThrustInfo records loaded through
 * GroundApi.groupPushList, filtered by a country code and a type taken from the fragment
 * arguments. onCreate reads those arguments, setDefaultView keeps the binding, and initView wires
 * the refresh and load-more listener and requests page 1. Each response either replaces or extends
 * mList, and updateUI then switches between the list and the empty view. mPageNum and mTotal are
 * shared by the listener and the response handler to decide whether another page can be requested.
 */
package com.quavetro.ground.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavetro.ground.GroundDetailsActivity
import com.quavetro.ground.PerformanceStatisticsActivity
import com.quavetro.ground.adapter.GroundThrustAdapter
import com.quavetro.ground.api.GroundApi
import com.quavetro.ground.databinding.FragmentGroundThrustBinding
import com.quavetro.ground.entity.GroundThrustInfo
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GroundThrustFragment : BaseFragment() {

    /**
     * Created on the first non-empty result only; later results go through updateList instead.
     */
    private var mAdapter: GroundThrustAdapter? = null
    /**
     * Holds every page loaded since the last refresh, and the same instance is handed to the
     * adapter.
     */
    private val mList = mutableListOf<GroundThrustInfo>()

    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Size of the most recently received page. It starts at mPageSize so load-more is allowed
     * before any response arrives.
     */
    private var mTotal = mPageSize
    private var mCountryCode: String? = null
    private var mType: String? = null

    private lateinit var mBinding: FragmentGroundThrustBinding

    companion object {
        /**
         * param1 is stored as the country code and may be null; param2 is stored as the type.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String) =
            GroundThrustFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mCountryCode = it.getString("param1")
            mType = it.getString("param2")
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentGroundThrustBinding.inflate(layoutInflater, container, false).apply {
        // mBinding is lateinit, so this must run before initView or groupPushList touch it.
        mBinding = this
    }.root

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting both values starts again from page 1 and re-enables load-more after a
                // short last page.
                mPageNum = 1
                mTotal = mPageSize
                groupPushList(mPageNum,false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page shorter than mPageSize means the end was reached. For example, a last
                // page of 7 items gives 7 < 10, so the spinner is closed and no request is sent.
                if (mTotal < mPageSize){
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }
                mPageNum ++
                groupPushList(mPageNum,true)
            }

        })
        // The first load uses the same reset as a pull-to-refresh, replacing rather than
        // appending.
        mPageNum = 1
        mTotal = mPageSize
        groupPushList(1, false)

    }

    override fun initData() {
    }

    private fun groupPushList(page: Int, isMore: Boolean){
        RetrofitHelper.getInstance().getRetrofit().create(GroundApi::class.java)
            .groupPushList(page, mPageSize, mCountryCode, mType)
            .compose { RxUtils.toObservable(it) }
            .subscribeWith(object :DefaultObserver<HttpListResult<GroundThrustInfo>>(){
                override fun onSuccess(response: HttpListResult<GroundThrustInfo>) {
                    // Both indicators are closed because the same callback serves refresh and
                    // load-more.
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val list = response.data
                    // This is read by onLoadMore to decide whether another page exists.
                    mTotal = list.size

                    // Load-more appends the page, while refresh and the first load replace the
                    // whole list.
                    if (isMore){
                        mList.addAll(list)
                    }else{
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                // On failure mList and the views are left as they were, and only the message is
                // shown.
                override fun onFail(code: Int, msg: String) {
                    if (isMore && mPageNum == page) {
                        mPageNum--
                    }
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    StyleToastUtil.showToastShort(msg)
                }

            })
    }

    private fun updateUI(list: MutableList<GroundThrustInfo>) {
        // Skips all view work when the fragment is no longer attached to a context.
        val context = context ?: return
        // An empty result after a refresh hides the RecyclerView and shows viewErv.
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE

            if (mAdapter == null) {
                mAdapter = GroundThrustAdapter(context, list)
                LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }.also {
                    mBinding.viewRv.layoutManager = it
                }
                mBinding.viewRv.adapter = mAdapter
                mAdapter?.setOnItemClickListener(object : GroundThrustAdapter.OnItemClickListener {
                    override fun onManageClick(
                        position: Int,
                        info: GroundThrustInfo
                    ) {
                        Intent(context, GroundDetailsActivity::class.java).apply {
                            // Only the details screen gets the "hide" flag; the statistics screen
                            // gets just the id.
                            putExtra("hide",true)
                            putExtra("id",info.id)
                        }.also {
                            startActivity(it)
                        }
                    }

                    override fun onCountClick(position: Int, info: GroundThrustInfo) {
                        Intent(context, PerformanceStatisticsActivity::class.java).apply {
                            putExtra("id",info.id)
                        }.also {
                            startActivity(it)
                        }
                    }

                })
            } else {
                mAdapter?.updateList(list)
            }

        }
    }

}
