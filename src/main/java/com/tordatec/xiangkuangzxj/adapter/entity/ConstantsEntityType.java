/*
 * View type keys shared by the list entities and the adapter.
 */
package com.tordatec.xiangkuangzxj.adapter.entity;

public class ConstantsEntityType {

	public static final int ITEM_TYPE_GG = 1;
	public static final int ITEM_TYPE_MASK = 2;
}
