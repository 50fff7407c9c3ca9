/*
 * Shows recent send counts: onCreate binds the activity_rencent_sendcount_list layout to the
 * injected RecentSendCountPresenter as its view model and asks it once to load the counts, and
 * getPresenter hands the same instance to the base activity.
 */
package com.alvilix.app.ui.activity.notification;

import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.ActivityRencentSendcountListBinding;
import unnamed.RecentSendCountPresenter;
import unnamed.RecentSendCountUseCase;

public class RecentSendCountActivity extends BaseDIActivity implements RecentSendCountUseCase {
    @Inject
    public RecentSendCountPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRencentSendcountListBinding binding = (ActivityRencentSendcountListBinding) bindContentView(R.layout.activity_rencent_sendcount_list);

        binding.setViewModel(presenter);

        // The counts are loaded only at creation; nothing here reloads them on resume.
        presenter.loadRecentSendCounts();
    }
}
