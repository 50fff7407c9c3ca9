/*
 * Edits the label print style held in the PrintStyleInfo singleton: label size in mm, a content
 * size multiplier and text alignment, with a live preview. onCreate sizes a preview box from the
 * label width relative to the screen width and sets the preview's gravity and font size from
 * stored values. Each of the three pickers is built on its first tap and reused after that; a
 * choice is written back to PrintStyleInfo and applied to the preview at once. printLook sends the
 * preview text to PrintConfigStore for printing.
 */
package com.alvilix.app.ui.activity.print;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingDefaults;
import unnamed.PrintConfigStore;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionsPickerBuilder;
import unnamed.OptionsPickerView;
import unnamed.PrintStyleInfo;

public class PrintStyleActivity extends DaggerAppCompatActivity {

    /**
     * Null until the first showSize call builds it; later calls only show the cached picker, which
     * keeps its last selection.
     */
    public OptionsPickerView<String> sizePicker;
    public OptionsPickerView<String> ratePicker;
    public OptionsPickerView<String> itemPicker;
    public TextView previewText;
    public ConstraintLayout contentLayout;
    public ConstraintLayout.LayoutParams contentLayoutParams;
    /**
     * Indexed by rate minus 1, so rates 1 to 5 map to font sizes 17, 22, 34, 44 and 50.
     */
    public List<Integer> fontSizes = new ArrayList<>();
    /**
     * Screen width in pixels minus 50, treated as the width of a 100 mm label when sizing the
     * preview box.
     */
    public Float basePixelWidth = 0F;

    public <T extends ViewDataBinding> T inflateLayout(int layoutId) {
        return this.inflateLayoutWithToolbar(layoutId, true);
    }

    public <T extends ViewDataBinding> T inflateLayoutWithToolbar(int layoutId, boolean reverseButton) {
        final ViewDataBinding binding = DataBindingDefaults.setContentView(this, layoutId);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setSubtitle("");
            this.setSupportActionBar(toolbar);
            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(reverseButton);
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
        inflateLayout(R.layout.activity_print_style);

        TextView sizeTxt = findViewById(R.id.print_set_size);
        TextView rate = findViewById(R.id.print_set_rate);
        TextView item = findViewById(R.id.print_set_item);
        previewText = findViewById(R.id.print_set_text);
        contentLayout = findViewById(R.id.print_style_content);
        contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();

        PrintStyleInfo info = PrintStyleInfo.getInstance();

        //设置预览大小
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Example: widthPixels 1080 gives 1030. A 40*30 label then gives width 1030*40/100 = 412
        // and height round(412*30/40) = 309, which keeps the label's aspect ratio.
        basePixelWidth = Integer.valueOf(metrics.widthPixels - 50).floatValue();
        Float need = basePixelWidth * info.getLabelWidth() / 100;
        contentLayoutParams.width = Math.round(need);
        contentLayoutParams.height = Math.round(need * info.getLabelHeight() / info.getLabelWidth());
        contentLayout.setLayoutParams(contentLayoutParams);

        fontSizes.add(17);
        fontSizes.add(22);
        fontSizes.add(34);
        fontSizes.add(44);
        fontSizes.add(50);

        sizeTxt.setText(info.getLabelWidth() + "*" + info.getLabelHeight());
        rate.setText(info.getRate() + "");
        // Alignment codes are 0 centre, 1 left and 2 right. Any other value leaves the gravity
        // from the layout.
        if (info.getAlign() == 0) {
            previewText.setGravity(Gravity.CENTER);
        } else if (info.getAlign() == 1) {
            previewText.setGravity(Gravity.LEFT|Gravity.CENTER);
        } else if (info.getAlign() == 2) {
            previewText.setGravity(Gravity.RIGHT|Gravity.CENTER);
        }
        item.setText(info.getAlignText());

        // Needs a stored rate between 1 and 5; any other value is out of range for fontSizes and
        // throws IndexOutOfBoundsException.
        previewText.setTextSize(fontSizes.get(info.getRate() - 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Prints the preview text as a sample label in the current style on the printer in use.
     */
    public void printLook(View view) {
        PrintConfigStore.getInstance().printLabel(previewText.getText().toString(), false);
    }

    public void showItem(View view) {
        if (itemPicker != null) {
            itemPicker.show();
            return;
        }

        // List order matches the alignment codes, so the selected index is stored as the alignment
        // unchanged.
        List<String> items = new ArrayList<>();
        items.add("居中");
        items.add("居左");
        items.add("居右");

        // The picker opens on the stored alignment. The gravity mapping in the listener repeats
        // the one in onCreate, and the two must change together.
        itemPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = items.get(options1);
                TextView item = findViewById(R.id.print_set_item);
                item.setText(tx);
                PrintStyleInfo.getInstance().setAlign(options1);

                if (options1 == 0) {
                    previewText.setGravity(Gravity.CENTER);
                } else if (options1 == 1) {
                    previewText.setGravity(Gravity.LEFT|Gravity.CENTER);
                } else if (options1 == 2) {
                    previewText.setGravity(Gravity.RIGHT|Gravity.CENTER);
                }
            }
        }).setTitleText("内容对齐").setSelectOptions(PrintStyleInfo.getInstance().getAlign()).build();

        itemPicker.setPicker(items);
        itemPicker.show();
    }

