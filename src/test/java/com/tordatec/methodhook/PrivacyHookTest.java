/*
 * Checks the static wrappers in PrivacyHook and PrivacyHook_2 that sit between callers and system
 * calls for device identifiers, location, sensors, installed packages, storage and settings. Both
 * the stored sp_privacy flag and the runtime permission must allow a call. When either is missing,
 * the wrappers return empty values and register no listener. With both, a value is read once and
 * served from anyCache until a stored per-key time is old enough. Values stay apart per argument,
 * so slots, providers, sensor types and setting names don't answer for each other.
 */
package com.tordatec.methodhook;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.List;

import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PrivacyHookTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager tm = app.getSystemService(TelephonyManager.class);
    private final LocationManager lm = app.getSystemService(LocationManager.class);
    /**
     * A no-op listener: only its identity matters, since the tests count registrations on the
     * LocationManager.
     */
    private final LocationListener listener = location -> { };

    @Before
    public void setUp() {
        // anyCache is static, so without this clear a value cached by one test would answer the
        // next.
        PrivacyHook.anyCache.clear();
        // A known device id plus granted phone, wifi and coarse location permissions form the
        // baseline. Individual tests then take away consent or permissions from here.
        shadowOf(tm).setDeviceId("device-1");
        shadowOf(app).grantPermissions(READ_PHONE_STATE, ACCESS_WIFI_STATE, ACCESS_COARSE_LOCATION);
    }

    @Test
    public void withoutConsentOrPermissionWrappersGiveEmptyValuesAndLeaveTheSystemAlone() {
        shadowOf(tm).setReadPhoneStatePermission(false); // a call that reached the phone would throw
        SpUtils.put("sp_privacy", false);
        // With consent false, identifier wrappers return "" and the package list is empty, even
        // though the permissions are granted.
        assertEquals("", PrivacyHook.getDeviceId(tm));
        assertEquals("", PrivacyHook_2.getImei(tm, 0));
        assertTrue(PrivacyHook_2.getInstalledPackagesAsUser(0, 0).isEmpty());
        // The location wrapper still reports true to its caller, yet the assert below shows no
        // listener reached the LocationManager.
        assertEquals(true, PrivacyHook.requestLocationUpdates(lm, LocationManager.GPS_PROVIDER, 0L, 0f, listener));
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        SpUtils.put("sp_privacy", true);
        // Consent alone is not enough: once READ_PHONE_STATE is denied, the device id and serial
        // are empty again.
        shadowOf(app).denyPermissions(READ_PHONE_STATE);
        assertEquals("", PrivacyHook.getDeviceId(tm));
        assertEquals("", PrivacyHook.getSerial());
    }

    @Test
    public void withConsentAndPermissionTheSystemValueIsCachedUntilTheRefreshTime() {
        SpUtils.put("sp_privacy", true);
        assertEquals("device-1", PrivacyHook.getDeviceId(tm));
        shadowOf(tm).setDeviceId("device-2");
        // The system now says device-2, but the first read is still served.
        assertEquals("device-1", PrivacyHook.getDeviceId(tm));
        // Backdating the stored time for this key by 9 hours makes the next call read the system
        // again. That shows 9 hours is past the refresh period.
        SpUtils.put("getDeviceId_time", System.currentTimeMillis() - 9 * 3600_000L);
        assertEquals("device-2", PrivacyHook.getDeviceId(tm));

        assertEquals(true, PrivacyHook.requestLocationUpdates(lm, LocationManager.GPS_PROVIDER, 0L, 0f, listener));
        // With consent and coarse location granted, the listener is really registered, once.
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
        assertTrue(PrivacyHook_2.getInstalledPackagesAsUser(0, 0).stream()
                .anyMatch(p -> p.packageName.equals(app.getPackageName())));
        // The external storage directory is returned only after READ_EXTERNAL_STORAGE is granted.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        assertEquals(Environment.getExternalStorageDirectory(), PrivacyHook_2.getExternalStorageDirectory());
    }

    @Test
    public void locationRequestsWithinTheRefreshTimeStillRegisterTheirListeners() {
        SpUtils.put("sp_privacy", true);
        LocationListener other = location -> { };
        PrivacyHook.requestLocationUpdates(lm, LocationManager.GPS_PROVIDER, 0L, 0f, listener);
        // A second request inside the refresh period must not be answered from the cache alone.
        // Both listeners end up registered on GPS.
        assertEquals(true, PrivacyHook.requestLocationUpdates(lm, LocationManager.GPS_PROVIDER, 0L, 0f, other));
        assertEquals(2, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        // The same rule holds for single updates on the network provider, again giving two
        // listeners.
        PrivacyHook.requestSingleUpdate(lm, LocationManager.NETWORK_PROVIDER, listener, Looper.getMainLooper());
        assertEquals(true, PrivacyHook.requestSingleUpdate(lm, LocationManager.NETWORK_PROVIDER, other, Looper.getMainLooper()));
        assertEquals(2, shadowOf(lm).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size());
    }

    @Test
    public void cachedObjectsAnswerForTheirOwnArgumentAndOutliveARestart() {
        SpUtils.put("sp_privacy", true);
        SensorManager sm = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sm).addSensor(accelerometer);
        shadowOf(sm).addSensor(gyroscope);
        assertEquals(List.of(accelerometer), PrivacyHook.getSensorList(sm, Sensor.TYPE_ACCELEROMETER));
        // Each sensor type gets its own list: the gyroscope call is not served the accelerometer
        // entry.
        assertEquals(List.of(gyroscope), PrivacyHook.getSensorList(sm, Sensor.TYPE_GYROSCOPE));

        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
        assertEquals(LocationManager.GPS_PROVIDER, PrivacyHook.getLastKnownLocation(lm, LocationManager.GPS_PROVIDER).getProvider());
        // Each provider gets its own last location.
        assertEquals(LocationManager.NETWORK_PROVIDER, PrivacyHook.getLastKnownLocation(lm, LocationManager.NETWORK_PROVIDER).getProvider());

        PrivacyHook.anyCache.clear(); // the app restarts; the refresh times stay in the preferences
        // The in-memory cache is empty, but the refresh time in preferences is still recent. The
        // call still answers with the accelerometer list alone.
        assertEquals(List.of(accelerometer), PrivacyHook.getSensorList(sm, Sensor.TYPE_ACCELEROMETER));
    }

    @Test
    public void differentKeysKeepTheirOwnValues() throws Exception {
        SpUtils.put("sp_privacy", true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setMacAddress("02:00:00:00:00:02");
        info.setInetAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 7}));
        assertEquals("02:00:00:00:00:01", PrivacyHook.getBSSID(info));
        assertEquals("02:00:00:00:00:02", PrivacyHook.getMacAddress(info));
        assertEquals(String.valueOf(info.getIpAddress()), PrivacyHook.getIpAddress(info));

        shadowOf(tm).setImei("imei-main");
        shadowOf(tm).setImei(0, "imei-0");
        shadowOf(tm).setImei(1, "imei-1");
        // Slot 0, slot 1, the no-argument IMEI and the device id are four separate values. None of
        // them is overwritten by another.
        assertEquals("imei-0", PrivacyHook_2.getImei(tm, 0));
        assertEquals("imei-1", PrivacyHook_2.getImei(tm, 1));
        assertEquals("imei-main", PrivacyHook.getImei(tm));
        assertEquals("device-1", PrivacyHook.getDeviceId(tm));

        ContentResolver resolver = app.getContentResolver();
        Settings.System.putString(resolver, Settings.System.ANDROID_ID, "android-id");
        Settings.System.putString(resolver, Settings.System.FONT_SCALE, "1.5");
        Settings.Secure.putString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD, "ime");
        // Three setting names, read through System and Secure by the two wrapper classes, each
        // return their own value.
        assertEquals("android-id", PrivacyHook.getString(resolver, Settings.System.ANDROID_ID));
        assertEquals("1.5", PrivacyHook.getString(resolver, Settings.System.FONT_SCALE));
        assertEquals("ime", PrivacyHook_2.getString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD));
    }
}
