/*
 * Mask row item holding an index into the MaskResources arrays, always reporting ITEM_TYPE_MASK.
 */
package com.tordatec.videopipzxj.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//资源
public class MaskEntity implements MultiItemEntity {

    public int     mEntityId;
    public boolean ready = false;

    public MaskEntity() {}

    public MaskEntity(int entityId) {
        mEntityId = entityId;
    }

    public void setEntityId(int entityId) {
        // Only this setter marks the entity ready; both constructors leave ready false.
        ready = true;
        mEntityId = entityId;
    }

    public int getEntityId() {
        return mEntityId;
    }

    public boolean getReady() {
        return ready;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_MASK;
    }

}
