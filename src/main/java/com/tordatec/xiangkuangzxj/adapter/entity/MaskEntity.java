/*
 * Holds one frame thumbnail and its numeric id. The four-argument constructor also builds a mask
 * rectangle and scales it from thumbnail size to target size. Its item type selects the frame
 * layout in the adapter.
 */
package com.tordatec.xiangkuangzxj.adapter.entity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import mask.MaskUtils;

import imaging.BitmapUtils;

public class MaskEntity  implements MultiItemEntity {

    public Bitmap mFrameBitmap;
    public int mEntityId;
    public RectF mRectF_Mask;
    /**
     * Starts false and becomes true only through setEntityId, since no constructor sets it.
     */
    public boolean ready = false;
    public String mName;

    public MaskEntity() {
    }

    public MaskEntity(int id) {
        mEntityId = id;
    }


    public MaskEntity(int id, Bitmap frameBitmap) {
        mEntityId = id;
        mFrameBitmap = BitmapUtils.compress(frameBitmap, 100);
    }

    public MaskEntity(int id, Bitmap frameBitmap, Bitmap maskBitmap, float radius) {
        mEntityId = id;
        mFrameBitmap = BitmapUtils.compress(frameBitmap, 100);

        mRectF_Mask = MaskUtils.createMask(BitmapUtils.compress(maskBitmap, 100), 10);

        // 将缩略图上的遮罩区域缩放到目标尺寸
        Matrix matrix = new Matrix();
        // The rect is scaled by the mask width over 100, then by radius over the frame width. For
        // a 500-wide mask, radius 300 and a 600-wide frame, that is 5.0 then 0.5, or 2.5 in all,
        // and mapRect applies it to the rect in place.
        float widthF =  maskBitmap.getWidth() / 100.0F;
        matrix.postScale(widthF, widthF);

        float radiusf = radius / frameBitmap.getWidth();
        matrix.postScale(radiusf, radiusf);

        matrix.mapRect(mRectF_Mask);
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_MASK;
    }

    public int getEntityId() {
        return mEntityId;
    }

    public void setEntityId(int id) {
        this.ready = true;
        mEntityId = id;
    }

    public Bitmap getFrameBitmap() {
        return mFrameBitmap;
    }

    public void setFrameBitmap(Bitmap frameBitmap) {
        this.mFrameBitmap = frameBitmap;
    }

    public RectF getRectF_Mask() {
        return mRectF_Mask;
    }

    public boolean getReady(){
        return ready;
    }
}
