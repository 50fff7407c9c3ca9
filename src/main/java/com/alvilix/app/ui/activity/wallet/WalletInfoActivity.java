package com.alvilix.app.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.guide.ToolbarPageActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

/**
 * Opened by a web page's Lackofbalance bridge call: tells the user the balance is used up and
 * leads to the recharge screen.
 */
public class WalletInfoActivity extends ToolbarPageActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.activity_info_text, getString(R.string.title_wallet_info));
        ((TextView) findViewById(R.id.info_text)).setText(R.string.wallet_lack_of_balance);
        Button recharge = findViewById(R.id.info_action);
        recharge.setText(R.string.action_recharge);
        recharge.setVisibility(View.VISIBLE);
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletInfoActivity.this, VipInfoActivity.class));
                finish();
            }
        });
    }
}
