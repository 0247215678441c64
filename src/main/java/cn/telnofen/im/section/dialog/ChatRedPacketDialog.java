/*
 * Shows a chat red-packet as a centered modal dialog whose texts, type code and click listener
 * come from a nested builder. The first show() runs onCreate, which inflates the layout, binds the
 * views and loads the open-button animation. show() then loads the sender's portrait and calls
 * showByType, which sets each view's visibility and text from the current type code. Tapping the
 * open button records the tap time, starts the animation and calls onOpen. The caller then reports
 * the result through setOpenFail and/or stopAnim, both of which need the views bound by the first
 * show().
 */
package cn.telnofen.im.section.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velvevia.common.R;
import com.velvevia.common.image.glide.CircleCropTransform;

/**
 * Type codes are grouped by thousands: 0 is the failure layout, 1000s are common packets, 2000s
 * are exclusive packets the viewer may claim, 3000s are exclusive packets the viewer may not
 * claim, and 4000s are exclusive packets the viewer sent.
 */
public class ChatRedPacketDialog extends Dialog {

    /**
     * 打开失败
     */
    public static final int OPEN_FAIL = 0;

    /**
     * 通用红包：未领取
     */
    public static final int COMMCON_NOT_RECEIVE = 1000;
    /**
     * 通用红包：已领取
     */
    public static final int COMMCON_HAS_RECEIVE = 1001;
    /**
     * 通用红包：红包过期
     */
    public static final int COMMCON_RP_OVERDUE = 1002;
    /**
     * 通用红包：红包已领完
     */
    public static final int COMMCON_RP_SEND_OUT = 1003;
    /**
     * 通用红包：未领取状态下查看详情
     */
    public static final int COMMCON_NOT_RECEIVE_DEATIAL = 1004;

    /**
     * 专属红包可领取：未领取
     */
    public static final int EXCLUSIVE_ENABLE_NOT_RECEIVE = 2000;
    /**
     * 专属红包可领取：已领取
     */
    public static final int EXCLUSIVE_ENABLE_HAS_RECEIVE = 2001;
    /**
     * 专属红包可领取：红包已过期
     */
    public static final int EXCLUSIVE_ENABLE_RP_OVERDUE = 2002;

    /**
     * 专属红包不可领取：未领取
     */
    public static final int EXCLUSIVE_UNENABLE_NOT_RECEIVE = 3000;
    /**
     * 专属红包不可领取：已领取
     */
    public static final int EXCLUSIVE_UNENABLE_HAS_RECEIVE = 3001;
    /**
     * 专属红包不可领取：红包已过期
     */
    public static final int EXCLUSIVE_UNENABLE_RP_OVERDUE = 3002;

    /**
     * 我发出的专属红包不可领取：未领取
     */
    public static final int MY_SEND_EXCLUSIVE_UNENABLE_NOT_RECEIVE = 4000;
    /**
     * 我发出的专属红包不可领取：已领取
     */
    public static final int MY_SEND_EXCLUSIVE_UNENABLE_HAS_RECEIVE = 4001;
    /**
     * 我发出的专属红包不可领取：红包已过期
     */
    public static final int MY_SEND_EXCLUSIVE_UNENABLE_RP_OVERDUE = 4002;
    /**
     * Used for the Glide request, the animation drawable and the colour lookups in showByType.
     */
    private final Context mContext;
    /**
     * Not final because setOpenFail replaces the blessing text with the failure message before
     * re-rendering.
     */
    private String sword;
    private final String sendname;
    /**
     * Read only by the default tip of MY_SEND_EXCLUSIVE_UNENABLE_NOT_RECEIVE.
     */
    private final String accessname;
    private final String stip;
    private final String snum;
    private final String sdetails;
    private final String portraitUrl;
    /**
     * Decides whether the details link is visible in the COMMCON_RP_OVERDUE, COMMCON_RP_SEND_OUT
     * and EXCLUSIVE_ENABLE_RP_OVERDUE layouts.
     */
    private boolean isMeSend = false;
    private ImageView portrait;

