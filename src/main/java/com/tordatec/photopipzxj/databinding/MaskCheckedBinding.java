/*
 * Typed view holder for the mask_checked row layout, the layout the adapter registers for mask
 * rows. inflate inflates it, and bind resolves frame_icon and mask_icon, failing with a
 * NullPointerException that names the first absent id.
 */
package com.tordatec.photopipzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.photopipzxj.R;

public final class MaskCheckedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final FrameLayout maskChecked;

  @NonNull
  public final ImageView maskIcon;

  public MaskCheckedBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameIcon,
      @NonNull FrameLayout maskChecked, @NonNull ImageView maskIcon) {
    this.rootView = rootView;
    this.frameIcon = frameIcon;
    this.maskChecked = maskChecked;
    this.maskIcon = maskIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always gets the layout's own root. The root is added to
    // parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mask_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskCheckedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_icon;
      ImageView frameIcon = rootView.findViewById(id);
      if (frameIcon == null) {
        break missingId;
      }

      // maskChecked is the root FrameLayout itself, so it and rootView are one object, and no
      // lookup can fail for it.
      FrameLayout maskChecked = (FrameLayout) rootView;

      id = R.id.mask_icon;
      ImageView maskIcon = rootView.findViewById(id);
      if (maskIcon == null) {
        break missingId;
      }

      return new MaskCheckedBinding((FrameLayout) rootView, frameIcon, maskChecked, maskIcon);
    }
    // id holds whichever lookup was set last; for example, it is mask_icon when frame_icon was
    // found but mask_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
