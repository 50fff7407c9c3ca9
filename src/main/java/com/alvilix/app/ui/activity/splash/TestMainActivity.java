/*
 * Shows the test-main layout and nothing more. Extending DaggerAppCompatActivity lets Dagger
 * inject its members during onCreate.
 */
package com.alvilix.app.ui.activity.splash;

import android.os.Bundle;

import com.alvilix.app.R;

import dagger.android.support.DaggerAppCompatActivity;

public class TestMainActivity extends DaggerAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
    }
}
