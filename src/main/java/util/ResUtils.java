package util;

import com.tordatec.baselibrary.applications.BaseApplication;

/** Reads the app's resources without a context at hand. */
public class ResUtils {

    public static String getString(int id) {
        // Uses the application context, so strings follow its configuration rather than an
        // activity's.
        return BaseApplication.getContext().getString(id);
    }
}
