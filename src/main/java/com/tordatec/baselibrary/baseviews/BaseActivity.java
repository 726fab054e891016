package com.tordatec.baselibrary.baseviews;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity shown from a layout id: sets it, then runs onContentViewReady, initViews, initData
 * and initListeners in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the hooks, so they can find its views.
        setContentView(getLayoutId());
        onContentViewReady();
        initViews();
        initData();
        initListeners();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Optional hook; runs after the layout is set and before initViews.
     */
    public void onContentViewReady() {
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /** Shows the fragment over the whole content, on the back stack under the given tag. */
    public void addFragment(Fragment fragment, String tag) {
        // Adding over android.R.id.content covers the whole window; back pops it by tag.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
