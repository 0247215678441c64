/*
 * A DemoDialogFragment whose content is an empty EditText; confirm hands the trimmed text to this
 * class's own OnConfirmClickListener, a different interface from the base class's one with the
 * same name. The Builder creates this type in getFragment and copies that listener onto it.
 */
package cn.telnofen.im.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for the reason of a report; confirm hands it to {@link OnConfirmClickListener}.
 */
public class LabelEditDialogFragment extends DemoDialogFragment {
    private OnConfirmClickListener labelListener;
    private EditText editText;

    @Nullable
    @Override
    protected View createContentView() {
        editText = new EditText(requireContext());
        return editText;
    }

    @Override
    protected void onConfirmClick(View view) {
        if (labelListener != null) {
            // Trimmed, so surrounding spaces are dropped and blank input arrives as an empty
            // string.
            labelListener.onConfirm(view, editText.getText().toString().trim());
        }
        dismiss();
    }

    public interface OnConfirmClickListener {
        void onConfirm(View view, String content);
    }

    public static class Builder extends DemoDialogFragment.Builder {
        private OnConfirmClickListener labelListener;

        public Builder(AppCompatActivity context) {
            super(context);
        }

        /**
         * Stores only this class's listener; the confirm label stays the platform OK string unless
         * an inherited setter sets it.
         */
        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.labelListener = listener;
            return this;
        }

        @Override
        protected DemoDialogFragment getFragment() {
            LabelEditDialogFragment fragment = new LabelEditDialogFragment();
            fragment.labelListener = labelListener;
            return fragment;
        }
    }
}
