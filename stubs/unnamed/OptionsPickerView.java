// Stand-in for the Android-PickerView library's OptionsPickerView (the library is not served): a plain dialog with one
// NumberPicker per option list, a title, a cancel and a confirm button. Confirm reports the chosen indexes to the listener.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    public final PickerConfig config;
    public final List<List<T>> columns = new ArrayList<>();
    public final List<NumberPicker> wheels = new ArrayList<>();
    public OnDismissListener onDismissListener;
    public Dialog dialog;

    public OptionsPickerView(PickerConfig config) {
        this.config = config;
    }

    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Independent columns; a null list leaves its column out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        columns.clear();
        for (List<T> items : java.util.Arrays.asList(options1Items, options2Items, options3Items)) {
            if (items != null) {
                columns.add(items);
            }
        }
        dialog = null;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Context context = config.context;
        Dialog result = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        TextView title = new TextView(context);
        title.setText(config.textContentTitle);
        title.setTextSize(config.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(config.textContentConfirm);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheels.clear();
        int[] selected = {config.option1, config.option2, config.option3};
        for (int i = 0; i < columns.size(); i++) {
            List<T> items = columns.get(i);
            NumberPicker wheel = new NumberPicker(context);
            String[] labels = new String[Math.max(items.size(), 1)];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = j < items.size() ? String.valueOf(items.get(j)) : "";
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(Math.max(0, Math.min(selected[i], labels.length - 1)));
            wheel.setWrapSelectorWheel(config.cyclic);
            wheels.add(wheel);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);

        submit.setOnClickListener(v -> {
            int[] chosen = new int[3];
            for (int i = 0; i < wheels.size(); i++) {
                chosen[i] = wheels.get(i).getValue();
            }
            if (config.resultListener != null) {
                config.resultListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], v);
            }
            if (config.autoDismiss) {
                result.dismiss();
            }
        });
        cancel.setOnClickListener(v -> {
            if (config.cancelListener != null) {
                config.cancelListener.onClick(v);
            }
            result.dismiss();
        });
        result.setContentView(root);
        result.setCanceledOnTouchOutside(config.cancelable);
        result.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(OptionsPickerView.this);
            }
        });
        return result;
    }
}
