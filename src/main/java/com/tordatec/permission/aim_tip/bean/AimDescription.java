/*
 * Groups several permissions under one name and description, and answers lookups for any single
 * permission in the group.
 */
package com.tordatec.permission.aim_tip.bean;

import java.util.List;

public class AimDescription {


    public String description ;

    public List<String> permissions ;

    public String name ;


    /**
     * Returns a new AimData when the permission is in the list and null otherwise; permissions
     * must be assigned before this is called.
     */
    public AimData getAimData(String permission){
        if (permissions.contains(permission)) {
            return new AimData(name, description);
        } else {
            return null;
        }
    }


}
