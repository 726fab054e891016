/*
 * Gates device-information calls on privacy consent and serves them from a cache, refreshing a
 * value only when PrivacyHook.isUpdateTime allows it for that value's key. Each method first calls
 * PrivacyHook.checkAgreePrivacy and returns null, an empty value or nothing when the check fails.
 * String values are kept in SpUtils, and package lists are kept in PrivacyHook's cache. Each is
 * stored under a key built from the method name and its argument.
 */
package com.tordatec.methodhook

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.pm.PackageInfo
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.annotation.Keep

import com.tordatec.baselibrary.applications.BaseApplication

import java.io.File

import utils.SpUtils

@Keep
object PrivacyHook_2 {
    const val TAG = "ZZMtest"

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getExternalStorageDirectory(): File? {
        if (!PrivacyHook.checkAgreePrivacy(Manifest.permission.READ_EXTERNAL_STORAGE)) return null
        return Environment.getExternalStorageDirectory()
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun mkdir(file: File) {
        if (!PrivacyHook.checkAgreePrivacy(Manifest.permission.READ_EXTERNAL_STORAGE)) return
        file.mkdir()
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getImei(manager: TelephonyManager, index: Int): String {
        if (!PrivacyHook.checkAgreePrivacy(Manifest.permission.READ_PHONE_STATE)) return ""
        // Each index has its own time key and stored value, so index 0 and index 1 refresh
        // independently.
        if (PrivacyHook.isUpdateTime("getImei_${index}_time")) {
            // Below API 26 this returns a fixed marker string instead of the stored value.
            if (VERSION.SDK_INT < VERSION_CODES.O) return "VERSION.SDK_INT < O"
            val value = manager.getImei(index)
            // A null from the system leaves any earlier stored value in place.
            if (value != null) SpUtils.put("getImei_$index", value)
        }
        // Returns the stored value, or "" if none was ever stored for this index.
        return SpUtils["getImei_$index", ""] as String
    }

    @JvmStatic
    fun getInstalledPackagesAsUser(flags: Int, userId: Int): List<PackageInfo>? {
        // Without consent this returns an empty list, not null. userId is not used, and lists are
        // cached by flags alone.
        if (!PrivacyHook.checkAgreePrivacy(null)) return emptyList()
        // Also reloads when the cache has no entry for these flags, even if the time check says no
        // refresh is due.
        if (PrivacyHook.isUpdateTime("getInstalledPackagesAsUser_${flags}_time")
            || !PrivacyHook.anyCache.containsKey("getInstalledPackagesAsUser_$flags")) {
            val value = BaseApplication.getContext().packageManager.getInstalledPackages(flags)
            if (value != null) PrivacyHook.putCache("getInstalledPackagesAsUser_$flags", value)
        }
        val value = PrivacyHook.getListCache<PackageInfo>("getInstalledPackagesAsUser_$flags")
        if (value != null) return value
        return emptyList()
    }

    @JvmStatic
    fun getString(resolver: ContentResolver, name: String): String? {
        // Only the ANDROID_ID name goes through the privacy check and refresh; other names are read
        // straight through.
        if (Settings.System.ANDROID_ID == name) {
            if (!PrivacyHook.checkAgreePrivacy(null)) return ""
            if (PrivacyHook.isUpdateTime("getString_System_ANDROID_ID_time")) {
                val value = Settings.Secure.getString(resolver, name)
                if (value != null) SpUtils.put("getString_System_ANDROID_ID", value)
            }
        } else return Settings.Secure.getString(resolver, name)
        // Reached only for ANDROID_ID; returns the stored value, or "" if nothing was ever stored.
        return SpUtils["getString_System_ANDROID_ID", ""] as String
    }
}
