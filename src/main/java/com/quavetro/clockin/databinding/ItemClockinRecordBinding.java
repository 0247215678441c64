/*
 * Binds the clock-in record row, exposing four rounded status labels, three text fields and a
 * divider view as typed fields. inflate turns the record row layout into a view tree, and bind
 * resolves each required child by id in a fixed order. A binding is built only when all eight
 * children are present. A missing child ends the search at once and raises NullPointerException
 * naming its resource. The root is cast to LinearLayout and returned by getRoot.
 */
package com.quavetro.clockin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.quavetro.clockin.R;

public final class ItemClockinRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four RoundTextView fields are only held here; the binding sets neither their text nor
     * their visibility, which is left to the code that fills the row.
     */
    @NonNull
    public final RoundTextView rtvNoClockin;

    @NonNull
    public final RoundTextView rtvNoClockin1;

    @NonNull
    public final RoundTextView rtvWaitJiesuan;

    @NonNull
    public final RoundTextView rtvWaitOpen;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvClockinTime;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as a plain View, so any widget carrying the viewLine id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which passes a non-null argument for every field.
     */
    private ItemClockinRecordBinding(@NonNull LinearLayout rootView,
                                     @NonNull RoundTextView rtvNoClockin,
                                     @NonNull RoundTextView rtvNoClockin1,
                                     @NonNull RoundTextView rtvWaitJiesuan,
                                     @NonNull RoundTextView rtvWaitOpen, @NonNull TextView tvAmount,
                                     @NonNull TextView tvClockinTime, @NonNull TextView tvTime,
                                     @NonNull View viewLine) {
        this.rootView = rootView;
        this.rtvNoClockin = rtvNoClockin;
        this.rtvNoClockin1 = rtvNoClockin1;
        this.rtvWaitJiesuan = rtvWaitJiesuan;
        this.rtvWaitOpen = rtvWaitOpen;
        this.tvAmount = tvAmount;
        this.tvClockinTime = tvClockinTime;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: no layout params come from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params; the view is attached only by the explicit
        // addView below, so the returned binding always wraps the row root itself.
        View root = inflater.inflate(R.layout.item_clockin_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockinRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Eight lookups run in field order, and a break leaves id at the failed lookup, so the
        // message reports the earliest missing view; for example, if tv_amount is absent, the
        // exception names tv_amount even when tv_time is absent too.
        missingId:
        {
            id = R.id.rtv_no_clockin;
            RoundTextView rtvNoClockin = ViewBindings.findChildViewById(rootView, id);
            if (rtvNoClockin == null) {
                break missingId;
            }
            id = R.id.rtv_no_clockin1;
            RoundTextView rtvNoClockin1 = ViewBindings.findChildViewById(rootView, id);
            if (rtvNoClockin1 == null) {
                break missingId;
            }
            id = R.id.rtv_wait_jiesuan;
            RoundTextView rtvWaitJiesuan = ViewBindings.findChildViewById(rootView, id);
            if (rtvWaitJiesuan == null) {
                break missingId;
            }
            id = R.id.rtv_wait_open;
            RoundTextView rtvWaitOpen = ViewBindings.findChildViewById(rootView, id);
            if (rtvWaitOpen == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_clockin_time;
            TextView tvClockinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvClockinTime == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // Reached only after every lookup returned non-null; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemClockinRecordBinding((LinearLayout) rootView, rtvNoClockin, rtvNoClockin1,
                    rtvWaitJiesuan, rtvWaitOpen, tvAmount, tvClockinTime, tvTime, viewLine);
        }
        // The message carries the full resource name, e.g. "com.quavetro.clockin:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
