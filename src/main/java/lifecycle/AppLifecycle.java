package lifecycle;

import com.tordatec.baselibrary.applications.BaseApplication;

/** A module's start-up hook, run by BaseApplication.onCreate. */
public interface AppLifecycle {
    /**
     * Runs inside Application.onCreate, so slow work here delays the first screen.
     */
    void onCreate(BaseApplication application);
}
