package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.alvilix.app.ui.activity.print.PrintAddActivity;
import com.alvilix.app.ui.activity.print.PrintAddBleActivity;
import com.alvilix.app.ui.activity.print.PrintInfoActivity;
import com.alvilix.app.ui.activity.print.PrintStyleActivity;

import java.util.ArrayList;

/**
 * View model of the print list's cells: the printer to add or in use, the label style, one label
 * (a label text and a content) and a run of numbered labels (a label text, the first number and
 * how many). The texts are kept in the "PrintConfigManager" preferences; the labels are printed
 * through PrintConfigStore on the printer in use.
 */
public class PrintConfigManager extends BaseObservable {

    public interface PrintConfigListener {
        void onHeaderChanged();

        void onMoreChanged();

        void onOneChanged();
    }

    public final Context context;
    public final SharedPreferences prefs;
    public PrintConfigListener listener;
    /** How the run of numbers goes; empty counts up from the first number. */
    public String mode = "";
    public String oneContent;
    public String oneLabel;
    public String moreFirst;
    public String moreCount;
    public String moreLabel;

    public PrintConfigManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("PrintConfigManager", 0);
        oneContent = prefs.getString("one_content", "");
        oneLabel = prefs.getString("one_label", "");
        moreFirst = prefs.getString("more_first", "1");
        moreCount = prefs.getString("more_count", "1");
        moreLabel = prefs.getString("more_label", "");
    }

    public void saveOneSetting(String content, String label) {
        oneContent = content;
        oneLabel = label;
        prefs.edit().putString("one_content", content).putString("one_label", label).apply();
    }

    public void saveMoreSetting(String first, String count, String label) {
        moreFirst = first;
        moreCount = count;
        moreLabel = label;
        prefs.edit().putString("more_first", first).putString("more_count", count)
                .putString("more_label", label).apply();
    }

    /** Prints the one label: its label text followed by the content. */
    public void onInputClick(View view) {
        if (listener != null) {
            listener.onOneChanged();
        }
        if (PhoneTextUtils.isBlank(oneContent)) {
            Toast.makeText(context, "请输入打印内容", Toast.LENGTH_SHORT).show();
            return;
        }
        PrintConfigStore.getInstance().printLabel((oneLabel == null ? "" : oneLabel) + oneContent, true);
    }

    /** Takes what was typed into the one label. */
    public void onOneClick(View view) {
        if (listener != null) {
            listener.onOneChanged();
        }
    }

    /** Prints the run: the label text followed by each number from the first, counting up. */
    public void onMoreClick(View view) {
        if (listener != null) {
            listener.onMoreChanged();
        }
        int first = PhoneTextUtils.parseIntOr(moreFirst, 1);
        int count = PhoneTextUtils.parseIntOr(moreCount, 1);
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            labels.add((moreLabel == null ? "" : moreLabel) + (first + i));
        }
        if (labels.isEmpty()) {
            return;
        }
        PrintConfigStore.getInstance().printList(labels);
    }

    /** Adds a printer: a Wi-Fi cloud printer or a Bluetooth one. */
    public void onAddClick(View view) {
        new AlertDialog.Builder(context)
                .setTitle("添加打印机")
                .setItems(new String[]{"WiFi打印机", "蓝牙打印机"}, (dialog, which) -> {
                    Class<?> target = which == 0 ? PrintAddActivity.class : PrintAddBleActivity.class;
                    context.startActivity(new Intent(context, target));
                })
                .show();
    }

    /** The printer in use: its info screen (connection, style, test print), or unbinding it. */
    public void onBaseClick(View view) {
        new AlertDialog.Builder(context)
                .setTitle(getPrinterName())
                .setItems(new String[]{"打印机信息", "解除绑定"}, (dialog, which) -> {
                    if (which == 0) {
                        context.startActivity(new Intent(context, PrintInfoActivity.class));
                        return;
                    }
                    Runnable cleared = () -> {
                        PrintConfigStore.getInstance().printerType = -1;
                        if (listener != null) {
                            listener.onHeaderChanged();
                        }
                    };
                    if (PrintConfigStore.getInstance().printerType == 2) {
                        // A Wi-Fi printer is gone once its host has answered: the header shows it then.
                        PrintWifiManager.getInstance().deletePrinter(cleared);
                        return;
                    }
                    PrintConfigStore.getInstance().clearPrinter();
                    cleared.run();
                })
                .show();
    }

    public void onStyleClick(View view) {
        context.startActivity(new Intent(context, PrintStyleActivity.class));
    }

    public String getPrinterName() {
        com.alibaba.fastjson.JSONObject info = PrintConfigStore.getInstance().buildPrinterInfo();
        return info == null ? "" : info.getString("name");
    }
}
