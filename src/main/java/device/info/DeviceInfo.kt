/*
 * Reads device, network, telephony, location and process details from Android system services,
 * sending nearly every read through PrivacyHook or PrivacyHook_2 instead of the framework getter.
 * Many methods take an Activity and check a runtime permission with ContextCompat. If the
 * permission is missing, they call requestPermissions with request code 0 and return at once
 * without waiting for the answer, so the caller has to call again after the user grants. Every
 * request uses code 0, so a result handler cannot tell which method asked. The Wi-Fi connection
 * getters share connectionInfo for both the permission gate and the connected check.
 */
package device.info

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.telephony.CellInfo
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.tordatec.methodhook.PrivacyHook
import com.tordatec.methodhook.PrivacyHook_2

/**
 * The only state held here is locationListener; every method fetches its system service again on
 * each call.
 */
object DeviceInfo {
    // One listener for every startLocationUpdates call, so a repeated call replaces its request
    // instead of adding another; pass it to LocationManager.removeUpdates to stop the updates.
    // The listener drops every callback.
    val locationListener: LocationListener = object : LocationListener {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

        // Provider被enable时触发此函数，比如GPS被打开
        override fun onProviderEnabled(provider: String) {}

        // Provider被disable时触发此函数，比如GPS被关闭
        override fun onProviderDisabled(provider: String) {}

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        override fun onLocationChanged(location: Location) {}
    }

    //获取WiFimac地址 app需要申请定位权限
    fun getWifiMacAddress(context: Activity): String? {
        // connectionInfo returns null both after requesting fine location and when Wi-Fi is not
        // connected, so a null result here does not say which case happened.
        val info = connectionInfo(context) ?: return null
        return PrivacyHook.getMacAddress(info)
    }

    //获取WiFimac地址 app需要申请定位权限
    fun getMacAddress(context: Activity): String? {
        // Same body as getWifiMacAddress.
        val info = connectionInfo(context) ?: return null
        return PrivacyHook.getMacAddress(info)
    }

    //获取wifi列表 app需要申请定位权限
    @RequiresApi(Build.VERSION_CODES.M)
    fun getWifiScanResults(context: Activity): List<ScanResult> {
        // No permission is checked before the scan-results read, unlike getConfiguredNetworks.
        val wifi = context.getSystemService(WifiManager::class.java)
        return PrivacyHook.getScanResults(wifi)
    }

