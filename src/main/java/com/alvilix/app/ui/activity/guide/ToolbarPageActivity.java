package com.alvilix.app.ui.activity.guide;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alvilix.app.R;

/**
 * A page with a layout whose toolbar (R.id.toolbar) carries the title and a back arrow.
 */
public class ToolbarPageActivity extends AppCompatActivity {

    public void setPage(int layoutRes, String title) {
        setContentView(layoutRes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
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
