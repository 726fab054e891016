package com.tordatec.privacy;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Shows the privacy policy as plain text. */
@Route(path = "/comcayerprivacy/PrivacyPolicyActivity")
public class PrivacyPolicyActivity extends TermsActivity {

    /**
     * The privacy policy string replaces the text TermsActivity shows.
     */
    @Override
    protected int textId() {
        return R.string.privacy_policy;
    }
}
