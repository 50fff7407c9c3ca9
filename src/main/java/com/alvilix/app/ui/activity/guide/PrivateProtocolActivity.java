package com.alvilix.app.ui.activity.guide;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.alvilix.app.R;

/**
 * The privacy policy: the same page the login screen's first-use dialog shows.
 */
public class PrivateProtocolActivity extends AppCompatActivity {

    public static final String PRIVATE_PROTOCOL_URL = "https://app.example/compacts/new_protocal_h";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProtocalActivity.showPage(this, getString(R.string.title_private_protocal), PRIVATE_PROTOCOL_URL);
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
