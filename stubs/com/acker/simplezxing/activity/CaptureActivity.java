/*
 * Stand-in for SimpleZXing (com.acker.simplezxing.activity.CaptureActivity), which the registry
 * does not serve. The camera is a device this build has no driver for, so the scanner is a screen
 * where the code's text is typed or pasted: "确定" hands it back as its caller reads it, RESULT_OK
 * with the text under EXTRA_SCAN_RESULT ("SCAN_RESULT"); Back hands back RESULT_CANCELED and no
 * data.
 */
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("输入条码/二维码内容");
        root.addView(hint);

        final EditText input = new EditText(this);
        input.setSingleLine(true);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, text));
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }
}
