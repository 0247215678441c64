package cn.telnofen.im.common.utils;

import com.velvevia.common.view.StyleToastUtil;

/**
 * Short toasts for the IM screens, through the app's toast.
 */
public class ToastUtils {
    public static void showToast(String message) {
        StyleToastUtil.showToastShort(message);
    }
}
