/*
 * Shows a statistics screen backed by an injected WalletLogViewModel, which also serves as the
 * screen's presenter. onCreate binds the layout to that view model. showTimeRangeDialog lists the
 * view model's month labels and passes the tapped index back to selectMonth, so the labels and
 * that index must come from the same list.
 */
package com.alvilix.app.ui.activity.statistics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.ActivityStatisticsV3Binding;
import unnamed.WalletLogViewModel;

public class StatisticsV3Activity extends BaseDIActivity {

    @Inject
    public WalletLogViewModel presenter;

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    public void showTimeRangeDialog() {
        DialogHelper.DialogHelperBuilder dialogBuilder = new DialogHelper.DialogHelperBuilder(this);
        dialogBuilder.setTitle(Html.fromHtml(getString(R.string.dialog_timerange_title)));
        dialogBuilder.setItems(this.presenter.getMonthLabels(), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The index is a position in getMonthLabels, so tapping the first label calls
                // selectMonth(0); the dialog is closed before the selection is applied.
                StatisticsV3Activity.this.presenter.selectMonth(which);
            }
        });
        dialogBuilder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityStatisticsV3Binding) bindContentView(R.layout.activity_statistics_v3, true)).setViewModel(this.presenter);
    }
}
