/*
 * Typed view holder for the xiangkuang_pop_layout layout, with the same four text views as the bg
 * variant plus xiangkuang_glide. bind checks close, glide, left, rechoice and right in that order.
 * It builds the instance when all are present, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.tordatec.xiangkuangzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.xiangkuangzxj.R;

public final class XiangkuangPopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView xiangkuangClose;

  @NonNull
  public final TextView xiangkuangGlide;

  @NonNull
  public final TextView xiangkuangLeft;

  @NonNull
  public final TextView xiangkuangRechoice;

  @NonNull
  public final TextView xiangkuangRight;

  public XiangkuangPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xiangkuangClose, @NonNull TextView xiangkuangGlide,
      @NonNull TextView xiangkuangLeft, @NonNull TextView xiangkuangRechoice,
      @NonNull TextView xiangkuangRight) {
    this.rootView = rootView;
    this.xiangkuangClose = xiangkuangClose;
    this.xiangkuangGlide = xiangkuangGlide;
    this.xiangkuangLeft = xiangkuangLeft;
    this.xiangkuangRechoice = xiangkuangRechoice;
    this.xiangkuangRight = xiangkuangRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiangkuangPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiangkuangPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and any attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.xiangkuang_pop_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiangkuangPopLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so leaving the block
    // means a view is missing.
    missingId: {
      id = R.id.xiangkuang_close;
      TextView xiangkuangClose = (TextView) rootView.findViewById(id);
      if (xiangkuangClose == null) {
        break missingId;
      }

      // glide is checked second, so a layout lacking only glide reports xiangkuang_glide. A layout
      // that also lacks xiangkuang_close reports close instead.
      id = R.id.xiangkuang_glide;
      TextView xiangkuangGlide = (TextView) rootView.findViewById(id);
      if (xiangkuangGlide == null) {
        break missingId;
      }

      id = R.id.xiangkuang_left;
      TextView xiangkuangLeft = (TextView) rootView.findViewById(id);
      if (xiangkuangLeft == null) {
        break missingId;
      }

      id = R.id.xiangkuang_rechoice;
      TextView xiangkuangRechoice = (TextView) rootView.findViewById(id);
      if (xiangkuangRechoice == null) {
        break missingId;
      }

      id = R.id.xiangkuang_right;
      TextView xiangkuangRight = (TextView) rootView.findViewById(id);
      if (xiangkuangRight == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout, and any other root type fails here with
      // ClassCastException.
      return new XiangkuangPopLayoutBinding((LinearLayout) rootView, xiangkuangClose, xiangkuangGlide,
          xiangkuangLeft, xiangkuangRechoice, xiangkuangRight);
    }
    // The resource name of the stored id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
