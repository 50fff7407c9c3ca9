/*
 * Sets up the print-info screen by binding the layout, attaching a PrintInfoHandler to the binding
 * and filling a one-column list with three fixed string items through the public adapter field.
 */
package com.alvilix.app.ui.activity.print;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import java.util.Arrays;

import unnamed.ActivityPrintInfoBinding;
import unnamed.BaseViewModel;
import unnamed.DensityUtils;
import unnamed.PrintInfoAdapter;
import unnamed.PrintInfoHandler;
import unnamed.SpaceItemDecoration;

public class PrintInfoActivity extends BaseDIActivity {

    /**
     * Assigned in onCreate, so it is null before onCreate runs.
     */
    public PrintInfoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ActivityPrintInfoBinding binding = (ActivityPrintInfoBinding) bindContentView(R.layout.activity_print_info);
        setTitle(getString(R.string.print_info_title));

        binding.setHandler(new PrintInfoHandler(this));

        adapter = new PrintInfoAdapter(this);
        RecyclerView holder = findViewById(R.id.printInfo);

        holder.setAdapter(adapter);

        String[] arr = {"1", "3", "4"};
        // Arrays.asList returns a fixed-size list backed by arr, so elements cannot be added to or
        // removed from it.
        adapter.setItems(Arrays.asList(arr));

        holder.setLayoutManager(new GridLayoutManager(this, 1));
        int dim = DensityUtils.dp2px(this, 10f);

        holder.addItemDecoration(new SpaceItemDecoration(dim));
    }


    @Override
    public BaseViewModel getPresenter() {
        return null;
    }
}
