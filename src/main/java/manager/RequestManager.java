/*
 * One shared single-thread executor takes every submitted ListRequest, so requests run one at a
 * time in submission order, never alongside each other.
 */
package manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.ListRequest;

/**
 * Runs submitted requests one after another on a background thread.
 */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void submit(ListRequest request) {
        executor.execute(request);
    }
}
