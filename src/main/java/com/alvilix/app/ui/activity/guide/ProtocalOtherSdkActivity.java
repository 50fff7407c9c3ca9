package com.alvilix.app.ui.activity.guide;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvilix.app.R;

/**
 * The third-party SDKs the app carries, each with what it is used for.
 */
public class ProtocalOtherSdkActivity extends ToolbarPageActivity {

    public static final String[] SDKS = {
            "微信 SDK：微信登录、分享、支付及打开小程序",
            "友盟 SDK：统计分析、分享到 QQ / 微信",
            "个推 SDK：消息推送",
            "个验 SDK：本机号码一键登录",
            "支付宝 SDK：支付宝支付",
            "银联 SDK：银联支付",
            "阿里云 SDK：图片存储、语音识别、实名认证"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPage(R.layout.activity_protocal_list, getString(R.string.title_protocal_other_sdk));
        ListView list = findViewById(R.id.protocal_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SDKS));
    }
}
