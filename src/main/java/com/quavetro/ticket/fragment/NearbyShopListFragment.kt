/*
 * Shows up to three nearby shops for the device's location. On resume it takes a cached location
 * from CommonUtils. If there is none, it asks for location permission, runs a one-shot AMap fix
 * and passes the area code and coordinates to getStorePageByCity. That request fetches the current
 * page, keeps its first three entries and hands them to updateData, which switches between the
 * list and the refresh layout and builds or refreshes the adapter. Pull-to-refresh resets the
 * paging state (mPageNum, mTotal), and the location client lives until onDestroyView releases it.
 */
package com.quavetro.ticket.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.quavetro.ticket.activity.NearbyShopCenterActivity
import com.quavetro.ticket.activity.ShopDetailsActivity
import com.quavetro.ticket.adapter.NearbyShopAdapter
import com.quavetro.ticket.api.TicketApi
import com.quavetro.ticket.databinding.FragmentNearbyShopListBinding
import com.quavetro.ticket.entity.NearbyShopInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.LocationInfo
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.CommonUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Bundle keys written by newInstance; onCreate reads the same literal strings, so the two must
 * stay equal.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NearbyShopListFragment : BaseFragment() {
    private lateinit var mBinding: FragmentNearbyShopListBinding
    private var mParam1: String? = null
    private var mParam2: String? = null


    /**
     * Page number sent with every request; it is reset to 1 on refresh and incremented only when
     * load-more goes ahead.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Starts equal to mPageSize so the first load-more check (mTotal < mPageSize) passes; refresh
     * restores this value.
     */
    private var mTotal = mPageSize


    private var mAdapter: NearbyShopAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString("param1")
            mParam2 = it.getString("param2")
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNearbyShopListBinding.inflate(
            layoutInflater, container, false
        )
        return mBinding.root
    }

    override fun initView() {
        // Load-more is switched off here, so onLoadMore runs only if it is enabled elsewhere.
        mBinding.layoutSrl.setEnableLoadMore(false)
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                requestLocationPermission(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A total below the page size means there is nothing more to fetch, so the footer
                // is closed without a request.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                } else {
                    mPageNum++
                    requestLocationPermission(true)
                }
            }
        })
    }

    override fun initData() {

    }
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationInfo: LocationInfo? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Runs on every resume, so returning to the fragment reloads the shops; a cached location
     * skips the permission and positioning steps.
     */
    override fun onResume() {
        super.onResume()
        mLocationInfo = CommonUtils.getInstance().locationInfo
        if (mLocationInfo == null) {
            requestLocationPermission(false)
        } else {
            getStorePageByCity(false, mLocationInfo!!)
        }
    }
/**
 * Both coarse and fine location are requested; the method returns without action if the fragment
 * has no context.
 */
