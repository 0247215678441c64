/*
 * Stand-in for cn.iclans.dialogs.EditDialog, which the registry does not serve. A platform
 * AlertDialog (title, setButton(which, text, listener)) whose body is one text field, getEditText(),
 * that the button listeners read.
 */
package cn.iclans.dialogs;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

public class EditDialog extends android.app.AlertDialog {

    private final EditText editText;

    public EditDialog(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        FrameLayout frame = new FrameLayout(context);
        int margin = (int) (20 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin / 2, margin, 0);
        frame.addView(editText, lp);
        setView(frame);
    }

    public EditText getEditText() {
        return editText;
    }
}
