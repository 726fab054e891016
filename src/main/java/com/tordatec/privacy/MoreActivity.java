/*
 * Builds its page in code: a vertical LinearLayout holding a heading followed by two tappable
 * rows, each opening its own text activity.
 */
package com.tordatec.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The "more" page: opens the user terms or the privacy policy. */
@Route(path = "/comcayerprivacy/MoreActivity")
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // A null target marks the heading row: it gets 18 sp text and no click listener, while the
        // rows get 16 sp.
        addOption(page, R.string.more_choice, null);
        addOption(page, R.string.opt_terms, TermsActivity.class);
        addOption(page, R.string.opt_privacy, PrivacyPolicyActivity.class);
        setContentView(page);
    }

    private void addOption(LinearLayout page, int textId, Class<?> target) {
        TextView option = new TextView(this);
        // Converts 16 dp to pixels; for example, at density 2.0 this gives 32 px of padding on
        // each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        option.setPadding(padding, padding, padding, padding);
        option.setTextSize(target == null ? 18 : 16);
        option.setText(textId);
        if (target != null) {
            // Each listener captures its own target class, so every row starts its own activity
            // with an explicit Intent from this screen.
            option.setOnClickListener(v -> startActivity(new Intent(this, target)));
        }
        page.addView(option);
    }
}
