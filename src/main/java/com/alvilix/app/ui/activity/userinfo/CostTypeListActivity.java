package com.alvilix.app.ui.activity.userinfo;

import android.os.Bundle;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.guide.ToolbarPageActivity;

/**
 * Explains how sends are charged; opened from the cost guide icon of the user center.
 */
public class CostTypeListActivity extends ToolbarPageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.activity_info_text, getString(R.string.title_cost_type));
        ((TextView) findViewById(R.id.info_text)).setText(R.string.cost_type_content);
    }
}
