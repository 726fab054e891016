/*
 * Works through one queued permission request. onCreate takes the request held by PermissionUtil,
 * narrows it to the permissions not yet granted and then to those the system may still ask for,
 * shows a tip, and calls requestPermissions. onRequestPermissionsResult stores a state for each
 * permission in SpUtils and rechecks the whole request. Every path that has a request ends in
 * answer, which runs the callback, finishes the screen and resumes PermissionUtil's pending queue.
 */
package com.tordatec.permission.activityrequest;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.tordatec.permission.aim_tip.adapter.AimTipAdapter;
import com.tordatec.permission.aim_tip.adapter.DefaultAimTipAdapter;
import com.tordatec.permission.aim_tip.bean.AimData;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionRequest;
import app.permission.PermissionUtil;
import utils.SpUtils;

/**
 * Transparent screen for the queue's current request: shows why the permissions are needed while
 * the system asks, stores each outcome (1 granted, 2 denied, 3 denied for good), answers the
 * callback and moves the queue on.
 */
public class Temp_PermissionActivity extends Activity {

    /**
     * Results that carry any other code are ignored in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Supplies a reason for each permission when the request brings no tip of its own.
     */
    private final AimTipAdapter aimTipAdapter = new DefaultAimTipAdapter();
    private PermissionRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When nothing is current, the screen closes without calling any callback and without
        // resuming the queue.
        request = PermissionUtil.holder.current;
        if (request == null) {
            finish();
            return;
        }
        String[] notGranted = PermissionUtil.getNotGrantedPermissions(this, request);
        // A null result means nothing is left to grant, so the request is answered as granted and
        // no system dialog appears.
        if (notGranted == null) {
            answer(true);
            return;
        }
        // Permissions denied for good cannot be asked again; the request is then answered as denied.
        String[] requestable = PermissionUtil.getRequestablePermissions(this,
                new PermissionRequest(request.tip, notGranted, null));
        if (requestable == null) {
            answer(false);
            return;
        }
        // The tip becomes this screen's content before the system dialog opens, so it stays
        // visible behind the dialog.
        showAimTip(requestable);
        ActivityCompat.requestPermissions(this, requestable, REQUEST_CODE);
    }

    private void showAimTip(String[] permissions) {
        String text = request.tip;
        // Without a tip, the text is built from the adapter's AimData. contains skips an AimData
        // already listed, judged by its equals.
        if (TextUtils.isEmpty(text)) {
            List<AimData> aims = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            for (String permission : permissions) {
                AimData aimData = aimTipAdapter.getDescriptionForPermission(permission, this);
                if (aimData != null && !aims.contains(aimData)) {
                    aims.add(aimData);
                    builder.append(aimData.getPermission()).append("权限使用说明：").append(aimData.getAim()).append("\n");
                }
            }
            // trim drops the trailing newline. If no permission has data, the tip is empty.
            text = builder.toString().trim();
        }
        TextView tip = new TextView(this);
        tip.setText(text);
        tip.setTextColor(Color.BLACK);
        tip.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels; for example, at density 3.0 this gives 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        setContentView(tip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        // permissions and grantResults are parallel arrays. If an interrupted request returns them
        // empty, nothing is stored and the code goes straight to the recheck.
        for (int i = 0; i < permissions.length; i++) {
            // shouldShowRequestPermissionRationale is false after a denial where the user asked
            // not to be asked again, which yields 3; a plain denial yields 2.
            int state = grantResults[i] == PackageManager.PERMISSION_GRANTED ? 1
                    : ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]) ? 2 : 3;
            SpUtils.put(permissions[i], state);
        }
        // The whole original request is rechecked, not only the permissions just asked for, so it
        // counts as granted only when every permission in it now is.
        answer(PermissionUtil.getNotGrantedPermissions(this, request) == null);
    }

    private void answer(boolean granted) {
        PermissionCallback callback = request.getCallback();
        if (callback != null) {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
        finish();
        PermissionUtil.resumePendingRequest(this);
    }
}
