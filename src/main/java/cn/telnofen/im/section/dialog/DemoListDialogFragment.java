/*
 * Shows an array of strings as an AlertDialog list with a cancel button. The Builder has no
 * separate build step: show creates the fragment, copies the items, cancel colour, window
 * animation style and listener onto it, and shows it at once. Item taps are handled through the
 * dialog's ListView after it is shown, so the listener gets the row view and the index, and the
 * dialog then closes.
 */
package cn.telnofen.im.section.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/**
 * A list of choices with a cancel button; a tapped item goes to
 * {@link OnDialogItemClickListener}.
 */
public class DemoListDialogFragment extends DialogFragment {
    private String[] data;
    /**
     * A colour resource id; 0 keeps the theme colour.
     */
    private int cancelColorRes;
    /**
     * A window animation style resource id; 0 keeps the default animation.
     */
    private int windowAnimations;
    private OnDialogItemClickListener itemClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setItems gets a null listener because the item handler is set on the dialog's ListView
        // in the show listener.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setItems(data, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> dismiss())
                .create();
        dialog.setOnShowListener(d -> {
            ListView list = dialog.getListView();
            // The position indexes data, so tapping the third entry passes 2; the dialog closes
            // even when no listener is set.
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemClickListener != null) {
                    itemClickListener.OnItemClick(view, position);
                }
                dismiss();
            });
            // The negative button exists only once the dialog is shown, which is why it is styled
            // here.
            Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (cancelColorRes != 0) {
                cancel.setTextColor(ContextCompat.getColor(requireContext(), cancelColorRes));
            }
        });
        // getWindow can return null, so the animation is applied only when a window exists and a
        // style id was given.
        if (windowAnimations != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(windowAnimations);
        }
        return dialog;
    }

    public interface OnDialogItemClickListener {
        void OnItemClick(View view, int position);
    }

    public static class Builder {
        private final AppCompatActivity context;
        private String[] data;
        private int cancelColorRes;
        private int windowAnimations;
        private OnDialogItemClickListener itemClickListener;

        public Builder(AppCompatActivity context) {
            this.context = context;
        }

        public Builder setData(String[] data) {
            this.data = data;
            return this;
        }

        public Builder setCancelColorRes(int color) {
            this.cancelColorRes = color;
            return this;
        }

        public Builder setWindowAnimations(int animations) {
            this.windowAnimations = animations;
            return this;
        }

        public Builder setOnItemClickListener(OnDialogItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        /**
         * Creates, fills and shows the fragment in one step, with a null tag, through the
         * activity's support fragment manager.
         */
        public DemoListDialogFragment show() {
            DemoListDialogFragment fragment = new DemoListDialogFragment();
            fragment.data = data;
            fragment.cancelColorRes = cancelColorRes;
            fragment.windowAnimations = windowAnimations;
            fragment.itemClickListener = itemClickListener;
            fragment.show(context.getSupportFragmentManager(), null);
            return fragment;
        }
    }
}
