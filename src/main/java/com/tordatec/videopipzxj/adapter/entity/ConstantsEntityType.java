/*
 * View-type ids that entities report and that the adapter registers layouts under.
 */
package com.tordatec.videopipzxj.adapter.entity;

//MultiItemEntity 对应类型常量
public class ConstantsEntityType {
    public static final int ITEM_TYPE_GG   = 1;
    public static final int ITEM_TYPE_MASK = 2;
}
