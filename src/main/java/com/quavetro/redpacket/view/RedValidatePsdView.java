/*
 * Inflates a layout holding an EditText and four TextViews, then keeps the TextViews showing the
 * typed characters, one per box. A TextWatcher on the EditText does all the work: on every change
 * it stores the text in psw and updates the boxes by length. Once the text is four characters long
 * it passes the string to the registered listener. setTextNull clears the EditText, and the same
 * watcher then blanks the boxes.
 */
package com.quavetro.redpacket.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavetro.redpacket.R;
import com.velvevia.common.utils.MyLog;

public class RedValidatePsdView extends LinearLayout {
    private final Context mContext;
    private EditText editText;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private String psw;
    private OnInputFinishListener mOnInputFinishListener;

    public RedValidatePsdView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public RedValidatePsdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // A null root means the layout's own root layout params are dropped, so addView then
        // attaches it with this LinearLayout's default params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_red_validate_psw, null);

        addView(inflate);

        editText = inflate.findViewById(R.id.editText);
        tv1 = inflate.findViewById(R.id.tv1);
        tv2 = inflate.findViewById(R.id.tv2);
        tv3 = inflate.findViewById(R.id.tv3);
        tv4 = inflate.findViewById(R.id.tv4);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // psw is overwritten on every change and always mirrors the current EditText
                // content.
                psw = s.toString();
                MyLog.d("psw length:" + psw.length());
                // Each branch fills every box up to the text's length and clears the boxes
                // after it, so the display matches the text however it was changed.
                if (psw.length() == 0) {
                    tv1.setText(null);
                    tv2.setText(null);
                    tv3.setText(null);
                    tv4.setText(null);
                } else if (psw.length() == 1) {
                    tv1.setText(psw);
                    tv2.setText(null);
                    tv3.setText(null);
                    tv4.setText(null);
                } else if (psw.length() == 2) {
                    // Takes the array entry at index length minus one to fill the box for the
                    // newest character; the same holds in the two branches below.
                    String[] split = psw.split("");
                    tv1.setText(String.valueOf(psw.charAt(0)));
                    tv2.setText(split[1]);
                    tv3.setText(null);
                    tv4.setText(null);
                } else if (psw.length() == 3) {
                    String[] split = psw.split("");
                    tv1.setText(String.valueOf(psw.charAt(0)));
                    tv2.setText(String.valueOf(psw.charAt(1)));
                    tv3.setText(split[2]);
                    tv4.setText(null);
                } else if (psw.length() == 4) {
                    String[] split = psw.split("");
                    tv1.setText(String.valueOf(psw.charAt(0)));
                    tv2.setText(String.valueOf(psw.charAt(1)));
                    tv3.setText(String.valueOf(psw.charAt(2)));
                    tv4.setText(split[3]);
                }

                // This fires on every change that leaves exactly four characters, including
                // replacing one character in place. Longer text never fires it and leaves the
                // boxes unchanged.
                if (psw.length() == 4 && mOnInputFinishListener != null){
                    MyLog.d("完成4个输入");
                    mOnInputFinishListener.onInputFinish(psw);
                }
            }
        });


    }

    /**
     * Emptying the EditText runs afterTextChanged with length 0, which blanks all four boxes; the
     * listener is not called.
     */
    public void setTextNull(){
        editText.setText(null);
    }

    /**
     * Holds only one listener, so a later call replaces the earlier one. Passing null turns off
     * the completion callback.
     */
    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        mOnInputFinishListener = onInputFinishListener;
    }

    /**
     * Called with the full four-character string taken from the EditText.
     */
    public interface OnInputFinishListener {
        void onInputFinish(String pwd);
    }


}
