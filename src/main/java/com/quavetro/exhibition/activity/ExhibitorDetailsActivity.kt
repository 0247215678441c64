/*
 * Shows one exhibitor's detail page. It reads the exhibition and exhibitor ids from the launching
 * intent, loads the exhibitor's banner details, and loads a paged two-column grid of its goods;
 * each item can be opened or added to the cart. initView must run before initData, because the ids
 * it reads are sent with every request. The pull-to-refresh and load-more listener shares paging
 * state (mPageNum, mTotal, mList) with the list request callback, which appends to or replaces
 * mList and then builds or updates the grid. Each request creates the API from the shared Retrofit
 * instance, and every failure is shown as a short toast.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ExhibitorGoodsAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityExhibitorDetailsBinding
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo
import com.quavetro.exhibition.entity.ExhibitorDetailsBannerInfo
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.decoration.GridItemDecoration
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 展商详情页
 */
class ExhibitorDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityExhibitorDetailsBinding
    /**
     * Read from the "id" intent extra in initView and left at 0 when the extra is absent; every
     * request on this page sends it.
     */
    private var mId: Long = 0L // 展会id
    /**
     * Read from the "storeId" extra, with the same 0 default; every request also sends it.
     */
    private var mStoreId: Long = 0L //展商id

    /**
     * Holds every page loaded so far. It is cleared only when a non-append load succeeds.
     */
    private val mList: MutableList<ExhibitionGoodsInfo> = ArrayList()
    /**
     * Created on the first non-empty result, so the grid layout, decoration and click handling are
     * set up only once.
     */
    private var mAdapter: ExhibitorGoodsAdapter? = null
    private var mPageNum = 1 //当前页码
    private val mPageSize = 10 //每页查询条数
    /**
     * Size of the most recent page. A size below mPageSize marks the last page: with a page size
     * of 10, a page of 7 blocks further load-more. It starts at mPageSize so the first load-more
     * is allowed.
     */
    private var mTotal = 10 //上一页返回的条数

    override fun getMbinding() {
        // The binding must exist before initView runs, because initView and every callback reach
        // views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_details)
        initStatusBar(mBinding.viewSb)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getLongExtra("id", 0L)
        mStoreId = intent.getLongExtra("storeId", 0L)

        mBinding.setClickListener(this)

        mBinding.run {

            layoutList.run {

                layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Refresh starts again from page 1 and re-arms load-more by resetting
                        // mTotal. The false flag makes the result replace the list instead of
                        // appending to it.
                        mPageNum = 1
                        mTotal = mPageSize
                        getProductListInMarketStore(mPageNum, false)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // A short previous page means there is no more data, so the spinner stops
                        // and no request is sent.
                        if (mTotal < mPageSize) {
                            layoutSrl.finishLoadMore()
                            return
                        }
                        // The page number advances before the request, and the true flag makes the
                        // result append to mList.
                        mPageNum++
                        getProductListInMarketStore(mPageNum, true)
                    }
                })
            }
        }
    }

    override fun initData() {
        // The banner request and the goods request are independent, and neither waits for the
        // other.
        getMarketStoreDetailById()

        mPageNum = 1
        mTotal = mPageSize
        getProductListInMarketStore(mPageNum, false)
    }

    /**
     * 获取展商详情，包含banner
     */
    private fun getMarketStoreDetailById() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.getMarketStoreDetailById(mId, mStoreId)
            .compose { RxUtils.toObservable(it) }
            .subscribeWith(object : DefaultObserver<HttpResult<ExhibitorDetailsBannerInfo>>() {
                override fun onSuccess(response: HttpResult<ExhibitorDetailsBannerInfo>) {
                    val data = response.data
                    // A response without data counts as a failure: the server message is toasted
                    // and the banner views stay unchanged.
                    if (data == null) {
                        StyleToastUtil.showToastShort(response.msg)
                        return
                    }
                    updateBannerUI(data)
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }

            })
    }

    /**
     * 更新banner
     */
    private fun updateBannerUI(info: ExhibitorDetailsBannerInfo) {

        mBinding.run {

            mBinding.setInfo(info)
//            商品banner为空时，显示本地占位图
            mBinding.setLocalImage(com.velvevia.resource.R.drawable.std_preview_4)
            mBinding.setNetworkImage(info.storeBanner) //展商详情 banner
            mBinding.setRadius(12)

//            banner为空时显示占位视图
            if (TextUtils.isEmpty(info.storeBanner)) {
                // The placeholder view is shown only when storeBanner is null or empty.
                viewPreviewIv.visibility = View.VISIBLE
            } else {
                viewPreviewIv.visibility = View.GONE
            }
        }
    }

    /**
     * 获取展商商品列表
     */
    private fun getProductListInMarketStore(pageNum: Int, isMore: Boolean) {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.getProductListInMarketStore(pageNum, mPageSize, mId, mStoreId)
            .compose { RxUtils.toObservable(it) }
            .subscribeWith(object : DefaultObserver<HttpListResult<ExhibitionGoodsInfo>>() {
                override fun onSuccess(response: HttpListResult<ExhibitionGoodsInfo>) {
                    // Both indicators are finished on every result, because the same callback
                    // serves refresh and load-more.
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    mBinding.layoutList.layoutSrl.finishLoadMore()

                    val data = response.data
                    mTotal = data.size
                    // Appending turns 10 loaded rows plus a new page of 10 into 20 rows. A
                    // non-append load replaces everything with this page.
                    if (isMore) {
                        mList.addAll(data)
                    } else {
                        mList.clear()
                        mList.addAll(data)
                    }
                    // Passes the shared mList itself, so the adapter and the paging logic see the
                    // same list.
                    updateUI(mList)
                }

                override fun onFail(code: Int, msg: String) {
                    if (isMore) mPageNum--
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }

            })
    }

    /**
     * 更新ui
     */
    private fun updateUI(list: List<ExhibitionGoodsInfo>) {

        // An empty result hides the grid and shows the empty view without touching the adapter.
        // This includes a refresh that returns nothing.
        if (list.size == 0) {
            mBinding.run {
                layoutList.run {
                    viewRv.visibility = View.GONE
                    viewErv.visibility = View.VISIBLE
                }
            }
            return
        }

        mBinding.run {
            layoutList.run {
                viewRv.visibility = View.VISIBLE
                viewErv.visibility = View.GONE


                // The first non-empty result builds the adapter and a vertical two-column grid
                // with 8dp transparent gaps, including after the last row. Later results only hand
                // the list to updateList.
                if (mAdapter == null) {

                    mAdapter = ExhibitorGoodsAdapter(this@ExhibitorDetailsActivity, list)

                    val manager = GridLayoutManager(this@ExhibitorDetailsActivity, 2).apply {
                        orientation = GridLayoutManager.VERTICAL
                    }
                    viewRv.layoutManager = manager
                    val decoration = GridItemDecoration.Builder(this@ExhibitorDetailsActivity)
                        .setHorizontalSpan(com.velvevia.resource.R.dimen.margin_8dp)
                        .setVerticalSpan(com.velvevia.resource.R.dimen.margin_8dp)
                        .setColorResource(android.R.color.transparent)
                        .setShowLastLine(true)
                        .build()
                    viewRv.addItemDecoration(decoration)
                    viewRv.adapter = mAdapter
                    // Nested scrolling is turned off so the grid scrolls together with the
                    // surrounding layout.
                    viewRv.isNestedScrollingEnabled = false
                    viewRv.setHasFixedSize(true)

                    mAdapter!!.setOnItemClickListener(object : ExhibitorGoodsAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int, info: ExhibitionGoodsInfo) {
                            val intent = Intent(
                                this@ExhibitorDetailsActivity, GoodsDetailsActivity::class.java
                            )
                            // The goods page receives the exhibition id and the tapped item's
                            // productId.
                            intent.putExtra("id", mId)
                            intent.putExtra("productId", info.productId)
                            startActivity(intent)
                        }

                        override fun onShopClick(position: Int, info: ExhibitionGoodsInfo) {
                            saveMarketShopCart(info)
                        }
                    })
                } else {
                    mAdapter!!.updateList(list)
                }
            }
        }
    }

    /**
     *  保存商品到购物车
     */
    private fun saveMarketShopCart(info: ExhibitionGoodsInfo) {
        // Request body: exhibition id, exhibitor id, the item's productId sent as storeGoodsId,
        // status 1 and fromShopCart false.
        val map: MutableMap<String, Any> = HashMap()
        map["marketId"] = mId
        map["storeId"] = mStoreId
        map["storeGoodsId"] = info.productId
        map["status"] = 1
        map["fromShopCart"] = false

        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)

        showLoadingDialog()
        api.saveMarketShopCart(map)
            .compose { RxUtils.toObservable(it) }
            .subscribeWith(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(response: HttpResult<Boolean>) {
                    dismissLoadingDialog()
                    // Only a data value of exactly true counts as added. In that case a toast is
                    // shown and an EventBusEvent with code 5 and no payload is posted on the
                    // default bus for its subscribers.
                    if (response.data == true) {
                        StyleToastUtil.showToastShort("已加入购物车")
                        EventBus.getDefault().post(EventBusEvent(5, null))
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }

            })
    }

    override fun onClick(v: View) {
        when (v.id) {

            // Only the action bar back icon is handled, and it closes this page.
            R.id.viewActionBarBackIv -> { // 返回
                finish()
            }
        }
    }
}
