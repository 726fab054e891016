package com.tordatec.baselibrary.baseviews;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * An activity whose view is the ViewBinding named by its type argument: inflates it, shows its
 * root, then runs onViewBound, initViews, initData and initListeners in that order.
 */
public abstract class BaseActivity_VB<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses getClass(), so the concrete subclass's type argument picks the binding.
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        onViewBound();
        initViews();
        initData();
        initListeners();
    }

    /** Inflates the binding class given as the first type argument of a BaseActivity_VB/BaseFragment_VB subclass. */
    @SuppressWarnings("unchecked")
    static <B> B inflateBinding(Class<?> type, LayoutInflater inflater) {
        // Climbs superclasses, so a subclass of a subclass still finds the generic declaration.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        // Takes argument 0, so the binding must be the first type parameter there.
        Class<?> vb = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(LayoutInflater); the receiver is null because the
            // method is static.
            return (B) vb.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + vb, e);
        }
    }

    public void onViewBound() {
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /** Shows the fragment in the given container, on the back stack. */
    public void addFragment(@IdRes int containerId, Fragment fragment) {
        // The simple class name is both tag and back-stack name, so two fragments of one class
        // share it.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }
}