    /*
     * 红包祝福
     * */
    private TextView word;
    /*
     * 红包名称
     * */
    private TextView name;
    /*
     * 提示
     * */
    private TextView tip;


    /*
     * 开红包
     * */
    private ImageView open;


    /*
     * 金额框
     * */
    private RelativeLayout rlnum;


    /*
     * 金额
     * */
    private TextView num;
    /*
     * 红包详情
     * */
    private TextView details;


    /**
     * 红包类型
     */
    private int type = COMMCON_NOT_RECEIVE;


    /**
     * May be null; both click handlers check it before calling.
     */
    private final OnClickLisenter onClickLisenter;

    /*
     * 开动画
     * */
    private AnimationDrawable anim;
    /*
     *开始点击时间
     * */
    private long startTime = 0;

    /**
     * Callback passed to stopAnim; it runs once the minimum animation time has passed, before the
     * animation is stopped and the dialog dismissed.
     */
    public interface OnAnimStopLisenter {
        void onStop();
    }

    private OnAnimStopLisenter onAnimStopLisenter;

    /**
     * Copies every builder value. The builder's int type defaults to 0, so if setType was never
     * called the dialog renders the OPEN_FAIL layout rather than the field's initial
     * COMMCON_NOT_RECEIVE.
     */
    public ChatRedPacketDialog(ChatRedPacketDialogBuilder builder) {
        super(builder.context, R.style.defaultDialog);
        this.mContext = builder.context;
        this.sword = builder.sword;
        this.sendname = builder.sname;
        this.stip = builder.stip;
        this.snum = builder.snum;
        this.sdetails = builder.sdetails;
        this.type = builder.type;
        this.portraitUrl = builder.portraitUrl;
        this.onClickLisenter = builder.onClickLisenter;
        this.accessname = builder.accessname;
        this.isMeSend = builder.isMeSend;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because findViewById only finds views once the content view is
        // set.
        setContentView(cn.telnofen.im.R.layout.dialog_chat_redpacket);
        setDialogWindowAttr();
        initView();
    }

