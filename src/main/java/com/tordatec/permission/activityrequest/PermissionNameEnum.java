package com.tordatec.permission.activityrequest;

import android.Manifest;

/** The name shown to the user for each runtime permission the app asks for. */
public enum PermissionNameEnum {
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, "电话"),
    CAMERA(Manifest.permission.CAMERA, "相机"),
    /**
     * Both storage permissions share one name, so the user sees one "存储" entry for the pair.
     */
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, "存储"),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");

    public final String permission;
    public final String permissionName;

    PermissionNameEnum(String permission, String permissionName) {
        this.permission = permission;
        this.permissionName = permissionName;
    }

    /** The permission's name, or the permission itself when it has none here. */
    public static String getPermissionName(String permission) {
        // A permission not listed, or null, is returned unchanged as its own name.
        for (PermissionNameEnum item : values()) {
            if (item.permission.equals(permission)) {
                return item.permissionName;
            }
        }
        return permission;
    }
}
