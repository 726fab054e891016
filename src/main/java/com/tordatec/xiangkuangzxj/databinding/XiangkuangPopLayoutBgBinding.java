/*
 * Typed view holder for the xiangkuang_pop_layout_bg layout, which has four text views under a
 * LinearLayout root. inflate creates the layout detached and passes it to bind. bind looks up
 * close, left, rechoice and right in that order, then either builds the instance or throws naming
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

public final class XiangkuangPopLayoutBgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView xiangkuangClose;

  @NonNull
  public final TextView xiangkuangLeft;

  @NonNull
  public final TextView xiangkuangRechoice;

  @NonNull
  public final TextView xiangkuangRight;

  public XiangkuangPopLayoutBgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xiangkuangClose, @NonNull TextView xiangkuangLeft,
      @NonNull TextView xiangkuangRechoice, @NonNull TextView xiangkuangRight) {
    this.rootView = rootView;
    this.xiangkuangClose = xiangkuangClose;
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
  public static XiangkuangPopLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiangkuangPopLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xiangkuang_pop_layout_bg, parent, false);
    // attachToParent requires a non-null parent, which receives the root only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiangkuangPopLayoutBgBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is the missing one when a break reaches the exception.
    int id;
    missingId: {
      // Checks run in order, so if both xiangkuang_close and xiangkuang_right are absent, the
      // message names xiangkuang_close.
      id = R.id.xiangkuang_close;
      TextView xiangkuangClose = (TextView) rootView.findViewById(id);
      if (xiangkuangClose == null) {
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

      // The root is cast, not looked up, so a root other than a LinearLayout throws
      // ClassCastException here.
      return new XiangkuangPopLayoutBgBinding((LinearLayout) rootView, xiangkuangClose,
          xiangkuangLeft, xiangkuangRechoice, xiangkuangRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
