package com.tordatec.methodhook.test

import android.os.Build.VERSION_CODES
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route

import privacyapi.*

/**
 * 测试敏感方法
 */
private const val YOUR_PRIVACYMETHODHOOKER_MDOULE= "/comexampleprivacymethodhooker/TestActivity_privacymethodhooker"
/**
 * Registered for ARouter under this path, so it is opened by route rather than by class name.
 */
@Route(path = YOUR_PRIVACYMETHODHOOKER_MDOULE)
class TestActivity_privacymethodhooker : AppCompatActivity() {
    val logTag = "ZZMtest"

    /**
     * Requires API 23 or higher because testPrivacyApis does.
     */
    @RequiresApi(VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //测试敏感API
        testPrivacyApis()
    }

    /**
     * Calls each sensitive API once so the privacy wrappers can be checked. Paired calls cover
     * both the getter form and the property form of the same value.
     */
    @RequiresApi(VERSION_CODES.M)
    fun testPrivacyApis() {
        getRunningAppProcesses(this)

        getRecentTasks(this)

        getRunningTasks(this)

        getAllCellInfo(this)

        getDeviceId(this)
        deviceId(this)

        getImei(this)
        imei(this)

        getSimSerialNumber(this)

        androidId(this)
        getAndroidId(this)

        getSSID(this)
        ssid(this)

        getBSSID(this)
        bssid(this)

        getMacAddress(this)
        macAddress(this)

        getConfiguredNetworks(this)

        getSensorList(this)

        getScanResults(this)

        scanResults(this)

        getDhcpInfo(this)
        dhcpInfo(this)

        getLastKnownLocation(this)
        requestLocationUpdates(this)

        getNetworkOperatorName(this)
        getSubscriberId(this)

        getSerial(this)
        getImei(this, 1)
    }
}
