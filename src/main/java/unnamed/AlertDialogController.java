/*
 * Builds the list part of an alert dialog. Callers fill an AlertParams and call apply, which
 * installs those params on the controller and runs createListView. That step inflates the list,
 * picks an adapter, wires click and selection listeners and sets the choice mode. It then stores
 * the adapter, list view and initial selection back on the controller. The controller keeps the
 * dialog so list clicks can report to it or dismiss it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;

import com.alvilix.lib.commlib.views.alert.RecycleListView;

public class AlertDialogController {

    public AppCompatDialog dialogInterface;
    public AlertParams alertParams;
    public ListAdapter listAdapter;
    public ListView listView;
    public int listLayoutResId;
    public int listItemLayoutResId;
    // item layout used for multi-choice lists
    public int choiceMode;
    // item layout used for single-choice lists
    public int dividerHeight;
    /**
     * Copied from AlertParams.checkedItem by createListView; -1 means nothing is preselected.
     */
    public int selectedItemIndex = -1;


    public AlertDialogController(Context context, AppCompatDialog dialogInterface) {
        this.dialogInterface = dialogInterface;
        alertParams = new AlertParams(context);
        this.alertParams.context = context;
        listLayoutResId = R.layout.alert_dialog_list_view;
        listItemLayoutResId = R.layout.alert_dialog_list_item;
        choiceMode = android.R.layout.simple_list_item_multiple_choice;
    }

    /**
     * Resolves through the params' context, so after apply it uses the context of whichever
     * AlertParams was applied.
     */
    public String getString(int resId) {
        return alertParams.context.getString(resId);
    }

    public static class AlertParams {
        public CharSequence title;
        public CharSequence message;
        public Context context;
        public final LayoutInflater layoutInflater;
        public View customView;
        public int checkedItem = -1;
        /**
         * Per-row check state for multi-choice lists; when set it needs an entry for every item
         * position, and row clicks write the list's current state back into it.
         */
        public boolean[] checkedItems;
        public ListAdapter adapter;
        public boolean cancelable;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnKeyListener keyListener;
        public boolean viewSpacingSpecified;
        public AdapterView.OnItemSelectedListener itemSelectedListener;
        public CharSequence[] items;
        public String positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public String negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public DialogInterface.OnClickListener itemClickListener;
        public boolean multiChoice;
        public boolean singleChoice;
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        public DialogInterface.OnDismissListener dismissListener;
        public ListViewCustomizer listViewCustomizer;

        public AlertParams(Context context) {
            this.context = context;
            this.viewSpacingSpecified = false;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Returns early when items is null, leaving the controller's list view and adapter
         * untouched.
         */
        public final void createListView(final AlertDialogController dialog) {
            if (items == null) {
                return;
            }
            final RecycleListView listView = (RecycleListView) layoutInflater
                    .inflate(dialog.listLayoutResId, null).findViewById(R.id.list_view);

            ListAdapter listAdapter;
            if (multiChoice) {
                // Each row, as it is drawn, is marked checked on the list when checkedItems says
                // so; rows are never unchecked here, so the list's own state stands after a user
                // click.
                listAdapter = new ArrayAdapter<CharSequence>(context, dialog.choiceMode, android.R.id.text1, items) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (checkedItems != null) {
                            boolean isItemChecked = checkedItems[position];
                            if (isItemChecked) {
                                listView.setItemChecked(position, true);
                            }
                        }
                        return view;
                    }
                };
            } else {
                // A caller-supplied adapter overrides both row layouts; without one,
                // StableIdArrayAdapter fills txv_item in the chosen layout.
                int layout = singleChoice ? dialog.dividerHeight : dialog.listItemLayoutResId;
                listAdapter = adapter != null ? adapter : new StableIdArrayAdapter(context, layout, R.id.txv_item, items);
            }

            // Runs before listeners are attached, so a click listener the customizer sets here is
            // replaced whenever itemClickListener or multiChoiceListener is set.
            if (listViewCustomizer != null) {
                listViewCustomizer.onListViewCreated(listView);
            }

            dialog.listAdapter = listAdapter;
            dialog.selectedItemIndex = checkedItem;

            // itemClickListener wins over multiChoiceListener, so only one click listener is
            // installed; a plain-list click reports the position and then dismisses the dialog,
            // while in single-choice mode the dialog stays open.
            if (itemClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        itemClickListener.onClick(dialog.dialogInterface, position);
                        if (!singleChoice) {
                            dialog.dialogInterface.dismiss();
                        }
                    }
                });
            } else if (multiChoiceListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (checkedItems != null) {
                            // The list has already toggled the row when this runs, so the array
                            // mirrors the new state, e.g. clicking unchecked row 1 stores true at
                            // index 1 before the listener hears (1, true).
                            checkedItems[position] = listView.isItemChecked(position);
                        }
                        multiChoiceListener.onClick(dialog.dialogInterface, position, listView.isItemChecked(position));
                    }
                });
            }
            if (itemSelectedListener != null) {
                listView.setOnItemSelectedListener(itemSelectedListener);
            }
            // With neither flag the list keeps the choice mode it was inflated with.
            if (singleChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            } else if (multiChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            }
            dialog.listView = listView;
        }


        /**
         * Replaces the controller's params with this instance before building, so later getString
         * calls and the list both use this object's state.
         */
        public void apply(AlertDialogController dialog) {
            dialog.alertParams = this;
            createListView(dialog);
        }

        public interface ListViewCustomizer {
            void onListViewCreated(ListView listView);
        }

    }

    public static class StableIdArrayAdapter extends ArrayAdapter<CharSequence> {

        public StableIdArrayAdapter(Context context, int resource, int textResId, CharSequence[] objects) {
            super(context, resource, textResId, objects);
        }

        /**
         * Ids equal positions, e.g. row 3 has id 3; with hasStableIds true the list can track
         * checked rows by id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
