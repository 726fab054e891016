/*
 * Typed view holder for the photo_pop_layout layout, a LinearLayout root with two TextViews,
 * to_videopip and to_xiangkuang. inflate inflates the layout and hands its root to bind, which
 * resolves both views by id and returns the binding, or throws an exception naming the absent one.
 */
package com.tordatec.photopipzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.photopipzxj.R;

public final class PhotoPopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toVideopip;

  @NonNull
  public final TextView toXiangkuang;

  public PhotoPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView toVideopip,
      @NonNull TextView toXiangkuang) {
    this.rootView = rootView;
    this.toVideopip = toVideopip;
    this.toXiangkuang = toXiangkuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss, so if both ids are absent, the error names
    // to_videopip only.
    missingId: {
      id = R.id.to_videopip;
      TextView toVideopip = rootView.findViewById(id);
      if (toVideopip == null) {
        break missingId;
      }

      id = R.id.to_xiangkuang;
      TextView toXiangkuang = rootView.findViewById(id);
      if (toXiangkuang == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new PhotoPopLayoutBinding((LinearLayout) rootView, toVideopip, toXiangkuang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
