/*
 * Collects a six-key payment password from an on-screen keypad while showing the amount being
 * paid. The keypad is a three-column grid of twelve keys; each tap vibrates briefly, edits
 * inputList, mirrors it into mlistPsd for the horizontal entry row, and when six entries exist the
 * dialog dismisses and passes the joined keys to OnConfirmListener.onOKListener. The reset link
 * instead dismisses and calls onResetPsd. Register the listener with setOnConfirmListener before
 * the user types, otherwise completing the entry only closes the dialog.
 */
package com.velvevia.user.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.R;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.PriceView;
import com.velvevia.user.user.adapter.InputAdapter;
import com.velvevia.user.user.adapter.PsdAdapter;

import java.util.ArrayList;
import java.util.List;

public class InputPassWordDialog extends Dialog {

    private final Context mContext;

    RecyclerView recyclerView;
    RecyclerView gridView;
    PsdAdapter psdAdapter;
    InputAdapter adapter;
    /**
     * mlistPsd is the list shown by psdAdapter, while mlist holds the keypad labels indexed by
     * grid position.
     */
    List<String> mlistPsd = new ArrayList<>();
    List<String> mlist = new ArrayList<>();
    /**
     * inputList holds the keys entered so far and is the source that mlistPsd copies after every
     * tap.
     */
    private final List<String> inputList = new ArrayList<>();
    private OnConfirmListener listener;
    private final String money;
    private Vibrator vibrator;

    public InputPassWordDialog(Context context, String money) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.money = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.user.R.layout.dialog_input_password);

        setDialogWindowAttr();

        // Fetched before initView because every key tap calls vibrator().
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);


        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        setCancelable(false);
    }


    private void initView() {
        PriceView priceView = findViewById(com.velvevia.user.R.id.PVprice);
        // money must parse as a double or Double.valueOf throws NumberFormatException; for example
        // "12.50" becomes 12.5.
        priceView.setPrice(Double.valueOf(money));

        recyclerView = (RecyclerView) findViewById(com.velvevia.user.R.id.recyclerView);
        psdAdapter = new PsdAdapter(mlistPsd);
        recyclerView.setAdapter(psdAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        gridView = (RecyclerView) findViewById(com.velvevia.user.R.id.gridView);
        // Label order is fixed by the click handler: index 9 is the blank spacer, 10 is "0" and 11
        // is "x", so reordering these adds would change what each key does.
        mlist.add("1");
        mlist.add("2");
        mlist.add("3");
        mlist.add("4");
        mlist.add("5");
        mlist.add("6");
        mlist.add("7");
        mlist.add("8");
        mlist.add("9");
        mlist.add("");
        mlist.add("0");
        mlist.add("x");
        adapter = new InputAdapter(mlist);
        gridView.setAdapter(adapter);
        // Three columns of twelve labels give a four-row keypad.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.d("点击：" + mlist.get(position));
                vibrator();
                // The delete key removes the last entry and does nothing when the list is empty.
                if (position == 11) {//撤销
                    if (inputList.size() > 0)
                        inputList.remove(inputList.size() - 1);
                } else {
                    // The blank key adds nothing but still vibrates and refreshes the row.
                    if (position != 9) {
                        inputList.add(mlist.get(position));
                    }
                }
                // Joined before the size check, so after tapping 1, 2, 3, 4, 5, 6 psdStrings is
                // "123456".
                String psdStrings = "";
                for (int i = 0; i < inputList.size(); i++)
                    psdStrings += inputList.get(i);
                // Refills the same list object handed to PsdAdapter rather than replacing it.
                mlistPsd.clear();
                mlistPsd.addAll(inputList);
                psdAdapter.notifyDataSetChanged();
                // The sixth entry completes the password; the dialog closes before the listener
                // receives the string.
                if (inputList.size() >= 6) {
                    dismiss();
                    if (listener != null)
                        listener.onOKListener(psdStrings);
                }
            }
        });

        findViewById(com.velvevia.user.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(com.velvevia.user.R.id.tv_reset_passWord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onResetPsd();
            }
        });
    }


    public interface OnConfirmListener {
        /**
         * The returned String is not used by this class.
         */
        String onOKListener(String password);

        void onResetPsd();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Each key tap gives a 50 ms vibration through the service fetched in onCreate.
     */
    private void vibrator() {
        //震动提示
        vibrator.vibrate(50);
    }
}
