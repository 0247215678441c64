// Stand-in for XXPermissions (com.hjq.permissions, not served by the registry):
// the result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Granted permissions of the request; all is true when every requested permission is granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Denied permissions of the request; never is true when at least one of them was denied with
     * "don't ask again" (only the settings page can grant it now).
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
