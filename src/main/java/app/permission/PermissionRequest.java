package app.permission;

/** One queued permission request: the tip that explains it, its permissions and its callback. */
public class PermissionRequest {
    public String tip;
    public String[] permissions;
    /**
     * Link to the request waiting behind this one; null at the end of the queue.
     */
    public PermissionRequest next;
    private final PermissionCallback callback;

    public PermissionRequest(String tip, String[] permissions, PermissionCallback callback) {
        this.tip = tip;
        this.permissions = permissions;
        this.callback = callback;
    }

    public PermissionCallback getCallback() {
        return callback;
    }
}
