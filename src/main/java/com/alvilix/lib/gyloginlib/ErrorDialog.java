/*
 * A dialog showing one message with a confirm button that cancels it. create builds a new dialog
 * and stores it in a static field. showMessage records the text and shows that stored dialog.
 * onCreate runs on the first show and copies the recorded text into the view.
 */
package com.alvilix.lib.gyloginlib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatDialog;

public class ErrorDialog extends AppCompatDialog {
    AppCompatTextView messageView;
    AppCompatButton confirmButton;
    String message;
    static ErrorDialog instance;
    AppCompatActivity activity;


    public ErrorDialog(Context context) {
        super(context, R.style.errorDialogStyle);
        // The context must be an AppCompatActivity, and any other context throws
        // ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    public static ErrorDialog create(Context ctx) {
        instance = new ErrorDialog(ctx);
        return instance;
    }

    public void showMessage(String message) {

        try {
            // Showing over a finishing activity's window can throw, so the dialog is skipped then,
            // and any other failure is only logged.
            if(activity != null && !activity.isFinishing()){
                this.message = message;
                instance.show();
            }
        } catch (Exception e) {
            Log.e("ErrorDialog", "Failed to show error dialog", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        messageView = (AppCompatTextView) findViewById(R.id.tv_error);
        confirmButton = (AppCompatButton) findViewById(R.id.btn_confirm);
        // The text is copied only here, and onCreate runs once per dialog. Calling showMessage
        // again on the same dialog therefore leaves the old text on screen.
        messageView.setText(message);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }
}
