/*
 * Prompt dialog describing a new version, with update and cancel buttons. onCreate sizes the
 * window, sets the title and splits the description into lines listed through
 * UpdateExplainAdapter. When is_update is 1 the update is forced: the dialog cannot be cancelled,
 * the cancel button is hidden, and a cancel click only shows a toast. Otherwise either button
 * dismisses the dialog and then calls the listener.
 */
package com.velvevia.common.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 更新提示框
 */

public class VersionUpdateTipDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private RecyclerView recyclerView;
    private OnButtonClickListener listener;
    private TextView tvOK, tvTitle, tv_cancel;
    private final VersionResult version;

    public VersionUpdateTipDialog(Context context, VersionResult version) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update_tip);
        setWindowSize(mContext);
        initView();
    }

    private void initView() {
        tvTitle  = findViewById(R.id.tvTitle);
        tv_cancel = findViewById(R.id.tv_cancel);
        tvOK = findViewById(R.id.tv_ok);
        tvOK.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        tvTitle.setText(version.title);

        recyclerView = findViewById(R.id.recyclerView);
        List<String> explainList = new ArrayList<>();
        // Each "/" starts a new row. "Fix crash/New theme" gives two rows, and because split drops
        // trailing empty strings, "a/b/" also gives two.
        String[] explains = version.description.split("/");
        Collections.addAll(explainList, explains);

        UpdateExplainAdapter adapter = new UpdateExplainAdapter(explainList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The back-key cancel follows the same flag. Outside-touch cancel is set separately by the
        // caller.
        if (version.is_update == 1) {
            //强制更新
            setCancelable(false);
            tv_cancel.setVisibility(View.GONE);
        } else {
            setCancelable(true);
        }
    }

    /**
     * 设置窗口比例
     */
    private void setWindowSize(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 80% of screen width. For example, 720 px gives 576 px.
        p.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_cancel) {
            // The cancel button is hidden in forced mode, so this toast is only reached if the
            // button is clicked anyway.
            if (version.is_update == 1) {
                StyleToastUtil.showToastShort("此版本强制更新才可使用！");
            } else {
                dismiss();
                listener.cancel();
            }
        } else if (v.getId() == R.id.tv_ok) {
            // Dismisses before the callback. The listener must already be set, since it is not
            // null-checked.
            dismiss();
            listener.ok();
        }

    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        public void ok();

        public void cancel();
    }
}
