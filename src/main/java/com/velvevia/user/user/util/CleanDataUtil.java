/*
 * Clears local sign-in state: removes four stored token keys, drops the application's cached user
 * info, then empties the IM contact table.
 */
package com.velvevia.user.user.util;

import cn.telnofen.im.common.db.HxImDbHelper;
import cn.telnofen.im.common.db.dao.EmUserDao;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;

public class CleanDataUtil {

    /**
     * 清除本地保存的令牌、用户信息和环信通讯录数据
     */
    public static void clean() {
        CommonApplication application = CommonApplication.getApplication();
        SPUtil.deleteKeyData(application, AppConstant.api_token);
        SPUtil.deleteKeyData(application, AppConstant.accessToken);
        SPUtil.deleteKeyData(application, AppConstant.refreshToken);
        SPUtil.deleteKeyData(application, AppConstant.im_token);
        application.clearUserInfoBean();
        MyLog.d("清理环信通讯录本地数据库");
        // Database errors are printed and swallowed, so the token and user info removal above
        // stays done and the caller gets no exception.
        try {
            EmUserDao emUserDao = HxImDbHelper.getInstance(application).getUserDao();
            if (emUserDao != null) {
                emUserDao.clearUsers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