    /**
     * setCancelable(false) stops the back key and outside touches from closing the dialog. Only
     * the cancel icon, the details link and a successful stopAnim dismiss it.
     */
    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(window.getAttributes());
        setCancelable(false);
    }

    private void initView() {

        rlnum = findViewById(cn.telnofen.im.R.id.rl_num);
        name = findViewById(cn.telnofen.im.R.id.tv_name);
        word = findViewById(cn.telnofen.im.R.id.tv_content_word);
        tip = findViewById(cn.telnofen.im.R.id.tv_content_tip);
        num = findViewById(cn.telnofen.im.R.id.tv_num);
        details = findViewById(cn.telnofen.im.R.id.tv_details);
        portrait = findViewById(cn.telnofen.im.R.id.iv_portrait);
        open = findViewById(cn.telnofen.im.R.id.iv_open);

        // Each tap overwrites startTime, so repeated taps restart the two-second minimum that
        // stopAnim measures.
        open.setOnClickListener(listener -> {
            startTime = System.currentTimeMillis();
            // anim is assigned further down in initView, which finishes before any click can be
            // delivered, so it is set by the time this handler runs.
            anim.start();
            if (onClickLisenter != null) {
                onClickLisenter.onOpen();
            }
        });

        // The dialog is dismissed before onViewDetails is called, so a handler that opens a
        // details screen does not open it behind this dialog.
        details.setOnClickListener(listener -> {
            dismiss();
            if (onClickLisenter != null)
                onClickLisenter.onViewDetails();
        });

        findViewById(cn.telnofen.im.R.id.iv_cancel).setOnClickListener(listener -> dismiss());
        // The drawable must be an AnimationDrawable, or the cast below throws a
        // ClassCastException.
        open.setImageDrawable(mContext.getResources().getDrawable(cn.telnofen.im.R.drawable.anim_open_redpacket));
        anim = (AnimationDrawable) open.getDrawable();


    }

    @Override
    public void show() {
        // Dialog.show() runs onCreate on the first call, so the views are bound before the
        // portrait load and showByType touch them.
        super.show();
        // The default user icon appears while the image loads and stays if the load fails. The
        // portrait is cropped to a circle with a white border.
        Glide.with(mContext)
                .load(portraitUrl)
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCropTransform(1f, ContextCompat.getColor(mContext, cn.telnofen.im.R.color.white)))
                .into(portrait);
        showByType();
    }

    /**
     * Switches to the failure layout, where only the word view is visible and shows content.
     * Because type becomes OPEN_FAIL, a later stopAnim leaves the dialog open so the message stays
     * readable.
     */
    public void setOpenFail(String content) {
        type = OPEN_FAIL;
        sword = content;
        showByType();
    }

    /**
     * lisenter is called without a null check. The timer length is 2000 ms minus the time since
     * the last tap. For example, a result 500 ms after the tap waits 1500 ms. A result 2600 ms
     * after the tap gives -600, and the timer finishes at once.
     */
    public void stopAnim(boolean isSuccess, OnAnimStopLisenter lisenter) {
        // 动画至少持续 2 秒
        long time = 2000 - (System.currentTimeMillis() - startTime);

        // A 100 ms tick interval is used, but onTick does nothing; only onFinish matters.
        new CountDownTimer(time, 100) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The caller's callback runs first, then the frame animation stops, then the
                // dialog closes unless the failure layout is showing.
                lisenter.onStop();
                anim.stop();
                if (type != OPEN_FAIL) {
                    dismiss();
                }
            }
        }.start();

    }

    /**
     * Every setter is optional and returns the builder for chaining. Strings left unset stay null
     * and fall back to the default texts in showByType where a fallback exists.
     */
    public static class ChatRedPacketDialogBuilder {
        private final Context context;
        private OnClickLisenter onClickLisenter;
        private String sword;
        private String sname;
        private String accessname;
        private String stip;
        private String snum;
        private String sdetails;
        private String portraitUrl;
        /**
         * 红包类型
         */
        private int type;
        private boolean isMeSend;

        public ChatRedPacketDialogBuilder(Context context) {
            this.context = context;
        }

        public ChatRedPacketDialogBuilder setOnClickListener(OnClickLisenter onClickLisenter) {
            this.onClickLisenter = onClickLisenter;
            return this;
        }

        public ChatRedPacketDialogBuilder setContentWord(String sword) {
            this.sword = sword;
            return this;
        }

        public ChatRedPacketDialogBuilder setSendname(String sname) {
            this.sname = sname;
            return this;
        }

        /**
         * Stores its argument as the recipient name, not the sender name, despite the parameter
         * being called sname.
         */
        public ChatRedPacketDialogBuilder setAccessname(String sname) {
            this.accessname = sname;
            return this;
        }

        public ChatRedPacketDialogBuilder setContentTip(String tip) {
            this.stip = tip;
            return this;
        }

        public ChatRedPacketDialogBuilder setNum(String num) {
            this.snum = num;
            return this;
        }

        public ChatRedPacketDialogBuilder setDetails(String details) {
            this.sdetails = details;
            return this;
        }

        public ChatRedPacketDialogBuilder setPortrait(String portraitUrl) {
            this.portraitUrl = portraitUrl;
            return this;
        }

        /**
         * Values outside the declared constants match no case in showByType, which then leaves
         * every view as the layout inflated it.
         */
        public ChatRedPacketDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public ChatRedPacketDialogBuilder isMeSend(boolean isMeSend) {
            this.isMeSend = isMeSend;
            return this;
        }

        /**
         * Only constructs the dialog; the caller still has to call show().
         */
        public ChatRedPacketDialog build() {
            return new ChatRedPacketDialog(this);
        }
    }

    /**
     * Each case sets the visibility of word, tip, rlnum, open and details, then fills texts,
     * falling back to a default when the supplied string is empty. The name view is set in every
     * case except OPEN_FAIL, which keeps whatever name was shown before.
     */
    private void showByType() {
        // Logs the type and sender flag at error level on every render.
        Log.e("mian", "type===" + type + "    isMesend:" + isMeSend);
        switch (type) {
            // Only the word view stays visible, and it shows the failure message stored by
            // setOpenFail.
            case OPEN_FAIL:
                word.setVisibility(View.VISIBLE);
                tip.setVisibility(View.INVISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.INVISIBLE);
                word.setText(sword);
                break;
            case COMMCON_NOT_RECEIVE:
                word.setVisibility(View.VISIBLE);
                open.setVisibility(View.VISIBLE);

                rlnum.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
                details.setVisibility(View.INVISIBLE);


                // TextUtils.isEmpty is true for both null and "", so either value gets the default
                // blessing.
                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }
                // String concatenation turns a null sendname into the literal text "null" ahead of
                // the suffix.
                name.setText(sendname + "发出的红包");

                break;
            // Same as COMMCON_NOT_RECEIVE, except the details link is also visible so the packet
            // can be inspected before opening.
            case COMMCON_NOT_RECEIVE_DEATIAL:
                word.setVisibility(View.VISIBLE);
                open.setVisibility(View.VISIBLE);

                details.setVisibility(View.VISIBLE);

                rlnum.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }
                name.setText(sendname + "发出的红包");
                break;

            // The amount frame replaces the blessing and open button. An empty or null amount
            // shows "0.0".
            case COMMCON_HAS_RECEIVE:
                rlnum.setVisibility(View.VISIBLE);
                details.setVisibility(View.VISIBLE);


                word.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);


                if (TextUtils.isEmpty(snum)) {
                    num.setText("0.0");
                } else {
                    num.setText(snum);
                }
                name.setText(sendname + "发出的红包");

                break;
            case COMMCON_RP_OVERDUE:
                word.setVisibility(View.VISIBLE);
                // Only the sender sees the details link on an expired common packet.
                details.setVisibility(isMeSend ? View.VISIBLE : View.INVISIBLE);
                tip.setVisibility(View.VISIBLE);


                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);


                // The tip colour is set in each case that uses it, because the TextView keeps the
                // colour from any earlier render.
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }
                if (TextUtils.isEmpty(stip)) {
                    tip.setText("红包已过期");
                } else {
                    tip.setText(stip);
                }
                name.setText(sendname + "发出的红包");

                break;
            case COMMCON_RP_SEND_OUT:
                word.setVisibility(View.VISIBLE);
                details.setVisibility(isMeSend ? View.VISIBLE : View.INVISIBLE);
                tip.setVisibility(View.VISIBLE);


                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);


                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }
                if (TextUtils.isEmpty(stip)) {
                    tip.setText("红包已领完");
                } else {
                    tip.setText(stip);
                }
                name.setText(sendname + "发出的红包");
                break;

            // The only exclusive layout with a visible open button. The tip is shown in white.
            case EXCLUSIVE_ENABLE_NOT_RECEIVE:
                word.setVisibility(View.VISIBLE);
                open.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);

                rlnum.setVisibility(View.INVISIBLE);
                details.setVisibility(View.INVISIBLE);

                // This text is overwritten by the isEmpty check below, which applies the default
                // when stip is empty.
                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.white));
                name.setText(sendname + "发出的专属红包");
                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }
                if (TextUtils.isEmpty(stip)) {
                    tip.setText("你可领取");
                } else {
                    tip.setText(stip);
                }

                break;

            // The tip text and colour are set even though the tip is hidden here, so they stay
            // ready if the view is shown again.
            case EXCLUSIVE_ENABLE_HAS_RECEIVE:

                rlnum.setVisibility(View.VISIBLE);
                details.setVisibility(View.VISIBLE);


                word.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);


                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_details));
                name.setText(sendname + "发出的专属红包");
                // This is the only case that writes the details link's text; other cases keep
                // whatever text the link already has.
                if (TextUtils.isEmpty(sdetails)) {
                    details.setText("查看详情");
                } else {
                    details.setText(sdetails);
                }

                if (TextUtils.isEmpty(snum)) {
                    num.setText("0.0");
                } else {
                    num.setText(snum);
                }


                break;

            // The details link is shown only when the viewer sent the packet. The default tip says
            // the viewer could have claimed it.
            case EXCLUSIVE_ENABLE_RP_OVERDUE:

                word.setVisibility(View.VISIBLE);
                details.setVisibility(isMeSend ? View.VISIBLE : View.INVISIBLE);
                tip.setVisibility(View.VISIBLE);


                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);


                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");
                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    tip.setText("你可领取，红包已过期");
                } else {
                    tip.setText(stip);
                }
                break;

            // The viewer is not the recipient, so the open button and tip are hidden and only the
            // blessing shows.
            case EXCLUSIVE_UNENABLE_NOT_RECEIVE:

                word.setVisibility(View.VISIBLE);


                tip.setVisibility(View.INVISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.INVISIBLE);

                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");

                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    // When stip is empty the tip reads "仅" + sendname + "可领取", so a sendname of
                    // "B" gives "仅B可领取".
                    tip.setText("仅" + sendname + "可领取");
                } else {
                    tip.setText(stip);
                }

                break;

            // Same view set as the case above, but the tip is visible and defaults to the
            // already-claimed message.
            case EXCLUSIVE_UNENABLE_HAS_RECEIVE:

                word.setVisibility(View.VISIBLE);


                tip.setVisibility(View.VISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.INVISIBLE);

                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");

                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    tip.setText("红包已被领取");
                } else {
                    tip.setText(stip);
                }

                break;
            // Same view set as EXCLUSIVE_UNENABLE_HAS_RECEIVE, but the default tip is the expired
            // message.
            case EXCLUSIVE_UNENABLE_RP_OVERDUE:

                word.setVisibility(View.VISIBLE);


                tip.setVisibility(View.VISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.INVISIBLE);

                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");

                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    tip.setText("红包已过期");
                } else {
                    tip.setText(stip);
                }

                break;

            // The sender's view of an unclaimed exclusive packet: no open button, details link
            // shown, tip hidden.
            case MY_SEND_EXCLUSIVE_UNENABLE_NOT_RECEIVE:

                word.setVisibility(View.VISIBLE);


                tip.setVisibility(View.INVISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.VISIBLE);

                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");

                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    // Unlike the 3000 case, this default names the recipient, using accessname.
                    tip.setText("仅" + accessname + "可领取");
                } else {
                    tip.setText(stip);
                }

                break;
            // The sender sees the claimed tip together with the details link.
            case MY_SEND_EXCLUSIVE_UNENABLE_HAS_RECEIVE:
                word.setVisibility(View.VISIBLE);


                tip.setVisibility(View.VISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.VISIBLE);

                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");

                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    tip.setText("红包已被领取");
                } else {
                    tip.setText(stip);
                }

                break;

            // The sender sees the expired tip together with the details link. Its default text
            // differs from the 3002 default.
            case MY_SEND_EXCLUSIVE_UNENABLE_RP_OVERDUE:
                word.setVisibility(View.VISIBLE);


                tip.setVisibility(View.VISIBLE);
                rlnum.setVisibility(View.INVISIBLE);
                open.setVisibility(View.INVISIBLE);
                details.setVisibility(View.VISIBLE);

                tip.setText(stip);
                tip.setTextColor(ContextCompat.getColor(mContext, cn.telnofen.im.R.color.rp_send_out));
                name.setText(sendname + "发出的专属红包");

                if (TextUtils.isEmpty(sword)) {
                    word.setText("恭喜发财，大吉大利");
                } else {
                    word.setText(sword);
                }

                if (TextUtils.isEmpty(stip)) {
                    tip.setText("红包过期");
                } else {
                    tip.setText(stip);
                }

                break;

        }

    }

    /**
     * onOpen runs after the open animation has started. onViewDetails runs after the dialog has
     * been dismissed.
     */
    public interface OnClickLisenter {
        void onOpen();

        void onViewDetails();
    }
}
