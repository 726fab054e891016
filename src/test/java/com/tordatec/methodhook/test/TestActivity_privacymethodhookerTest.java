/*
 * Runs TestActivity_privacymethodhooker with consent set and reads DeviceInfo through it. Without
 * phone-state or fine-location permission, each DeviceInfo call checked here returns null and asks
 * the activity for the one missing permission. With every permission granted and Robolectric's
 * telephony, build, wifi and connectivity shadows filled in, starting the activity stores the
 * system values in preferences under keys such as getDeviceId, getImei_1 and getBSSID, and no
 * permission is requested.
 */
package com.tordatec.methodhook.test;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.tordatec.methodhook.PrivacyHook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import device.info.DeviceInfo;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class TestActivity_privacymethodhookerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // anyCache is static, so it is cleared so values from another test cannot answer here.
        PrivacyHook.anyCache.clear();
        // Consent is on for every test, so only the permissions decide the outcome.
        SpUtils.put("sp_privacy", true);
    }

    @Test
    public void withoutPermissionsItsCallsAskForThemAndGiveNothing() {
        shadowOf(app).grantPermissions(ACCESS_WIFI_STATE); // granted at install on a device
        TestActivity_privacymethodhooker activity = Robolectric.buildActivity(TestActivity_privacymethodhooker.class).setup().get();
        assertNull(DeviceInfo.INSTANCE.getSerialNumber(activity));
        // The serial needs READ_PHONE_STATE. The request holds exactly that one permission.
        assertArrayEquals(new String[]{READ_PHONE_STATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(DeviceInfo.INSTANCE.getWifiBssid(activity));
        // The BSSID needs ACCESS_FINE_LOCATION even with wifi state granted. The last request is
        // now that one permission.
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withPermissionsItsCallsGiveTheSystemValues() {
        shadowOf(app).grantPermissions(READ_PHONE_STATE, ACCESS_WIFI_STATE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setDeviceId("device-1");
        shadowOf(tm).setImei(1, "imei-1");
        // Sets the build serial that getSerialNumber is expected to return.
        ShadowBuild.setSerial("serial-1");
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        // The connection info carries the BSSID, and a connected wifi NetworkInfo is registered
        // alongside it.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));

        TestActivity_privacymethodhooker activity = Robolectric.buildActivity(TestActivity_privacymethodhooker.class).setup().get();
        // Null means the activity never asked for a permission during start-up.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("device-1", SpUtils.get("getDeviceId", ""));
        // The key's suffix is the slot argument, so slot 1's IMEI is stored under getImei_1.
        assertEquals("imei-1", SpUtils.get("getImei_1", ""));
        assertEquals("02:00:00:00:00:01", SpUtils.get("getBSSID", ""));
        assertEquals("serial-1", DeviceInfo.INSTANCE.getSerialNumber(activity));
        DeviceInfo.INSTANCE.startLocationUpdates(activity);
        // Starting location updates registers exactly one listener on the LocationManager.
        assertEquals(1, shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().size());
    }
}
