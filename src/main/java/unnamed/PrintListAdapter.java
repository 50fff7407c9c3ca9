/*
 * Section adapter for a printer settings screen, with one section per entry in itemTypes. The
 * first entry is "add" or "base", depending on whether a printer type is detected; it is followed
 * by "style", "one" and "more". Each type string maps to a view-type code from 1000 to 5000, and
 * each code maps to a layout. Binding hands the shared PrintConfigManager to each row's binding.
 * The "one" and "more" rows save their inputs to the manager on every edit. The manager's listener
 * calls back to refresh the first row or re-save those inputs, using the bindings stored at bind
 * time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;

import java.util.ArrayList;

public class PrintListAdapter extends SectionAdapter {
    /**
     * The Item types.
     */
    public ArrayList<String> itemTypes = new ArrayList<>();
    /**
     * Cast from the constructor's context, so the adapter must be built with an Activity or
     * construction throws ClassCastException; it is used for toasts.
     */
    public Activity activity;
    /**
     * The One holder.
     */
    public PrintOneItemBinding oneHolder;
    /**
     * The More holder.
     */
    public ListCellPrintMoreBinding moreHolder;
    /**
     * One manager per adapter: every row binding receives it, and the constructor installs its
     * listener.
     */
    public PrintConfigManager printer;

    /**
     * Instantiates a new Print list adapter.
     *
     * @param context        the context
     * @param isLoadingShown whether the loading view is shown
     */
    public PrintListAdapter(Context context, boolean isLoadingShown) {
        super(context, isLoadingShown);
        this.printer = new PrintConfigManager(context);
        this.activity = (Activity) context;

        // Slot 0 is a placeholder that refreshHeaderItem replaces at once with "add" or "base", so
        // the list always holds four entries.
        this.itemTypes.add("add");
        this.itemTypes.add("style");

        this.itemTypes.add("one");
        this.itemTypes.add("more");

        // Runs before the listener is set and already notifies the sections, so the superclass
        // must be ready for that during construction.
        refreshHeaderItem();
        // onMoreChanged and onOneChanged use the bindings captured in onBindItemViewHolder; if
        // they fire before those rows are bound, the binding is null and the update throws
        // NullPointerException.
        this.printer.listener = new PrintConfigManager.PrintConfigListener() {
            @Override
            public void onHeaderChanged() {
                refreshHeaderItem();
            }

            @Override
            public void onMoreChanged() {
                updateMoreItem(moreHolder);
            }

            @Override
            public void onOneChanged() {
                updateOneItem(oneHolder);
            }
        };
    }

    /**
     * Gets layout res id.
     *
     * @param viewType the view type
     * @return the layout res id
     */
    @Override
    public int getLayoutResId(int viewType) {
        // These codes match getChildItemViewType; any other code, including 0 for an unknown type
        // string, gets list_cell_print.
        if (viewType == 1000) {
            return R.layout.list_cell_print_add;
        } else if (viewType == 2000) {
            return R.layout.list_cell_print_base;
        } else if (viewType == 3000) {
            return R.layout.list_cell_print_style;
        } else if (viewType == 4000) {
            return R.layout.list_cell_print_one;
        } else if (viewType == 5000) {
            return R.layout.list_cell_print_more;
        }

        return R.layout.list_cell_print;
    }

    /**
     * Gets header layout id.
     *
     * @param position the position
     * @return the header layout id
     */
    @Override
    public int getHeaderLayoutId(int position) {
        return R.layout.list_head_layout;
    }


    /**
     * Gets group count.
     *
     * @param groupPosition the group position
     * @return the group count
     */
    @Override
    public int getGroupCount(int groupPosition) {
        // Each section holds exactly one item, so a section index is also an index into itemTypes.
        return 1;
    }

    /**
     * Gets child count.
     *
     * @return the child count
     */
    @Override
    public int getChildCount() {
        return itemTypes.size();
    }

    public void updateMoreItem(ListCellPrintMoreBinding moreHolder) {
        // Empty fields keep 1; non-empty text goes through PhoneTextUtils.parseIntOr with 1 as its
        // fallback.
        int first = 1;
        int second = 1;
        if (moreHolder.inputFirst.getText().toString().length() > 0) {
            first = PhoneTextUtils.parseIntOr(moreHolder.inputFirst.getText().toString(), 1);
        }
        if (moreHolder.inputSecond.getText().toString().length() > 0) {
            second = PhoneTextUtils.parseIntOr(moreHolder.inputSecond.getText().toString(), 1);
        }

        // Clamps so the range ends at 9999: first 9990 and second 20 give 10009, so second becomes
        // 10. Rewriting inputSecond fires its watcher, which runs this method again with 10; that
        // value passes the check, so the recursion stops.
        if (this.printer.mode == "") {
            if (first + second - 1 > 9999) {
                int min = 9999 - first + 1;
                Toast.makeText(this.activity, "" + min + "", Toast.LENGTH_SHORT).show();
                moreHolder.inputSecond.setText("" + min);
                second = min;
            }
        } else if (this.printer.mode == "") {
            if (first + 1 - second < 1) {
                Toast.makeText(this.activity, "" + first + "", Toast.LENGTH_SHORT).show();
                moreHolder.inputSecond.setText("" + first);
                second = first;
            }
        }

        String s = moreHolder.labelText1.getText().toString();
        if (s.equals("")) {
            s = "";
        }
        // Saves the raw inputFirst text, not the parsed value, together with the possibly clamped
        // second and the label text.
        this.printer.saveMoreSetting(moreHolder.inputFirst.getText().toString(), "" + second, s);
    }

    public void updateOneItem(PrintOneItemBinding oneHolder) {
        String s = oneHolder.textView5.getText().toString();
        if (s.equals("")) {
            s = "";
        }
        String s1 = oneHolder.printOneInput.getText().toString();
        // Runs on every keystroke through the watcher added at bind time, and again whenever the
        // manager signals onOneChanged.
        this.printer.saveOneSetting(s1, s);
    }

    /**
     * Gets group type.
     *
     * @param groupPosition the group position
     * @return the group type
     */
    @Override
    public int getGroupType(int groupPosition) {
        return 0;
    }

    /**
     * Gets child item view type.
     *
     * @param groupPosition the group position
     * @param childPosition the child position
     * @return the child item view type
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Indexes by groupPosition, because each section has one child; an unknown string gives 0,
        // which selects the fallback layout.
        String type = this.itemTypes.get(groupPosition);
        if (type.equals("add")) {
            return 1000;
        }
        if (type.equals("base")) {
            return 2000;
        }
        if (type.equals("style")) {
            return 3000;
        }
        if (type.equals("one")) {
            return 4000;
        }
        if (type.equals("more")) {
            return 5000;
        }
        return 0;
    }

    /**
     * Is group selectable boolean.
     *
     * @param groupPosition the group position
     * @return the boolean
     */
    @Override
    public boolean isGroupSelectable(int groupPosition) {
        return false;
    }

    /**
     * Is child selectable boolean.
     *
     * @param groupPosition the group position
     * @return the boolean
     */
    @Override
    public boolean isChildSelectable(int groupPosition) {
        return true;
    }

    /**
     * On bind header view holder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindHeaderViewHolder(ItemViewHolder holder, int position) {
        // Only positions 0 to 3 set head_text; any other position keeps whatever text the recycled
        // header view already had.
        if (position == 0) {
            holder.setText(R.id.head_text, "");
        } else if (position == 1) {
            holder.setText(R.id.head_text, "");
        } else if (position == 2) {
            holder.setText(R.id.head_text, "");
        } else if (position == 3) {
            holder.setText(R.id.head_text, "");
        }
    }

    /**
     * On bind group view holder.
     *
     * @param holder        the holder
     * @param groupPosition the group position
     */
    @Override
    public void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition) {
    }

    /**
     * On bind item view holder.
     *
     * @param holder        the holder
     * @param groupPosition the group position
     * @param childPosition the child position
     */
    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int groupPosition, int childPosition) {
        // Casts the holder's binding to the class for this type string; the cast depends on
        // getLayoutResId having inflated the matching layout for the same index.
        String type = this.itemTypes.get(groupPosition);
        if (type.equals("add")) {
            ListCellPrintAddBinding binding = (ListCellPrintAddBinding) holder.getBinding();
            binding.setViewModel(printer);
        } else if (type.equals("base")) {
            ListCellPrintBaseBinding binding = (ListCellPrintBaseBinding) holder.getBinding();
            binding.setViewModel(printer);
            // The printer info is rebuilt from the store on every bind; fastjson getString returns
            // null if the name key is missing.
            JSONObject printinfo = PrintConfigStore.getInstance().buildPrinterInfo();
            binding.printerName.setText(printinfo.getString("name"));
        } else if (type.equals("style")) {
            PrintStyleCellBinding binding = (PrintStyleCellBinding) holder.getBinding();

            binding.setItem(printer);


            PrintStyleInfo data = PrintStyleInfo.getInstance();
            // Width and height are joined with an empty separator before "mm", and style name and
            // type likewise, all read from the PrintStyleInfo singleton.
            holder.setText(R.id.print_style_size, data.getWidth() + "" + data.getHeight() + "mm");
            holder.setText(R.id.print_style_item, data.getStyleName() + "" + data.getStyleType());

        } else if (type.equals("one")) {
            final PrintOneItemBinding binding = (PrintOneItemBinding) holder.getBinding();
            // Stored for onOneChanged. Every bind adds a new watcher, so a view bound again keeps
            // its earlier watchers, and each one calls updateOneItem.
            this.oneHolder = binding;
            binding.setItem(printer);
            binding.printOneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateOneItem(binding);
                }
            });
        } else if (type.equals("more")) {
            final ListCellPrintMoreBinding binding = (ListCellPrintMoreBinding) holder.getBinding();
            // Stored for onMoreChanged; both inputs get watchers, so an edit to either one
            // re-checks the pair and saves it.
            this.moreHolder = binding;
            binding.setViewModel(this.printer);
            binding.inputSecond.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateMoreItem(binding);
                }
            });

            binding.inputFirst.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateMoreItem(binding);
                }
            });
        }
    }

    /**
     * Refresh header item.
     */
    public void refreshHeaderItem() {
        // A negative type means no printer is detected, so the first row offers to add one;
        // otherwise it shows the base printer row.
        if (PrintConfigStore.getInstance().detectPrinterType() < 0) {
            this.itemTypes.set(0, "add");
        } else {
            this.itemTypes.set(0, "base");
        }
        // Notifies every section, not just the first, after the swap.
        notifyAllSectionsChanged();
    }
}
