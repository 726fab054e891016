/*
 * Holds typed references to the views of the fragment_texturepip layout. inflate builds the layout
 * and hands its root to bind. bind finds each required child by id in a fixed order, then either
 * returns a binding holding all of them or throws an exception naming the first id it could not
 * find. The layout root itself serves as both rootView and homeContainer.
 */
package com.tordatec.videopipzxj.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.videopipzxj.R;

public final class FragmentTexturepipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btPhoto;

    @NonNull
    public final Button btnOther;

    @NonNull
    public final LinearLayout cameraviewContainer;

    @NonNull
    public final RelativeLayout homeContainer;

    @NonNull
    public final ImageView imageV;

    /**
     * Typed as plain View, so bind casts nothing for this id and accepts any view class there.
     */
    @NonNull
    public final View layoutFlipperrecyclerview;

    @NonNull
    public final RecyclerView rvMaskCheckedList;

    @NonNull
    public final ImageView switchIv;

    @NonNull
    public final TextView videopipAlbum;

    @NonNull
    public final ImageView videopipBack;

    @NonNull
    public final LinearLayout videopipTopLl;

    /**
     * Stores the views as given, without checks; bind is what ensures none is null.
     */
    public FragmentTexturepipBinding(@NonNull RelativeLayout rootView, @NonNull Button btPhoto, @NonNull Button btnOther, @NonNull LinearLayout cameraviewContainer, @NonNull RelativeLayout homeContainer, @NonNull ImageView imageV, @NonNull View layoutFlipperrecyclerview, @NonNull RecyclerView rvMaskCheckedList, @NonNull ImageView switchIv, @NonNull TextView videopipAlbum, @NonNull ImageView videopipBack, @NonNull LinearLayout videopipTopLl) {
        this.rootView = rootView;
        this.btPhoto = btPhoto;
        this.btnOther = btnOther;
        this.cameraviewContainer = cameraviewContainer;
        this.homeContainer = homeContainer;
        this.imageV = imageV;
        this.layoutFlipperrecyclerview = layoutFlipperrecyclerview;
        this.rvMaskCheckedList = rvMaskCheckedList;
        this.switchIv = switchIv;
        this.videopipAlbum = videopipAlbum;
        this.videopipBack = videopipBack;
        this.videopipTopLl = videopipTopLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTexturepipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTexturepipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is always false here, so the call returns the layout's own root, which bind
        // needs. root still supplies layout params, and attaching is done by hand below.
        View root_view = inflater.inflate(R.layout.fragment_texturepip, root, false);

        // attachToRoot true needs a non-null root.
        if (attachToRoot) {
            root.addView(root_view);
        }

        return bind(root_view);
    }

    @NonNull
    public static FragmentTexturepipBinding bind(@NonNull View v_view) {
        // id tracks the most recent lookup, so when one returns null the error below names that
        // view. Each cast expects the stated class; a view of another class under the id throws
        // ClassCastException instead.
        int id = R.id.bt_photo;

        Button view_bt_photo = (Button) v_view.findViewById(id);

        if (view_bt_photo != null) {
            id = R.id.btn_other;
            Button view_btn_other = (Button) v_view.findViewById(id);

            if (view_btn_other != null) {
                id = R.id.cameraview_container;
                LinearLayout view_cameraview_container = (LinearLayout) v_view.findViewById(id);

                if (view_cameraview_container != null) {
                    // The root is taken without a lookup and cast only after the first three
                    // children are found. A root that is not a RelativeLayout fails with
                    // ClassCastException.
                    RelativeLayout view_home_container = (RelativeLayout) v_view;
                    id = R.id.image_v;
                    ImageView view_image_v = (ImageView) v_view.findViewById(id);

                    if (view_image_v != null) {
                        id = R.id.layout_flipperrecyclerview;
                        View view_layout_flipperrecyclerview = v_view.findViewById(id);

                        if (view_layout_flipperrecyclerview != null) {
                            id = R.id.rv_mask_checked_list;
                            RecyclerView view_rv_mask_checked_list = (RecyclerView) v_view.findViewById(id);

                            if (view_rv_mask_checked_list != null) {
                                id = R.id.switch_iv;
                                ImageView view_switch_iv = (ImageView) v_view.findViewById(id);

                                if (view_switch_iv != null) {
                                    id = R.id.videopip_album;
                                    TextView view_videopip_album = (TextView) v_view.findViewById(id);

                                    if (view_videopip_album != null) {
                                        id = R.id.videopip_back;
                                        ImageView view_videopip_back = (ImageView) v_view.findViewById(id);

                                        if (view_videopip_back != null) {
                                            id = R.id.videopip_top_ll;
                                            LinearLayout view_videopip_top_ll = (LinearLayout) v_view.findViewById(id);

                                            if (view_videopip_top_ll != null) {
                                                // Reached only when all ten lookups found a view.
                                                return new FragmentTexturepipBinding(
                                                        view_home_container,
                                                        view_bt_photo,
                                                        view_btn_other,
                                                        view_cameraview_container,
                                                        view_home_container,
                                                        view_image_v,
                                                        view_layout_flipperrecyclerview,
                                                        view_rv_mask_checked_list,
                                                        view_switch_iv,
                                                        view_videopip_album,
                                                        view_videopip_back,
                                                        view_videopip_top_ll
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if bt_photo and btn_other are found but cameraview_container is not, id is
        // R.id.cameraview_container here, and getResourceName gives its package:type/name form.
        String message_str = v_view.getResources().getResourceName(id);

        // No partial binding is ever returned; a caller gets either every view or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(message_str));
    }
}
