/*
 * Holds typed references to the views of the activity_home_meimxkzxj layout. Callers either
 * inflate that layout through one of the two inflate methods or pass an existing root to bind.
 * Both paths end in bind, which looks up each required view by id. It then either returns a
 * binding holding all of them or throws on the first one that is absent. The root must be a
 * RelativeLayout, because bind casts it for both rootView and homeContainer.
 */
package com.tordatec.qupwtzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.qupwtzxj.R;

/**
 * Every field is final and set once in the constructor. When the binding comes from bind,
 * homeContainer and rootView are the same object.
 */
public final class ActivityHomeMeimxkzxjBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btn0;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout ggHome;

  @NonNull
  public final RelativeLayout homeContainer;

  @NonNull
  public final LinearLayout iconHome;

  @NonNull
  public final LinearLayout llBtn0;

  @NonNull
  public final ImageView maskHome;

  @NonNull
  public final TextView titleBtn0;

  @NonNull
  public final TextView titleBtn1;

  @NonNull
  public final TextView titleBtn2;

  @NonNull
  public final TextView titleHome;

  /**
   * Stores the references without checking them; the non-null guarantee for bound views comes from
   * the checks in bind.
   */
  public ActivityHomeMeimxkzxjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn0,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull Button btnExit,
      @NonNull LinearLayout ggHome, @NonNull RelativeLayout homeContainer,
      @NonNull LinearLayout iconHome, @NonNull LinearLayout llBtn0, @NonNull ImageView maskHome,
      @NonNull TextView titleBtn0, @NonNull TextView titleBtn1, @NonNull TextView titleBtn2,
      @NonNull TextView titleHome) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnExit = btnExit;
    this.ggHome = ggHome;
    this.homeContainer = homeContainer;
    this.iconHome = iconHome;
    this.llBtn0 = llBtn0;
    this.maskHome = maskHome;
    this.titleBtn0 = titleBtn0;
    this.titleBtn1 = titleBtn1;
    this.titleBtn2 = titleBtn2;
    this.titleHome = titleHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMeimxkzxjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMeimxkzxjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // view is then added by hand when requested, and the binding's root is the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_meimxkzxj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMeimxkzxjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view's id. For example, if btn_0 and btn_1 exist but btn_2 does not, the block
    // breaks at the third check, later views are never looked up, and the message names btn_2.
    missingId: {
      id = R.id.btn_0;
      ImageView btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      ImageView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      ImageView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.gg_home;
      LinearLayout ggHome = rootView.findViewById(id);
      if (ggHome == null) {
        break missingId;
      }

      // The root itself is used with no lookup or null check; a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      RelativeLayout homeContainer = (RelativeLayout) rootView;

      id = R.id.icon_home;
      LinearLayout iconHome = rootView.findViewById(id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.ll_btn_0;
      LinearLayout llBtn0 = rootView.findViewById(id);
      if (llBtn0 == null) {
        break missingId;
      }

      id = R.id.mask_home;
      ImageView maskHome = rootView.findViewById(id);
      if (maskHome == null) {
        break missingId;
      }

      id = R.id.title_btn_0;
      TextView titleBtn0 = rootView.findViewById(id);
      if (titleBtn0 == null) {
        break missingId;
      }

      id = R.id.title_btn_1;
      TextView titleBtn1 = rootView.findViewById(id);
      if (titleBtn1 == null) {
        break missingId;
      }

      id = R.id.title_btn_2;
      TextView titleBtn2 = rootView.findViewById(id);
      if (titleBtn2 == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = rootView.findViewById(id);
      if (titleHome == null) {
        break missingId;
      }

      return new ActivityHomeMeimxkzxjBinding((RelativeLayout) rootView, btn0, btn1, btn2, btnExit,
          ggHome, homeContainer, iconHome, llBtn0, maskHome, titleBtn0, titleBtn1, titleBtn2,
          titleHome);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the method throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
