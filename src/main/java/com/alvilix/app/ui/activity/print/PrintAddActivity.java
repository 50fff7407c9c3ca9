/*
 * Lets the user register a network printer by serial number and key, typed into two fields or
 * filled in from a QR scan. tapScan opens the scanner through WLScanActivity. onActivityResult
 * splits the scanned text into both fields and into printSn/printKey. addPrint rereads the fields
 * and sends them with the session phone number to PrintWifiManager; on success it stores them as
 * credentials and closes the screen. deletePrint sends printSn/printKey as they were last set,
 * without rereading the fields, when it sets credentials and asks the manager to delete the
 * printer.
 */
package com.alvilix.app.ui.activity.print;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.alvilix.app.application.BaseApplication;

import unnamed.ActivityPrintAddBinding;
import unnamed.DataBindingDefaults;
import unnamed.PrintWifiManager;
import unnamed.UserSession;
import androidx.annotation.Nullable;

public class PrintAddActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; addPrint and onActivityResult read the input views through it, so they
     * rely on onCreate having run first.
     */
    public ActivityPrintAddBinding binding;

    /**
     * Both start empty so the length checks treat "not entered yet" as missing; they are filled by
     * a scan in onActivityResult or read from the input fields in addPrint.
     */
    public String printSn = "";
    public String printKey = "";

    /**
     * Reads the fields at click time, so any edit made after a scan replaces the scanned values.
     * Both values must be non-empty; each check shows a toast and returns before any request is
     * built.
     */
    public void addPrint(View view) {
        printSn = binding.printSnInput.getText().toString();
        printKey = binding.printKeyInput.getText().toString();
        if (printSn.length() == 0) {
            Toast.makeText(this, "请输入打印机编号或扫描", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (printKey.length() == 0) {
            Toast.makeText(this, "请输入打印机编号或扫描", Toast.LENGTH_SHORT).show();
            return;
        }

        // Request body keys are sn, key, phone and type, where type is a fixed string and phone
        // comes from the current UserSession.
        JSONObject params = new JSONObject();

        params.put("sn", printSn);
        params.put("key", printKey);
        params.put("phone", UserSession.getInstance().getPhone());
        params.put("type", "飞鹅");

        PrintWifiManager.getInstance().addPrinter(params, new PrintWifiManager.ResultListener() {
            @Override
            public void onSuccess() {
                // Credentials are stored only after the manager reports success. The toast uses
                // the application context, which stays valid after finish() ends this activity.
                PrintWifiManager.getInstance().setCredentials(printSn, printKey);
                Toast.makeText(BaseApplication.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                finish();
            }
            @Override
            public void onFailure(int code) {

            }
        });
    }

    public <T extends ViewDataBinding> T inflateLayout(int layoutId) {
        return inflateLayoutWithToolbar(layoutId, true);
    }

    /**
     * Sets the content view through data binding. If the layout has a view with id toolbar, it
     * becomes the action bar with an empty subtitle, and reverseButton turns on the up arrow with
     * the ic_back icon. The cast to T is unchecked, so a wrong T only fails with
     * ClassCastException where the caller assigns the result.
     */
    public <T extends ViewDataBinding> T inflateLayoutWithToolbar(int layoutId, boolean reverseButton) {
        ViewDataBinding binding = DataBindingDefaults.setContentView(this , layoutId);
        //容错,防止xml中忘记加入Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {

            toolbar.setSubtitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                //是否显示返回键
                getSupportActionBar().setDisplayHomeAsUpEnabled(reverseButton);
                if (reverseButton) {
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                }
            }
        }
        return (T) binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // T is inferred from the field type, so the generated binding for activity_print_add is
        // cast to ActivityPrintAddBinding here.
        binding = inflateLayout(R.layout.activity_print_add);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // parseActivityResult returns null for request codes that IntentIntegrator did not start,
        // and those results go on to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // Null contents means the scan was cancelled or read nothing.
            if (scanResult.getContents() == null) {
                Toast.makeText(this, "未扫描到内容", Toast.LENGTH_LONG).show();
                return;
            } else {
                // Expects "sn:key". For example "ABC123:xyz" fills sn ABC123 and key xyz. Text
                // with no colon or more than one colon is ignored and the fields stay as they
                // were. split drops trailing empty strings, so "ABC123:" gives one part and is
                // ignored as well.
                String[] Code = scanResult.getContents().split(":");
                if (Code.length == 2) {
                    binding.printSnInput.setText(Code[0]);
                    binding.printKeyInput.setText(Code[1]);
                    printSn = Code[0];
                    printKey = Code[1];
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in inflateLayoutWithToolbar.
        // Finishing here closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drops the first 26 characters and the last character, splits the rest on "&" and each piece
     * on "=", and returns the value of the first key equal to name, or "" if none matches. For
     * example, a remainder "a=1&b=2" with name "b" returns "2".
     */
    public final String getUrlParam(String scanResultContents, String name) {
        // 解析二维码参数
        String pem = scanResultContents.substring(26,
                scanResultContents.length() - 1);
        String[] sPem = pem.split("&");
        for (String item : sPem) {
            String[] key_value = item.split("=");
            if (key_value[0].equals(name)) {
                return key_value[1];
            }
        }
        return "";
    }


    /**
     * Accepts QR codes only, with the beep turned off, and shows them in WLScanActivity. The
     * result comes back through onActivityResult.
     */
    public void tapScan(View view) {
        new IntentIntegrator(this)
                .setDesiredBarcodeFormats("QR_CODE")
                .setPrompt("请对准二维码")
                .setBeepEnabled(false)
                .setCaptureActivity(WLScanActivity.class).initiateScan();
    }

    /**
     * Uses the last values from a scan or from addPrint, not the current field text, so text typed
     * but never submitted is ignored. The result of deletePrinter is not checked here.
     */
    public void deletePrint(View view) {
        if (printSn.length() == 0) {
            Toast.makeText(this, "请输入打印机编号或扫描", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (printKey.length() == 0) {
            Toast.makeText(this, "请输入打印机编号或扫描", Toast.LENGTH_SHORT).show();
            return;
        }
        PrintWifiManager.getInstance().setCredentials(printSn, printKey);
        PrintWifiManager.getInstance().deletePrinter();
    }
}
