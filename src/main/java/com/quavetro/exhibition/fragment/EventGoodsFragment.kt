/*
 * Shows one market's exhibition goods as a paged list with pull-to-refresh and load-more, and lets
 * the user open a product's details or add it to the shop cart. The market id comes from the
 * fragment arguments in onCreate and goes into every request. initData and the refresh listener
 * load page one, and load-more asks for the next page. Each result merges into mList, which
 * updateUI hands to a single adapter. The cart button sends a request and, on a true result, posts
 * an event on the default EventBus.
 */
package com.quavetro.exhibition.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavetro.exhibition.activity.GoodsDetailsActivity
import com.quavetro.exhibition.adapter.ExhibitionGoodsAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.entity.ExhibitionGoodsInfo
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.databinding.LayoutRefreshNormalListBinding
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EventGoodsFragment : BaseFragment {

    private lateinit var mBinding: LayoutRefreshNormalListBinding
    private var param1: String? = null
    /**
     * Market id read from ARG_PARAM2; sent as the market filter in list requests, as "id" to the
     * details screen and as "marketId" in cart requests.
     */
    var mId: Long = 0

    // 分页数据
    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Holds the size of the last page received. It starts at the page size so the first load-more
     * is allowed.
     */
    private var mTotal = mPageSize

    private var mAdapter: ExhibitionGoodsAdapter? = null
    private val mList: MutableList<ExhibitionGoodsInfo> = ArrayList()

    constructor() : super()

    /**
    //通过参数设置需要传递的值
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: Long) =
            EventGoodsFragment().apply {
                // newInstance puts the long argument under ARG_PARAM2, and onCreate reads it back
                // into mId.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putLong(ARG_PARAM2, param2)
                }
            }
    }

    //获取传递的值
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was built without arguments, mId keeps its default of 0.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mId = it.getLong(ARG_PARAM2)
        }
    }

    /**
     * 设置Fragment要显示的布局
     *
     * @return 布局根View
     */
    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting mTotal with the page number clears a short last page seen earlier, so
                // load-more works again after a refresh.
                mPageNum = 1
                mTotal = mPageSize
                getMarketProductList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page shorter than mPageSize means the server has no more items. For example, a
                // last page of 7 sets mTotal to 7, and 7 < 10 ends load-more without a request.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }
                // The page number moves forward before the request is sent, so the request asks
                // for the new page.
                mPageNum += 1
                getMarketProductList(mPageNum, true)
            }
        })
    }


    override fun initData() {
        // Same reset as onRefresh, so the first load starts from page one.
        mPageNum = 1
        mTotal = mPageSize
        getMarketProductList(mPageNum, false)
    }

    private fun getMarketProductList(pageNum: Int, isMore: Boolean) {
        // 准备RestApi服务
        val taskRestService =
            RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        //构建一个Observable
        val observable: Observable<HttpListResult<ExhibitionGoodsInfo>> =
            taskRestService.getMarketProductList(pageNum, mPageSize, mId, "")
        observable
            .compose { observable -> RxUtils.toObservable(observable) }
            .subscribeWith(object : DefaultObserver<HttpListResult<ExhibitionGoodsInfo>>() {
                override fun onSuccess(goodsListBean: HttpListResult<ExhibitionGoodsInfo>) {
                    // Both finish calls run on every response, because the same method serves
                    // refresh and load-more.
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val list: List<ExhibitionGoodsInfo> = goodsListBean.data
                    // This size drives the load-more stop check in onLoadMore.
                    mTotal = goodsListBean.data.size
                    // Load-more appends the page to mList. Refresh and initial load replace
                    // mList's contents, so page one never stacks on older data.
                    if (isMore) {
                        mList.addAll(list)
                    } else {
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                override fun onFail(code: Int, msg: String) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    if (isMore) {
                        mPageNum -= 1
                    }
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }


    private fun updateUI(list: List<ExhibitionGoodsInfo>) {
        // Returns without touching views when the fragment has no context.
        val context: Context = this.context ?: return
        // An empty merged list hides the RecyclerView and shows the empty view instead.
        if (list.size == 0) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
            return
        }
        mBinding.viewRv.visibility = View.VISIBLE
        mBinding.viewErv.visibility = View.GONE
        // The adapter is built and wired only on the first non-empty result. Later results go
        // through updateList, and the click listeners stay set.
        if (mAdapter == null) {
            // The adapter gets mList itself, because updateUI is always called with mList.
            mAdapter = ExhibitionGoodsAdapter(context, list)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = layoutManager
            mBinding.viewRv.adapter = mAdapter
            mBinding.viewRv.setHasFixedSize(true)
            mAdapter!!.setOnItemClickListener(object :
                ExhibitionGoodsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, info: ExhibitionGoodsInfo) {
                    val intent = Intent(context, GoodsDetailsActivity::class.java)
                    // The details screen gets both the market id and the clicked item's productId.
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

    fun saveMarketShopCart(info: ExhibitionGoodsInfo) {
        val map: MutableMap<String, Any> = HashMap()
        // The product's productId is sent as storeGoodsId, and status and fromShopCart are always
        // 1 and false here.
        map["marketId"] = mId
        map["storeId"] = info.storeId
        map["storeGoodsId"] = info.productId
        map["status"] = 1
        map["fromShopCart"] = false

        // 准备RestApi服务
        val taskRestService =
            RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        // The loading dialog opens before the request; both result paths dismiss it.
        showLoadingDialog()
        //构建一个Observable
        val observable: Observable<HttpResult<Boolean>> =
            taskRestService.saveMarketShopCart(map)
        //构建一个observer
        observable
            .compose { observable -> RxUtils.toObservable(observable) }
            .subscribeWith(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(result: HttpResult<Boolean>) {
                    dismissLoadingDialog()
                    // Only a non-null true result shows the toast and posts event code 5 with no
                    // payload, so subscribers can react to the added item.
                    if (result != null && result.data != null) {
                        val added: Boolean = result.data as Boolean
                        if (added) {
                            StyleToastUtil.showToastShort("已加入购物车")
                            EventBus.getDefault().post(EventBusEvent(5, null))
                        }
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }
}
