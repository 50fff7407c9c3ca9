package com.alvilix.app.ui.activity.print;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import unnamed.BasePresenter;
import unnamed.PrintConfigStore;
import unnamed.PrintListAdapter;

/**
 * The print screen opened from the user center: the printer (to add, or the one in use), the
 * label style, one label and a run of numbered labels, printed on the Bluetooth or Wi-Fi printer
 * that PrintConfigStore finds configured.
 */
public class PrintActivity extends BaseDIActivity {

    public PrintListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView(R.layout.activity_print);
        setTitle(getString(R.string.print_list_title));

        PrintConfigStore.getInstance().attachActivity(this);
        PrintConfigStore.getInstance().detectPrinterType();

        adapter = new PrintListAdapter(this, false);
        RecyclerView list = findViewById(R.id.print_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A printer added or removed on another screen shows when coming back.
        adapter.refreshHeaderItem();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
