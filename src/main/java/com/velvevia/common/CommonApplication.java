/*
 * An Application base class that keeps itself as a static instance and holds user info, location
 * and region codes in static fields for the whole process.
 */
package com.velvevia.common;

import android.app.Application;

import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.utils.MyLog;

/**
 * Core类 抽象 全局对象
 */
public abstract class CommonApplication extends Application {
    /**
     * Set in onCreate; getApplication throws until that has run.
     */
    private static CommonApplication commonApplication;
    public static UserInfoBean userInfoBean;
    public static double latitude;
    public static double longitude;
    public static String  cityCode, areaCode;



    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.d("CommonApplication onCreate()");
        commonApplication = this;
    }

    public static CommonApplication getApplication(){
        if (commonApplication == null){
            throw new RuntimeException("请在先初始化CommonApplication");
        }
        return commonApplication;
    }

    /**
     * 获取内存中的用户信息对象，为空时新建一个
     * @return 用户信息对象
     */
    public UserInfoBean getUserInfoBean() {
        // Creates an empty bean on first use, so callers never get null.
        if (userInfoBean == null){
            userInfoBean = new UserInfoBean();
        }
        return userInfoBean;
    }

    /**
     * 保存用户信息到内存
     * @param userInfoBean 用户信息对象
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        CommonApplication.userInfoBean = userInfoBean;
    }

    /**
     * After clearing, the next getUserInfoBean call returns a new empty bean rather than null.
     */
    public void clearUserInfoBean() {
        userInfoBean = null;
    }
}
