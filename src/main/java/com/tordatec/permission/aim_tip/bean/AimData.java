/*
 * Value object pairing a permission string with the text that explains why it is needed, read back
 * through plain getters.
 */
package com.tordatec.permission.aim_tip.bean;

import java.util.Objects;

public class AimData {

    public String permission;
    public String aim;

    public AimData(String permission, String aim) {
        this.permission = permission;
        this.aim = aim;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match means an instance of a subclass is never equal to an AimData,
        // which keeps equals symmetric; Objects.equals lets either field be null.
        if (o == null || o.getClass() != AimData.class) return false;
        AimData aimData = (AimData) o;
        return Objects.equals(permission, aimData.permission) &&
                Objects.equals(aim, aimData.aim);
    }

    @Override
    public int hashCode() {
        return Objects.hash(permission, aim);
    }

    public String getPermission() {
        return permission;
    }

    public String getAim() {
        return aim;
    }
}
