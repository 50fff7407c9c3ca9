package com.alvilix.app.ui.activity.guide;

import android.os.Bundle;
import android.webkit.WebView;

import com.alvilix.app.R;

/**
 * The user agreement, shown as the web page the server keeps. Opened from the login screen and
 * from settings.
 */
public class ProtocalActivity extends ToolbarPageActivity {

    public static final String PROTOCAL_URL = "https://app.example/compacts/new_protocal_u";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(getString(R.string.title_user_protocal), PROTOCAL_URL);
    }

    /**
     * Sets the web layout with this title and loads the page.
     */
    public void showPage(String title, String url) {
        setPage(R.layout.activity_protocal_web, title);
        WebView web = findViewById(R.id.protocal_web);
        web.loadUrl(url);
    }
}
