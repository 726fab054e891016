package app.permission;

/** Told once a permission request has been answered. */
public interface PermissionCallback {
    /**
     * Told when the answered request allowed its permissions.
     */
    void onGranted();

    void onDenied();
}
