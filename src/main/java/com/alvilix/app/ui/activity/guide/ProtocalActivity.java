package com.alvilix.app.ui.activity.guide;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvilix.app.R;

/**
 * The user agreement, shown as the web page the server keeps. Opened from the login screen and
 * from settings.
 */
public class ProtocalActivity extends AppCompatActivity {

    public static final String PROTOCAL_URL = "https://app.example/compacts/new_protocal_u";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(this, getString(R.string.title_user_protocal), PROTOCAL_URL);
    }

    /**
     * Sets the web layout with a back arrow and the given title, and loads the page.
     */
    public static WebView showPage(AppCompatActivity activity, String title, String url) {
        activity.setContentView(R.layout.activity_protocal_web);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        WebView web = activity.findViewById(R.id.protocal_web);
        web.loadUrl(url);
        return web;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
