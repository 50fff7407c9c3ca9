/*
 * Shared state for the label printer. It records whether the saved printer is handled by
 * PrintBleManager (type 1) or PrintWifiManager (type 2) and routes print calls to that manager,
 * showing a progress dialog meanwhile. attachActivity must run before any call that shows or hides
 * progress, because it creates the dialog. detectPrinterType must run before printing, because it
 * sets printerType from saved data.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.application.BaseApplication;

import java.util.ArrayList;

/**
 * 打印机配置状态管理
 */
public class PrintConfigStore {
    /**
     * -1 means no printer has been chosen; only 1 and 2 are routed to a manager.
     */
    public int printerType = -1;
    public ProgressDialog progressDialog;


    // 单例
    public static PrintConfigStore instance;

    /**
     * Lazily creates the one instance. The method is synchronized so two threads cannot each
     * create one.
     */
    public static synchronized PrintConfigStore getInstance() {
        if (instance == null) {
            instance = new PrintConfigStore();
        }
        return instance;
    }

    /**
     * 绑定当前页面
     */
    public void attachActivity(Activity activity) {
        PrintWifiManager.getInstance().setActivity(activity);
        PrintBleManager.getInstance().bindPrinterService(activity);
        // A new dialog is created on every attach, so progress is always shown over the most
        // recently attached activity.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_progress, null);
        progressDialog.setContentView(dialogView);
    }

    /**
     * 清除已绑定的当前打印机
     */
    public void clearPrinter() {
        if (printerType == 1) {
            PrintBleManager.getInstance().clearSavedDevice();
        } else if (printerType == 2) {
            PrintWifiManager.getInstance().deletePrinter();
        }
    }

    /**
     * 隐藏加载进度弹窗
     */
    public void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 从本地缓存中检测已配置的有效打印机
     *
     * @return 1 或 2，未找到时返回 -1
     */
    public int detectPrinterType() {
        // The saved BLE device is checked first, so type 1 wins when both kinds are saved. When
        // neither is found, -1 is returned and printerType keeps its previous value.
        JSONObject bleInfo = PrintBleManager.getInstance().getSavedDevice();
        if (bleInfo != null) {
            printerType = 1;
            return 1;
        }
        JSONObject wifiInfo = PrintWifiManager.getInstance().getCredentials();
        if (wifiInfo != null) {
            printerType = 2;
            return 2;
        }
        return -1;
    }

    /**
     * 获取本地缓存中当前打印机的信息
     */
    public JSONObject buildPrinterInfo() {
        JSONObject info = new JSONObject();
        if (printerType == 1) {
            JSONObject bleInfo = PrintBleManager.getInstance().getSavedDevice();
            info.put("name", bleInfo.getString("name"));
        } else if (printerType == 2) {
            // For type 2 the name comes from the credentials' appSerect entry.
            info.put("name", PrintWifiManager.getInstance().getCredentials().getString("appSerect"));
        } else {
            return null;
        }
        return info;
    }

    /**
     * 调用打印机器打印列表
     */
    public void printList(ArrayList<String> printList) {
        if (printerType == 1) {
            PrintBleManager.getInstance().printTexts(printList, new PrintBleManager.Callback() {
            });
        } else if (printerType == 2) {
            // Only the type 2 path shows progress here, and its block callback hides it again.
            showProgress();
            PrintWifiManager.getInstance().printLabels(printList, new PrintWifiManager.PrintCallback() {
                @Override
                public void onFailure() {

                }

                @Override
                public void block() {
                    dismissProgress();
                }
            });
        }
    }

    /**
     * 调用打印机器执行打印
     */
    public void printLabel(String print, Boolean showProgress) {
        // showProgress is a Boolean that is unboxed here and in the callbacks, so it must not be
        // null.
        if (showProgress) {
            showProgress();
        }
        if (printerType == 1) {
            PrintBleManager.getInstance().printText(print, new PrintBleManager.Callback() {
                // Both outcomes hide the dialog, but only when this call showed it.
                @Override
                public void onPrintFailed() {
                    if (showProgress) {
                        dismissProgress();
                    }
                }

                @Override
                public void onPrintSucceeded() {
                    if (showProgress) {
                        dismissProgress();
                    }
                }
            });
        } else if (printerType == 2) {
            PrintWifiManager.getInstance().printLabel(print, new PrintWifiManager.PrintCallback() {
                @Override
                public void onFailure() {
                    if (showProgress) {
                        dismissProgress();
                    }
                }

                @Override
                public void block() {
                    if (showProgress) {
                        dismissProgress();
                    }
                }
            });
        } else {
            // Reached when no printer type is set. The user is told no printer is bound, and any
            // progress shown by this call is hidden.
            Toast.makeText(BaseApplication.getAppContext(), "还未绑定打印机", Toast.LENGTH_SHORT).show();
            clearPrinter();
            if (showProgress) {
                dismissProgress();
            }
        }
    }

    /**
     * 弹出弹窗
     */
    public void showProgress() {
        // Checking isShowing first stops repeated calls from reshowing a dialog that is already
        // open.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
