// Stand-in for XXPermissions (com.hjq.permissions, not served by the registry):
// a view-less Fragment that asks Android for permissions and hands the answer to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5850;

    private List<String> permissions;
    private OnPermissionCallback callback;

    /** Asks for the permissions not granted yet; without a FragmentActivity they are reported denied. */
    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            deliver(activity, permissions, callback, false);
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(activity, Collections.singletonList(permission))) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(activity, permissions, callback, false);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        fragment.missing = missing;
        // added by a plain commit, as the library does: a request may come while a fragment is being created
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        manager.beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    private List<String> missing;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (missing != null) {
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            missing = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Activity activity = getActivity();
        OnPermissionCallback answer = callback;
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (activity != null) {
            deliver(activity, this.permissions, answer, true);
        }
    }

    /**
     * Reports the permissions as Android now holds them: onGranted(all, true) when every one is
     * granted, else onDenied(denied, never) and, for those granted, onGranted(granted, false).
     * never: after a request, a denied permission the Activity may no longer ask for.
     */
    static void deliver(Context context, List<String> permissions, OnPermissionCallback callback, boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isGranted(context, Collections.singletonList(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        boolean never = false;
        Activity activity = XXPermissions.findActivity(context);
        if (asked && activity != null) {
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                    break;
                }
            }
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }
}
