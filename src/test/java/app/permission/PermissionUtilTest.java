/*
 * Tests PermissionUtil's one-at-a-time request queue and its naming of permissions. The first test
 * resets the static holder and makes two requests in a row. It checks that only one
 * Temp_PermissionActivity start is issued, and that this activity shows the first request's reason
 * text. Once that result is delivered by hand, the callback hears "granted" and the second
 * request's activity is started. Answering that one with a denial records the permission as denied
 * and leaves no current request. The second test checks that permissions sharing a group are named
 * only once.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordatec.permission.activityrequest.Temp_PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    @Test
    public void aSecondRequestWaitsUntilTheFirstIsAnswered() {
        // The holder is static, so a fresh one keeps queued or current requests from another test
        // out of this one.
        PermissionUtil.holder = new RequestHolder();
        Application app = RuntimeEnvironment.getApplication();
        List<String> answers = new ArrayList<>();
        PermissionUtil.requestWithCallback(app, "拍照需要相机", new String[]{Manifest.permission.CAMERA},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        answers.add("granted");
                    }

                    @Override
                    public void onDenied() {
                        answers.add("denied");
                    }
                });
        // A second request with neither reason text nor callback.
        PermissionUtil.requestPermissions(app, new PermissionRequest(null,
                new String[]{Manifest.permission.READ_PHONE_STATE}, null));
        assertEquals(Temp_PermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Only one start so far: the second request is held while the first is still open.
        assertNull(shadowOf(app).getNextStartedActivity());

        Temp_PermissionActivity first = Robolectric.buildActivity(Temp_PermissionActivity.class).setup().get();
        ViewGroup content = first.findViewById(android.R.id.content);
        // The reason text is shown as the first child of the activity's content view.
        assertEquals("拍照需要相机", ((TextView) content.getChildAt(0)).getText().toString());
        // Grants the permission on the application's shadow too, so the granted state agrees with
        // the result passed below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric shows no system permission dialog, so the result is handed to the activity
        // directly with its own request code.
        first.onRequestPermissionsResult(Temp_PermissionActivity.REQUEST_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("granted"), answers);

        // the queue moves on to the second request, which has no callback
        assertEquals(Temp_PermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Temp_PermissionActivity second = Robolectric.buildActivity(Temp_PermissionActivity.class).setup().get();
        second.onRequestPermissionsResult(Temp_PermissionActivity.REQUEST_CODE,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        // The denial is remembered and can be queried by permission name.
        assertTrue(PermissionUtil.isDeniedPermission(Manifest.permission.READ_PHONE_STATE));
        // With both requests answered, nothing is left in progress.
        assertNull(PermissionUtil.holder.current);
    }

    @Test
    public void permissionNamesAreListedOncePerGroup() {
        // The two storage permissions give one "存储；" entry and the camera a second, with a newline
        // between entries.
        assertEquals("存储；\n相机；", PermissionUtil.joinPermissionNames(Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)));
    }
}
