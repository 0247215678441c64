/*
 * Adds no content view, so the dialog has a title, a confirm button and an optional cancel button
 * only; its Builder just makes getFragment return this type for the base build to fill.
 */
package cn.telnofen.im.section.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A confirm dialog with a title only.
 */
public class SimpleDialogFragment extends DemoDialogFragment {

    public static class Builder extends DemoDialogFragment.Builder {
        public Builder(AppCompatActivity context) {
            super(context);
        }

        @Override
        protected DemoDialogFragment getFragment() {
            return new SimpleDialogFragment();
        }
    }
}
