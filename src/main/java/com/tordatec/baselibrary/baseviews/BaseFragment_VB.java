package com.tordatec.baselibrary.baseviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view is the ViewBinding named by its type argument; once its view exists it
 * runs initViews, initData and initListeners in that order.
 */
public abstract class BaseFragment_VB<VB extends ViewBinding> extends Fragment {

    public VB binding;
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored at attach, before onCreateView and the hooks.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the activity's reflective lookup: the first type argument names the binding.
        binding = BaseActivity_VB.inflateBinding(getClass(), inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /** Takes this fragment off the screen and off the back stack. */
    public void detachAndPop() {
        // Both run asynchronously; the remove also covers a fragment added without a back-stack
        // entry.
        getParentFragmentManager().popBackStack();
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
