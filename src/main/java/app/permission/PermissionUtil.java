/*
 * Coordinates runtime permission requests through one static RequestHolder shared by every call.
 * requestPermissions hands each request to that holder and starts Temp_PermissionActivity only
 * when no request is current; below API 23 it reports success at once. resumePendingRequest moves
 * current to its next link and relaunches the activity if one remains. The other helpers filter a
 * request's permissions into those not yet granted and those still requestable. Both use a status
 * stored in SpUtils under the permission string, where -1 means never recorded and 2 or 3 means
 * denied.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tordatec.permission.activityrequest.PermissionNameEnum;
import com.tordatec.permission.activityrequest.Temp_PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import utils.SpUtils;

public class PermissionUtil {
    public static String TAG = "----" + PermissionUtil.class.getSimpleName();
    /**
     * Shared across all callers; its current field decides whether a new request launches the
     * activity or just waits in the chain.
     */
    public static RequestHolder holder = new RequestHolder();

    /**
     * 返回可申请的权限
     */
    public static String[] getRequestablePermissions(Activity activity,
                                                     PermissionRequest request) {
        // A null activity, an empty permission list or no surviving entries all yield null rather
        // than an empty array, so callers must null-check; request itself must be non-null.
        if (activity == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        if (request.permissions == null || request.permissions.length == 0) {
            return null;
        }

        for (int i = 0; i < request.permissions.length; i++) {
            if (TextUtils.isEmpty(request.permissions[i])) {
                continue;
            }

            // Keeps a permission if it has no stored status, or if the system would show a
            // rationale for it.
            boolean canRequest = shouldShowRationale(activity, request.permissions[i]);
            if (canRequest) {
                list.add(request.permissions[i]);
            }
        }

        if (list.size() == 0) {
            return null;
        }

        String[] result = new String[list.size()];
        return list.toArray(result);
    }

    /**
     * 返回权限名
     */
    public static String joinPermissionNames(List<String> names) {
        String result = "";
        if (names == null || names.size() == 0) {
            return result;
        }

        for (int i = 0; i < names.size(); i++) {
            String name = PermissionNameEnum.getPermissionName(names.get(i));
            // Checks the whole joined text, so permissions that map to the same display name
            // appear only once.
            boolean find = result.contains(name);
            if (find) {
                continue;
            }

            // Each entry ends with "；", with a newline before each entry after the first, e.g.
            // two distinct names give "A；\nB；".
            if (!result.isEmpty()) {
                result += "\n";
            }
            result += name + "；";
        }
        return result;
    }

    /**
     * 记录的状态为 2 或 3 时返回 true
     */
    public static boolean isDeniedPermission(String permission) {
        // Default -1 means a permission never recorded is not treated as denied.
        return (int) SpUtils.get(permission, -1) == 2
                || (int) SpUtils.get(permission, -1) == 3;
    }

    /**
     * 是否有记录状态为 2 或 3 的权限
     */
    public static boolean hasDeniedPermission(String[] permissions) {
        // The array must be non-null; empty entries are skipped, and the loop returns on the first
        // denied match.
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                continue;
            }

            if (isDeniedPermission(permissions[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * 返回拒绝的权限(未授权)
     */
    public static String[] getNotGrantedPermissions(Activity activity,
                                                    PermissionRequest request) {
        if (activity == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        if (request.permissions == null || request.permissions.length == 0) {
            return null;
        }

        for (int i = 0; i < request.permissions.length; i++) {
            if (TextUtils.isEmpty(request.permissions[i])) {
                continue;
            }

            // Uses the live grant state from the system, not the stored status.
            boolean granted = (ContextCompat.checkSelfPermission(activity, request.permissions[i])
                    == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                list.add(request.permissions[i]);
            }
        }

        if (list.size() == 0) {
            return null;
        }
        String result[] = new String[list.size()];
        return list.toArray(result);
    }

    /**
     * 请求
     */
    public static void requestPermissions(Context context, PermissionRequest request) {
        // Before API 23 (M) permissions are granted at install, so the callback succeeds
        // immediately without touching the holder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no current request the launch starts processing; otherwise the request waits in
            // the holder until resumePendingRequest reaches it.
            if (holder.current == null) {
                holder.add(request);
                startTempPermissionActivity(context);
            } else {
                holder.add(request);
            }
        } else {
            request.getCallback().onGranted();
        }
    }

    public static void requestWithCallback(Context context, String tip, String[] permissions,
                                           PermissionCallback callback) {
        PermissionRequest request = new PermissionRequest(tip, permissions, callback);
        requestPermissions(context, request);
    }

    /**
     * 切换到下一个请求，存在时继续申请
     */
    public static void resumePendingRequest(Context context) {
        // Requires holder.current to be non-null. If context is null, current still advances but
        // no activity starts, so the next request stays pending.
        holder.current = holder.current.next;
        if (holder.current != null) {
            if (context != null) {
                startTempPermissionActivity(context);
            }
        }
    }

    /**
     * 是否有权限可申请
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (activity == null) {
            return false;
        }

        boolean result = false;
        // 未记录过状态时视为可申请
        boolean state = (int) SpUtils.get(permission, -1) == -1;
        if (state) {
            result = true;
        } else {
            // Once a status has been stored, the system's rationale flag alone decides.
            result = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        return result;
    }

    /**
     * 申请权限
     */
    public static void startTempPermissionActivity(Context context) {
        Intent intent = new Intent(context, Temp_PermissionActivity.class);
        // NEW_TASK lets this start from a non-Activity context such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开系统设置页
     */
    public static void openAppSettings(Context context) {
        // The "package:" URI opens this app's own details page in system settings.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
