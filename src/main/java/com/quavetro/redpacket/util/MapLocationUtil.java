/*
 * Requests a single AMap location fix and shares the result with the rest of the app.
 * startLocalService records privacy consent, replaces any existing client with one built from
 * getDefaultOption, and registers this object as its listener. onLocationChanged copies a good
 * fix's coordinates and city and area codes into CommonApplication's static fields, posts a
 * message on the bus's location channel, and destroys the client. The one instance from
 * getInstance holds the client between these calls.
 */
package com.quavetro.redpacket.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.MyLog;

public class MapLocationUtil implements AMapLocationListener {

    private AMapLocationClient mlocationClient;
    /**
     * Created on first use. getInstance takes the class lock on every call and returns this same
     * object each time after that.
     */
    private static MapLocationUtil single=null;
    //静态工厂方法
    public static MapLocationUtil getInstance() {
        synchronized (MapLocationUtil.class) {
            if (single == null) {
                single = new MapLocationUtil();
            }
        }
        return single;
    }

    /**
     * Builds a new option set for one high-accuracy fix with reverse-geocoded address data, so
     * that the city and area codes are filled in. The protocol setter is static, so HTTPS applies
     * to every client in the process.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言

        return mOption;
    }
    public void startLocalService(){
        MyLog.d("开始定位");
        try {
            // Consent is recorded before the client is constructed. An exception from any step is
            // only printed, so the caller gets no error and no callback.
            AMapLocationClient.updatePrivacyAgree(CommonApplication.getApplication(),true);
            AMapLocationClient.updatePrivacyShow(CommonApplication.getApplication(),true,true);
            // Destroys a client left from an earlier start, so two clients never report to this
            // listener.
            stopLocalService();
            mlocationClient = new AMapLocationClient(CommonApplication.getApplication());
            //设置定位参数
            mlocationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            //启动定位
            mlocationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void stopLocalService(){
        if(null != mlocationClient){
            MyLog.d("停止定位");
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient=null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        MyLog.d("定位回调");
        if (amapLocation == null) {
            return;
        }
        // Error code 0 means a valid fix. The static fields are set before the bus message is
        // posted, so observers can read them when they get it. On failure the error is only
        // logged, and the client stays until the next start.
        if (amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            amapLocation.getLocationType();//获取当前定位结果来源
            amapLocation.getAccuracy();//获取精度信息
            double latitude = amapLocation.getLatitude();
            double longitude = amapLocation.getLongitude();
            String adCode = amapLocation.getAdCode();
            String cityMsg = amapLocation.getCityCode();
            MyLog.d("cityCode="+cityMsg);
            MyLog.d("areaCode="+adCode);
            CommonApplication.getApplication();
            CommonApplication.longitude=longitude;
            CommonApplication.latitude=latitude;
            CommonApplication.cityCode=cityMsg;
            CommonApplication.areaCode=adCode;
            LiveDataBus.get().with("location", String.class).postValue("定位成功");
            stopLocalService();
        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息
            MyLog.d("AmapErrorlocation Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
        }
    }
}
