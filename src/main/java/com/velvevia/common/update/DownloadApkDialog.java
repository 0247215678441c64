/*
 * Progress dialog shown while the update package downloads. onCreate inflates the layout, binds
 * the views, sizes the window and shows the version string as the title. setProgressBar then moves
 * the bar and rewrites the percentage text.
 */
package com.velvevia.common.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class DownloadApkDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvTitle,tvProgress;
    private final Context context;
    private final String version;

    public DownloadApkDialog(Context context, String version) {
        super(context, R.style.progressDialog);
        this.context = context;
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_apk);
        progressBar = findViewById(R.id.progressBar);
        tvTitle = findViewById(R.id.tvTitle);
        tvProgress = findViewById(R.id.tvProgress);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 0.8 of the screen width, truncated to int. For example, 1080 px gives 864 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);

        window.setAttributes(params);
        tvTitle.setText(version);

    }

    /**
     * The views are only bound in onCreate, so this must not be called before the dialog has been
     * created by its first show.
     */
    public void setProgressBar(int mProgress) {

        progressBar.setProgress(mProgress);
        tvProgress.setText("新版本正在努力更新中，请稍等("+mProgress+"%)");
    }

}
