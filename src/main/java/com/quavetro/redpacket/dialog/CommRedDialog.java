/*
 * Shows a centered dialog for opening a red packet, with the sender's name and avatar. The caller
 * picks one of five show types, and each type toggles which controls and hints are visible. The
 * open button and the bottom text dismiss the dialog and report a receive type to the listener;
 * the btn_value button only dismisses. Views are looked up in onCreate, so showReceiveType can run
 * only after the dialog is shown. setNum must come before it, because the health-value cost is
 * written into the text when the show type is applied.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velvevia.common.R;
import com.velvevia.common.image.glide.CircleCropTransform;

public class CommRedDialog extends Dialog implements View.OnClickListener{



    /**
     * The show types drive both the visibility layout in showReceiveType and the mapping in
     * onClick. A fifth type, SHOW_TYPE_UNEABLE = 4, is declared at the end of the class.
     */
    public final static int SHOW_TYPE_FREE = 0; //显示膜拜免费领红包，图标就是“开”
    public final static int SHOW_TYPE_BOTH = 1; //同时显示看视频，健康值两种领法
    public final static int SHOW_TYPE_AD = 2; //任务不足，只显示看视频
    public final static int SHOW_TYPE_VALUE = 3; //隐藏查看广告按钮，显示健康值领按钮

    /**
     * Receive types are the values passed to OnClickLisenter.receive to say how the packet should
     * be claimed.
     */
    public final static int RECEIVE_TYPE_FREE = -1; //免费领红包
    public final static int RECEIVE_TYPE_AD = 0; //看视频领红包
    public final static int RECEIVE_TYPE_VALUE = 1; //健康值领红包

    private final Context mContext ;
    private final String username ,taskname ,imgUrl;
    /**
     * A value of 1 switches the message to the followers-only text. Any other value shows the
     * generic greeting.
     */
    private final int isAttention;

    /**
     * showType stays 0 (SHOW_TYPE_FREE) until showReceiveType is called. In that state the open
     * button reports RECEIVE_TYPE_FREE.
     */
    private int showType,receiveType;
    /**
     * The cost shown in the health-value hints. It is read only when showReceiveType builds the
     * text.
     */
    private int consumeValue;
    private String redTip,adnum;
    private int avaliableAdNum ;

    ImageView ivAvatar ,btnOpen;
    TextView name,tvBottom,tvMsg , tvValue ;
    RelativeLayout rl;

    Button btnOK;


    LinearLayout llBtn;

    private View view ;

    public CommRedDialog(Context context , String username ,String taskname ,String imgUrl , int isAttention){
        super(context, R.style.defaultDialog);
        mContext = context ;
        this.username=username;
        this.taskname=taskname;
        this.imgUrl=imgUrl;
        this.isAttention=isAttention;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_comm_red);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        // 居中
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only the height is set. The width comes from the defaultDialog style.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // 是否可取消
        setCancelable(true);
    }

    private void initView() {
        ivAvatar = findViewById(com.quavetro.redpacket.R.id.ivAvatar);
        rl = findViewById(com.quavetro.redpacket.R.id.rl);
        name = findViewById(com.quavetro.redpacket.R.id.name);
        tvBottom = findViewById(com.quavetro.redpacket.R.id.tv_bottom);
        // This dialog listens to tv_bottom, btn_open and btn_value, and onClick tells them apart
        // by view ID.
        tvBottom.setOnClickListener(this);
        tvMsg = findViewById(com.quavetro.redpacket.R.id.tv_msg);
        btnOpen =findViewById( com.quavetro.redpacket.R.id.btn_open);
        btnOpen.setOnClickListener(this);
        btnOK = findViewById(com.quavetro.redpacket.R.id.btn_value);
        btnOK.setOnClickListener(this);

        llBtn = findViewById(com.quavetro.redpacket.R.id.ll_btn);

        tvValue = findViewById(com.quavetro.redpacket.R.id.tip);

        // When username or imgUrl is empty, the layout's default name and avatar stay in place.
        if(!TextUtils.isEmpty(username))name.setText(username);
        // Loads the avatar without animation and shows the default user icon while loading and on
        // error. It is cropped by CircleCropTransform with the arguments 5.0F and the white color
        // resource.
        if(!TextUtils.isEmpty(imgUrl)){
            //设置头像

            Glide.with(mContext)
                    .load(imgUrl)
                    .dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(5.0F, ContextCompat.getColor(mContext, com.quavetro.redpacket.R.color.white)))
                    .into(ivAvatar);
        }
    }

    /**
     * The listener is read at click time, so it can be set before or after show.
     */
    public void setOnClickLisenter(OnClickLisenter lisenter){
        this.OkLisenter = lisenter;
    }
    private OnClickLisenter OkLisenter ;

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Maps the current show type to a receive type: FREE gives -1, BOTH and VALUE give 1, and
        // AD gives 0. For example, after showReceiveType(SHOW_TYPE_BOTH), the open button calls
        // receive(1); the video path in that mode goes through tv_bottom. SHOW_TYPE_UNEABLE has no
        // case, so the tap only dismisses.
        if(vId == com.quavetro.redpacket.R.id.btn_open){
            dismiss();
            // The dialog is dismissed before the null check, so it closes even when no listener is
            // set.
            if(null == OkLisenter)return;
            switch (showType){
                case SHOW_TYPE_FREE:
                    OkLisenter.receive(RECEIVE_TYPE_FREE);
                    break;
                case SHOW_TYPE_BOTH:
                    OkLisenter.receive(RECEIVE_TYPE_VALUE);
                    break;
                case SHOW_TYPE_AD :
                    OkLisenter.receive(RECEIVE_TYPE_AD);
                    break;
                case SHOW_TYPE_VALUE:
                    OkLisenter.receive(RECEIVE_TYPE_VALUE);
                    break;
            }
        }else if(vId == com.quavetro.redpacket.R.id.btn_value){
            dismiss();
        }else if(vId == com.quavetro.redpacket.R.id.tv_bottom){
            // The bottom text always asks for the video path, whatever the show type.
            dismiss();
            if(null != OkLisenter)OkLisenter.receive(RECEIVE_TYPE_AD);
        }
    }

    /**
     * This writes to views created in initView, so it must run after onCreate, which means after
     * show(). Before that, the view fields are null. A value outside 0 to 4 updates only tvMsg and
     * leaves visibility unchanged.
     */
    public void showReceiveType(int showType){
        this.showType = showType;
        if(isAttention == 1){
            tvMsg.setText("该红包仅限关注粉丝领取");
        }else {
            tvMsg.setText("恭喜发财 大吉大利");
        }
        switch (showType){
            case SHOW_TYPE_FREE:
                btnOpen.setVisibility(View.VISIBLE);
                tvBottom.setVisibility(View.GONE);
                btnOK.setVisibility(View.GONE);
                tvValue.setVisibility(View.GONE);
                break;
            case SHOW_TYPE_BOTH:
                btnOK.setVisibility(View.GONE);
                btnOpen.setVisibility(View.VISIBLE);
                tvBottom.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                // Uses the consumeValue set by setNum. For example, after setNum(3, 20) this shows
                // "本次消耗20健康值领". If setNum was never called, it shows 0.
                tvValue.setText("本次消耗"+consumeValue+"健康值领");
                tvBottom.setText("看视频免费开红包");
                break;
            case SHOW_TYPE_AD :
                btnOpen.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                btnOK.setVisibility(View.GONE);
                tvBottom.setVisibility(View.GONE);
                tvValue.setText("看视频免费开红包");
                break;
            case SHOW_TYPE_VALUE:
                btnOpen.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                btnOK.setVisibility(View.GONE);
                tvBottom.setVisibility(View.GONE);
                tvValue.setText("本次消耗"+consumeValue+"健康值领");
                break;
            case SHOW_TYPE_UNEABLE:
                btnOpen.setVisibility(View.GONE);
                tvBottom.setVisibility(View.GONE);
                btnOK.setVisibility(View.VISIBLE);
                tvValue.setVisibility(View.VISIBLE);
                btnOK.setText("我知道了");
                tvValue.setText("好友主页获得更多健康值");
                // This overrides the followers or greeting text set at the top of this method.
                tvMsg.setText("健康值不足，无法领红包");
                break;
        }
    }

    /**
     * Only stores the numbers and does not refresh any view, so the values take effect the next
     * time showReceiveType runs.
     */
    public void setNum(int avaliableAdNum ,int consumeValue){
        this.avaliableAdNum = avaliableAdNum;
        this.consumeValue = consumeValue;
    }

    public interface OnClickLisenter {
        void cancel();
        void receive(int type);
    }
    public final static int SHOW_TYPE_UNEABLE = 4;
}
