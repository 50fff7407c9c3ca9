package com.alvilix.app.ui.activity.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvilix.app.R;

import unnamed.AppSettings;

/**
 * The notice shown to a restricted account (FLAG_USER_LIMITED from the login screens): why the
 * account cannot be used, and a button that dials the service number.
 */
public class PoliceWarningActivity extends ToolbarPageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.activity_police_warning, getString(R.string.title_user_limited));

        final String serviceNumber = AppSettings.getServiceNumber();
        boolean limited = getIntent().getBooleanExtra("FLAG_USER_LIMITED", false);
        TextView text = findViewById(R.id.police_warning_text);
        text.setText(limited ? getString(R.string.police_warning_content, serviceNumber)
                : getString(R.string.account_user_limited, serviceNumber));

        findViewById(R.id.police_warning_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceNumber)));
            }
        });
    }
}
