/*
 * Full-screen, non-cancelable dialog that shows an 11-digit mobile number as ten editable digit
 * views after a fixed leading digit, next to a list of suggestions from AutoSearchAdapter. The
 * caller creates it with newInstance, sets a PhoneSelectListener and may push data through
 * updatePhoneNum before or after the views exist, since initViews replays any stored number and
 * list. Tapping a digit opens a wheel picker that replaces it. The user finishes by choosing a
 * suggestion, the original number, the edited number or cancel, and the choice goes to the
 * listener before dismissal. Dismissal also closes an open picker and fires the listener's
 * onDismiss.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.lib.model.notification.AutoSearchEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AutoSearchAdapter;
import unnamed.IndexedConsumer;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logger3;
import unnamed.OnDismissListener;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionsPickerView;
import unnamed.OptionsPickerBuilder;
import unnamed.PhoneTextUtils;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

public class CrmDialog extends DialogFragment implements View.OnClickListener{
    public boolean dismissed = false;

    /**
     * Optional callback; while it is null, choices are not reported, but cancel, confirm and the
     * origin row still dismiss the dialog.
     */
    public PhoneSelectListener listener;
    public Button cancelButton;
    public Button confirmButton;
    public RecyclerView recyclerView;
    public  AutoSearchAdapter adapter;
    public  List<AutoSearchEntity> searchEntities;
    public String phoneNum;

    /**
     * Holds the ten digit views in layout order, so index i shows character i + 1 of the phone
     * number; the first character is never shown and is rebuilt as "1" by readInputNum.
     */
    public List<TextView> numTexts = new ArrayList<>();
    public TextView numZeroView;
    /**
     * Views currently highlighted, either red from the adapter's selected positions or blue for
     * the digit being edited; showNumberPicker resets and clears them before marking a new one.
     */
    public List<TextView> selectedNumTexts = new ArrayList<TextView>();
    /**
     * Set while a picker is open; its dismiss listener clears it, and onDismiss closes it when the
     * dialog goes away.
     */
    public OptionsPickerView<String> optionsPicker ;
    public AppCompatActivity activity;

    /**
     * Binding here ties the dialog to the activity's lifecycle, so it tries to dismiss itself when
     * that activity is destroyed.
     */
    public static CrmDialog newInstance(AppCompatActivity appCompatActivity) {
        CrmDialog crmdialog = new CrmDialog() ;
        crmdialog.bindLifecycleOwner(appCompatActivity);
        return crmdialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated and wired here rather than in onCreateView, so every view field and
        // the adapter stay null until the dialog is first created.
        AlertDialog.Builder crmDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog_Notitle2);
        View crmView = getActivity().getLayoutInflater().inflate(R.layout.layout_crm_dialog, null);
        initViews(crmView);
        crmDialogBuilder.setView(crmView);
        crmDialogBuilder.setCancelable(false);
        // DialogFragment applies its own cancelable flag to the dialog and overrides the
        // builder's, so it must be false here as well.
        setCancelable(false);
        return crmDialogBuilder.create();
    }
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Added to the back stack, so a back press pops this transaction and removes the dialog.
        transaction.add(this, tag).addToBackStack(null);
        return transaction.commit();
    }
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commit throws IllegalStateException once the activity has saved its state; the exception
        // is only printed, so in that case the dialog is not shown.
        try {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(this, tag);
            beginTransaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    public void bindLifecycleOwner(AppCompatActivity appCompatActivity) {
        activity = appCompatActivity;
        // activity is stored even when null; then no lifecycle observer is added and only an error
        // is logged.
        if (appCompatActivity == null) {
            Logger3.e("CrmDialog bindLifecycleOwner error: null param");
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy(LifecycleOwner owner) {
                Logger3.d("CrmDialog LifecycleOwner[" + owner + "] onDestroy");
                dismissIfAlive();
            }
        });
    }
    public void dismissIfAlive() {
        // Does nothing without a host activity or while it is finishing, as on its final
        // ON_DESTROY.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismiss();
    }
    public final String readInputNum() {
        // Starts with the fixed leading digit and appends each digit view's text in order, so ten
        // one-character views give 11 characters, e.g. views 3,8,1,2,3,4,5,6,7,8 give
        // "13812345678". A view with null text is skipped, which shortens the result.
        StringBuilder inputNum = new StringBuilder("1");
        for (TextView textView : numTexts) {
            if (textView != null && textView.getText() != null) {
                inputNum.append(textView.getText());
            }
        }
        return inputNum.toString();
    }
    public final void initViews(View crmView) {
        crmView.findViewById(R.id.lin_origin).setOnClickListener(this);
        // The zero view is only looked up; it gets no click listener and is not in numTexts, so it
        // is neither edited nor read back.
        numZeroView = (TextView) crmView.findViewById(R.id.txv_num_0);
        TextView textView = (TextView) crmView.findViewById(R.id.txv_num_1);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_2);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_3);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_4);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_5);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_6);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_7);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_8);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_9);
        textView.setOnClickListener(this);
        numTexts.add(textView);
        textView = (TextView) crmView.findViewById(R.id.txv_num_10);
        textView.setOnClickListener(this);
        numTexts.add(textView);

        recyclerView = (RecyclerView) crmView.findViewById(R.id.list_view);
        cancelButton = (Button) crmView.findViewById(R.id.btn_cancel);
        confirmButton = (Button) crmView.findViewById(R.id.btn_confirm);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A suggestion tap reports the entry's getFix value and dismisses, but only when a
        // listener is set; without one the tap does nothing.
        adapter = new AutoSearchAdapter(new IndexedConsumer<AutoSearchEntity>() {
            @Override
            public void accept(int index, AutoSearchEntity autoSearchEntity) {
                if (listener != null) {
                    listener.onSelected(autoSearchEntity.getFix());
                    Logger3.d("onItemClick:" + true);
                    dismissIfAlive();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Data given to updatePhoneNum before the views existed was only stored; it is applied
        // here once the adapter and digit views are ready.
        if(searchEntities != null) {
            adapter.bind(phoneNum, searchEntities);
        }
        if (!PhoneTextUtils.isBlank(phoneNum)) {
            showPhoneNum(phoneNum);
        }
        //取消
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismissIfAlive();
            }
        });
        //确定
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(readInputNum());
                }
                dismissIfAlive();
            }
        });

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The origin row returns the stored phoneNum as it is and ignores any digit edits.
        if (id == R.id.lin_origin) {
            if (listener != null) {
                listener.onSelected(phoneNum);
            }
            dismissIfAlive();
        } else if (numTexts.contains(v)) {
            showNumberPicker((TextView) v);
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger3.d("onDismiss:" + dismissed);
        // The picker lives in this dialog's window, so it is closed before the dialog goes away.
        if (optionsPicker != null) {
            optionsPicker.dismiss();
        }
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }
    public interface PhoneSelectListener {
        void onSelected(String num);
        void cancel();
        void onDismiss();
    }
    public void setListener(PhoneSelectListener l) {
        listener = l;
    }
    public void updatePhoneNum(String mobile,List<AutoSearchEntity> autoList){
        this.phoneNum = mobile;
        this.searchEntities = autoList;
        // Before onCreateDialog the adapter is null and numTexts is empty, so the data is only
        // stored and showPhoneNum logs and returns; initViews shows it later.
        if(adapter != null) {
            adapter.setEntities(autoList);
        }
        showPhoneNum(mobile);
    }
    public final void showPhoneNum(String mobile) {
        // Only 11-character numbers are shown, since view i reads character i + 1 and the last
        // view needs index 10.
        if (mobile == null || mobile.length() != 11) {
            Logger3.e("showPhoneNum error num length is not 11");
            return ;
        }
        if (numTexts.size() == 0) {
            Logger3.e("showPhoneNum failed numTextList is empty");
            return ;
        }
        // Positions from the adapter are indices into the number string, so position p marks view
        // p - 1; e.g. position 3 in "13812345678" turns red the view at index 2, which shows "1".
        Set<Integer> selectedNumbers = adapter.getSelectedNumbers();
        for (int i = 0; i < numTexts.size(); ++i) {
            TextView textView = numTexts.get(i);
            if (textView != null) {
                textView.setText(String.valueOf(mobile.charAt(i + 1)));
                if (selectedNumbers.contains(i + 1)) {
                    textView.setTextColor(getResources().getColor(R.color.text_red));
                    selectedNumTexts.add(textView);
                }
            }
        }
        return ;
    }
    public final void showNumberPicker(final TextView textView) {
        // Red and blue highlights alike go back to black on gray before this digit turns blue, so
        // only the digit being edited stays marked.
        if (selectedNumTexts != null && selectedNumTexts.size() > 0) {
            for (TextView textView1 : selectedNumTexts) {
                textView1.setTextColor(getResources().getColor(R.color.text_black));
                textView1.setBackgroundResource(R.drawable.bg_number_border_gray);
            }
            selectedNumTexts.clear();

        }
        textView.setTextColor(getResources().getColor(R.color.text_blue));
        textView.setBackgroundResource(R.drawable.bg_number_border_blue);
        selectedNumTexts.add(textView);
        String inputNum = "";
        if (textView.getText() != null) {
            inputNum = textView.getText().toString();
        }
        int beginIndex =0;
        // The first editable digit, the number's second character, is offered only 3 to 9; every
        // other digit is offered 0 to 9.
        if(textView.getId() == R.id.txv_num_1) {
            beginIndex = 3;
        }
        final List<String> numbers = new ArrayList<>();
        // The current digit is left out of the choices; e.g. "8" on the first view gives
        // 3,4,5,6,7,9, and picking index 5 sets "9".
        for (int i = beginIndex; i < 10; ++i) {
            if (String.valueOf(i).equals(inputNum)) {
                continue;
            }
            numbers.add(String.valueOf(i));
        }
        // setDecorView puts the picker into this dialog's window, and the activity field is passed
        // as its context.
        optionsPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same filtered list passed to setPicker, so it maps back to
                // the chosen digit.
                String content = numbers.get(options1);
                Logger3.i("onOptionsSelect", "options1:" + options1 + "=" + content);
                textView.setText(content);
            }
        }).setTitleText("修改").setItemOffset(0).setDecorView(
                (ViewGroup) getDialog().getWindow().getDecorView()).build();
        optionsPicker.setPicker(numbers);
        optionsPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Clearing the field lets onDismiss skip a picker that has already closed.
                optionsPicker = null;
            }
        });
        optionsPicker.show();
    }
}