private fun requestLocationPermission(isMore: Boolean) {
    val context = context ?: return
    XXPermissions.with(context).permission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ).request(object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            initLocationListener(isMore)

        }

        // On denial the app's permission settings screen is opened and a toast asks the user to
        // enable location.
        override fun onDenied(
            permissions: MutableList<String>, never: Boolean
        ) {
            XXPermissions.startPermissionActivity(context, permissions)
            mBinding.layoutSrl.finishRefresh()
            StyleToastUtil.showToastShort(
                "请打开定位相关权限"
            )
        }
    })
}    private fun initLocationListener(isMore: Boolean) {
        // Privacy consent is reported to the AMap SDK before the client is constructed; any
        // exception from this setup is only printed.
        try {
            val context = context ?: return
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            // The client is created once and reused; each call installs a new listener and option,
            // so the listener always carries the latest isMore.
            if (mLocationClient == null) {
                mLocationClient = AMapLocationClient(context)
            }
            mLocationOption = AMapLocationClientOption()
            mLocationClient!!.setLocationListener { location ->
                if (location != null) {
                    // errorCode 0 marks a successful fix; the coordinates are turned into strings
                    // for LocationInfo, so 31.2 becomes "31.2".
                    if (location.errorCode == 0) {
                        getStorePageByCity(
                            isMore, LocationInfo(
                                location.adCode,
                                location.latitude.toString() + "",
                                location.longitude.toString() + ""
                            )
                        )
                    } else {
                        mBinding.layoutSrl.finishRefresh()
                        StyleToastUtil.showToastShort("定位失败")
                    }
                }
            }
            // isOnceLocation makes the client deliver a single low-power result per startLocation
            // call, so each refresh asks for a new fix.
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            mLocationOption!!.isOnceLocation = true
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The client is stopped and destroyed with the view and both fields are nulled, so the next
     * initLocationListener builds a new client.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mLocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        mLocationClient = null
        mLocationOption = null
        mAdapter = null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            NearbyShopListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Area code and coordinates travel in the body map, while page number and page size are passed
     * as separate arguments.
     */
    private fun getStorePageByCity(isMore: Boolean, locationInfo: LocationInfo) {
        val map: MutableMap<String, Any?> = HashMap()
        map["areaCode"] = locationInfo.areaCode
        map["latitude"] = locationInfo.latitude
        map["longitude"] = locationInfo.longitude
        val retrofit = RetrofitHelper.getInstance().retrofit
        retrofit.create(TicketApi::class.java).getStorePageByCity(mPageNum, mPageSize, map)
            .compose { RxUtils.toObservable(it) }
            .subscribe(object : DefaultObserver<HttpListResult<NearbyShopInfo>>() {
                override fun onSuccess(response: HttpListResult<NearbyShopInfo>) {
                    // The refresh spinner is closed on both success and failure, so the layout
                    // never stays in the refreshing state.
                    mBinding.layoutSrl.finishRefresh()
                    // Only the first three shops are shown: a page of ten keeps entries 0 to 2,
                    // and a page of two is kept whole.
                    val data = if (response.data.size > 3) {
                        response.data.subList(0, 3)
                    } else {
                        response.data
                    }
                    updateData(data, locationInfo)
                }

                override fun onFail(code: Int, msg: String) {
                    mBinding.layoutSrl.finishRefresh()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    private fun updateData(list: List<NearbyShopInfo>, locationInfo: LocationInfo) {
        val context = context ?: return
        mLocationInfo = locationInfo
        // An empty result hides the list and shows the refresh layout so the user can pull to
        // retry; a non-empty result does the reverse.
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.layoutSrl.visibility = View.VISIBLE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.layoutSrl.visibility = View.GONE
            // The adapter and layout manager are set up on the first non-empty result, and later
            // results only replace its list. The "more" click reads the latest locationInfo from
            // mLocationInfo.
            if (mAdapter == null) {
                mAdapter = NearbyShopAdapter(context, list, true)
                val manager = LinearLayoutManager(context)
                manager.orientation = RecyclerView.VERTICAL
                mBinding.viewRv.layoutManager = manager
                mBinding.viewRv.adapter = mAdapter
                mBinding.viewRv.setHasFixedSize(true)
                mAdapter!!.setOnItemClickListener(object : NearbyShopAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, info: NearbyShopInfo) {
                        val intent = Intent(context, ShopDetailsActivity::class.java)
                        intent.putExtra("storeId", info.id)
                        startActivity(intent)
                    }

                    // Opens the full nearby-shop screen with the area code and coordinates that
                    // produced the latest list.
                    override fun onMoreClick(position: Int) {
                        val intent = Intent(context, NearbyShopCenterActivity::class.java)
                        val current = mLocationInfo ?: locationInfo
                        intent.putExtra("areaCode", current.areaCode)
                        intent.putExtra("latitude", current.latitude)
                        intent.putExtra("longitude", current.longitude)
                        context.startActivity(intent)
                    }
                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }
}
