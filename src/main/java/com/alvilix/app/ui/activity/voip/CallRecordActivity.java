/*
 * Shows call records: it keeps the keyboard hidden, binds the injected view model to the layout,
 * then has the view model initialise and load its records, in that order.
 */
package com.alvilix.app.ui.activity.voip;

import android.os.Bundle;
import android.view.WindowManager;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityCallrecordBinding;
import unnamed.BasePresenter;
import unnamed.CallRecordView;
import unnamed.CallRecordViewModel;

public class CallRecordActivity extends BaseDIActivity implements CallRecordView {

    @Inject public CallRecordViewModel presenter;

    @Override public BasePresenter getPresenter() {
        return presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ActivityCallrecordBinding binding = (ActivityCallrecordBinding)bindContentView(R.layout.activity_callrecord);

        binding.setViewModel(presenter);
        presenter.initData();
        presenter.loadRecords();

    }
}