    //需要动态权限申请
    @RequiresApi(Build.VERSION_CODES.M)
    fun startLocationUpdates(context: Activity): Boolean {
        // 1.获取位置管理器 (the application's, so the request does not keep the activity alive)
        val locationManager: LocationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 2.获取位置提供器，GPS或是NetWork
        val providers: MutableList<String> = locationManager.getProviders(true)
        // 权限检查
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Reached only when neither fine nor coarse location is granted; both are requested in
            // one dialog and no updates are registered on this call.
            val permissionArr = arrayOfNulls<String>(2)
            permissionArr[0] = Manifest.permission.ACCESS_FINE_LOCATION
            permissionArr[1] = Manifest.permission.ACCESS_COARSE_LOCATION
            context.requestPermissions(permissionArr, 0)
        } else {
            // The call below asks GPS alone for fixes with 0 ms and 0 m thresholds, whatever
            // getProviders returned.
            // 监视地理位置变化
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
        }
        // True on both paths, so the result does not show whether updates were registered or a
        // permission request was shown instead.
        return true
    }

    //待优化，抽离这段权限申请
    @RequiresApi(Build.VERSION_CODES.M)
    fun getLastKnownLocation(context: Activity): Location? {
        // 1.获取位置管理器
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 2.获取位置提供器，GPS或是NetWork
        val providers: MutableList<String> = locationManager.getProviders(true)
        // 权限检查
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Same gate as startLocationUpdates: the method needs fine or coarse location, and
            // otherwise asks for both.
            val permissionArr = arrayOfNulls<String>(2)
            permissionArr[0] = Manifest.permission.ACCESS_FINE_LOCATION
            permissionArr[1] = Manifest.permission.ACCESS_COARSE_LOCATION
            context.requestPermissions(permissionArr, 0)
            // Null here means a request was just shown, while null from the else branch means GPS
            // has no cached fix; callers get the same value for both.
            return null
        } else {
            // 3.获取上次的位置，一般第一次运行，此值为null
            return PrivacyHook.getLastKnownLocation(locationManager, LocationManager.GPS_PROVIDER)
        }
    }

    //获取寻呼地址 app需要申请读取手机状态权限
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getSubscriberId(context: Activity): String? {
        // The TelephonyManager is fetched before the gate, but it is read only once
        // READ_PHONE_STATE is granted.
        val tm = context.getSystemService(TelephonyManager::class.java)
        //判断是否有读取手机状态权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.READ_PHONE_STATE
            context.requestPermissions(permissionArr, 0)
            // Call again after the user answers the permission dialog.
            return null
        }
        return PrivacyHook.getSubscriberId(tm)
    }

    //获取imei app需要申请读取手机状态权限
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getImei(context: Activity): String {
        // No READ_PHONE_STATE check is made here, unlike getSubscriberId.
        val tm = context.getSystemService(TelephonyManager::class.java)
        // Below O (API 26) the method returns the fixed text "VERSION.SDK_INT < O" rather than
        // null, so the non-null return type holds on every version and callers must tell that text
        // apart from a real value.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PrivacyHook.getImei(tm)
        } else {
            "VERSION.SDK_INT < O"
        }
    }

    //获取imei app需要申请读取手机状态权限
    //适用于双卡获取imei
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getImei(context: Activity, slot: Int): String {
        // No permission check is made here either.
        val tm = context.getSystemService(TelephonyManager::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The slot index goes unchanged to PrivacyHook_2.getImei; this is the only IMEI
            // variant routed through PrivacyHook_2.
            PrivacyHook_2.getImei(tm, slot)
        } else {
            "VERSION.SDK_INT < O"
        }
    }

    //获取imei app需要申请读取手机状态权限
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getImeiSimple(context: Activity): String {
        // Same body as the one-argument getImei.
        val tm = context.getSystemService(TelephonyManager::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PrivacyHook.getImei(tm)
        } else {
            "VERSION.SDK_INT < O"
        }
    }

    //获取手机serial
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getSerialNumber(context: Activity): String? {
        // READ_PHONE_STATE is required before either branch, including the one that reads the
        // static Build.SERIAL field.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.READ_PHONE_STATE
            context.requestPermissions(permissionArr, 0)
            return null
        }
        // Build.SERIAL is read only below API 26; from O the value goes through
        // PrivacyHook.serial.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PrivacyHook.serial
        } else {
            Build.SERIAL
        }
    }

    //获取设备id app需要申请读取手机状态权限
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getPhoneDeviceId(context: Activity): String? {
        // Same gate and PrivacyHook.getDeviceId call as getDeviceId below.
        val tm = context.getSystemService(TelephonyManager::class.java)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.READ_PHONE_STATE
            context.requestPermissions(permissionArr, 0)
            return null
        }
        return PrivacyHook.getDeviceId(tm)
    }

    //获取设备id app需要申请读取手机状态权限
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getDeviceId(context: Activity): String? {
        // Same body as getPhoneDeviceId.
        val tm = context.getSystemService(TelephonyManager::class.java)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.READ_PHONE_STATE
            context.requestPermissions(permissionArr, 0)
            return null
        }
        return PrivacyHook.getDeviceId(tm)
    }

    //获取android_id
    @RequiresApi(Build.VERSION_CODES.M)
    fun getAndroidId(context: Activity): String? {
        // Same lookup as getSettingsAndroidId, but routed through PrivacyHook_2 instead of
        // PrivacyHook.
        return PrivacyHook_2.getString(
            context.getContentResolver(),
            android.provider.Settings.Secure.ANDROID_ID
        );
    }

    //获取android_id
    @RequiresApi(Build.VERSION_CODES.M)
    fun getSettingsAndroidId(context: Activity): String? {
        // No permission check; the secure-settings read uses the Activity's content resolver.
        return PrivacyHook.getString(
            context.getContentResolver(),
            android.provider.Settings.Secure.ANDROID_ID
        );
    }

    //返回设备上可见的所有无线访问点
    @RequiresApi(Build.VERSION_CODES.M)
    fun getScanResults(context: Activity): List<ScanResult> {
        // Same body as getWifiScanResults, with no permission check.
        val wifi = context.getSystemService(WifiManager::class.java);
        return PrivacyHook.getScanResults(wifi)
    }

    //返回设备上所有的无线连接配置信息
    @RequiresApi(Build.VERSION_CODES.M)
    fun getConfiguredNetworks(context: Activity): List<WifiConfiguration>? {
        // Only fine location counts here; a device with only coarse granted is treated as missing
        // the permission and gets a request and a null.
        val wifi = context.getSystemService(WifiManager::class.java);
        //判断是否有定位权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.ACCESS_FINE_LOCATION
            context.requestPermissions(permissionArr, 0)
            return null
        }
        // Reached only with fine location granted.
        return PrivacyHook.getConfiguredNetworks(wifi)
    }

    //获取已连接wifi的ssid
    fun getConnectedSsid(context: Activity): String? {
        // Same body as getWifiSsid; null also covers no Wi-Fi connection and a pending
        // fine-location request.
        val info = connectionInfo(context) ?: return null
        return PrivacyHook.getSSID(info)
    }

    //获取已连接wifi的 bssid
    fun getConnectedBssid(context: Activity): String? {
        // Same body as getWifiBssid.
        val info = connectionInfo(context) ?: return null
        return PrivacyHook.getBSSID(info)
    }

    //获取dhcp信息(dhcp 分配的 ip 地址、默认网关、子网掩码等)
    @RequiresApi(Build.VERSION_CODES.M)
    fun getDhcpDetails(context: Activity): DhcpInfo? {
        // No permission or connectivity check; same body as getDhcpInfo.
        val wifi = context.getSystemService(WifiManager::class.java);
        return PrivacyHook.getDhcpInfo(wifi)
    }

    //获取dhcp信息(dhcp 分配的 ip 地址、默认网关、子网掩码等)
    @RequiresApi(Build.VERSION_CODES.M)
    fun getDhcpInfo(context: Activity): DhcpInfo? {
        // Same body as getDhcpDetails.
        val wifi = context.getSystemService(WifiManager::class.java);
        return PrivacyHook.getDhcpInfo(wifi)
    }

    //获取 wifi bssid
    fun getWifiBssid(context: Activity): String? {
        // Same body as getConnectedBssid.
        val info = connectionInfo(context) ?: return null
        return PrivacyHook.getBSSID(info)
    }

    //获取 wifi ssid
    fun getWifiSsid(context: Activity): String? {
        // Same body as getConnectedSsid.
        val info = connectionInfo(context) ?: return null
        return PrivacyHook.getSSID(info)
    }

    //获取目前正在运行中的程序
    fun getRunningAppProcesses(context: Context): List<ActivityManager.RunningAppProcessInfo>? {
        // Takes a plain Context because no runtime permission is requested; the cast expects
        // ACTIVITY_SERVICE to yield an ActivityManager.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return PrivacyHook.getRunningAppProcesses(activityManager)
    }

    //获取手机正在运行的application
    fun getRunningTasks(context: Context): List<ActivityManager.RunningTaskInfo>? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 100 is the largest number of running tasks asked for.
        return PrivacyHook.getRunningTasks(activityManager, 100)
    }

    //获取手机当前开启的 task
    fun getRecentTasks(context: Context): List<ActivityManager.RecentTaskInfo>? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for up to 100 recent tasks; RECENT_WITH_EXCLUDED also includes tasks marked as
        // excluded from recents.
        return PrivacyHook.getRecentTasks(
            activityManager,
            100,
            ActivityManager.RECENT_WITH_EXCLUDED
        )
    }

    //获取手机基站信息
    @RequiresApi(Build.VERSION_CODES.M)
    fun getAllCellInfo(context: Activity): List<CellInfo>? {
        // Gated on fine location only, like getConfiguredNetworks.
        val tm = context.getSystemService(TelephonyManager::class.java)
        //判断是否有定位权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.ACCESS_FINE_LOCATION
            context.requestPermissions(permissionArr, 0)
            return null
        }
        // Reached only with fine location granted.
        return PrivacyHook.getAllCellInfo(tm)
    }

    //获取网络运营商名称
    @SuppressLint("HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getNetworkOperatorName(context: Activity): String? {
        // Gated on READ_PHONE_STATE, with the same request-and-null path as getSubscriberId.
        val tm = context.getSystemService(TelephonyManager::class.java)
        //判断是否有读取手机状态权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionArr = arrayOfNulls<String>(1)
            permissionArr[0] = Manifest.permission.READ_PHONE_STATE
            context.requestPermissions(permissionArr, 0)
            return null
        }
        return PrivacyHook.getNetworkOperatorName(tm)
    }

    //获取手机sim卡序列号
    @RequiresApi(Build.VERSION_CODES.M)
    fun getSimSerialNumber(context: Activity): String? {
        // No permission check is made here, unlike getSubscriberId.
        val tm = context.getSystemService(TelephonyManager::class.java)
        return PrivacyHook.getSimSerialNumber(tm)
    }

    //获取手机传感器信息
    @RequiresApi(Build.VERSION_CODES.M)
    fun getSensorList(context: Activity): List<Sensor>? {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        // Sensor.TYPE_ALL asks for sensors of every type in one list.
        return PrivacyHook.getSensorList(sensorManager, Sensor.TYPE_ALL)
    }

    /**
     * 获取已连接wifi的信息 [WifiInfo]，未连接wifi时返回null
     */
    fun connectionInfo(activity: Activity): WifiInfo? {
        // 没有定位权限时申请定位权限
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            // Below API 23 the check is bypassed, since requestPermissions does not exist there.
            // On 23+ a missing ACCESS_FINE_LOCATION triggers a fine-location request and null.
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
            return null
        }
        // Wi-Fi state comes from the activity's ConnectivityManager; a null NetworkInfo for
        // TYPE_WIFI falls through to the null return.
        val connectivityManager = activity
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiNetworkInfo = connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )
        // Connection info is fetched only while the Wi-Fi network reports connected.
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            // Uses the application context's WifiManager, while the connectivity check above uses
            // the activity.
            val wifiManager =
                activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.getConnectionInfo()
        }
        // Null when Wi-Fi is absent or not connected; callers cannot tell this apart from the
        // permission-request null.
        return null
    }
}
