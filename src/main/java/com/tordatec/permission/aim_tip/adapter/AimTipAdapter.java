package com.tordatec.permission.aim_tip.adapter;

import android.app.Activity;

import com.tordatec.permission.aim_tip.bean.AimData;

/**
 *      用于解决动态权限的描述
 *
 */
public interface AimTipAdapter {

    /**
     * Returns the description for one permission.
     */
    AimData getDescriptionForPermission(String permission, Activity activity);
}
