package app.permission;

/** The queue of permission requests: current is being asked, the others wait behind it via next. */
public class RequestHolder {
    public PermissionRequest current;

    /**
     * Appends at the tail, so requests are asked in the order added; each add walks the queue.
     */
    public void add(PermissionRequest request) {
        if (current == null) {
            current = request;
            return;
        }
        PermissionRequest last = current;
        while (last.next != null) {
            last = last.next;
        }
        last.next = request;
    }
}
