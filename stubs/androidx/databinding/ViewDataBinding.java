/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served by the registry),
 * written from the generated XBinding/XBindingImpl classes of this project and what the app calls:
 * - mapBindings finds the views a generated Impl constructor unpacks: the root by its tag
 *   "layout/<name>_0" (slot 0), views tagged "binding_N" (slot N), and views with ids by the Impl's
 *   sViewsWithIds (id -> slot; an included plain layout is found by its include id this way).
 *   No generated class here declares a data-binding include (every sIncludes is null).
 * - setRootTag keeps the binding on its root (tag key R.id.dataBinding, stubs/res), so that
 *   DataBindingUtil.getBinding and a second bind of the root find it.
 * - invalidateAll/setters -> requestRebind posts one pass to the UI thread's looper; the pass waits
 *   until the root is attached to a window, then executePendingBindings runs the Impl's
 *   executeBindings while it has pending bindings.
 * - notifyPropertyChanged tells the Observable callbacks a @Bindable variable changed.
 * The generated classes observe no fields (no updateRegistration calls, local field count 0).
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding, Observable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** R.id.dataBinding of stubs/res/values/ids_databinding.xml, looked up once. */
    private static int sBindingTagKey;

    private final View mRoot;

    private final Handler mUIThreadHandler;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    /** Runs the pending pass once the root is attached to a window. */
    private final View.OnAttachStateChangeListener mRootAttachedListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    mRebindRunnable.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(mRootAttachedListener);
                mRoot.addOnAttachStateChangeListener(mRootAttachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(looper);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent. See"
                    + " https://issuetracker.google.com/issues/116541301 for details of why this"
                    + " parameter is not defined as DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Sets a variable of the layout by its BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks every expression dirty and requests a pass. */
    public abstract void invalidateAll();

    /** Whether a pass has work to do. */
    public abstract boolean hasPendingBindings();

    /** The generated pass: writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /**
     * An observed field changed; true when it dirtied an expression.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the pending pass now, on the calling (UI) thread. A call from inside a pass requests another
     * pass instead of running nested.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Posts one pass to the UI thread; further requests before it runs join that pass. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Releases what the binding observes. The generated classes here register no observed fields, so
     * only a pass still waiting for the root to be attached is dropped.
     */
    public void unbind() {
        mUIThreadHandler.removeCallbacks(mRebindRunnable);
        mRoot.removeOnAttachStateChangeListener(mRootAttachedListener);
        synchronized (this) {
            mPendingRebind = false;
        }
    }

    // --- Observable: @Bindable variables ---

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackRegistry<>(
                        new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                            @Override
                            public void onNotifyCallback(OnPropertyChangedCallback callback,
                                    Observable sender, int fieldId, Void arg) {
                                callback.onPropertyChanged(sender, fieldId);
                            }
                        });
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** Tells the callbacks that the variable with this BR id changed (BR._all: all of them). */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    // --- the root tag ---

    private static int bindingTagKey(View view) {
        if (sBindingTagKey == 0) {
            int key = view.getResources().getIdentifier("dataBinding", "id",
                    view.getContext().getPackageName());
            if (key == 0) {
                throw new IllegalStateException("id/dataBinding is missing from the resources"
                        + " (stubs/res/values/ids_databinding.xml)");
            }
            sBindingTagKey = key;
        }
        return sBindingTagKey;
    }

    /** Keeps this binding on its root view. */
    protected void setRootTag(View view) {
        view.setTag(bindingTagKey(view), this);
    }

    /** The binding kept on this root view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(bindingTagKey(view));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // --- creating bindings (the generated XBinding.inflate/bind) ---

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * The views of the layout under root, by slot: slot 0 is the root (tag "layout/<name>_0"), slot N
     * a view tagged "binding_N", and each view whose id is a key of viewsWithIds the slot given there.
     * A slot keeps the first view found. Views that already carry a binding of their own are skipped
     * with their children.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings,
            @Nullable SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index < 0 && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                index = viewsWithIds.get(id, -1);
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The data-binding layouts included by a layout, per slot. No generated class of this project
     * declares one (every sIncludes is null); included plain layouts are found by id.
     */
    public static class IncludedLayouts {
    }
}
