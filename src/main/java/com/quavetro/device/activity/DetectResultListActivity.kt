/*
 * Shows test report records in a pull-to-refresh list loaded page by page from DeviceInApi, and
 * starts a device flow from a scanned QR code. Loading runs through updateData, which writes the
 * shared mList and mTotal and hands mList to updateUI. Scanning runs in this order: camera and
 * media permission, CaptureActivity with request code 1, onActivityResult, parseQrResult storing
 * mMacAddress, Bluetooth permissions, then either the enable-Bluetooth prompt (which returns
 * through onActivityResult) or a direct scan. A scan that sees the stored address within 3 seconds
 * opens the base info dialog.
 */
package com.quavetro.device.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavetro.device.R
import com.quavetro.device.adpter.DetectionRecordAdapter
import com.quavetro.device.api.DeviceInApi
import com.quavetro.device.databinding.ActivityDetectResultListBinding
import com.quavetro.device.dialog.DetectUserBaseInfoDialogFragment
import com.quavetro.device.entity.DetectionRecordInfo
import com.henley.zxing.activity.CaptureActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.activity.TencentWebActivity
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.constant.H5Url
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DetectResultListActivity : BaseActivity(), View.OnClickListener {

    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult uses it to tell this
     * result apart from request code 1, which is used for the QR scan.
     */
    private val REQUEST_ENABLE_BT = 100

    private lateinit var mBinding: ActivityDetectResultListBinding

    private var mAdapter: DetectionRecordAdapter? = null

    /**
     * The one backing list: the adapter is built with it and later given it again through
     * updateList, and a refresh clears and refills it in place.
     */
    private var mList = mutableListOf<DetectionRecordInfo>()

    /**
     * mTotal holds the size of the last page received; starting it at mPageSize lets the first
     * load-more go ahead. With a page size of 10, a page of 7 sets mTotal to 7, so the next
     * load-more stops without a request.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    private var mTotal = mPageSize


    private var mMacAddress: String? = null

    /**
     * initView and every later method read mBinding, so this lateinit property must be assigned
     * before them.
     */
    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_detect_result_list)
        initStatusBar(mBinding.viewSb)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewActionBarMenuTv.setOnClickListener(this)
        // The empty view's confirm button starts the same permission-then-scan flow as the menu
        // button in onClick.
        mBinding.viewErv.getConfirmTv().setOnClickListener {
            XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Only a full grant opens the scanner; a partial grant does nothing here.
                        if (all) {
                            // 跳转到扫一扫界面
                            val intent = Intent()
                            intent.setClass(this@DetectResultListActivity, CaptureActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivityForResult(intent, 1)
                        }
                    }

                    // Any denial sends the user to the permission settings page.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        XXPermissions.startPermissionActivity(
                            this@DetectResultListActivity, permissions
                        )
                    }
                })
        }
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page counts as the end, so the footer is just closed; otherwise the
                // page number moves on before the request.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                } else {
                    mPageNum += 1
                }
                updateData(mPageNum, mPageSize, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes back to page 1 and restores mTotal, so load-more is allowed again.
                mPageNum = 1
                mTotal = mPageSize
                updateData(mPageNum, mPageSize, false)
            }
        })
    }

    /**
     * Fetches one page. isLoadMore decides whether the page is appended to mList or replaces it,
     * and which indicator is closed. Both the success and failure paths close the matching
     * indicator so it does not keep spinning.
     */
    private fun updateData(pageNum: Int, pageSize: Int, isLoadMore: Boolean) {
        val service = RetrofitHelper.getInstance().getRetrofit().create(DeviceInApi::class.java)
        service.getMyTestReportData(pageNum, pageSize)
            .compose { RxUtils.toObservable(it) }
            .subscribeWith(object : DefaultObserver<HttpListResult<DetectionRecordInfo>>() {
                override fun onSuccess(response: HttpListResult<DetectionRecordInfo>) {
                    val list = response.data
                    // Stored for the end check in onLoadMore; an empty page sets it to 0.
                    mTotal = list.size
                    if (isLoadMore) {
                        mBinding.layoutSrl.finishLoadMore()
                        mList.addAll(list)
                    } else {
                        mBinding.layoutSrl.finishRefresh()
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                // On failure only the message is shown and the indicator closed; mList and the UI
                // keep their earlier state.
                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                    if (isLoadMore) {
                        mPageNum -= 1
                        mBinding.layoutSrl.finishLoadMore()
                    } else {
                        mBinding.layoutSrl.finishRefresh()
                    }
                }
            })
    }

    /**
     * Switches between the list and the empty view. The adapter is created once, on the first
     * non-empty list, and later calls pass the list to it through updateList.
     */
    private fun updateUI(list: MutableList<DetectionRecordInfo>) {
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
            if (mAdapter == null) {
                mAdapter = DetectionRecordAdapter(this, list)
                val lm = LinearLayoutManager(this)
                lm.orientation = RecyclerView.VERTICAL
                mBinding.viewRv.layoutManager = lm
                mBinding.viewRv.adapter = mAdapter
                // A tapped record opens a web page whose URL is DETECT_BASE_H5_URL with the record
                // id appended.
                mAdapter?.setOnItemClickListener(object : DetectionRecordAdapter.OnItemClickListener {
                    override fun onItemListener(position: Int, info: DetectionRecordInfo) {
                        val intent = Intent(this@DetectResultListActivity, TencentWebActivity::class.java)
                        intent.putExtra("title", "测试报告")
                        intent.putExtra("jumpUrl", H5Url.DETECT_BASE_H5_URL + info.id)
                        this@DetectResultListActivity.startActivity(intent)
                    }
                })
            } else {
                mAdapter?.updateList(list)
            }
        }
    }

    /**
     * First load: page 1 and a page size of mTotal, which was just set to mPageSize, replacing the
     * list.
     */
    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        updateData(mPageNum, mTotal, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the enable-Bluetooth prompt resumes the scan for the address saved by
        // parseQrResult; mMacAddress is empty if no QR code was parsed.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            if (TextUtils.isEmpty(mMacAddress)) {
                return
            }
            scan(mMacAddress!!)
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            val bundle = data!!.extras
            val mResult = bundle!!.getString("scan_result")
            if (TextUtils.isEmpty(mResult)) {
                StyleToastUtil.showToastShort("二维码内容格式不对")
                return
            }
            mResult?.let {
                parseQrResult(it)
            }
        }
    }

    /**
     * Only text starting with "had_dev_detector:" is used; any other content is ignored without a
     * message. The address is everything after the first colon. The prefix holds no earlier colon,
     * so for "had_dev_detector:AA:BB:CC" the address is "AA:BB:CC", keeping its own colons.
     */
    private fun parseQrResult(content: String) {
        if (content.startsWith("had_dev_detector:")) {
            mMacAddress = content.substring(content.indexOf(":") + 1)
            requestBluetoothPermissions()
        }
    }

    /**
     * Requests the location and Bluetooth permissions together. With all granted: no adapter shows
     * a toast, a disabled adapter raises the system prompt (the scan resumes in onActivityResult),
     * and an enabled one scans at once.
     */
    private fun requestBluetoothPermissions() {
        XXPermissions.with(this).permission(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,
            Permission.BLUETOOTH_SCAN,
            Permission.BLUETOOTH_CONNECT,
            Permission.BLUETOOTH_ADVERTISE
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    //获取蓝牙适配器
                    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (mBluetoothAdapter != null) {
                        //如果手机的蓝牙不是开启状态
                        if (!mBluetoothAdapter.isEnabled) {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                        } else {
                            if (TextUtils.isEmpty(mMacAddress)) {
                                return
                            }
                            scan(mMacAddress!!)
                        }
                    } else {
                        StyleToastUtil.showToastShort("该手机不支持蓝牙")
                    }
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                StyleToastUtil.showToastShort("请打开蓝牙相关权限")
                XXPermissions.startPermissionActivity(this@DetectResultListActivity, permissions)
            }
        })
    }

    /**
     * The address reaches the dialog as the "mac" argument, and the dialog is shown under the tag
     * "detect".
     */
    fun showDetectBaseInfoDialog(mac:String) {
        val dialog = DetectUserBaseInfoDialogFragment()
        val bundle = Bundle()
        bundle.putString("mac", mac)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "detect")
    }

    /**
     * Set when the target address is seen during the current scan; the timeout and onScanFailed
     * read it to decide on the toast, then reset it for the next scan.
     */
    var mIsScan = false
    /**
     * Kept in a field so that stopScan receives the same callback instance that startScan
     * registered.
     */
    var mScanCallback: ScanCallback? = null
    private fun scan(macAddress:String) {
        showLoadingDialog()
        // An empty filter list means every advertiser is reported, and matching is done in
        // onScanResult. A report delay of 0 delivers results one by one, so onBatchScanResults is
        // not relied on.
        val scanFilter = ArrayList<ScanFilter>()
        val scanSettings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0).build()
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        val bleScanner = bluetoothManager.adapter.bluetoothLeScanner
        val timeoutHandler = Handler(Looper.getMainLooper())
        mScanCallback = object : ScanCallback() {
            @SuppressLint("MissingPermission")
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                // Exact string match against the address taken from the QR code, so the case must
                // agree with the form the platform reports.
                if (result.device.address == macAddress) {
                    mIsScan = true
                    dismissLoadingDialog()
                    // The scan stops on the first match, and the dialog opens for that address.
                    bleScanner.stopScan(mScanCallback)
                    showDetectBaseInfoDialog(macAddress)
                }
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                super.onBatchScanResults(results)
            }

            // A failed start gets the same cleanup as the timeout: close the loading dialog, stop
            // the scan, and show a toast unless a match was already seen.
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                timeoutHandler.removeCallbacksAndMessages(null)
                dismissLoadingDialog()
                bleScanner.stopScan(mScanCallback)
                if (!mIsScan) {
                    StyleToastUtil.showToastShort("未扫描到有效设备,请重新扫码")
                }
                mIsScan = false
            }
        }
        bleScanner.startScan(scanFilter, scanSettings, mScanCallback!!)
        // The 3-second timeout runs even after a match, but not after a failed start. It stops the scan again and shows
        // the toast only when mIsScan is still false, so a successful scan ends without the
        // message.
        timeoutHandler.postDelayed({
            dismissLoadingDialog()
            bleScanner.stopScan(mScanCallback)
            if (!mIsScan) {
                StyleToastUtil.showToastShort("未扫描到有效设备,请重新扫码")
            }
            mIsScan = false
        },3000)
    }

    /**
     * Back closes the screen. The menu button repeats the permission check and opens the QR
     * scanner with request code 1.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewActionBarMenuTv -> {
                XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                // 跳转到扫一扫界面
                                val intent = Intent()
                                intent.setClass(this@DetectResultListActivity, CaptureActivity::class.java)
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivityForResult(intent, 1)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            XXPermissions.startPermissionActivity(
                                this@DetectResultListActivity, permissions
                            )
                        }
                    })
            }
        }
    }
}
