package com.alvilix.app.ui.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityImportBinding;
import unnamed.BasePresenter;
import unnamed.ImportNotificationViewModel;

/**
 * Number import (request 35): numbers pasted or typed here are split out, listed for review and
 * returned to the caller as IMPORT_PHONES_KEY (a string list).
 */
public class NotificationImportActivity extends BaseDIActivity {
    @Inject public ImportNotificationViewModel presenter;
    public EditText inputText;

    @Override public BasePresenter getPresenter() {
        return presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImportBinding binding = (ActivityImportBinding) bindContentView(R.layout.activity_import_notification);
        binding.setViewModel(presenter);
        presenter.setReservedCount(getIntent().getIntExtra("INPUT_CACHE_SIZE", 0));

        ViewGroup content = (ViewGroup) binding.mboundView01.getRoot();
        LayoutInflater.from(this).inflate(R.layout.layout_import_phone_input, content, true);
        inputText = content.findViewById(R.id.import_input);
        RecyclerView list = content.findViewById(R.id.import_list);
        list.setLayoutManager(presenter.getLayoutManager());
        list.setAdapter(presenter.getAdapter());
        content.findViewById(R.id.import_button).setOnClickListener(v -> importInput());
    }

    public void importInput() {
        String text = inputText.getText().toString();
        if (presenter.importText(text) > 0) {
            inputText.setText("");
        } else if (presenter.getCount() == 0) {
            showToastRes(R.string.import_phone_empty);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.action_delete).setVisible(presenter.getCount() > 0);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            returnPhones();
            return true;
        } else if (id == R.id.action_delete) {
            presenter.clear();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void returnPhones() {
        if (presenter.getCount() == 0 && inputText.length() > 0) {
            importInput();
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("IMPORT_PHONES_KEY", presenter.getPhones());
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override public void onBackPressed() {
        // Leaving with numbers still listed asks first; nothing is returned then.
        if (presenter.getCount() > 0) {
            showConfirmDialog(getString(R.string.dialog_import_exit_tips), (dialog, which) -> {
                dialog.dismiss();
                setResult(RESULT_CANCELED);
                superFinish();
            });
        } else {
            super.onBackPressed();
        }
    }
}
