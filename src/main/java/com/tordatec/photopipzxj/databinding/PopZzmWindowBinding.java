/*
 * Typed view holder for the pop_zzm_window layout, whose root is itself the RecyclerView, so no
 * child lookup happens and bind cannot report a missing id.
 */
package com.tordatec.photopipzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.photopipzxj.R;

public final class PopZzmWindowBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMaskCheckedList;

  public PopZzmWindowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMaskCheckedList) {
    this.rootView = rootView;
    this.rvMaskCheckedList = rvMaskCheckedList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZzmWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZzmWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_zzm_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZzmWindowBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no findViewById call whose failure would name an id;
    // the exception carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same RecyclerView; a root of any other type fails this cast with
    // ClassCastException.
    RecyclerView rvMaskCheckedList = (RecyclerView) rootView;

    return new PopZzmWindowBinding((RecyclerView) rootView, rvMaskCheckedList);
  }
}
