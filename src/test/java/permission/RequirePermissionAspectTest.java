/*
 * Robolectric tests of the permission handling: a method marked RequirePermission runs only after
 * a grant, while a denial runs the PermissionDenied method and is remembered, so later calls are
 * refused without asking again. The generated ARouter interceptor table must list the photo and
 * texture PiP interceptors, and the photo one continues or interrupts its route by the storage
 * answer. The consent screen moves on to the splash whichever phone state answer comes. Every
 * request goes through Temp_PermissionActivity, whose system answer the answer helper plays back.
 */
package permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app;
import com.tordatec.permission.activityrequest.Temp_PermissionActivity;
import com.tordatec.photopipzxj.arouter_interceptor.PhotoPipActivity_InterceptorImpl;
import com.tordatec.privacy.PrivacyMainActivity;
import com.tordatec.privacy.R;
import com.tordatec.videopipzxj.arouter_interceptor.TexturePipActivity_InterceptorImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import app.permission.PermissionUtil;
import app.permission.RequestHolder;
import stack.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
public class RequirePermissionAspectTest {

    static final String PHOTO_PIP = "/comcayerphotopipzxjactivityfragments/PhotoPipActivity";

    /** A screen part that saves with the camera and gives up when it is denied. */
    static class Saver {
        /**
         * Times the guarded body ran.
         */
        int saved;
        /**
         * Times the denial handler ran instead.
         */
        int denied;

        @RequirePermission(Manifest.permission.CAMERA)
        void save() {
            saved++;
        }

        @PermissionDenied
        void on_save() {
            denied++;
        }
    }

    /** Remembers how the route interceptor let the route go. */
    static class Route implements InterceptorCallback {
        /**
         * Stays null until the interceptor calls back, so a test can check that the route is held
         * while the request is open.
         */
        String result;

        @Override
        public void onContinue(Postcard postcard) {
            result = "continue " + postcard.getPath();
        }

        @Override
        public void onInterrupt(Throwable exception) {
            result = "interrupt";
        }
    }

    @Before
    public void setUp() {
        // Both are static, so they are reset to keep one test's pending request or current screen
        // from reaching the next.
        PermissionUtil.holder = new RequestHolder();
        ActivityStackManager.setCurrentActivity(null);
    }

    /** Plays the user's answer to the system request that Temp_PermissionActivity makes. */
    static Temp_PermissionActivity answer(boolean grant, String... permissions) {
        // Setting up the screen makes it send the pending request to the system, which the next
        // line checks by name and order.
        Temp_PermissionActivity screen = Robolectric.buildActivity(Temp_PermissionActivity.class).setup().get();
        assertArrayEquals(permissions, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The shadow application is set to match the answer so later permission checks see the
        // same state the callback reports.
        if (grant) {
            app.grantPermissions(permissions);
        } else {
            app.denyPermissions(permissions);
        }
        // Delivers the answer as the system would, under the request code the screen uses.
        screen.onRequestPermissionsResult(Temp_PermissionActivity.REQUEST_CODE, permissions, results);
        return screen;
    }

    @Test
    public void grantedRunsTheMethod() {
        Saver saver = new Saver();
        // The first call only starts the request; the body waits for the answer.
        saver.save();
        assertEquals(0, saver.saved);
        answer(true, Manifest.permission.CAMERA);
        assertEquals(1, saver.saved);
        // Once granted, a call runs straight away without another request, and no request is left
        // pending.
        saver.save();
        assertEquals(2, saver.saved);
        assertNull(PermissionUtil.holder.current);
    }

    @Test
    public void deniedRunsPermissionDeniedInsteadAndIsNotAskedAgain() {
        Saver saver = new Saver();
        saver.save();
        answer(false, Manifest.permission.CAMERA);
        assertEquals(0, saver.saved);
        assertEquals(1, saver.denied);
        assertTrue(PermissionUtil.isDeniedPermission(Manifest.permission.CAMERA));

        // A remembered denial is answered at once: the temporary screen finds nothing to request
        // and the denied handler runs a second time.
        saver.save();
        Temp_PermissionActivity screen = Robolectric.buildActivity(Temp_PermissionActivity.class).setup().get();
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertEquals(2, saver.denied);
    }

    @Test
    public void interceptorsAreRegisteredAndThePhotoPipRouteGoesOnOnceStorageIsGranted() {
        Map<Integer, Class<? extends IInterceptor>> interceptors = new HashMap<>();
        // Keys are the interceptors' priorities as the generated table lists them.
        new ARouter$$Interceptors$$app().loadInto(interceptors);
        assertEquals(PhotoPipActivity_InterceptorImpl.class, interceptors.get(21));
        assertEquals(TexturePipActivity_InterceptorImpl.class, interceptors.get(22));

        Route route = new Route();
        new PhotoPipActivity_InterceptorImpl().process(new Postcard(PHOTO_PIP, "comcayerphotopipzxjactivityfragments"), route);
        // The interceptor waits on the storage request instead of deciding at once.
        assertNull(route.result);
        answer(true, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals("continue " + PHOTO_PIP, route.result);
    }

    @Test
    public void thePhotoPipRouteStopsWhenStorageIsDenied() {
        Route route = new Route();
        new PhotoPipActivity_InterceptorImpl().process(new Postcard(PHOTO_PIP, "comcayerphotopipzxjactivityfragments"), route);
        answer(false, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals("interrupt", route.result);
    }

    @Test
    public void theConsentGateGoesOnToTheSplashOnceThePhoneStateAnswerComes() throws InterruptedException {
        // Turns on ARouter's logging so the route to the splash can be spotted in Robolectric's
        // captured log.
        ARouter.openLog();
        PrivacyMainActivity gate = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        gate.findViewById(R.id.btn_enter).performClick();
        assertEquals(Temp_PermissionActivity.class.getName(),
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

        // denied too: the phone state only helps the ads, the app goes on either way
        answer(false, Manifest.permission.READ_PHONE_STATE);
        // on_goToNextActivity routes to the splash (and the gate finishes once it is there)
        String splash = "/comunion_testtoutiaomediationkotlin/MediationKotlinSplashActivity";
        // The route passes ARouter's interceptors on other threads, so the main looper is drained
        // and polled for up to five seconds until the gate finishes or the splash path shows in
        // the log.
        long deadline = System.currentTimeMillis() + 5000;
        while (!gate.isFinishing() && !logged(splash) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(gate.isFinishing() || logged(splash));
    }

    /**
     * True when any captured log message contains the text; entries without a message are skipped.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
