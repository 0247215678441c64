/*
 * Shows exhibition markets near the user, fetched from ExhibitionApi using the device's stored
 * coordinates. Each resume picks a path in onResume. With no stored location or area code, it asks
 * for location permission, takes a one-shot AMap fix, stores it and loads the list. With a
 * location but no access token, innerHadLogin first exchanges the saved api_token for tokens and
 * then loads. Otherwise it loads directly. Every path resets mPageNum and mTotal before
 * getMarketList, whose result fills mList and is drawn by updateUI.
 */
package com.quavetro.exhibition.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.iclans.dialogs.AlertDialog

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.quavetro.exhibition.activity.ExhibitionCenterActivity
import com.quavetro.exhibition.activity.ExhibitionDetailsActivity
import com.quavetro.exhibition.adapter.ExhibitionCenterAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.FragmentExhibitionCenterBinding
import com.quavetro.exhibition.entity.ExhibitionCenterInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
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

import io.reactivex.Observable

/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ExhibitionCenterFragment : BaseFragment() {
    /**
     * Copied from the arguments bundle in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created on the first permission grant and reused after that; stopped, destroyed and cleared
     * in onDestroyView, so a recreated view builds a new client.
     */
    private var mLocationClient: AMapLocationClient?= null
    private var mLocationOption: AMapLocationClientOption?= null

    /**
     * Built on the first non-empty result and then kept for the view's lifetime, so later results
     * go through updateList instead of a new adapter.
     */
    private var mAdapter: ExhibitionCenterAdapter?= null
    /**
     * Shared result list: a reload clears and refills it, a load-more appends to it, and this same
     * instance is passed to updateUI.
     */
    private var mList = mutableListOf<ExhibitionCenterInfo>()
    /**
     * Sent as pageNo; every load path resets it to 1 first.
     */
    private var mPageNum = 1
    /**
     * Sent as pageSize with every request and also used to seed mTotal before a reload.
     */
    private val mPageSize = 1
    /**
     * Set to mPageSize before each reload and to the size of each returned page.
     */
    private var mTotal = 1
    private lateinit var mBinding: FragmentExhibitionCenterBinding
    /**
     * Snapshot of the shared location taken in onResume, where it chooses the load path.
     */
    private var mLocationInfo: LocationInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    /**
     * Inflates the binding into mBinding, which initView and updateUI use, so this must run before
     * either of them.
     */
    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentExhibitionCenterBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun initData() {
    }

    override fun initView() {
        // Disables load-more on layoutSrl; every call to getMarketList in this fragment passes
        // isLoadMore false.
        mBinding.layoutSrl.setEnableLoadMore(false)
    }

    /**
     * Requests one page of markets with marketStatus 1 around the shared location and hands the
     * merged list to updateUI; isLoadMore false replaces mList, true appends to it.
     */
    private fun getMarketList(curPage: Int, isLoadMore: Boolean) {
        val mApi = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)

        // Read at call time, so a fix just stored by the location callback is used; every caller
        // runs only after a location has been stored.
        val locationInfo = CommonUtils.getInstance().locationInfo
        val map = HashMap<String, Any>()
        map["pageNo"] = curPage
        map["pageSize"] = mPageSize
        map["marketStatus"] = 1
        map["longitude"] = locationInfo.longitude
        map["latitude"] = locationInfo.latitude
        mApi.getMarketList(map).compose { observer: Observable<HttpListResult<ExhibitionCenterInfo>> -> RxUtils.toObservable(observer) }
            .subscribeWith(object : DefaultObserver<HttpListResult<ExhibitionCenterInfo>>() {
                override fun onSuccess(response: HttpListResult<ExhibitionCenterInfo>) {
                    val data: List<ExhibitionCenterInfo> = response.data
                    // mTotal becomes this page's count, e.g. a one-item page leaves it at 1.
                    mTotal = data.size
                    if (isLoadMore) {
                        // Load-more keeps earlier pages and appends this one.
                        mList.addAll(data)
                    } else {
                        //初始化或者刷新
                        mList.clear()
                        mList.addAll(data)
                    }
                    updateUI(mList)
                }

                override fun onFail(code:Int, msg: String) {
                    // Failure only dismisses the loading dialog and shows the server message;
                    // mList and the screen keep their previous contents.
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }



    /**
     * Runs on every resume, so coming back to this fragment reloads from page 1 once a location
     * and token are present.
     */
    override fun onResume() {
        super.onResume()
        mLocationInfo = CommonUtils.getInstance().locationInfo;

        val mToken = SPUtil.getString(CommonApplication.getApplication(), AppConstant.accessToken, "")
        // A stored location with an empty area code counts as missing and triggers a new fix.
        if (mLocationInfo == null || TextUtils.isEmpty(mLocationInfo?.areaCode)) {
            requestLocationPermission(false)

        } else  if (TextUtils.isEmpty(mToken)) {
            innerHadLogin()
        } else {
            //请求首页数据
            mPageNum = 1
            // The same reset of mPageNum and mTotal comes before every call to getMarketList.
            mTotal = mPageSize
            getMarketList(mPageNum,false)

        }
    }

    /**
     * Exchanges the stored api_token for access and refresh tokens, saves both, then loads page 1.
     */
    private fun innerHadLogin() {
        // Returns without doing anything if the fragment has no context.
        val mContext = context ?: return
        val mHadToken =  SPUtil.getString(mContext, AppConstant.api_token, "")
        val mParams = java.util.HashMap<String, Any?>()
        mParams["hadToken"] = mHadToken!!
        val mApi = RetrofitHelper.getInstance().retrofit.create(AppApi::class.java)
        mApi.innerHadLogin(mParams).compose { upstream: Observable<HttpResult<MallToken>> ->
            RxUtils.toObservable(
                upstream
            )
        }
            .subscribe(object : DefaultObserver<HttpResult<MallToken>>() {
                override fun onSuccess(result: HttpResult<MallToken>) {
                    // Once accessToken is saved here, the next onResume skips this login and loads
                    // directly.
                    SPUtil.setString(
                        CommonApplication.getApplication(),
                        AppConstant.accessToken,
                        result.data.accessToken
                    )
                    SPUtil.setString(
                        CommonApplication.getApplication(),
                        AppConstant.refreshToken,
                        result.data.refreshToken
                    )
                    //请求首页数据

                    mPageNum = 1
                    mTotal = mPageSize
                    getMarketList(mPageNum,false)
                }
                // Failure is ignored: no toast and no list load, so the next resume tries again.
                override fun onFail(code:Int, msg: String) {  }
            })
    }

    /**
     * Asks for coarse and fine location together; isPersonal is only passed on to
     * initLocationListener.
     */
    private fun requestLocationPermission(isPersonal: Boolean) {
        val activity = context ?: return
        XXPermissions.with(activity)
            .permission(
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION
            )
            .request(object : OnPermissionCallback {
                // allGranted is not checked, so location starts whenever this callback fires.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    initLocationListener(isPersonal)
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Opens the permission settings page for the denied permissions and shows a
                    // toast asking the user to enable location.
                    XXPermissions.startPermissionActivity(activity, permissions)
                    StyleToastUtil.showToastShort("请打开定位相关权限")
                }
            })
    }

    /**
     * Starts a single battery-saving AMap fix whose callback stores the result in CommonUtils and
     * loads page 1; any exception during setup is only printed.
     */
    private fun initLocationListener(isPersonal: Boolean) {
        try {
            val activity = context ?: return
            // Privacy display and consent are reported to AMap before the client is constructed
            // below.
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            AMapLocationClient.updatePrivacyAgree(activity, true);
            if (mLocationClient == null) {
                mLocationClient = AMapLocationClient(activity)
            }
            // A fresh option object is built on every call, even when the client is reused.
            mLocationOption = AMapLocationClientOption()
            mLocationClient!!.setLocationListener { aMapLocation ->
                if (aMapLocation != null) {
                    // Only errorCode 0 is treated as success; any other code shows a toast and
                    // leaves the stored location unchanged.
                    if (aMapLocation.errorCode == 0) {
                        val areaCode: String = aMapLocation.adCode
                        val latitude = aMapLocation.latitude.toString()
                        val longitude = aMapLocation.longitude.toString()
                        // Coordinates are stored as strings, e.g. latitude 31.2 becomes "31.2".
                        val locationInfo = LocationInfo(areaCode, latitude, longitude)
                        // Storing into CommonUtils is what lets getMarketList and the next
                        // onResume see this fix.
                        CommonUtils.getInstance().locationInfo = locationInfo

                        mPageNum = 1
                        mTotal = mPageSize
                        getMarketList(mPageNum,false)
                    }  else {
                        if (activity != null) {
                            StyleToastUtil.showToastShort("定位失败")
                        }
                    }
                }
            }
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            // One-shot mode gives a single fix per start, so each grant leads to at most one
            // reload from here.
            mLocationOption!!.isOnceLocation = true
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.startLocation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the AMap client and drops both references so a new view starts with a new client,
     * and drops the adapter so a new view gets its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter = null
        mLocationClient?.apply {
            stopLocation()
            onDestroy()
        }
        mLocationClient = null
        mLocationOption = null
    }
    /**
     * Shows viewRv when the list has items and layoutSrl when it is empty; the two are always set
     * opposite to each other.
     */
    private fun updateUI(mList: MutableList<ExhibitionCenterInfo>) {
        val mContext = context ?: return
        if (mList.size == 0) {
            mBinding.viewRv.visibility = View.GONE;
            mBinding.layoutSrl.visibility = View.VISIBLE;
        } else {
            mBinding.viewRv.visibility = View.VISIBLE;
            mBinding.layoutSrl.visibility = View.GONE;
            // The first non-empty result sets up the adapter, a vertical LinearLayoutManager and
            // the click callbacks; later results only call updateList.
            if (mAdapter == null) {
                mAdapter = ExhibitionCenterAdapter(mContext,mList,true,false)
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = (LinearLayoutManager.VERTICAL)
                mBinding.viewRv.layoutManager = (layoutManager)
                mBinding.viewRv.adapter = (mAdapter!!)
                mBinding.viewRv.setHasFixedSize(true)
                // An item tap opens details by id, go starts navigation to the item's coordinates
                // and address, phone opens the number picker, and more opens
                // ExhibitionCenterActivity.
                mAdapter!!.setOnItemClickListener(object : ExhibitionCenterAdapter.OnItemClickListener {
                    override fun onItemClick(position:Int,mItem: ExhibitionCenterInfo) {
                        val intent = Intent(mContext, ExhibitionDetailsActivity::class.java)
                        intent.putExtra("id", mItem.id)
                        mContext.startActivity(intent)
                    }
                    override fun onGoClick(position:Int,mItem:ExhibitionCenterInfo) {
                        CommonUtils.goNavigation(context, mItem.longitude, mItem.latitude, mItem.locationAddress);
                    }
                    override fun onPhoneClick(position:Int,mItem:ExhibitionCenterInfo) {
                        showPhoneDialog(mItem.concatPhone)
                    }

                    override fun onMoreClick(position: Int) {
                        val intent = Intent(mContext, ExhibitionCenterActivity::class.java)
                        mContext.startActivity(intent)
                    }
                })
            } else {
                mAdapter!!.updateList(mList)
            }

        }

    }

    /**
     * An empty list shows a toast and returns before any dialog is built; otherwise each number
     * becomes a row that opens the dialer.
     */
    fun showPhoneDialog(mPhoneList:List<String>) {
        if (mPhoneList.isEmpty()) {
            StyleToastUtil.showToastShort("未添加联系方式");
            return;
        }
        val mContext = context ?: return
        val builder = AlertDialog.Builder(mContext)
        val mPhone = mPhoneList.toTypedArray();
        // index is the tapped row and mPhone keeps the list order, so tapping the second row dials
        // mPhone[1].
        builder.setItems(mPhone) { dialogInterface, index ->
            dialogInterface.dismiss()
            val intent = Intent(Intent.ACTION_DIAL,
                Uri.parse("tel: " + mPhone[index]))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }.setNegativeButton("取消"
        ) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ExhibitionCenterFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            ExhibitionCenterFragment().apply {
                // Keeping both strings in the arguments bundle lets onCreate read them again after
                // the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
