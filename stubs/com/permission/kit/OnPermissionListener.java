// Stand-in for the PermissionKit library (not served): result of a PermissionKit request.
package com.permission.kit;

public interface OnPermissionListener {

    void onSuccess(int requestCode, String... grantedPermissions);

    void onFail(int requestCode, String... deniedPermissions);
}