    public void showRate(View view) {
        if (ratePicker != null) {
            ratePicker.show();
            return;
        }

        List<String> rates = new ArrayList<>();
        // Values "1" to "5" sit at indices 0 to 4, so options1 is rate minus 1, which is both the
        // preselected index below and the fontSizes index.
        for (int i = 1; i <= 5; i++) {
            rates.add(i + "");
        }

        ratePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = rates.get(options1);
                TextView rate = findViewById(R.id.print_set_rate);
                rate.setText(tx);
                // Stores the parsed rate (1 to 5), while the preview font uses the picker index (0
                // to 4) directly.
                PrintStyleInfo.getInstance().setRate(Integer.parseInt(tx));
                //设置预览大小
                previewText.setTextSize(fontSizes.get(options1));
            }
        }).setTitleText("内容大小(倍)").setSelectOptions(PrintStyleInfo.getInstance().getRate() - 1).build();

        ratePicker.setPicker(rates);
        ratePicker.show();
    }

    public void showSize(View view) {
        if (sizePicker != null) {
            sizePicker.show();
            return;
        }

        List<String> sizes = new ArrayList<>();
        // Values "1" to "99" sit at index value minus 1, which is why the selection below
        // subtracts 1 from the stored width and height.
        for (int i = 1; i < 100; i++) {
            sizes.add(i + "");
        }
        sizePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String wl = sizes.get(options1);
                String hu = sizes.get(option2);
                TextView size = findViewById(R.id.print_set_size);
                size.setText(wl + "*" + hu);
                PrintStyleInfo.getInstance().setSize(Integer.parseInt(wl), Integer.parseInt(hu));
                // Uses the same sizing as onCreate. Example: with basePixelWidth 1030, choosing
                // 50*25 gives width 515 and height round(257.5) = 258.
                Float need = basePixelWidth * Float.parseFloat(wl) / 100;
                contentLayoutParams.width = Math.round(need);
                contentLayoutParams.height = Math.round(need * Float.parseFloat(hu) / Float.parseFloat(wl));
                contentLayout.setLayoutParams(contentLayoutParams);
            }
        }).setTitleText("标签尺寸长宽(mm*mm)").setSelectOptions(PrintStyleInfo.getInstance().getLabelWidth() - 1, PrintStyleInfo.getInstance().getLabelHeight() - 1).build();
        // Two independent columns, width and height, both 1 to 99, with no third column.
        sizePicker.setNPicker(sizes, sizes, null);

        sizePicker.show();
    }
}
