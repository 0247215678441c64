/*
 * Runs one body measurement over Bluetooth LE and turns it into a server report. initView reads
 * age, sex and a MAC address from the launching Intent, connects to that device, and on success
 * startNotify subscribes to one characteristic. Each notification chunk is appended to mSb, and
 * once the text ends with "R$" it is parsed into a DetectionInfo. That DetectionInfo is posted by
 * generateTestReport, and the returned report id opens a web page before this screen finishes. A
 * notify failure, disconnect, missing device or server failure shows a toast and closes the
 * screen, and onDestroy tears BleManager down.
 */
package com.quavetro.device.activity;

import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.quavetro.device.R;
import com.quavetro.device.api.DeviceInApi;
import com.quavetro.device.databinding.ActivityDetectingBinding;
import com.quavetro.device.entity.DetectionInfo;
import com.quavetro.device.entity.DetectionResultId;
import com.quavetro.device.utils.DeviceUtils;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.TencentWebActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

public class DetectingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * initView dereferences this binding, so getMbinding has to have run first.
     */
    private ActivityDetectingBinding mBinding;
    /**
     * Stays 0 when the Intent has no "age" extra; mSex behaves the same for "sex".
     */
    private int mAge = 0;
    private int mSex = 0;
    /**
     * Null when the Intent has no "mac" extra; in that case no report is ever parsed, because the
     * check in onCharacteristicChanged needs a non-empty value.
     */
    private String mMacAddress = null;
    /**
     * Grows across notifications so that a report split over several packets is recognised when
     * its last chunk arrives. It is cleared when the device reports an error, so each check sees
     * everything received since the screen opened or since the last error.
     */
    private final StringBuilder mSb = new StringBuilder();

    /**
     * Both UUIDs are passed to BleManager.notify to pick the GATT service and the characteristic
     * whose changes are streamed back.
     */
    private final String mServiceUUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private final String mCharacteristicUUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_detecting);
    }

    @Override
    protected void initData() {
    }

    /**
     * Called only from onConnectSuccess, so the device handed in is already connected.
     */
    private void startNotify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                mServiceUUID,
                mCharacteristicUUID,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        // The failure callback posts to the UI thread before toasting and
                        // finishing.
                        runOnUiThread(() -> {
                                    StyleToastUtil.showToastShort("数据异常，请重新测量");
                                    finish();
                                }
                        );
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Bytes are decoded with the platform default charset, one chunk per
                        // notification.
                        String temp = new String(data);
                        // "E$" signals a measurement error; the report data ends with "R$"
                        if (temp.equals("E$")) {
                            mSb.setLength(0);
                            runOnUiThread(() -> StyleToastUtil.showToastShort("测量错误，请重新测量"));
                        } else {
                            // An "E$" chunk clears the buffer and is never appended. For example, chunks
                            // "ab" then "cR$" build "abcR$", which passes the check on the second
                            // chunk. The whole buffer, terminator included, goes to the parser.
                            mSb.append(temp);
                            if (mSb.toString().endsWith("R$") && !TextUtils.isEmpty(mMacAddress)) {
                                DetectionInfo detectionInfo = DeviceUtils.INSTANCE.parseDetectInfo(mAge, mSex, mMacAddress, mSb.toString());
                                runOnUiThread(() -> generateTestReport(detectionInfo));
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initStatusBar(mBinding.viewSb);
        Intent intent = getIntent();
        // Age and sex default to 0 when their extras are missing, and are sent on unchanged in the
        // parsed DetectionInfo.
        mAge = intent.getIntExtra("age", 0);
        mSex = intent.getIntExtra("sex", 0);
        mMacAddress = intent.getStringExtra("mac");

        // BleManager is initialised and configured before connect is called, with one reconnect
        // attempt spaced 5000 ms apart and a 5000 ms operation timeout.
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance().enableLog(true).setReConnectCount(1, 5000).setOperateTimeout(5000);

        BleManager.getInstance().connect(mMacAddress, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // Every connect failure shows a message and closes the screen.
                if (bleDevice == null) {
                    StyleToastUtil.showToastShort("设备没找到，不能连接");
                    finish();
                } else {
                    StyleToastUtil.showToastShort("连接失败，请重新测量");
                    finish();
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Subscribing waits for a successful connection because notify needs the connected
                // BleDevice.
                startNotify(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                runOnUiThread(() -> {
                    StyleToastUtil.showToastShort("蓝牙断开，请重新测量");
                    finish();
                });
            }
        });

        mBinding.viewActionBarBackIv.setOnClickListener(this);
        startLoading();
    }

    private void startLoading() {
        // The loading icon turns 0 to 360 degrees every 1000 ms at constant speed, with infinite
        // repeats, so it spins until the screen goes away.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mBinding.viewLoadingIv, "rotation", 0F, 360F);
        rotation.setDuration(1000);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
    }

    private void generateTestReport(DetectionInfo detectionInfo) {
        // The dialog is dismissed on both success and failure below, so every path that ends the
        // request also ends the dialog.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(DeviceInApi.class).generateTestReport(detectionInfo)
                .compose(RxUtils::toObservable)
                .subscribeWith(new DefaultObserver<HttpResult<DetectionResultId>>() {
                    @Override
                    public void onSuccess(HttpResult<DetectionResultId> o) {
                        dismissLoadingDialog();
                        DetectionResultId detectionResultId = o.getData();
                        // A response with null data dismisses the dialog but keeps this screen
                        // open.
                        if (detectionResultId != null) {
                            Intent intent = new Intent(DetectingActivity.this, TencentWebActivity.class);
                            intent.putExtra("title", "测试报告");
                            // The page address is the base H5 URL with the report id appended
                            // directly, without a separator.
                            intent.putExtra("jumpUrl", H5Url.DETECT_BASE_H5_URL + detectionResultId.getReportId());
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown; a new visit to this screen calls init again in
        // initView.
        BleManager.getInstance().destroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.viewActionBarBackIv) {
            finish();
        }
    }
}
