/*
 * Shows a list of notices in a centred dialog that the back key cannot close, one notice at a
 * time: the title goes into a TextView and the HTML body into a WebView. With more than one
 * notice, last/next buttons page through the list. The shared index field records the current page
 * and is read by the page listeners, read() and dealData(). When the user pages past a notice with
 * alert model 10, or reads it, its number is added to the "notice_list" string list through
 * SPUtil. The read button then dismisses the dialog and calls the listener's OK().
 */
package com.quavetro.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.user.R;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.AppNoticeBean;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class AppNoticeDialog extends Dialog {

    private Button tvLast;
    private Button tvNext;
    private TextView tvMessage;
    private TextView tvTitle;
    private TextView tvRead;
    private WebView webView;
    /**
     * Optional callback: read() and the initial read listener call OK() only when it is non-null,
     * so it must be set before the read button is tapped.
     */
    private onOkLisenter OkLisenter;
    /**
     * Zero-based position in mlist; every paging change goes through dealData so the buttons stay
     * in step with it.
     */
    private int index = 0; // 默认展示第一个

    /**
     * Must hold at least one notice, because initData calls dealData(0) on both branches.
     */
    private final List<AppNoticeBean> mlist;
    private final Context mContext;

    public AppNoticeDialog(@NonNull Context context, List<AppNoticeBean> mlist) {
        super(context, R.style.defaultDialog);
        mContext = context;
        this.mlist = mlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_notice);
        setDialogWindowAttr();

        initView();
        initData();
    }

    /**
     * Runs after setContentView, so the window already exists. The width is 80% of the screen
     * width (1080 px gives 864), and the height wraps the content.
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Back and outside touches do nothing, so the dialog closes only through ivClose or
        // read().
        setCancelable(false);
    }

    private void initView() {
        tvTitle = findViewById(R.id.title);
        tvMessage = findViewById(R.id.tvMessage);

        webView = findViewById(R.id.webView);
        // Returning true stops the WebView from navigating itself. Each tapped link is instead
        // opened in H5Act with the URL in the "web_url" extra.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Intent intent = new Intent(mContext, H5Act.class);
                intent.putExtra("web_url", url);
                mContext.startActivity(intent);
                return true;
            }
        });

        tvLast = findViewById(R.id.tvLast);
        tvRead  = findViewById(R.id.tvRead);
        tvNext = findViewById(R.id.tvNext);

        // initView runs before initData, so this listener is replaced (see initData) and each
        // replacement calls OK() itself.
        tvRead.setOnClickListener(view -> {
            dismiss();
            if (OkLisenter != null) {
                OkLisenter.OK();
            }
        });

        // Closes without calling the listener and without recording anything as read.
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    private void initData() {
        // 弹出模式:10=只提示一次;
        int size = mlist.size();

        if (size == 1) {
            AppNoticeBean appNoticeBean = mlist.get(0);
            dealData(0);

            tvLast.setVisibility(View.GONE);
            // A single notice that is not alert model 10 gets no read button, so ivClose is its
            // only way out.
            int aVisibility = appNoticeBean.getAlertModel() == 10 ? View.VISIBLE : View.GONE;
            tvRead.setVisibility(aVisibility);
            tvNext.setVisibility(View.GONE);

            tvRead.setOnClickListener(view -> read());
        } else {
            // Several notices: paging is used and the read button appears only on the last
            // notice when it has alert model 10.
            dealData(0);
            tvLast.setVisibility(View.VISIBLE);
            tvRead.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);

            // Its visibility is later set by dealData, which shows it only on the last page.
            tvRead.setOnClickListener(view -> read());

            // 前一个
            tvLast.setBackgroundResource(0);
            tvLast.setOnClickListener(v -> {
                // The guard keeps index from going below 0, even though dealData also disables the
                // button on the first page.
                if (index >= 1) {
                    index--;
                    dealData(index);
                }
            });

            //后一个
            tvNext.setBackgroundResource(0);
            tvNext.setOnClickListener(v -> {
                // Records the notice being left, not the one being opened. So paging forward past
                // a model-10 notice counts as reading it.
                AppNoticeBean appNoticeBean = mlist.get(index);
                if (appNoticeBean.getAlertModel() == 10) {
                    // 保存到本地进行过滤，已读的下次不显示
                    List<String> dataList = SPUtil.getDataList(mContext, "notice_list");

                    boolean isExist = false;
                    if (dataList != null) {
                        // 判断列表是否存在确定要阅读的公告
                        MyLog.d("多少个：" + dataList.size());

                        // A linear duplicate check, so the same number is stored only once.
                        for (String s : dataList) {
                            if (TextUtils.equals(s, appNoticeBean.getNo())) {
                                isExist = true;
                                break;
                            }
                        }
                    } else {
                        MyLog.d("初始化");
                        dataList = new ArrayList<>();
                    }

                    if (!isExist) {
                        MyLog.d("添加" + appNoticeBean.getNo());
                        dataList.add(appNoticeBean.getNo());
                    }

                    for (String s : dataList) {
                        MyLog.d("已读的有：" + s);
                    }
                    // 更新已阅读的列表
                    SPUtil.setDataList(mContext, "notice_list", dataList);
                }
                // dealData disables tvNext on the last page, which keeps index++ within size - 1.
                // With 3 notices, index stops at 2.
                index++;
                dealData(index);
            });
        }
    }

    /**
     * The read button, shown only on the last (or only) notice: an alert-model-10 notice is
     * remembered once in "notice_list", then the dialog closes and OK() runs.
     */
    private void read() {
        // Uses the current page. For a single notice this is 0; with several notices the button is
        // only visible on the last page.
        AppNoticeBean appNoticeBean = mlist.get(index);
        if (appNoticeBean.getAlertModel() == 10) {
            List<String> dataList = SPUtil.getDataList(mContext, "notice_list");
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            if (!dataList.contains(appNoticeBean.getNo())) {
                dataList.add(appNoticeBean.getNo());
            }

            for (String s : dataList) {
                MyLog.d("已读的有：" + s);
            }
            SPUtil.setDataList(mContext, "notice_list", dataList);
        }

        dismiss();
        if (OkLisenter != null) {
            OkLisenter.OK();
        }
    }

    /**
     * Refreshes the page at position: the title, the HTML body and the enabled state and colour of
     * both paging buttons. With 3 notices, position 0 gives last disabled (grey) and next enabled
     * (dark), while position 2 gives the reverse.
     */
    private void dealData(int position) {
        tvTitle.setText(mlist.get(position).getTitle());
        AppNoticeBean appNoticeBean = mlist.get(position);
        // A null base URL means relative links in the content have nothing to resolve against. The
        // content is placed into the body unchanged.
        webView.loadDataWithBaseURL(null, getHtmlData(appNoticeBean.getContent()), "text/html", "utf-8", null);

        tvLast.setEnabled(position > 0);
        tvLast.setTextColor(position > 0 ? ContextCompat.getColor(mContext, R.color.color333333) : ContextCompat.getColor(mContext, R.color.color999999));

        tvNext.setEnabled(position < mlist.size() - 1);
        tvNext.setTextColor(position < mlist.size() - 1 ? ContextCompat.getColor(mContext, R.color.color333333) : ContextCompat.getColor(mContext, R.color.color999999));

        // For a single notice, the read button's visibility is set once in initData instead.
        if (mlist.size() > 1) {
            tvRead.setVisibility(position == mlist.size() - 1 && appNoticeBean.getAlertModel() == 10 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns an empty LevelListDrawable right away and fills it when Glide delivers the bitmap.
     * The bitmap is scaled to the screen width with its aspect ratio kept: a 600x300 image on a
     * 1080 px screen gets bounds 1080x540. Setting the text again makes tvMessage lay out with the
     * new bounds.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(mContext).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        drawable.addLevel(1, 1, bitmapDrawable);
                        int screenWidth = ScreenUtils.getScreenWidth(mContext);
                        int screenHeight = resource.getHeight() * screenWidth / resource.getWidth();
                        drawable.setBounds(0, 0, screenWidth, screenHeight);
                        drawable.setLevel(1);
                        tvMessage.invalidate();
                        tvMessage.setText(tvMessage.getText());
                    }
                }
            });
            return drawable;
        }
    };

    public void setOkLisenter(onOkLisenter OkLisenter) {
        this.OkLisenter = OkLisenter;
    }

    public interface onOkLisenter {
        void OK();
        void Cancle();
    }

    //返回给webview需要的字符串数据
    private String getHtmlData(String content) {
        // Adds a viewport meta tag, CSS that keeps images within the page width, and white 14px
        // body text.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "img{max-width: ; width:auto; height:auto!important;}" +
                "body{color:#FFFFFF;font-size:14px}</style></head><body>"
                + content + "</body></html>";
    }
}
