/*
 * Typed view holder for the fragment_photopip layout. inflate inflates the layout and hands the
 * root to bind, which looks up each required child by id and builds the binding, or throws if any
 * child is absent. The fields are final, set once in the constructor, and point into the inflated
 * tree, so callers use them instead of repeated findViewById calls.
 */
package com.tordatec.photopipzxj.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.photopipzxj.R;

public final class FragmentPhotopipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btPhoto;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final FrameLayout compressPhoto;

  /**
   * Same object as rootView: bind casts the root for this field rather than searching for it by
   * id.
   */
  @NonNull
  public final RelativeLayout homeContainer;

  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageV;

  /**
   * Typed as a plain View, so callers that need a specific type must cast it themselves.
   */
  @NonNull
  public final View layoutFlipperrecyclerview;

  @NonNull
  public final TextView photoopipAlbum;

  @NonNull
  public final ImageView photoopipBack;

  @NonNull
  public final TextView photoopipSwitchPhoto;

  @NonNull
  public final LinearLayout photoopipTopLl;

  @NonNull
  public final RecyclerView rvMaskCheckedList;

  /**
   * Takes views that have already been found and does no checks of its own, so building through
   * bind or inflate is what keeps the non-null guarantee.
   */
  public FragmentPhotopipBinding(@NonNull RelativeLayout rootView, @NonNull Button btPhoto,
      @NonNull Button btnOther, @NonNull FrameLayout compressPhoto,
      @NonNull RelativeLayout homeContainer, @NonNull ImageView imageBlur,
      @NonNull ImageView imageIcon, @NonNull ImageView imagePhoto, @NonNull ImageView imageV,
      @NonNull View layoutFlipperrecyclerview, @NonNull TextView photoopipAlbum,
      @NonNull ImageView photoopipBack, @NonNull TextView photoopipSwitchPhoto,
      @NonNull LinearLayout photoopipTopLl, @NonNull RecyclerView rvMaskCheckedList) {
    this.rootView = rootView;
    this.btPhoto = btPhoto;
    this.btnOther = btnOther;
    this.compressPhoto = compressPhoto;
    this.homeContainer = homeContainer;
    this.imageBlur = imageBlur;
    this.imageIcon = imageIcon;
    this.imagePhoto = imagePhoto;
    this.imageV = imageV;
    this.layoutFlipperrecyclerview = layoutFlipperrecyclerview;
    this.photoopipAlbum = photoopipAlbum;
    this.photoopipBack = photoopipBack;
    this.photoopipSwitchPhoto = photoopipSwitchPhoto;
    this.photoopipTopLl = photoopipTopLl;
    this.rvMaskCheckedList = rvMaskCheckedList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotopipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotopipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so parent still supplies
    // layout params while bind always receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photopip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotopipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // missing. The label lets the single failure path below serve all lookups.
    missingId: {
      id = R.id.bt_photo;
      // findViewById searches the whole subtree, so a matching id nested at any depth satisfies
      // the lookup; if ids repeat, the first match wins.
      Button btPhoto = rootView.findViewById(id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.compressPhoto;
      FrameLayout compressPhoto = rootView.findViewById(id);
      if (compressPhoto == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout homeContainer = (RelativeLayout) rootView;

      id = R.id.imageBlur;
      ImageView imageBlur = rootView.findViewById(id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_v;
      ImageView imageV = rootView.findViewById(id);
      if (imageV == null) {
        break missingId;
      }

      id = R.id.layout_flipperrecyclerview;
      View layoutFlipperrecyclerview = rootView.findViewById(id);
      if (layoutFlipperrecyclerview == null) {
        break missingId;
      }

      id = R.id.photoopip_album;
      TextView photoopipAlbum = rootView.findViewById(id);
      if (photoopipAlbum == null) {
        break missingId;
      }

      id = R.id.photoopip_back;
      ImageView photoopipBack = rootView.findViewById(id);
      if (photoopipBack == null) {
        break missingId;
      }

      id = R.id.photoopip_switch_photo;
      TextView photoopipSwitchPhoto = rootView.findViewById(id);
      if (photoopipSwitchPhoto == null) {
        break missingId;
      }

      id = R.id.photoopip_top_ll;
      LinearLayout photoopipTopLl = rootView.findViewById(id);
      if (photoopipTopLl == null) {
        break missingId;
      }

      id = R.id.rv_mask_checked_list;
      RecyclerView rvMaskCheckedList = rootView.findViewById(id);
      if (rvMaskCheckedList == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentPhotopipBinding((RelativeLayout) rootView, btPhoto, btnOther,
          compressPhoto, homeContainer, imageBlur, imageIcon, imagePhoto, imageV,
          layoutFlipperrecyclerview, photoopipAlbum, photoopipBack, photoopipSwitchPhoto,
          photoopipTopLl, rvMaskCheckedList);
    }
    // Turns the last id tried into its resource name; for example, a layout lacking image_v yields
    // a message ending in id/image_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
