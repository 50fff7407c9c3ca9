/*
 * Screen that inflates activity_bill_web through data binding, hands the layout the injected
 * presenter and keeps the binding's WebView. The presenter sets up that WebView only when
 * PhoneSendHelper.isAvailable(this) is true; otherwise it stays as inflated.
 */
package com.alvilix.app.ui.activity.wallet;

import android.os.Bundle;
import android.webkit.WebView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityBillWebBinding;
import unnamed.BasePresenter;
import unnamed.BillWebPresenter;
import unnamed.BillWebView;
import unnamed.PhoneSendHelper;

public class BillWebActivity extends BaseDIActivity implements BillWebView {

    @Inject
    public BillWebPresenter presenter;

    public WebView webView;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityBillWebBinding binding = (ActivityBillWebBinding) bindContentView(R.layout.activity_bill_web);
        // The presenter must already be injected here, or the binding gets null.
        binding.setPresenter(presenter);

        webView = binding.webView;
        if (PhoneSendHelper.isAvailable(this)) {
            presenter.initWebView(webView);
        }
    }
}
