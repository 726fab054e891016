/*
 * List item for one mask, reported to the adapter as ITEM_TYPE_MASK.
 */
package com.tordatec.photopipzxj.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * List entity for one mask; mEntityId is the index into PipIcons.maskIconIds.
 */
public class MaskEntity implements MultiItemEntity {

    public int mEntityId ;
    public boolean ready = false ;

    public MaskEntity() {

    }

    public int getEntityId() {
        return mEntityId;
    }

    public boolean getReady(){
        return ready ;
    }

    /**
     * Only this setter turns ready to true, and the constructor that takes an id leaves it false,
     * so getReady tells whether setEntityId has been called.
     */
    public void setEntityId(int entityId) {
        this.ready = true ;
        mEntityId = entityId;
    }

    public MaskEntity(int entityId) {
        mEntityId = entityId;
    }


    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_MASK;
    }

}
