/*
 * Turns a scanned QR string into navigation: a group code opens the join-group screen, and a
 * contact code opens the scanned-friend detail screen. The query parameter "t" picks the kind, and
 * "d" carries the URL-encoded JSON that ShareUtil's create methods wrote and its get methods parse
 * back. A contact whose ID matches the current user only gets a toast. Every other outcome,
 * including any exception, ends in the same warning dialog.
 */
package cn.telnofen.im.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.telnofen.im.activity.JoinGroupAct;
import cn.telnofen.im.activity.ScanFriendDetailAct;
import cn.telnofen.im.bean.BaseUserInfo;

import com.hyphenate.easeui.domain.ImGroupInfo;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.iterface.QrcodeResult;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.net.URLDecoder;

public class QrcodeUtil implements QrcodeResult {

    /**
     * Needs no setup, so parseContent can be called without it.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void parseContent(final Context context, String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                Uri uri = Uri.parse(result);
                // getQueryParameter returns null when the key is absent, so trim() throws and the
                // catch below shows the warning. The isEmpty check only covers keys that are
                // present but blank.
                String type = uri.getQueryParameter(ShareUtil.QR_PARMA_TYPE).trim();
                String parma = uri.getQueryParameter(ShareUtil.QR_PARMA_DATA).trim();
                MyLog.d("type:" + type);
                MyLog.d("parma:" + parma);
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(parma)) {
                    String data = URLDecoder.decode(parma);
                    if (ShareUtil.QR_IM_GROUP.equals(type)) {
                        ImGroupInfo imInfo = ShareUtil.getImGroupInfo(data);
                        if (imInfo != null) {
                            JoinGroupAct.actionStart(context, imInfo);
                        } else {
                            showWarningDialog(context);
                        }
                    } else if (ShareUtil.QR_IM_CONTACT.equals(type)) {
                        BaseUserInfo imInfo = ShareUtil.getImContactInfo(data);
                        if (imInfo != null) {
                            // With the constant on the left, a payload without an ID compares
                            // false instead of throwing, and scanning your own card gives the
                            // toast rather than the detail screen.
                            if (!AppConstant.hx_userid.equals(imInfo.getId())) {
                                ScanFriendDetailAct.actionStart(context, imInfo.getId());
                            } else {
                                StyleToastUtil.showToastShort("不能添加自己为好友！");
                            }
                        } else {
                            showWarningDialog(context);
                        }
                    } else {
                        showWarningDialog(context);
                    }
                } else {
                    showWarningDialog(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showWarningDialog(context);
            }
        } else {
            showWarningDialog(context);
        }
    }

    /**
     * Builds a new dialog on each call, hosted by the context that parseContent received.
     */
    private void showWarningDialog(Context context) {
        TipDialog1 dialog = new TipDialog1(context);
        dialog.setMessage("未识别到有效的好友/群聊二维码", "我知道了");
        dialog.show();
    }
}
