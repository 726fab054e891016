/*
 * Item type ids shared by the entities and the adapter; the values must differ.
 */
package com.tordatec.photopipzxj.adapter.entity;

public class ConstantsEntityType {
    public static final int ITEM_TYPE_GG = 1;
    public static final int ITEM_TYPE_MASK = 2;
}
