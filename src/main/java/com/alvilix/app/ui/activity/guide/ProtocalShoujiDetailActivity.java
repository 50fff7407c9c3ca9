/*
 * Detail page for one category of personal data the app collects, chosen by the "type" intent
 * extra. The same value becomes the toolbar title in bindLayoutWithToolbar, and it selects two
 * texts: the purposes of the data and the situations where it is used. A type that matches none of
 * the branches leaves both text views empty.
 */
package com.alvilix.app.ui.activity.guide;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

import unnamed.DataBindingDefaults;

public class ProtocalShoujiDetailActivity extends AppCompatActivity {

    public String protocolType = "";

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T bindLayout(int resId) {
        // Always asks for the back button.
        return bindLayoutWithToolbar(resId, true);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T bindLayoutWithToolbar(int resId, boolean showBackBtn) {
        ViewDataBinding binding = DataBindingDefaults.setContentView(this, resId);

        // The toolbar is optional; without it no support action bar is set and no back arrow
        // appears.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setSubtitle("");
            // The title is whatever protocolType holds at bind time, which is why onCreate reads
            // the extra first.
            mToolbar.setTitle(protocolType);
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(showBackBtn);

                if(showBackBtn){
                    // 设置自定义返回图标
                    mToolbar.setNavigationIcon(R.drawable.ic_back);
                }
            }
        }

        // The cast is unchecked, so a caller asking for the wrong binding type fails only where
        // the result is used.
        return (T) binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before bindLayout, because the toolbar title is taken from protocolType.
        protocolType = getIntent().getStringExtra("type");
        bindLayout(R.layout.activity_protocal_shouji_detail);

        String modify = "";
        String usedPlace = "";
        // The labels compared here mean phone number, identity, company, account, image, location
        // and device information. modify fills shouji_modi with the purposes, and usedPlace fills
        // shouji_desc with the situations.
        if (protocolType.equals("手机号信息")) {
            modify =
                    "1、用于完成云喇叭注册登录。\n"
                            + "2、用于购买云喇叭次数。";

            usedPlace =
                    "注册登录、充值次数。";

        } else if (protocolType.equals("身份信息")) {

            modify =
                    "填写真实姓名、身份证号，用于进行实名认证。";

            usedPlace =
                    "用户首次实名认证时。";
        } else if (protocolType.equals("公司信息")) {
            modify =
                    "用于区分快递员是哪家公司，公司名字用于在'我的'页面展示。";

            usedPlace =
                    "1、首次注册云喇叭之后，需要选择对应公司。\n" +
                            "2、基本资料可以修改公司资料。";
        } else if (protocolType.equals("账号信息")) {
            modify =
                    "用于使用第三方账号授权登录。";

            usedPlace =
                    "用户使用第三方账号登录。";
        } else if (protocolType.equals("图片信息")) {
            modify =
                    "用于使用拍照取件数据留底、扫描识别手机号。";

            usedPlace =
                    "用户使用拍照取件功能、扫描识别手机号功能。";
        } else if (protocolType.equals("位置信息")) {
            modify =
                    "1、根据用户的GPS记录当前通知模板位置，检验当前发送的位置偏差。\n" +
                            "2、通过4位手机根据GPS位置匹配对应的全号码。\n" +
                            "3、全号码纠错功能。";

            usedPlace =
                    "用户创建通知模板、开启后4位手机号输入功能、开启号码纠错功能。";
        } else if (protocolType.equals("设备信息")) {
            modify =
                    "1、MAC、IMEI、IDFA、OPENUDID、GUIDIMSI、Android ID：用于识别设备，进行信息推送和安全保障功能。\n" +
                            "2、设备型号和名称、设备GSM网络类型、设备制造商、IP地址、操作系统版本：用于兼容性判断和安全保障功能。\n" +
                            "3、手机卡运营商：用于用户登录。";

            usedPlace =
                    "1、使用App过程中。\n" +
                            "2、使用App过程中。\n" +
                            "3、使用一键登录功能。";
        }

        ((TextView) findViewById(R.id.shouji_modi)).setText(modify);
        ((TextView) findViewById(R.id.shouji_desc)).setText(usedPlace);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up acts like back, and the call still continues to super afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
