/*
 * Searches the goods of one market by the typed keyword and shows the results in a paged,
 * pull-to-refresh list, from which a product can be opened or added to the cart. Tapping the
 * search text resets paging and calls getMarketProductList, as do the refresh and load-more
 * callbacks. Each successful page is merged into mList and passed to updateUI, which shows either
 * the empty view or the list. The listeners and network callbacks share mPageNum, mTotal and
 * mList, and mId must be read from the intent in initView before any request is made.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ExhibitionGoodsAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityGoodsSearchBinding
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class GoodsSearchActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityGoodsSearchBinding
    private val mPageSize = 10
    private var mPageNum = 1
    /**
     * Holds the size of the last page received, not a grand total; starting at mPageSize lets the
     * first load-more go ahead.
     */
    private var mTotal = mPageSize
    /**
     * Market id sent with every list request, cart request and detail intent; it stays 0 when the
     * intent has no "id" extra.
     */
    private var mId: Long = 0
    /**
     * Keyword of the last tapped search, sent with every list request.
     */
    private var mKeyword = ""
    /**
     * Accumulated rows across all loaded pages; the same list object is handed to the adapter on
     * every update.
     */
    private val mList = mutableListOf<ExhibitionGoodsInfo>()
    /**
     * Created lazily by the first non-empty result, so layout manager and click listener are set
     * up only once.
     */
    private var mAdapter: ExhibitionGoodsAdapter? = null

    override fun getMbinding() {
        /**
         * 绑定layout布局
         */
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_goods_search
        ) as ActivityGoodsSearchBinding
        initStatusBar(mBinding.viewSb)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getLongExtra("id", 0)
        mBinding.clickListener = this

        // The refresh layout stays hidden until a search returns, so no empty view shows before
        // the first query.
        mBinding.layoutList.layoutSrl.visibility = View.GONE
        mBinding.layoutList.viewErv.setMode(5)
        mBinding.viewSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box hides both the search button and the results, so an empty
                // keyword can only be sent by a refresh of a list that is already shown.
                if (s.isNullOrEmpty()) {
                    mBinding.viewSearchTv.visibility = View.GONE
                    mBinding.layoutList.layoutSrl.visibility = View.GONE
                } else {
                    mBinding.viewSearchTv.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again at page 1 and restores mTotal so that load-more is
                // allowed again afterwards.
                mPageNum = 1
                mTotal = mPageSize
                getMarketProductList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page means the end was reached; for example, if page 3 returns 4
                // items, mTotal is 4 and no further request is sent. If the last page has exactly
                // 10 items, one more request is made, and it returns 0 items.
                if (mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                } else {
                    // The next page number is requested, and mPageNum is raised only once that
                    // page arrives.
                    getMarketProductList(mPageNum + 1, true)
                }
            }

        })
    }

    override fun initData() {

    }

    private fun updateUI(list: List<ExhibitionGoodsInfo>) {
        mBinding.layoutList.layoutSrl.visibility = View.VISIBLE
        // An empty result shows the empty view instead of the list, but the refresh layout stays
        // visible so the user can pull to retry.
        if (list.size == 0) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE

            if (mAdapter == null) {
                mAdapter = ExhibitionGoodsAdapter(this, list)
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = linearLayoutManager
                mBinding.layoutList.viewRv.adapter = mAdapter
                mBinding.layoutList.viewRv.setHasFixedSize(true)
                mAdapter!!.setOnItemClickListener(object :
                    ExhibitionGoodsAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, info: ExhibitionGoodsInfo) {
                        val intent = Intent(
                            this@GoodsSearchActivity,
                            GoodsDetailsActivity::class.java
                        )
                        // The detail screen receives both the market id and the product id of the
                        // clicked row.
                        intent.putExtra("id", mId)
                        intent.putExtra("productId", info.productId)
                        startActivity(intent)
                    }

                    override fun onShopClick(position: Int, info: ExhibitionGoodsInfo) {
                        saveMarketShopCart(info)
                    }
                })
            } else {
                // Later results reuse the existing adapter rather than building a new one.
                mAdapter!!.updateList(list)
            }
        }
    }

    private fun getMarketProductList(pageNum: Int, mode: Boolean) {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        // The keyword is the one captured when search was last tapped, so a refresh or load-more
        // keeps the text of the original search even if the box has been edited since.
        val observable = api.getMarketProductList(pageNum, mPageSize, mId, mKeyword)
        observable.compose(RxUtils::toObservable)
            .subscribeWith(object :
                DefaultObserver<HttpListResult<ExhibitionGoodsInfo>>() {
                override fun onSuccess(response: HttpListResult<ExhibitionGoodsInfo>) {
                    /**
                     * 当请求成功，获取数据后下一些处理
                     */
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    val list = response.data

                    // Only the size of the newest page is kept, and onLoadMore uses it to decide
                    // whether more pages exist.
                    mTotal = list.size

                    // mode true appends a next page; false replaces everything, as for a new
                    // search or a refresh.
                    if (mode) {
                        mPageNum = pageNum
                        mList.addAll(list)
                    } else {
                        mList.clear()
                        mList.addAll(list)
                    }

                    updateUI(mList)
                }

                override fun onFail(code: Int, msg: String) {
                    /**
                     * 当请求失败
                     */
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }


    private fun saveMarketShopCart(info: ExhibitionGoodsInfo) {
        // Request body for adding one product to the cart; status is always sent as 1.
        val map = HashMap<String, Any>()
        map["marketId"] = mId
        map["storeId"] = info.storeId
        map["storeGoodsId"] = info.productId
        map["status"] = 1

        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        showLoadingDialog()
        val observable = api.saveMarketShopCart(map)
        observable.compose(RxUtils::toObservable)
            .subscribeWith(object :
                DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(response: HttpResult<Boolean>) {
                    /**
                     * 当请求成功，获取数据后下一些处理
                     */
                    dismissLoadingDialog()
                    if (response.data == true) {
                        StyleToastUtil.showToastShort("已加入购物车")
                        // Other screens subscribed on EventBus receive event code 5 once the
                        // server confirms the cart addition.
                        EventBus.getDefault().post(EventBusEvent(5, null))
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    /**
                     * 当请求失败
                     */
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()

            R.id.viewSearchTv -> {
                hintKb()
                // A new search always restarts from page 1 and replaces the previous results.
                mPageNum = 1
                mTotal = mPageSize
                mKeyword = mBinding.viewSearchEt.text.toString()
                getMarketProductList(1, false)
            }
        }
    }
}
