/*
 * Asks for the user's age and sex in a dialog. It then checks for BLE support, location and
 * Bluetooth permissions, and an enabled adapter before it starts DetectingActivity with the age,
 * the sex and the mac value from the fragment arguments. Control runs from onClick to
 * requestBluetoothPermissions, then either to the system enable-Bluetooth prompt through
 * resultLauncher or straight to goDetectingActivity. The same resultLauncher starts both the
 * prompt and DetectingActivity, so its callback handles the result of whichever one was launched
 * last. Most failures show a toast and close the dialog.
 */
package com.quavetro.device.dialog

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.quavetro.device.R
import com.quavetro.device.activity.DetectingActivity
import com.quavetro.device.databinding.DialogDetectUserBaseInfoBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velvevia.common.utils.LoadingDialogUtil
import com.velvevia.common.view.StyleToastUtil

class DetectUserBaseInfoDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var mBinding: DialogDetectUserBaseInfoBinding
    private var mMacAddress: String? = null
    /**
     * mAge and mSex start at 0 and are written only on confirm; sex is 1 for the man button and 0
     * for the woman button.
     */
    private var mAge: Int = 0
    private var mSex: Int = 0
    private val REQUEST_ENABLE_BT = 1


    // 注册 ActivityResultLauncher
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 处理蓝牙已开启的逻辑
                goDetectingActivity()
                LoadingDialogUtil.showLoadingDialog(context)
            } else {
                // 处理蓝牙未开启的逻辑
                StyleToastUtil.showToastShort("蓝牙未开启，无法继续操作")
                // Any non-OK result, whether the Bluetooth prompt was declined or
                // DetectingActivity was left that way, shows a toast and closes the dialog.
                dismiss()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.DialogNormalStyle)
        arguments?.let {
            // If "mac" is missing, mMacAddress stays null and is passed on as a null extra.
            mMacAddress = it.getString("mac")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogDetectUserBaseInfoBinding.inflate(layoutInflater, container, false)
        mBinding.viewCancelTv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        mBinding.viewAgeEt.requestFocus()
        // The keyboard request waits 500 ms so the dialog window is attached and focused first. A
        // failure inside it, such as a null activity failing the cast after detach, is only
        // logged.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mBinding.viewAgeEt, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // ADJUST_RESIZE lets the window shrink when the keyboard opens. Full width, wrapped
            // height and a blank ColorDrawable replace the default dialog frame.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable());
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.viewCancelTv) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mBinding.viewAgeEt.windowToken, 0)
            dismiss()
        } else if (v.id == R.id.viewConfirmTv) {
            val age = mBinding.viewAgeEt.text.toString()
            // Blank input only shows a toast and keeps the dialog open; any other text is parsed
            // with toInt.
            if (age.isNotBlank()) {
                mAge = age.toInt()

                // If neither radio button is checked, mSex keeps its previous value, which is 0
                // the first time.
                if (mBinding.viewManRb.isChecked) {
                    mSex = 1
                } else if (mBinding.viewWomanRb.isChecked) {
                    mSex = 0
                }

                context?.run {

                    // BLE support is checked before any permission is requested, so a device
                    // without it gets a toast and the dialog closes without a permission prompt.
                    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                        StyleToastUtil.showToastShort("手机不支持ble蓝牙")
                        dismiss()
                    } else {
                        requestBluetoothPermissions()
                    }

                }

            } else {
                StyleToastUtil.showToastShort("请输入年龄")
            }
        }
    }

    private fun requestBluetoothPermissions() {
        activity?.run {
            XXPermissions.with(this)
                .permission(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.BLUETOOTH_SCAN,
                    Permission.BLUETOOTH_CONNECT,
                    Permission.BLUETOOTH_ADVERTISE
                )
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // If only some permissions were granted, allGranted is false and this
                        // callback does nothing more.
                        if (allGranted) {
                            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                            // A null default adapter shows a toast but, unlike the other failures,
                            // leaves the dialog open.
                            if (bluetoothAdapter == null) {
                                StyleToastUtil.showToastShort("该手机不支持蓝牙")
                            } else {
                                if (!bluetoothAdapter.isEnabled) {
                                    // 如果蓝牙未启用，请求用户授权启用蓝牙
                                    val enableIntent =
                                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    // 使用新的 ActivityResultLauncher 来处理结果
                                    resultLauncher.launch(enableIntent)
                                } else {
                                    goDetectingActivity()

                                }
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        StyleToastUtil.showToastShort("请打开蓝牙相关权限")
                        // Opens the permission settings page for the refused permissions, then
                        // closes the dialog, so the user has to start again from the dialog.
                        XXPermissions.startPermissionActivity(this@run, permissions)
                        dismiss()
                    }

                })
        }
    }

    private fun goDetectingActivity() {
        // The dialog is dismissed before the launch. DetectingActivity gets age and sex as Int
        // extras and mac as a String extra, which may be null.
        dismiss()
        val intent = Intent(activity, DetectingActivity::class.java)
        intent.putExtra("age", mAge)
        intent.putExtra("sex", mSex)
        intent.putExtra("mac", mMacAddress)
        resultLauncher.launch(intent)
    }
}
