/*
 * Builds a fixed list of reasons in the constructor, each tied to one or more permissions and
 * named after the first of them. Lookups go through the list and return the AimData from the first
 * entry that yields one.
 */
package com.tordatec.permission.aim_tip.adapter;

import android.Manifest;
import android.app.Activity;

import com.tordatec.permission.activityrequest.PermissionNameEnum;
import com.tordatec.permission.aim_tip.bean.AimData;
import com.tordatec.permission.aim_tip.bean.AimDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tells why the app asks for each permission, one AimDescription per permission group. */
public class DefaultAimTipAdapter implements AimTipAdapter {

    private final List<AimDescription> descriptions = new ArrayList<>();

    public DefaultAimTipAdapter() {
        add("用于识别设备状态，保证广告和服务正常运行", Manifest.permission.READ_PHONE_STATE);
        add("用于拍摄画中画照片", Manifest.permission.CAMERA);
        add("用于读取相册中的图片、保存制作好的照片",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The display name comes from the first permission only. The storage entry therefore takes
     * READ_EXTERNAL_STORAGE's name, and a call with no permissions would throw
     * ArrayIndexOutOfBoundsException at permissions[0].
     */
    private void add(String description, String... permissions) {
        AimDescription aimDescription = new AimDescription();
        aimDescription.description = description;
        aimDescription.permissions = Arrays.asList(permissions);
        aimDescription.name = PermissionNameEnum.getPermissionName(permissions[0]);
        descriptions.add(aimDescription);
    }

    @Override
    public AimData getDescriptionForPermission(String permission, Activity activity) {
        // Entries are tried in the order they were added. A permission no entry covers gives null,
        // which the permission screen skips when building its tip.
        for (AimDescription description : descriptions) {
            AimData aimData = description.getAimData(permission);
            if (aimData != null) {
                return aimData;
            }
        }
        return null;
    }
}
