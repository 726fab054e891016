/*
 * Typed view holder for the activity_xiangkuangzxj layout. inflate creates the layout and passes
 * it to bind. bind finds each required child by id and builds the instance, or throws naming the
 * first id it could not find. The root must be a FrameLayout, and it also serves as the home
 * container field.
 */
package com.tordatec.xiangkuangzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.xiangkuangzxj.R;

public final class ActivityXiangkuangzxjBinding implements ViewBinding {
  /**
   * Same object as xiangkuangHomeContainer, since both refer to the layout root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btPhoto;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final ImageView imageV;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView xiangkuangAlbum;

  @NonNull
  public final ImageView xiangkuangBack;

  /**
   * Not looked up by id, because bind assigns the root view here.
   */
  @NonNull
  public final FrameLayout xiangkuangHomeContainer;

  @NonNull
  public final ImageView xiangkuangImg;

  @NonNull
  public final TextView xiangkuangSwitchPhoto;

  @NonNull
  public final LinearLayout xiangkuangTopLl;

  public ActivityXiangkuangzxjBinding(@NonNull FrameLayout rootView, @NonNull Button btPhoto,
      @NonNull Button btnOther, @NonNull ImageView imageV, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView xiangkuangAlbum, @NonNull ImageView xiangkuangBack,
      @NonNull FrameLayout xiangkuangHomeContainer, @NonNull ImageView xiangkuangImg,
      @NonNull TextView xiangkuangSwitchPhoto, @NonNull LinearLayout xiangkuangTopLl) {
    this.rootView = rootView;
    this.btPhoto = btPhoto;
    this.btnOther = btnOther;
    this.imageV = imageV;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.xiangkuangAlbum = xiangkuangAlbum;
    this.xiangkuangBack = xiangkuangBack;
    this.xiangkuangHomeContainer = xiangkuangHomeContainer;
    this.xiangkuangImg = xiangkuangImg;
    this.xiangkuangSwitchPhoto = xiangkuangSwitchPhoto;
    this.xiangkuangTopLl = xiangkuangTopLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiangkuangzxjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiangkuangzxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When a parent is given it still supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_xiangkuangzxj, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiangkuangzxjBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, and reaching the
    // return means every required view was found.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the first is reported.
      // For example, with both bt_photo and iv_1 absent, the message names bt_photo.
      id = R.id.bt_photo;
      Button btPhoto = (Button) rootView.findViewById(id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = (Button) rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.image_v;
      ImageView imageV = (ImageView) rootView.findViewById(id);
      if (imageV == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RelativeLayout ll2 = (RelativeLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.xiangkuang_album;
      TextView xiangkuangAlbum = (TextView) rootView.findViewById(id);
      if (xiangkuangAlbum == null) {
        break missingId;
      }

      id = R.id.xiangkuang_back;
      ImageView xiangkuangBack = (ImageView) rootView.findViewById(id);
      if (xiangkuangBack == null) {
        break missingId;
      }

      // The home container is the root itself, so no lookup or null check is needed. The cast
      // fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout xiangkuangHomeContainer = (FrameLayout) rootView;

      id = R.id.xiangkuang_img;
      ImageView xiangkuangImg = (ImageView) rootView.findViewById(id);
      if (xiangkuangImg == null) {
        break missingId;
      }

      id = R.id.xiangkuang_switch_photo;
      TextView xiangkuangSwitchPhoto = (TextView) rootView.findViewById(id);
      if (xiangkuangSwitchPhoto == null) {
        break missingId;
      }

      id = R.id.xiangkuang_top_ll;
      LinearLayout xiangkuangTopLl = (LinearLayout) rootView.findViewById(id);
      if (xiangkuangTopLl == null) {
        break missingId;
      }

      return new ActivityXiangkuangzxjBinding((FrameLayout) rootView, btPhoto, btnOther, imageV,
          iv1, iv2, ll2, ll3, xiangkuangAlbum, xiangkuangBack, xiangkuangHomeContainer,
          xiangkuangImg, xiangkuangSwitchPhoto, xiangkuangTopLl);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
