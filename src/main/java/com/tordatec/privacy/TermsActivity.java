/*
 * Builds the terms screen in code, with no layout file: a padded TextView showing the string from
 * textId() is wrapped in a ScrollView and set as the content.
 */
package com.tordatec.privacy;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Shows the user terms as plain text. */
@Route(path = "/comcayerprivacy/TermsActivity")
public class TermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px per side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(15);
        text.setText(textId());
        ScrollView page = new ScrollView(this);
        page.addView(text);
        setContentView(page);
    }

    /**
     * Subclasses can override this to show another string on the same page.
     */
    protected int textId() {
        return R.string.user_terms;
    }
}
