/*
 * Builds an AlertDialog from values a Builder copies onto the fragment before it is shown, and
 * lets subclasses add a content view and take over the confirm action. onCreateDialog puts
 * together the title, the view from createContentView, the positive button and an optional
 * negative button. The positive button's click handler is attached in a show listener, so every
 * confirm tap goes through onConfirmClick. Subclass builders override getFragment to create their
 * own fragment type and fill its extra fields, and build then copies the shared fields onto it.
 */
package cn.telnofen.im.section.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/**
 * The chat's confirm dialog: a title, an optional content view from a subclass, a confirm button
 * and optionally a cancel button. Built with {@link Builder}.
 */
public class DemoDialogFragment extends DialogFragment {
    /**
     * These are filled only by Builder.build; a null title, a null confirm text or a zero colour
     * each fall back to defaults in onCreateDialog.
     */
    protected String title;
    protected String confirmText;
    /**
     * A colour resource id resolved through ContextCompat.getColor, not a colour value.
     */
    protected int confirmColor;
    protected boolean showCancel;
    protected OnConfirmClickListener confirmClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null) {
            builder.setTitle(title);
        }
        // Subclasses return their input view here; it is created again each time the dialog is
        // built.
        View content = createContentView();
        if (content != null) {
            builder.setView(content);
        }
        // A null confirm text shows the platform OK label; the null listener is replaced once the
        // dialog is shown.
        builder.setPositiveButton(confirmText == null ? getString(android.R.string.ok) : confirmText, null);
        if (showCancel) {
            // Cancel closes the fragment through dismiss rather than only the dialog.
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss());
        }
        AlertDialog dialog = builder.create();
        // getButton gives the buttons only after the dialog has been shown, so the button setup
        // waits for the show listener.
        dialog.setOnShowListener(d -> {
            Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // A value of 0 keeps the theme's button colour.
            if (confirmColor != 0) {
                confirm.setTextColor(ContextCompat.getColor(requireContext(), confirmColor));
            }
            // Replacing the button's own click handler takes over the dialog's automatic close, so
            // closing happens only through onConfirmClick's dismiss.
            confirm.setOnClickListener(this::onConfirmClick);
        });
        return dialog;
    }

    /** The view between title and buttons; none here. */
    @Nullable
    protected View createContentView() {
        return null;
    }

    /** The confirm button was tapped: tells the listener and closes. */
    protected void onConfirmClick(View view) {
        if (confirmClickListener != null) {
            confirmClickListener.onConfirmClick(view);
        }
        // Closes even when no listener is set; subclasses that override this method call dismiss
        // themselves.
        dismiss();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    /**
     * Collects settings; build copies them onto whatever getFragment returns, so a subclass
     * builder only picks the fragment type and sets its own fields.
     */
    public static class Builder {
        protected final AppCompatActivity context;
        protected String title;
        protected String confirmText;
        protected int confirmColor;
        protected boolean showCancel;
        protected OnConfirmClickListener confirmClickListener;

        public Builder(AppCompatActivity context) {
            this.context = context;
        }

        /**
         * The title is a string resource id read through the activity.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmColor(int color) {
            this.confirmColor = color;
            return this;
        }

        /**
         * Resolves the string resource, then stores the text and the listener through the String
         * overload.
         */
        public Builder setOnConfirmClickListener(int confirm, OnConfirmClickListener listener) {
            return setOnConfirmClickListener(context.getString(confirm), listener);
        }

        public Builder setOnConfirmClickListener(String confirm, OnConfirmClickListener listener) {
            this.confirmText = confirm;
            this.confirmClickListener = listener;
            return this;
        }

        public Builder showCancelButton(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /**
         * Hook for subclass builders; it runs before the shared fields are copied.
         */
        protected DemoDialogFragment getFragment() {
            return new DemoDialogFragment();
        }

        /**
         * getFragment runs first, then the shared values are written over whatever it returned.
         */
        public DemoDialogFragment build() {
            DemoDialogFragment fragment = getFragment();
            fragment.title = title;
            fragment.confirmText = confirmText;
            fragment.confirmColor = confirmColor;
            fragment.showCancel = showCancel;
            fragment.confirmClickListener = confirmClickListener;
            return fragment;
        }

        /**
         * Builds, then shows with a null tag through the activity's support fragment manager.
         */
        public DemoDialogFragment show() {
            DemoDialogFragment fragment = build();
            fragment.show(context.getSupportFragmentManager(), null);
            return fragment;
        }
    }
}
