/*
 * Shows a drop-down menu of ways to fill in a send and reports the tapped choice to an
 * ImportTypeListener as an int code. The constructor inflates the layout and sets the window
 * behaviour. It picks which of two voice entries to show from an AppSettings flag, offers the
 * barcode entry only in the take-out courier case, and hides the import entry for single sends.
 * The codes 0 to 3 match the cases handled by SendTypeView.setNowType. updateImportVisibility can
 * be called again after construction when the single-send mode changes.
 */
package com.alvilix.app.ui.activity.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvilix.app.R;

import unnamed.AppSettings;

/**
 * 发送通知页，发送方式导入方式弹窗
 */
public class ImportTypePopup extends PopupWindow implements View.OnClickListener {

    /**
     * Receives the onSelect codes; when null, taps on the entries do nothing.
     */
    public final ImportTypeListener listener;

    /**
     * Kept as a field so updateImportVisibility can toggle it later; null if the layout has no
     * such id.
     */
    public final View importButton;

    public ImportTypePopup(Context context, ImportTypeListener listener, boolean singleSend, boolean takeOutCourierSend) {
        super(context);
        this.listener = listener;
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popwindow_send_import_type, null);
        configureWindow(linearLayout);
        TextView speech = (TextView) linearLayout.findViewById(R.id.btn_voice);
        TextView speech2 = (TextView) linearLayout.findViewById(R.id.btn_voice2);
        // Exactly one of the two voice entries ends up visible, and both report the same code.
        if (AppSettings.isAlibabaSource()) {
            speech.setVisibility(View.GONE);
            speech2.setVisibility(View.VISIBLE);
        } else {
            speech.setVisibility(View.VISIBLE);
            speech2.setVisibility(View.GONE);
        }
        if (speech != null) {
            speech.setOnClickListener(this);
        }
        if (speech2 != null) {
            speech2.setOnClickListener(this);
        }
        TextView scan = (TextView) linearLayout.findViewById(R.id.btn_scan);
        if (scan != null) {
            scan.setOnClickListener(this);
            // The left icon depends on AppSettings.isScanPreOcr(); passing 0 clears the top, right
            // and bottom drawables.
            scan.setCompoundDrawablesWithIntrinsicBounds(AppSettings.isScanPreOcr() ? R.mipmap.ic_scanning_pop : R.mipmap.ic_scanning_pop_old, 0, 0, 0);
        }
        TextView barcode = (TextView) linearLayout.findViewById(R.id.btn_scan_barcode);
        barcode.setVisibility(takeOutCourierSend ? View.VISIBLE : View.GONE);
        barcode.setOnClickListener(this);
        importButton = linearLayout.findViewById(R.id.btn_import);
        if (importButton != null) {
            importButton.setOnClickListener(this);
        }
        updateImportVisibility(singleSend);
    }

    @SuppressLint("WrongConstant")
    public final void configureWindow(View contentView){
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is transparent. With the focusable and outside-touchable settings, a
        // touch outside the window dismisses it.
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void updateImportVisibility(boolean singleSend) {
        if (importButton == null) return;
        if (singleSend) {
            importButton.setVisibility(View.GONE);
        } else {
            importButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Both voice ids map to code 0, so the listener cannot tell which of them was tapped.
        switch (view.getId()){
            // 0 语音, 1 扫描, 3 扫条形码, 2 导入
            case R.id.btn_voice:
            case R.id.btn_voice2:
                if(listener !=null){
                    listener.onSelect(0);
                }
                break;
            case R.id.btn_scan:
                if(listener !=null){
                    listener.onSelect(1);
                }
                break;
            case R.id.btn_scan_barcode:
                if(listener !=null){
                    listener.onSelect(3);
                }
                break;
            case R.id.btn_import:
                if(listener !=null){
                    listener.onSelect(2);
                }
                break;
        }
    }

    /**
     * Implemented in SendTypeView by a method reference to its onTypeSelected.
     */
    public interface ImportTypeListener {
        void onSelect(int importType);
    }

}
