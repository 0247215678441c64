/*
 * Shows a centered dialog that previews a text message and up to four images from a list of image
 * addresses, with buttons to copy the text, confirm or close. The constructor only stores the
 * message and the list. onCreate inflates the layout and sizes the window, then initView binds the
 * views, wires the clicks and fills the content, so both values must be set before the dialog is
 * first shown. Confirming dismisses the dialog first and then calls the optional listener set
 * through setOkLisenter.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.quavetro.redpacket.R;
import com.velvevia.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SaveWxDialog extends Dialog {

    ImageView btCancel;
    RoundLinearLayout rlmoment;
    TextView title;
    TextView tvOK;
    TextView tv;
    TextView tvCopy;
    TextView tvContent;
    TextView tvMoment;
    TextView tvMore;
    FrameLayout fl4;

    private final Context mContext;
    private final String msg;
    /**
     * Holds the four thumbnail slots in layout order. It is cleared before refilling so a repeated
     * initView cannot grow it past four entries, which the index-based loop below relies on.
     */
    List<ImageView> imageViews = new ArrayList<>();
    private onOkLisenter OkLisenter;
    private final List<String> mList;

    public SaveWxDialog(Context context, String msg, List<String> list) {
        // Uses the shared default dialog style from the common module for theme and background.
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.mList = list;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_wx_content);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // With cancelable set to false, back presses and outside touches do not close the dialog;
        // only the close and confirm buttons do.
        this.setCancelable(false);
    }

    private void initView() {
        title = (TextView) this.findViewById(R.id.title);
        tvCopy = (TextView) this.findViewById(R.id.tvCopy);
        rlmoment = this.findViewById(R.id.rlmoment);
        tvMore = this.findViewById(R.id.tv_more);
        fl4 = this.findViewById(R.id.fl4);
        btCancel = (ImageView) this.findViewById(R.id.btCancel);
        tvOK = (TextView) this.findViewById(R.id.tvOK);
        tvContent = (TextView) this.findViewById(R.id.tv_content);
        tv = (TextView) this.findViewById(R.id.tv);
        tvMoment = this.findViewById(R.id.tv_moment);
        imageViews.clear();
        imageViews.add((ImageView) this.findViewById(R.id.iv1));
        imageViews.add((ImageView) this.findViewById(R.id.iv2));
        imageViews.add((ImageView) this.findViewById(R.id.iv3));
        imageViews.add((ImageView) this.findViewById(R.id.iv4));
        tvOK.setOnClickListener(v -> {
            SaveWxDialog.this.dismiss();
            if (OkLisenter != null) {
                OkLisenter.OK();
            }
        });
        // Copies the msg passed to the constructor, not whatever the TextView currently shows.
        tvCopy.setOnClickListener(v -> StringUtil.copyContent(msg));
        btCancel.setOnClickListener(v -> SaveWxDialog.this.dismiss());
        // An empty or null message hides both the label and the moment block, leaving only the
        // image section.
        if (TextUtils.isEmpty(msg)) {
            tv.setVisibility(View.GONE);
            rlmoment.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            rlmoment.setVisibility(View.VISIBLE);
            tvContent.setText(msg);
        }
        // mList must be non-null, and its full size is shown even when there are more than four
        // images.
        tvMoment.setText("朋友圈图片内容（共" + mList.size() + "）张");
        // at most four thumbnails are shown; the rest are counted in tvMore
        for (int i = 0; i < mList.size(); i++) {
            // Only indices 0 to 3 get a slot; slots with no matching image keep the visibility set
            // in the layout.
            if (i < 4) {
                imageViews.get(i).setVisibility(View.VISIBLE);
                Glide.with(mContext).
                        load(mList.get(i))
                        .into(imageViews.get(i));
            }
        }
        // Example: seven images fill the four slots and tvMore reads "+3张"; exactly four images
        // hide tvMore.
        if (mList.size() > 4) {
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setText("+" + (mList.size() - 4) + "张");
        } else {
            tvMore.setVisibility(View.GONE);
        }
    }

    /**
     * May be called before or after show, because the click handler reads the field at the moment
     * of the tap.
     */
    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {
        void OK();
    }
}
