/*
 * Shows a bottom-anchored share sheet with four actions: two ShareUtil share calls, an optional IM
 * callback, and cancel. setMessage stores the icon URL, title, applet id and path that both share
 * buttons pass on. These fields are read only when a button is tapped, so setMessage can come
 * before or after show, as long as it comes before the tap; otherwise null fields are passed. Only
 * Cancel dismisses the sheet.
 */
package com.quavetro.pingroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velvevia.common.R;
import com.velvevia.common.utils.ShareUtil;

public class ShareDialog extends Dialog {

    private final Context mContext;

    private String iconUrl, title, appletOriginalId, path;

    public ShareDialog(Context mContext) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.pingroup.R.layout.dialog_share);

        setDialogWindowAttr();

        initView();
    }

    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width with height following the content, anchored to the bottom edge. Not
        // cancelable, so the back key leaves it open.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
    }

    private void initView() {

        findViewById(com.quavetro.pingroup.R.id.tvWechatFriends).setOnClickListener(v->{
            // The share buttons leave the dialog open after sharing.
            ShareUtil.shareWechatMiniProgram(mContext,iconUrl,title,appletOriginalId,path);
        });

        findViewById(com.quavetro.pingroup.R.id.tvWechatFriendsCircle).setOnClickListener(v->{
            ShareUtil.shareProgramObject(mContext,iconUrl,title,appletOriginalId,path);
        });

        findViewById(com.quavetro.pingroup.R.id.tvIM).setOnClickListener(v->{
            // The IM action is optional. With no listener set, the tap does nothing and the sheet
            // stays open.
            if (OkLisenter!=null){
                OkLisenter.im();
            }
        });

        findViewById(com.quavetro.pingroup.R.id.tvCancel).setOnClickListener(v-> {
            this.dismiss();
        });
    }

    public void setMessage(String iconUrl, String title, String appletOriginalId, String path){
        this.iconUrl =iconUrl;
        this.title = title;
        this.appletOriginalId = appletOriginalId;
        this.path = path;
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    private onOkLisenter OkLisenter;

    public interface onOkLisenter {
        void im();
    }
}
