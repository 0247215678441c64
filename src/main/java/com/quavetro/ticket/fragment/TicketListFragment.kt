/*
 * Shows up to two coupon cards for the device's current area. onResume reuses a cached
 * LocationInfo when it has an areaCode. Otherwise it asks for location permission, takes a single
 * AMap fix, caches it in CommonUtils and requests the coupon page. When no access token is stored,
 * innerHadLogin first exchanges the stored api token for one. Results collect in mList, which is
 * trimmed to two entries, and updateData switches visibility between the RecyclerView and the
 * refresh layout; the adapter is built once and afterwards only has its list replaced.
 */
package com.quavetro.ticket.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.quavetro.ticket.activity.ReceiveTicketCenterActivity
import com.quavetro.ticket.activity.ShopDetailsActivity
import com.quavetro.ticket.activity.TicketDetailsActivity
import com.quavetro.ticket.adapter.TicketAdapter
import com.quavetro.ticket.api.TicketApi
import com.quavetro.ticket.databinding.FragmentTicketListBinding
import com.quavetro.ticket.dialog.TicketShareDialogFragment
import com.quavetro.ticket.entity.CardTicketInfo
import com.quavetro.ticket.entity.ShareInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.velvevia.common.CommonApplication
import com.velvevia.common.api.AppApi
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.bean.LocationInfo
import com.velvevia.common.bean.MallToken
import com.velvevia.common.constant.AppConstant
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.CommonUtils
import com.velvevia.common.utils.SPUtil
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Bundle keys under which newInstance stores its two arguments and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TicketListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TicketListFragment : BaseFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Assigned in setDefaultView; being lateinit, any access before that throws, which includes
     * the network callbacks below.
     */
    private lateinit var mBinding: FragmentTicketListBinding

    private var mAdapter: TicketAdapter? = null
    /**
     * A var because trimming reassigns it to a copy of the first two entries of the previous list.
     */
    private var mList = mutableListOf<CardTicketInfo>()

    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Filled from the CommonUtils cache in onResume; a fresh fix goes to that cache and straight
     * to the request, not into this field.
     */
    private var mLocationInfo: LocationInfo? = null

    /**
     * Page number sent with each request; it is reset to 1 on refresh and incremented on
     * load-more.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Compared with mPageSize in onLoadMore: with mTotal 10 and page size 10 the next page is
     * fetched, while anything below 10 ends load-more with no request.
     */
    private var mTotal = 10

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TicketListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            TicketListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is created without newInstance, and then both params
        // stay null.
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentTicketListBinding.inflate(layoutInflater, container,false)

        return mBinding.root
    }

    override fun initView() {
        // With load-more disabled, pull-to-refresh is the gesture this layout delivers to the
        // listener below.
        mBinding.layoutSrl.setEnableLoadMore(false)
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at the first page and resets mTotal so a later load-more check
                // passes.
                mPageNum = 1
                mTotal = mPageSize

                // Refresh always takes a new location fix instead of reusing the cached one; false
                // makes the result replace the list.
                requestLocationPermission(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Finishing the load-more here is required, or the footer keeps spinning.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }

                // The page advances before the request, and isMore true makes the response append
                // to mList.
                mPageNum ++

                requestLocationPermission(true)
            }

        })
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()

        // The cached location may already have been set by an earlier fix taken in this fragment.
        mLocationInfo = CommonUtils.getInstance().locationInfo
        val token = SPUtil.getString(
                CommonApplication.getApplication(), AppConstant.accessToken, "")

        // A missing location or blank areaCode forces a new fix; that path requests coupons
        // without checking the access token.
        if (mLocationInfo == null || TextUtils.isEmpty(mLocationInfo!!.areaCode)) {
            requestLocationPermission(false)
        } else {
            // An empty access token triggers the token exchange first; after a successful
            // exchange, later resumes take the direct path.
            if (TextUtils.isEmpty(token)) {
                innerHadLogin()
            } else {
                getCouponPageByCity(false, mLocationInfo!!)
            }
        }
    }

    private fun innerHadLogin() {
        // Returns silently when the fragment is not attached.
        val context = context?:return

        // The stored api token is sent as hadToken; an absent value is sent as an empty string.
        val token = SPUtil.getString(context, AppConstant.api_token, "")

        val map  = HashMap<String, String>()
        map["hadToken"] = token

        val api = RetrofitHelper.getInstance().retrofit.create(AppApi::class.java)
        api.innerHadLogin(map)
                .compose {it-> RxUtils.toObservable(it)}
                .subscribe(object : DefaultObserver<HttpResult<MallToken>>() {
                    override fun onSuccess(result: HttpResult<MallToken>?) {
                        // Both returned tokens are saved, then coupons are requested;
                        // mLocationInfo is non-null here because onResume checked it before
                        // calling.
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.accessToken, result!!.data.accessToken)
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.refreshToken, result.data.refreshToken)

                        getCouponPageByCity(false, mLocationInfo!!)
                    }

                    // On failure the error is shown; no coupon request is made and the list stays
                    // as it was.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        StyleToastUtil.showToastShort(errorMsg)
                    }
                })
    }

    /**
     * isMore is carried through the permission and location callbacks to decide between appending
     * and replacing.
     */
    private fun requestLocationPermission(isMore : Boolean) {
        val context = context?:return
        XXPermissions.with(context)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        initLocationListener(isMore)
                    }

                    // On denial, the permission settings screen is opened and a toast asks the
                    // user to enable location; no location request is made.
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        XXPermissions.startPermissionActivity(context, permissions)
                        mBinding.layoutSrl.finishRefresh()

                        StyleToastUtil.showToastShort("请打开定位相关权限")
                    }

                })
    }

    private fun initLocationListener(isMore: Boolean) {
        try {
            val context = context?:return
            // Privacy consent is declared before the client is constructed, which the AMap SDK
            // requires; construction can throw, which is why the whole setup sits in try.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)

            // The client is reused while the view lives, but a new option object and listener are
            // installed on every call.
            if (mLocationClient == null) {
                mLocationClient = AMapLocationClient(context)
            }

            mLocationOption = AMapLocationClientOption()
            // The listener captures this call's isMore, so a fix answering a refresh replaces the
            // list and one answering a load-more appends.
            mLocationClient!!.setLocationListener { location ->
                if (location != null) {
                    // errorCode 0 marks a successful fix; adCode becomes the areaCode, and the
                    // coordinates are stored as strings.
                    if (location.errorCode == 0) {
                        val areaCode = location.adCode
                        val la = location.latitude.toString()
                        val ln = location.longitude.toString()

                        val info = LocationInfo(areaCode, la, ln)
                        // The fix is cached so the next onResume skips locating.
                        CommonUtils.getInstance().setLocationInfo(info)

                        getCouponPageByCity(isMore, info)
                    } else {
                        mBinding.layoutSrl.finishRefresh()
                        StyleToastUtil.showToastShort("定位失败")
                    }
                }
            }

            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            // Only a single fix is taken, so the listener fires once per startLocation.
            mLocationOption!!.isOnceLocation = true
            mLocationClient!!.setLocationOption(mLocationOption)

            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The client is stopped and destroyed with the view; nulling it makes the next
        // initLocationListener build a new one.
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }

        mLocationClient = null
        mLocationOption = null
        mAdapter = null
    }

    /**
     * A null location returns without making any request.
     */
    private fun getCouponPageByCity(isMore : Boolean, locationInfo: LocationInfo?) {
        if (locationInfo == null) {
            return
        }

        val map = HashMap<String, Any>()
        map["areaCode"] = locationInfo.areaCode
        map["latitude"] = locationInfo.latitude
        map["longitude"] = locationInfo.longitude

        val api = RetrofitHelper.getInstance().retrofit.create(TicketApi::class.java)
        // The page number and size go with the area and coordinate map.
        api.getCouponPageNewByCity(mPageNum, mPageSize, map)
                .compose {it-> RxUtils.toObservable(it) }
                .subscribe(object : DefaultObserver<HttpListResult<CardTicketInfo>>() {
                    override fun onSuccess(response: HttpListResult<CardTicketInfo>?) {
                        // The refresh is finished on both success and failure so the spinner
                        // always stops.
                        mBinding.layoutSrl.finishRefresh()

                        val data = response!!.data

                        // Load-more appends and refresh replaces; both then pass through the
                        // two-item cap.
                        if (isMore) {
                            mList.addAll(data)
                        } else {
                            mList.clear()
                            mList.addAll(data)
                        }

                        // 最多只展示两条
                        if (mList.size > 2) {
                            // Example: three cards returned leave mList as a copy of the first
                            // two.
                            mList = mList.subList(0, 2).toMutableList()
                        }

                        // add is always false here, so an existing adapter has its list replaced
                        // rather than extended.
                        updateData(mList, false, locationInfo)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mBinding.layoutSrl.finishRefresh()

                        StyleToastUtil.showToastShort(errorMsg)
                    }
                })
    }

    private fun updateData(list: MutableList<CardTicketInfo>, add : Boolean, locationInfo: LocationInfo) {
        val context = context?:return
        // With an empty result the list is hidden and the refresh layout shown, so the user can
        // pull to retry; with data the roles swap.
        if (list.size == 0) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.layoutSrl.visibility = View.VISIBLE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.layoutSrl.visibility = View.GONE
            // The adapter, layout manager and listeners are attached only once, on the first
            // non-empty result.
            if (mAdapter == null) {
                mAdapter = TicketAdapter(context, list, true)
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL

                mBinding.viewRv.layoutManager = layoutManager
                mBinding.viewRv.adapter = mAdapter
                mBinding.viewRv.setHasFixedSize(true)

                mAdapter!!.setOnItemClickListener(object : TicketAdapter.OnItemClickListener{
                    override fun onTopClick(position: Int, info: CardTicketInfo) {
                        val activityIntent = Intent(context, ShopDetailsActivity::class.java)
                        // The card's own id is passed as the store id.
                        activityIntent.putExtra("storeId", info.id)
                        startActivity(activityIntent)
                    }

                    override fun onItemClick(position: Int, info: CardTicketInfo) {
                        val activityIntent = Intent(context, TicketDetailsActivity::class.java)
                        // The first coupon of the card is opened; an empty couponList makes this
                        // throw.
                        activityIntent.putExtra("couponId", info.couponList[0].id)
                        context.startActivity(activityIntent)
                    }

                    override fun onShareClick(position: Int, info: CardTicketInfo) {
                        val dialog = TicketShareDialogFragment()
                        val bundle = Bundle()

                        // The share data also comes from the card's first coupon.
                        val coupon = info.couponList[0]
                        bundle.putSerializable("info", ShareInfo(coupon.name, coupon.brochureImg,
                                coupon.shareAppId, coupon.shareCouponDetailPath, coupon.couponQrCodePath))

                        dialog.arguments = bundle

                        // Using the child fragment manager ties the dialog to this fragment's
                        // lifecycle.
                        dialog.show(this@TicketListFragment.childFragmentManager, "share")
                    }

                    override fun onMoreClick(position: Int) {
                        val activityIntent = Intent(context, ReceiveTicketCenterActivity::class.java)
                        // The latest cached fix is used, falling back to the one captured when
                        // the adapter was created.
                        val current = CommonUtils.getInstance().locationInfo ?: locationInfo
                        activityIntent.putExtra("areaCode", current.areaCode)
                        activityIntent.putExtra("latitude", current.latitude)
                        activityIntent.putExtra("longitude", current.longitude)
                        context.startActivity(activityIntent)
                    }

                })

                mBinding.viewRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            try {
                                // The cast holds because a LinearLayoutManager is set on this view
                                // above.
                                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                                //获得最后一个可见条目的位置
                                val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                                //获得条目总数
                                val itemCount = recyclerView.layoutManager!!.itemCount
                            } catch (e : Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            } else {
                // add is false from the only caller shown, so updateList is the branch taken.
                if (add) {
                    mAdapter!!.addList(list)
                } else {
                    mAdapter!!.updateList(list)
                }
            }
        }
    }


}
