package com.alvilix.app.ui.activity.guide;

import com.alvilix.app.R;

/**
 * The privacy policy: the same page the login screen's first-use dialog shows.
 */
public class PrivateProtocolActivity extends ProtocalActivity {

    public static final String PRIVATE_PROTOCOL_URL = "https://app.example/compacts/new_protocal_h";

    @Override
    public void showPage(String title, String url) {
        super.showPage(getString(R.string.title_private_protocal), PRIVATE_PROTOCOL_URL);
    }
}
