/*
 * Shows a task card with a user's name, a task name, price text and a circular avatar loaded from
 * a URL, plus buttons to accept, close or open the task list activity. The four strings are stored
 * at construction. initView binds and fills the views and wires the clicks; it runs from onCreate
 * and again after every show, so each display refills the views from the stored values. The window
 * is 80% of the screen width and does not close on back or an outside touch.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.activity.TaskRedListActivity;
import com.velvevia.common.utils.ScreenUtils;

public class TaskRedDialog extends Dialog {


    ImageView ivUserHead, ivClose;
    TextView username, taskname, price, tvOk;
    private final Context mContext;
    private onOkLisenter OkLisenter;
    private ImageView portrait;
    private final String content;
    private final String imgUrl;
    private final String mPrice;
    private final String name;
    private ImageView btnOpen;

    public TaskRedDialog(Context context, String username, String taskname, String price, String imgurl) {
        super(context, com.velvevia.common.R.style.defaultDialog);
        this.mContext = context;
        this.name = username;
        this.content = taskname;
        this.imgUrl = imgurl;
        this.mPrice = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_red);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.8) = 864 pixels.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        // Rebinds the views and reissues the avatar load after each show; on the first show
        // onCreate has already run initView, so it runs twice.
        initView();
    }

    private void initView() {
        ivUserHead = (ImageView) this.findViewById(R.id.iv_user_head);
        username = (TextView) this.findViewById(R.id.username);
        taskname = (TextView) this.findViewById(R.id.taskname);
        price = (TextView) this.findViewById(R.id.price);
        tvOk = (TextView) this.findViewById(R.id.tv_ok);
        ivClose = (ImageView) this.findViewById(R.id.iv_close);
        username.setText(name);
        taskname.setText(content);
        price.setText(mPrice);

        // The default icon appears while the image loads and if the load fails. CircleCrop crops
        // the result to a circle, and dontAnimate skips the crossfade on each reload.
        Glide.with(mContext)
                .load(imgUrl)
                .dontAnimate()
                .placeholder(R.mipmap.icon_good_default)
                .error(R.mipmap.icon_good_default)
                .transform(new CircleCrop())
                .into(ivUserHead);

        // The listener is called without a null check, so setOkLisenter must be called before the
        // user can tap confirm.
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            TaskRedDialog.this.dismiss();
            OkLisenter.OK();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> TaskRedDialog.this.dismiss());
        // Starts the list activity with the dialog's context and leaves the dialog open behind it.
        findViewById(R.id.more_task).setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, TaskRedListActivity.class));
                }
        );
    }

    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    public interface onOkLisenter {
        void OK();
    }
}
