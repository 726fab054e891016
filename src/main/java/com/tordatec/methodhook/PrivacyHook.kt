/*
 * Gates and caches calls to Android APIs that return device, network, location and process data.
 * Each public method takes the object the platform call would be made on as its first argument. It
 * first asks checkAgreePrivacy whether the stored privacy agreement, and for most methods a
 * runtime permission, allows access, and returns an empty value or null when it does not. When
 * access is allowed, isUpdateTime reads a persisted timestamp and decides whether eight hours have
 * passed, and only then is the real API called and its result stored. Strings go to SpUtils and
 * survive restarts, while lists and objects go to the in-memory anyCache, so those methods also
 * refetch when the key is missing, and callers receive the stored value rather than a fresh one.
 */
package com.tordatec.methodhook

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.telephony.CellInfo
import android.telephony.TelephonyManager

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.tordatec.baselibrary.applications.BaseApplication

import java.net.NetworkInterface
import java.net.SocketException
import java.util.HashMap

import kotlin.jvm.JvmStatic

import utils.SpUtils

@Keep
object PrivacyHook {
    const val TAG = "ZZMtest"

    /**WifiInfo BSSID， 修改点.11*/
    @JvmStatic
    fun getBSSID(manager: WifiInfo): String {
        // The local getResult keeps the decision as one expression, so the outer also block logs
        // whichever branch produced the value.
        fun getResult(): String {
            // Both the stored agreement and ACCESS_WIFI_STATE are required. On denial the WifiInfo
            // is never read and "" is returned.
            return if (checkAgreePrivacy(Manifest.permission.ACCESS_WIFI_STATE)) {
                val key_invokeVirtual = "getBSSID"
                val key_time = "${key_invokeVirtual}_time"
                // isUpdateTime writes the new timestamp as a side effect when it returns true, so
                // the BSSID is read at most once per eight-hour window. A null read still uses up
                // the window and leaves the earlier stored value in place.
                if (isUpdateTime(key_time)) {
                    val value_new = manager.bssid
                    logI(".11.2...取敏感值...getSSID..参数刷新.value = $value_new")
                    if (value_new != null) {
                        SpUtils.put(key_invokeVirtual, value_new)
                    }
                }
                // The value is read back from SpUtils rather than returning value_new, so a
                // refreshing call and a cached call both return the stored value. Until a non-null
                // value has been stored, the "" default is returned.
                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI(".11.3...替换...getBSSID..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {
                logW( ".11.4...拒绝授权...getBSSID..返回空")
                ""
            }
        }

        // The also block sees the final value of either branch, including "" on denial, and
        // returns it unchanged.
        return getResult().also {
            logI(".11.5...拦截处理...getBSSID...value = $it")
        }
    }

    /**WifiInfo SSID*/
    @JvmStatic
    fun getSSID(manager: WifiInfo): String {
        fun getResult(): String {
            // This uses the same flow as getBSSID but with its own key and timestamp, so the SSID
            // and BSSID refresh independently. The SSID string is stored exactly as the platform
            // returns it.
            return if (checkAgreePrivacy(Manifest.permission.ACCESS_WIFI_STATE)) {
                val key_invokeVirtual = "getSSID"
                val key_time = "${key_invokeVirtual}_time"
                if (isUpdateTime(key_time)) {
                    val value_new = manager.ssid
                    logI(".10.2...取敏感值...getSSID..参数刷新.value = $value_new")
                    if (value_new != null) {
                        SpUtils.put(key_invokeVirtual, value_new)
                    }
                }
                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI(".10.3...替换...getSSID..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {
                logW( ".10.4...拒绝授权...getSSID..返回空")
                ""
            }
        }

        return getResult().also {
            logI(".10.5...拦截处理...getSSID...value = $it")
        }
    }

    /**WifiInfo MacAddress， 修改点.12*/
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getMacAddress(manager: WifiInfo): String {
        fun getResult(): String {
            return if (checkAgreePrivacy(Manifest.permission.ACCESS_WIFI_STATE)) {
                val key_invokeVirtual = "getMacAddress"
                val key_time = "${key_invokeVirtual}_time"
                // The MAC address follows the same eight-hour window under the key
                // "getMacAddress". A null read keeps whatever was stored before.
                if (isUpdateTime(key_time)) {
                    val value_new = manager.macAddress
                    logI(".12.2...取敏感值...getMacAddress..参数刷新.value = $value_new")
                    if (value_new != null) {
                        SpUtils.put(key_invokeVirtual, value_new)
                    }
                }
                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI( ".12.3...替换...getMacAddress..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {
                logW( ".12.4...拒绝授权...getMacAddress..返回空")
                ""
            }
        }

        return getResult().also {
            logI( ".12.5...拦截处理...getMacAddress...value = $it")
        }
    }

    /**WifiInfo IpAddress*/
    @JvmStatic
    fun getIpAddress(manager: WifiInfo): String {
        fun getResult(): String {
            return if (checkAgreePrivacy(Manifest.permission.ACCESS_WIFI_STATE)) {
                val key_invokeVirtual = "getIpAddress"
                val key_time = "${key_invokeVirtual}_time"
                if (isUpdateTime(key_time)) {
                    // ipAddress is a non-null Int, so every refresh writes it, and it is kept as
                    // decimal text: 12345 is stored as "12345". Callers receive that String, not
                    // the Int.
                    val value_new = manager.ipAddress
                    logI( ".24.2...取敏感值...getIpAddress..参数刷新.value = $value_new")
                    SpUtils.put(key_invokeVirtual, value_new.toString())
                }
                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI(".24.3...替换...getIpAddress..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {
                logW(".24.4...拒绝授权...getIpAddress..被拦截")
                ""
            }
        }

        return getResult().also {
            logI(".24.5...拦截处理...getIpAddress...value = $it")
        }
    }

    /**WifiManager getScanResults*/
    @JvmStatic
    fun getScanResults(manager: WifiManager): List<ScanResult> {
        val list = emptyList<ScanResult>()
        // No permission is passed, so only the stored agreement gates scan results.
        return if (checkAgreePrivacy()) {
            val key_invokeVirtual = "getScanResults"
            val key_time = "${key_invokeVirtual}_time"
            // anyCache lives only in memory while the timestamp persists in SpUtils. Without the
            // containsKey test, a restarted process would find the window "not due" and return the
            // empty fallback for up to eight hours. isUpdateTime is evaluated first on every call,
            // so the timestamp is renewed whenever the window has expired.
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.scanResults
                logI(".15.2...取敏感值...getScanResults..参数刷新.value = $value_new")
                // A null result leaves the key absent, so the next call fetches again through the
                // containsKey test.
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            // getListCache returns null when the key is absent, and the shared empty list is used
            // instead.
            val result: List<ScanResult> = getListCache(key_invokeVirtual) ?: list
            logI(".15.3...替换...getScanResults..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {

            logW( ".15.4.拒绝授权...getScanResults..返回空")
            list
        }.also {
            logI( ".15.5...拦截处理...getScanResults...value = $it")
        }
    }

    /**WifiManager getConfiguredNetworks*/
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getConfiguredNetworks(manager: WifiManager): List<WifiConfiguration> {
        val list = emptyList<WifiConfiguration>()
        // Configured networks are gated on ACCESS_FINE_LOCATION rather than on the Wi-Fi state
        // permission used by the WifiInfo hooks.
        return if (checkAgreePrivacy(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val key_invokeVirtual = "getConfiguredNetworks"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.configuredNetworks
                logI( ".13.2...取敏感值...getConfiguredNetworks..参数刷新.value = $value_new")
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            val result: List<WifiConfiguration> = getListCache(key_invokeVirtual) ?: list
            logI(".13.3...替换...getConfiguredNetworks..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {

            logW(".13.4...拒绝授权...getConfiguredNetworks..返回空")
            list
        }.also {
            logI(".13.5...拦截处理...getConfiguredNetworks...value = $it")
        }
    }

    /**SensorManager getSensorList*/
    @JvmStatic
    fun getSensorList(manager: SensorManager, type: Int): List<Sensor> {
        val list = emptyList<Sensor>()
        return if (checkAgreePrivacy()) {
            // The sensor type is part of the key, so each type gets its own timestamp and cache
            // entry. Type -1 (Sensor.TYPE_ALL) uses "getSensorList_-1" and is refreshed separately
            // from a single type.
            val key_invokeVirtual = "getSensorList_$type"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.getSensorList(type)
                logI(".14.2...取敏感值...getSensorList..参数刷新.value = $value_new")
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            val result: List<Sensor> = getListCache(key_invokeVirtual) ?: list
            logI(".14.3...替换...getSensorList..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {

            logW(".14.4...拒绝授权...getSensorList..返回空")
            list
        }.also {
            logI(".14.5...拦截处理...getSensorList...value = $it")
        }
    }

    /**LocationManager requestLocationUpdates*/
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(
        manager: LocationManager,
        provider: String,
        minTime: Long,
        minDistance: Float,
        listener: LocationListener
    ): Boolean? {
        fun getResult(): Boolean? {
            // When access is allowed, the real request is forwarded on every call, regardless of
            // the time window. Only a boolean flag goes through the cache.
            if (checkAgreePrivacy(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val key_invokeVirtual = "requestLocationUpdates"
                val key_time = "${key_invokeVirtual}_time"
                manager.requestLocationUpdates(
                    provider,
                    minTime,
                    minDistance,
                    listener
                )
                // The flag written here is always true and the read falls back to true, so the
                // stored value only records that a request was made.
                if (isUpdateTime(key_time)) {
                    logI(".18.2...取敏感值...equestLocationUpdates..参数刷新.value = Unit")
                    SpUtils.put(key_invokeVirtual, true)
                }
                val result = SpUtils.get(key_invokeVirtual, true) as Boolean?
                logI(".18.3...替换...equestLocationUpdates..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                return result
            } else {
                logW(".18.4...拒绝授权...equestLocationUpdates..被拦截")
            }
            // On denial no request is registered and the listener receives no updates, yet the
            // caller still gets true.
            return true
        }
        return getResult().also {
            logI(".18.5...拦截处理...requestLocationUpdates...value = $it")
        }
    }

    /**LocationManager requestSingleUpdate*/
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun requestSingleUpdate(
        manager: LocationManager,
        provider: String,
        listener: LocationListener,
        looper: Looper
    ): Boolean? {
        fun getResult(): Boolean? {
            if (checkAgreePrivacy(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val key_invokeVirtual = "requestSingleUpdate"
                val key_time = "${key_invokeVirtual}_time"
                // The single update is forwarded on every allowed call, as in
                // requestLocationUpdates. The window only governs the stored true flag under its
                // own key.
                manager.requestSingleUpdate(provider, listener, looper)
                if (isUpdateTime(key_time)) {
                    logI(".25.2...取敏感值...requestLocationUpdates..参数刷新.value = Unit")
                    SpUtils.put(key_invokeVirtual, true)
                }
                val result = SpUtils.get(key_invokeVirtual, true) as Boolean?
                logI(".25.3...替换...equestLocationUpdates..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                return result
            } else {
                logW(".25.4...拒绝授权...equestLocationUpdates..被拦截")
            }
            return true
        }
        return getResult().also {
            logI( ".25.5...拦截处理...requestSingleUpdate...value = $it")
        }
    }

    /**LocationManager getLastKnownLocation*/
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(manager: LocationManager, provider: String): Location? {
        return if (checkAgreePrivacy(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The key includes the provider, so "gps" is cached as "getLastKnownLocation_gps",
            // independently of other providers.
            val key_invokeVirtual = "getLastKnownLocation_$provider"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.getLastKnownLocation(provider)
                logI(".17.2...取敏感值...getLastKnownLocation..参数刷新.value = $value_new")
                // If there is no last location, nothing is cached. The next call fetches again
                // because the key is still missing, and this call returns null.
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            val result = getCache<Location>(key_invokeVirtual)
            logI(".17.3...替换...getLastKnownLocation..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {
            // On denial, null is returned with no log call.
            null
        }
    }

    /*TelephonyManager getDeviceId*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(manager: TelephonyManager): String {
        fun getResult(): String {
            // The device ID needs READ_PHONE_STATE in addition to the agreement, and is cached in
            // SpUtils for eight hours.
            return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
                val key_invokeVirtual = "getDeviceId"
                val key_time = "${key_invokeVirtual}_time"
                if (isUpdateTime(key_time)) {
                    val value_new = manager.deviceId
                    logI(".5.2...取敏感值...getDeviceId..参数刷新.value = $value_new")
                    if (value_new != null) {
                        SpUtils.put(key_invokeVirtual, value_new)
                    }
                }
                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI(".5.3...替换...getDeviceId..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {

                logW(".5.4...拒绝授权...getDeviceId..返回空")
                ""
            }
        }

        return getResult().also {
            logI(".5.5...拦截处理...getDeviceId...value = $it")
        }
    }

    /*TelephonyManager getImei*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getImei(manager: TelephonyManager): String {
        fun getResult(): String {
            return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
                val key_invokeVirtual = "getImei"
                val key_time = "${key_invokeVirtual}_time"
                if (isUpdateTime(key_time)) {
                    // The IMEI accessor is only called on API 26 (O) and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val value_new = manager.imei
                        logI("..6.2...取敏感值...getImei: key=$key_invokeVirtual,value=$value_new")
                        if (value_new != null) {
                            SpUtils.put(key_invokeVirtual, value_new)
                        }
                    } else {
                        // Below O, when the window opens, this fixed text is returned instead of a
                        // stored value. isUpdateTime has already stamped the time, so calls within
                        // the next eight hours skip this branch and return the stored value, or ""
                        // if none exists.
                        return "VERSION.SDK_INT < O"
                    }
                }
                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI( ".6.3...替换...getImei..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {

                logW(".6.4...拒绝授权...getImei..返回空")
                ""
            }
        }

        return getResult().also {
            logI( ".6.5...拦截处理...getImei...value = $it")
        }
    }

    /*TelephonyManager getSimSerialNumber*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getSimSerialNumber(manager: TelephonyManager): String {
        fun getResult(): String {
            return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
                val key_invokeVirtual = "getSimSerialNumber"
                val key_time = "${key_invokeVirtual}_time"
                if (isUpdateTime(key_time)) {
                    // The SIM serial is read only when the window opens. A null read keeps the
                    // previously stored serial.
                    val value_new = manager.simSerialNumber
                    logI( ".7.2...取敏感值...getSimSerialNumber..参数刷新.value = $value_new")
                    if (value_new != null) {
                        SpUtils.put(key_invokeVirtual, value_new)
                    }
                }

                val result = SpUtils.get(key_invokeVirtual, "") as String
                logI(".7.3...替换...getSimSerialNumber..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {

                logW( ".7.4...拒绝授权...getSimSerialNumber..返回空")
                ""
            }
        }

        return getResult().also {
            logI(".7.5...拦截处理...getSimSerialNumber...value = $it")
        }
    }

    /*TelephonyManager getNetworkOperator*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getNetworkOperator(manager: TelephonyManager): String {
        // On denial this returns "" without logging, unlike the wrapped methods.
        return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
            val key_invokeVirtual = "getNetworkOperator"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time)) {
                val value_new = manager.networkOperator
                logI(".199.5...取敏感值...getNetworkOperator..参数刷新.value = $value_new")
                if (value_new != null) {
                    SpUtils.put(key_invokeVirtual, value_new)
                }
            }
            val result = SpUtils.get(key_invokeVirtual, "") as String
            logI(".199.6...替换...getNetworkOperator..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {
            ""
        }
    }

    /*TelephonyManager getNetworkOperator, cached under its own key*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getNetworkOperatorForPhone(manager: TelephonyManager): String {
        return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
            // This reads the same platform value as getNetworkOperator but under its own key and
            // timestamp. The two refresh independently and can return different values within a
            // window.
            val key_invokeVirtual = "getNetworkOperatorForPhone"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time)) {
                val value_new = manager.networkOperator
                logI(".199.2...取敏感值...getNetworkOperatorForPhone..参数刷新.value = $value_new")
                if (value_new != null) {
                    SpUtils.put(key_invokeVirtual, value_new)
                }
            }
            val result = SpUtils.get(key_invokeVirtual, "") as String
            logI(".199.3...替换...getNetworkOperatorForPhone..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {
            ""
        }
    }

    /*TelephonyManager getNetworkOperatorName*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getNetworkOperatorName(manager: TelephonyManager): String {
        return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
            val key_invokeVirtual = "getNetworkOperatorName"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time)) {
                // The operator name follows the same READ_PHONE_STATE gate and eight-hour window
                // under the key "getNetworkOperatorName".
                val value_new = manager.networkOperatorName
                logI(".19.2...取敏感值...getNetworkOperatorName..参数刷新.value = $value_new")
                if (value_new != null) {
                    SpUtils.put(key_invokeVirtual, value_new)
                }
            }
            val result = SpUtils.get(key_invokeVirtual, "") as String
            logI(".19.3...替换...getNetworkOperatorName..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {
            ""
        }
    }

    /*Settings.System getString*/
    @JvmStatic
    fun getString(resolver: ContentResolver, name: String): String {
        fun getResult(): String {
            // The key is fixed because only one setting name is cached.
            val key_invokeVirtual = "getString_System_ANDROID_ID"
            // Only ANDROID_ID is gated and cached. Any other name goes to the final else, is read
            // live on every call, and a null result becomes "".
            if (name == Settings.System.ANDROID_ID) {
                // ANDROID_ID needs only the stored agreement, with no runtime permission.
                if (checkAgreePrivacy()) {
                    val key_time = "${key_invokeVirtual}_time"
                    if (isUpdateTime(key_time)) {
                        val value_new = Settings.System.getString(resolver, name)
                        logI( ".8.2...取敏感值...getString_System_ANDROID_ID..参数刷新.value = $value_new")
                        if (value_new != null) {
                            SpUtils.put(key_invokeVirtual, value_new)
                        }
                    }
                } else {
                    logW( ".8.4.1...拒绝授权...getString_System_ANDROID_ID..返回空")
                    // Returning early here stops a previously cached ID from being handed out
                    // after the agreement is withdrawn.
                    return ""
                }
            } else return Settings.System.getString(resolver, name) ?: ""

            // This line is reached only for ANDROID_ID with agreement. It returns the stored
            // value, or "" if no non-null read was ever stored.
            val result = SpUtils.get(key_invokeVirtual, "") as String

            logI(".8.3...替换...getString_System_ANDROID_ID..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            return result
        }

        return getResult().also {
            logI( ".8.5...拦截处理...getString...value = $it")
        }
    }

    /**
     * Cell info needs ACCESS_COARSE_LOCATION. The list is cached in memory, with the same
     * containsKey guard as the other list hooks.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getAllCellInfo(manager: TelephonyManager): List<CellInfo> {
        fun getResult(): List<CellInfo> {
            val list = emptyList<CellInfo>()
            return if (checkAgreePrivacy(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val key_invokeVirtual = "getAllCellInfo"
                val key_time = "${key_invokeVirtual}_time"
                if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                    val value_new = manager.allCellInfo
                    logI(".4.2...取敏感值...getAllCellInfo..参数刷新.value = $value_new")
                    if (value_new != null) {
                        putCache(key_invokeVirtual, value_new)
                    }
                }
                val result: List<CellInfo> = getListCache(key_invokeVirtual) ?: list
                logI( ".4.3...替换...getAllCellInfo..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                result
            } else {

                logW(".4.4...拒绝授权...getAllCellInfo..返回空")
                // The explicit return leaves getResult only, so the outer also block still logs
                // the empty list.
                return list
            }

        }

        return getResult().also {
            logI(".4.5...拦截处理...getAllCellInfo...value = $it")
        }
    }


    /**WifiManager getDhcpInfo*/
    @JvmStatic
    fun getDhcpInfo(manager: WifiManager): DhcpInfo? {
        // The DhcpInfo reference is stored in anyCache and returned from there, so every call
        // within a window gets the same instance.
        return if (checkAgreePrivacy()) {
            val key_invokeVirtual = "getDhcpInfo"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.dhcpInfo
                logI(".16.2...取敏感值...getDhcpInfo..参数刷新.value = $value_new")
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            val result = getCache<DhcpInfo>(key_invokeVirtual)
            logI(".16.3...替换...getDhcpInfo..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
            result
        } else {
            logW( ".16.4...拒绝授权...getDhcpInfo..被拦截")
            null
        }.also {
            logI( ".16.5...拦截处理...getDhcpInfo...value = $it")
        }
    }

    @JvmStatic
    fun getRunningAppProcesses(manager: ActivityManager): List<ActivityManager.RunningAppProcessInfo> {
        // Running processes are gated on the stored agreement alone.
        return if (checkAgreePrivacy()) {
            val key_invokeVirtual = "getRunningAppProcesses"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.runningAppProcesses
                logI(".1.4...取敏感值...getRunningAppProcesses..参数刷新.value = $value_new")
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            // This also runs on the nullable lookup before the elvis, so it logs null when nothing
            // is cached. The elvis then supplies an empty list.
            getListCache<ActivityManager.RunningAppProcessInfo>(key_invokeVirtual).also {
                logI(".1.5...替换...getRunningAppProcesses..返回缓存值...结束  key=$key_invokeVirtual,value=$it")
            } ?: emptyList()
        } else {

            logW(".1.6...拒绝授权...getRunningAppProcesses..返回空")
            emptyList<ActivityManager.RunningAppProcessInfo>()
        }.also {
            logI(".1.7...拦截处理...getRunningAppProcesses...value = $it")
        }
    }

    @JvmStatic
    fun getRecentTasks(manager: ActivityManager, maxNum: Int, flags: Int): List<ActivityManager.RecentTaskInfo> {
        return if (checkAgreePrivacy()) {
            // maxNum and flags are part of the key, so (10, 0) is cached as "getRecentTasks_10_0",
            // separately from other argument pairs.
            val key_invokeVirtual = "getRecentTasks_${maxNum}_$flags"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.getRecentTasks(maxNum, flags)
                logI(".2.4...取敏感值...getRecentTasks..参数刷新.value = $value_new")
                if (value_new != null) putCache(key_invokeVirtual, value_new)
            }
            getListCache<ActivityManager.RecentTaskInfo>(key_invokeVirtual).also {
                logI(".2.5...替换...getRecentTasks..返回缓存值...结束  key=$key_invokeVirtual,value=$it")
            } ?: emptyList()
        } else {
            logW(".2.6...拒绝授权...getRecentTasks..返回空")
            emptyList<ActivityManager.RecentTaskInfo>()
        }.also {
            logI(".2.7...拦截处理...getRecentTasks...value = $it")
        }
    }

    @JvmStatic
    fun getRunningTasks(manager: ActivityManager, maxNum: Int): List<ActivityManager.RunningTaskInfo> {
        return if (checkAgreePrivacy()) {
            // maxNum is part of the key, so getRunningTasks(5) and getRunningTasks(10) keep
            // separate lists and timestamps.
            val key_invokeVirtual = "getRunningTasks_$maxNum"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time) || !anyCache.containsKey(key_invokeVirtual)) {
                val value_new = manager.getRunningTasks(maxNum)
                logI(".3.4...取敏感值...getRunningTasks..参数刷新.value = $value_new")
                if (value_new != null) {
                    putCache(key_invokeVirtual, value_new)
                }
            }
            getListCache<ActivityManager.RunningTaskInfo>(key_invokeVirtual).also {
                logI(".3.5...替换...getRunningTasks..返回缓存值...结束  key=$key_invokeVirtual,value=$it")
            } ?: emptyList()
        } else {
            logW(".3.6...拒绝授权...getRunningTasks..返回空")
            emptyList<ActivityManager.RunningTaskInfo>()
        }.also {
            logI( ".3.7...拦截处理...getRunningTasks...value = $it")
        }
    }

    @get:JvmStatic
    val serial: String
        get() {
            fun getResult(): String {
                return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
                    val key_invokeVirtual = "getSerial"
                    val key_time = "${key_invokeVirtual}_time"
                    if (isUpdateTime(key_time)) {
                        // Build.getSerial() is used from API 26 (O) onward and Build.SERIAL below.
                        // The value is typed non-null, so every refresh overwrites the stored
                        // serial.
                        val value_new: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
                        logI( ".21.2...取敏感值...getSerial..参数刷新.value = $value_new")
                        SpUtils.put(key_invokeVirtual, value_new)
                    }
                    val result = SpUtils.get(key_invokeVirtual, "") as String
                    logI( ".21.3...替换...getSerial..返回缓存值...结束  key=$key_invokeVirtual,value=$result")
                    result
                } else {
                    logW( ".21.4...拒绝授权...getSerial..返回空")
                    ""
                }
            }

            return getResult().also {
                logI(".21.5...拦截处理...serial...value = $it")
            }
        }

    /**TelephonyManager getSubscriberId*/
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getSubscriberId(manager: TelephonyManager): String {
        // This uses the same READ_PHONE_STATE gate and SpUtils window as getDeviceId, under the
        // key "getSubscriberId".
        return if (checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) {
            val key_invokeVirtual = "getSubscriberId"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time)) {
                val value_new = manager.subscriberId
                logI(".20.2...取敏感值...getSubscriberId..参数刷新.value = $value_new")
                if (value_new != null) {
                    SpUtils.put(key_invokeVirtual, value_new)
                }
            }
            (SpUtils.get(key_invokeVirtual, "") as String).also {
                logI( ".20.3...替换...getSubscriberId..返回缓存值...结束  key=$key_invokeVirtual,value=$it")
            }
        } else {
            logW( ".20.4...拒绝授权...getSubscriberId..被拦截")
            ""
        }.also {
            logI( ".20.5...拦截处理...getSubscriberId...value = $it")
        }
    }

    //NetworkInterface getHardwareAddress
    @JvmStatic

    @SuppressLint("HardwareIds")
    @Throws(SocketException::class)
    fun getHardwareAddress(manager: NetworkInterface): String {
        // The key does not include the interface name, so every NetworkInterface shares one stored
        // address. Whichever interface is passed when the window opens supplies it.
        return if (checkAgreePrivacy(Manifest.permission.ACCESS_WIFI_STATE)) {
            val key_invokeVirtual = "getHardwareAddress"
            val key_time = "${key_invokeVirtual}_time"
            if (isUpdateTime(key_time)) {
                // hardwareAddress can throw SocketException, which propagates to the caller.
                // @Throws declares it for Java callers.
                val value_new = manager.hardwareAddress
                logI(".23.2...取敏感值...getHardwareAddress..参数刷新.value = $value_new")
                if (value_new != null) {
                    // Each byte becomes two lowercase hex digits joined by colons, with negative
                    // bytes shown as unsigned. For example, bytes 2, 0, 94, -1 give "02:00:5e:ff".
                    SpUtils.put(key_invokeVirtual, value_new.joinToString(":") { "%02x".format(it) })
                }
            }
            (SpUtils.get(key_invokeVirtual, "") as String).also {
                logI( ".23.3...替换...getHardwareAddress..返回缓存值...结束  key=$key_invokeVirtual,value=$it")
            }
        } else {
            logW( ".23.4...拒绝授权...getHardwareAddress..返回空值")
            ""
        }.also {
            logI(".23.5...拦截处理...getHardwareAddress...value = $it")
        }
    }

    /**
     * This is the single gate used by every hook. Agreement is checked first and the runtime
     * permission second.
     */
    fun checkAgreePrivacy(permission: String? = null): Boolean {
        //隐私协议
        if (!(SpUtils.get("sp_privacy", false) as Boolean)) {
            logW( "****checkAgreePrivacy.同意协议.")
            return false
        }
        // A null permission means only the agreement is required.
        if (permission == null) {
            return true
        }
        //权限状态
        return if (ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            logW(Build.BRAND + " *checkAgreePrivacy 获取背景 " + permission + " is " + "  like none ?? can check")
            false
        }
    }

    //////////////////////////////////////缓存时间体系-start
    fun isUpdateTime(key_time: String): Boolean {
        // The fixed default is used as the last refresh time when a key has never been stamped,
        // and elapsed time is measured from it.
        val last_time = SpUtils.get(key_time, 1656571016065.toLong()) as Long
        val diff_time = System.currentTimeMillis() - last_time
        //刷新时间 8小时
        return if (diff_time >= (1000 * 60 * 60 * 8).toLong()) {
            // The stamp is written before the caller fetches. A caller that gets true and then
            // reads null does not fetch again until the next window, unless its cache key is
            // missing.
            SpUtils.put(key_time, System.currentTimeMillis())
            //刷新
            true
        } else {
            //不刷新
            false
        }
    }

    /**
     * All three log helpers have empty bodies, so their messages are dropped. The string templates
     * passed to them are still built at each call.
     */
    private fun logD(log: String) {
    }

    private fun logI(log: String) {
    }

    private fun logW(log: String) {
    }

    // In-memory cache for values that are not stored in preferences
    @JvmField
    var anyCache = HashMap<String, Any>()

    /**
     * A null value is not stored, so the key stays absent and the containsKey checks trigger a
     * refetch. A non-null value replaces any earlier entry, and the value is returned unchanged.
     */
    fun <T> putCache(key: String, value: T): T {
        logI( "putCache key=$key,value=$value")
        if (value != null) {
            anyCache[key] = value
        }
        return value
    }

    /**
     * Because T is erased, as? T does not test the stored type here. The result is null only when
     * the key is absent.
     */
    private fun <T> getCache(key: String): T? {
        return (anyCache[key] as? T).also {
            logI( "getCache key=$key,value=$it")
        }
    }

    /**
     * This returns null when the key is absent or the entry is not a List. The element type is not
     * checked, so callers rely on each key being written only with lists of one element type.
     */
    fun <T> getListCache(key: String): List<T>? {
        return (anyCache[key] as? List<T>).also {
            logD("getListCache key=$key,return $it")
        }
    }

}
