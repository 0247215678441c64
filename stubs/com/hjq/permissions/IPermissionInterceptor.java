// Stand-in for XXPermissions (com.hjq.permissions, not served by the registry):
// a hook around the system permission request; the default asks Android for the permissions.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Asks Android for the permissions not yet granted; the answer goes to callback. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, callback);
    }
}
