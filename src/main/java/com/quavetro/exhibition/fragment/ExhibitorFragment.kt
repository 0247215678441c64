/*
 * Shows one exhibition's stores as a paged two-column grid, with pull-to-refresh and load-more.
 * The exhibition id comes in through newInstance arguments and is read in onCreate. initData and
 * refresh load page 1 and replace the shared mList, while load-more moves to the next page and
 * appends to it. mTotal keeps the size of the last page returned and decides whether load-more
 * asks for another page. Every result goes to updateUI, which builds the adapter once and later
 * only updates it; tapping a store opens its details screen.
 */
package com.quavetro.exhibition.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quavetro.exhibition.activity.ExhibitorDetailsActivity
import com.quavetro.exhibition.adapter.ExhibitorAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.entity.ExhibitorInfo
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding
import com.velvevia.common.decoration.GridItemDecoration
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.ResourcesUtils
import com.velvevia.common.view.StyleToastUtil
import com.velvevia.resource.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Bundle keys shared by newInstance and onCreate; ARG_PARAM2 carries the exhibition id as a Long.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 参展的店铺
 */
class ExhibitorFragment : BaseFragment() {

    private var param1: String? = null

    /**
     * Exhibition id sent with every list request and with each details intent; it stays 0 if no
     * arguments were set.
     */
    private var mId = 0L

    private lateinit var mBinding: LayoutRefreshNormalListBinding
    private val mPageSize = 10
    private var mPageNum = 1
    /**
     * Size of the most recent page. Starting at mPageSize lets the first load-more through; a
     * short page, e.g. 7 of 10, stops further load-more.
     */
    private var mTotal = mPageSize
    /**
     * Items gathered across all loaded pages; the adapter is first built from this same list
     * object.
     */
    private val mList: MutableList<ExhibitorInfo> = mutableListOf()

    /**
     * Null until the first non-empty result, which is how updateUI knows the RecyclerView still
     * needs its one-time setup.
     */
    private var mAdapter : ExhibitorAdapter?=null

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: Long) =
            ExhibitorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putLong(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mId = it.getLong(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        // Gives the content area 16dp margins on the left and right and none on the top and
        // bottom.
        val context = context
        (mBinding.layoutContentFl.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = ResourcesUtils.dp2px(context, 0f)
            bottomMargin = ResourcesUtils.dp2px(context, 0f)
            leftMargin = ResourcesUtils.dp2px(context, 16f)
            rightMargin = ResourcesUtils.dp2px(context, 16f)
        }
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting mTotal re-enables load-more after an earlier short page ended paging.
                mPageNum = 1
                mTotal = mPageSize
                marketJoinStoreList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The last page had fewer than mPageSize items, so no request is sent, but
                // finishLoadMore is still needed to stop the footer.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }

                marketJoinStoreList(mPageNum + 1, true)
            }
        })
    }


    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        marketJoinStoreList(mPageNum, false)
    }


    private fun marketJoinStoreList(pageNum: Int, isMore: Boolean) {
        RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
            .marketJoinStoreList(pageNum, mPageSize, mId)
            .compose(RxUtils::toObservable)
            .subscribeWith(object :
                DefaultObserver<HttpListResult<ExhibitorInfo>>() {
                override fun onSuccess(model: HttpListResult<ExhibitorInfo>) {
                    // Both finish calls run because this request may have come from either the
                    // refresh or the load-more gesture.
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    mPageNum = pageNum
                    model.data.let {
                        // For example, 10 items keep load-more going and 4 items stop it.
                        mTotal = it.size
                        // Load-more appends the new page, while page 1 clears the list first so a
                        // refresh replaces the old items.
                        if (isMore) {
                            mList.addAll(it)
                        } else {
                            mList.clear()
                            mList.addAll(it)
                        }
                    }
                    updateUI(mList)

                }

                override fun onFail(code: Int, msg: String) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)

                }
            })
    }

    private fun updateUI(list: List<ExhibitorInfo>) {
        // The response can arrive after the fragment has lost its context; in that case the UI is
        // left unchanged.
        val context = context ?: return
        // An empty list hides the grid and shows the viewErv view instead.
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
            return
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
        }
        // Runs only on the first non-empty result: a two-column vertical grid with transparent 8dp
        // gaps and an item click handler.
        if (mAdapter == null) {
            val adapter = ExhibitorAdapter(context, list)
            mAdapter = adapter
            val layoutManager = GridLayoutManager(context,2)
            layoutManager.orientation= GridLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = layoutManager
            val decoration = GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.margin_8dp)
                .setVerticalSpan(R.dimen.margin_8dp)
                .setColorResource(android.R.color.transparent)
                .setShowLastLine(true)
                .build()
            // The decoration is added only here, so gaps are not stacked up on later loads.
            mBinding.viewRv.addItemDecoration(decoration)
            mBinding.viewRv.adapter = adapter
            adapter.setOnItemClickListener(object : ExhibitorAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, info: ExhibitorInfo) {
                    startActivity(Intent(context,ExhibitorDetailsActivity::class.java).apply {
                        // The details screen gets the exhibition id and the tapped store's storeId
                        // under the keys "id" and "storeId".
                        putExtra("id",mId)
                        putExtra("storeId",info.storeId)
                    })
                }

            })
        }else{
            // Later results hand mList to the existing adapter instead of rebuilding the grid.
            mAdapter?.updateList(list)
        }
    }
}
