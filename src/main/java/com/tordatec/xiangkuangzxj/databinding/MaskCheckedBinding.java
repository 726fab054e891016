/*
 * Typed view holder for the mask_checked layout that the adapter uses for frame items. bind
 * requires one child, frame_icon, and throws with its resource name if it is absent. The
 * FrameLayout root is exposed both as rootView and as maskChecked.
 */
package com.tordatec.xiangkuangzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.xiangkuangzxj.R;

public final class MaskCheckedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final FrameLayout maskChecked;

  public MaskCheckedBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameIcon,
      @NonNull FrameLayout maskChecked) {
    this.rootView = rootView;
    this.frameIcon = frameIcon;
    this.maskChecked = maskChecked;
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
    // Not attached during inflation. If asked, attaching is done below with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mask_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskCheckedBinding bind(@NonNull View rootView) {
    int id;
    // A missing frame_icon breaks out of this block to the exception, and otherwise the return is
    // reached.
    missingId: {
      id = R.id.frame_icon;
      ImageView frameIcon = (ImageView) rootView.findViewById(id);
      if (frameIcon == null) {
        break missingId;
      }

      // The root doubles as maskChecked without a lookup, and a root that is not a FrameLayout
      // fails this cast.
      FrameLayout maskChecked = (FrameLayout) rootView;

      return new MaskCheckedBinding((FrameLayout) rootView, frameIcon, maskChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
