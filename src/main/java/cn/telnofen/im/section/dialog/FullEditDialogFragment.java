/*
 * Extends DemoDialogFragment with a single EditText that shows a hint; confirm hands the trimmed
 * text to a save listener instead of the base confirm listener. Its Builder overrides getFragment
 * to create this type and copy in the hint and the save listener. The base build then copies the
 * title, confirm text and colour onto it.
 */
package cn.telnofen.im.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A dialog asking for a text; confirm hands the text to {@link OnSaveClickListener}.
 */
public class FullEditDialogFragment extends DemoDialogFragment {
    private String hint;
    private OnSaveClickListener saveClickListener;
    private EditText editText;

    @Nullable
    @Override
    protected View createContentView() {
        // A fresh EditText is made each time the dialog is built; onConfirmClick reads this field,
        // so it depends on createContentView having run.
        editText = new EditText(requireContext());
        editText.setHint(hint);
        return editText;
    }

    @Override
    protected void onConfirmClick(View view) {
        if (saveClickListener != null) {
            // The text is trimmed, so "  hi " arrives as "hi" and input made only of spaces
            // arrives as an empty string.
            saveClickListener.onSaveClick(view, editText.getText().toString().trim());
        }
        dismiss();
    }

    public interface OnSaveClickListener {
        void onSaveClick(View view, String content);
    }

    public static class Builder extends DemoDialogFragment.Builder {
        private String hint;
        private OnSaveClickListener saveClickListener;

        public Builder(AppCompatActivity context) {
            super(context);
        }

        /**
         * Sets the confirm text and the save listener but leaves the base confirm listener null.
         */
        public Builder setOnConfirmClickListener(int confirm, OnSaveClickListener listener) {
            this.confirmText = context.getString(confirm);
            this.saveClickListener = listener;
            return this;
        }

        /**
         * Overridden only to return this builder type, so setHint and the save listener can still
         * be chained afterwards.
         */
        @Override
        public Builder setTitle(int title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setConfirmColor(int color) {
            super.setConfirmColor(color);
            return this;
        }

        /**
         * The hint is a string resource id resolved right away through the activity.
         */
        public Builder setHint(int hint) {
            this.hint = context.getString(hint);
            return this;
        }

        @Override
        protected DemoDialogFragment getFragment() {
            FullEditDialogFragment fragment = new FullEditDialogFragment();
            fragment.hint = hint;
            fragment.saveClickListener = saveClickListener;
            return fragment;
        }
    }
}
