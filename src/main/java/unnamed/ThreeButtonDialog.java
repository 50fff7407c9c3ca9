/*
 * Dialog with a custom style, a title, an HTML-formatted message and up to three text buttons.
 * Each button forwards clicks to a DialogInterface.OnClickListener, passing 0 for positive, 1 for
 * negative and 2 for neutral as the which argument. Text and listeners can be set before or after
 * the dialog is created. Setters store the values and bind at once if the button view exists;
 * onCreate looks up the views and binds again with the stored values.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class ThreeButtonDialog extends Dialog {

    public String title;
    public String message;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView neutralButton;
    public TextView myTitleView;
    public TextView myMessageView;
    public Context context;

    public int negativeTextRes;
    public DialogInterface.OnClickListener negativeListener;
    public int positiveTextRes;
    public DialogInterface.OnClickListener positiveListener;
    public int neutralTextRes;
    public DialogInterface.OnClickListener neutralListener;

    public ThreeButtonDialog(Context context, int titleRes, int messageRes) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Resource IDs are turned into strings at construction, so later changes to resources do
        // not affect this dialog.
        this.title = context.getString(titleRes);
        this.message = context.getString(messageRes);
    }

    public ThreeButtonDialog(Context context, String title, String message) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    // This method binds the neutral button click listener.
    public final void bindNeutralButton() {
        if (neutralButton != null) {
            // A neutral text resource of 0 leaves the text from the layout in place.
            if (neutralTextRes != 0) neutralButton.setText(neutralTextRes);
            neutralButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (neutralListener != null) {
                        // The which value is 2 here, 1 for negative and 0 for positive.
                        neutralListener.onClick(ThreeButtonDialog.this, 2);
                    }
                }
            });
        }
    }

    // This method binds the 'negative' button click listener
    public final void bindNegativeButton() {
        if (negativeButton != null) {
            // Unlike the neutral button, this sets the stored text resource every time it binds.
            negativeButton.setText(negativeTextRes);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(ThreeButtonDialog.this, 1);
                    }
                }
            });
        }
    }

    // This method binds the 'positive' button click listener.
    public final void bindPositiveButton() {
        if (positiveButton != null) {
            positiveButton.setText(positiveTextRes);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(ThreeButtonDialog.this, 0);
                    }
                }
            });
        }
    }

    // Sets the negative button text and click listener.
    public void setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        this.negativeTextRes = textRes;
        this.negativeListener = listener;
        // Before onCreate the button field is still null, so binding does nothing until onCreate
        // repeats it.
        bindNegativeButton();
    }

    // Sets the neutral button text and click listener.
    public void setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
        this.neutralTextRes = textRes;
        this.neutralListener = listener;
        bindNeutralButton();
    }

    // Sets the positive button text and click listener.
    public void setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        this.positiveTextRes = textRes;
        this.positiveListener = listener;
        bindPositiveButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_three_buttons);

        myTitleView = (TextView) findViewById(R.id.txv_title);
        if (myTitleView != null) {
            myTitleView.setText(title);
        }
        myMessageView = (TextView) findViewById(R.id.txv_msgs);
        if (myMessageView != null) {
            // The message is parsed as HTML, so tags in it are rendered instead of shown.
            myMessageView.setText(Html.fromHtml(message));
        }
        // The lookups are null-checked, so a layout without one of these buttons simply skips it.
        neutralButton = (TextView) findViewById(R.id.btn_neutral);
        bindNeutralButton();
        negativeButton = (TextView) findViewById(R.id.btn_negative);
        bindNegativeButton();
        positiveButton = (TextView) findViewById(R.id.btn_positive);
        bindPositiveButton();
    }
}
