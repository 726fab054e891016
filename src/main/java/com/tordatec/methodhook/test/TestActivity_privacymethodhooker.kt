/*
 * An activity, reached through the router path below, that calls a fixed series of DeviceInfo
 * methods in turn when it is created, passing itself as the context. Every result is discarded, so
 * the screen exists only to make the calls happen.
 */
package com.tordatec.methodhook.test

import android.os.Build.VERSION_CODES
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route

import device.info.DeviceInfo

/**
 * 测试敏感方法
 */
private const val YOUR_PRIVACYMETHODHOOKER_MDOULE= "/comexampleprivacymethodhooker/TestActivity_privacymethodhooker"
/**
 * Navigation must use this same path string for the router to open this activity.
 */
@Route(path = YOUR_PRIVACYMETHODHOOKER_MDOULE)
class TestActivity_privacymethodhooker : AppCompatActivity() {
    val logTag = "ZZMtest"

    /**
     * Marked for API 23 because testPrivacyApis, which it calls, requires API 23.
     */
    @RequiresApi(VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //测试敏感API
        testPrivacyApis()
    }

    @RequiresApi(VERSION_CODES.M)
    fun testPrivacyApis() {
        // The calls run one after another on the thread running onCreate, and each return value is
        // ignored.
        DeviceInfo.getRunningAppProcesses(this)

        DeviceInfo.getRecentTasks(this)

        DeviceInfo.getRunningTasks(this)

        DeviceInfo.getAllCellInfo(this)

        DeviceInfo.getDeviceId(this)
        DeviceInfo.getPhoneDeviceId(this)

        // The IMEI is read again at the end of the series with an explicit index of 1.
        DeviceInfo.getImei(this)
        DeviceInfo.getImeiSimple(this)

        DeviceInfo.getSimSerialNumber(this)

        DeviceInfo.getSettingsAndroidId(this)
        DeviceInfo.getAndroidId(this)

        DeviceInfo.getConnectedSsid(this)
        DeviceInfo.getWifiSsid(this)

        DeviceInfo.getConnectedBssid(this)
        DeviceInfo.getWifiBssid(this)

        DeviceInfo.getMacAddress(this)
        DeviceInfo.getWifiMacAddress(this)

        DeviceInfo.getConfiguredNetworks(this)

        DeviceInfo.getSensorList(this)

        DeviceInfo.getScanResults(this)

        DeviceInfo.getWifiScanResults(this)

        DeviceInfo.getDhcpInfo(this)
        DeviceInfo.getDhcpDetails(this)

        DeviceInfo.getLastKnownLocation(this)
        DeviceInfo.startLocationUpdates(this)

        DeviceInfo.getNetworkOperatorName(this)
        DeviceInfo.getSubscriberId(this)

        DeviceInfo.getSerialNumber(this)
        DeviceInfo.getImei(this, 1)
    }
}
