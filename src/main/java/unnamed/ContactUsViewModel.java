package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.setting.ContactUsActivity;

import javax.inject.Inject;

/**
 * The contact page: the service phone (dialled on a tap), the online service page and the QR
 * code of the service WeChat, which a long press saves.
 */
public class ContactUsViewModel extends BasePresenter4<CallCardPresenter> {

    public final ContactUsActivity activity;
    public boolean userLogined;

    @Inject
    public ContactUsViewModel(CallCardPresenter callModel, ContactUsActivity activity) {
        super(callModel);
        this.activity = activity;
    }

    public void setUserLogined(boolean userLogined) {
        this.userLogined = userLogined;
    }

    @Bindable
    public String getLabel() {
        return activity.getString(R.string.contact_us_label);
    }

    @Bindable
    public Spanned getDescription() {
        String number = AppSettings.getServiceNumber();
        if (PhoneTextUtils.isBlank(number)) {
            return Html.fromHtml(activity.getString(R.string.contact_us_no_phone));
        }
        return Html.fromHtml(activity.getString(R.string.contact_us_phone, number));
    }

    public void onPhoneCallClicked(View view) {
        String number = AppSettings.getServiceNumber();
        if (PhoneTextUtils.isBlank(number)) {
            Toast.makeText(activity, R.string.contact_us_no_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * The online service page, the same one the user center opens.
     */
    public void onQqClicked(View view) {
        Intent intent = new Intent(activity, MsgAdverDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ADVER_DETAIL_URL", "https://support.example/customer_service/wx_service");
        bundle.putString("ADVER_DETAIL_TITLE", "客服");
        bundle.putBoolean("ADVER_URL_ORGIN", true);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onBarcodeClicked(View view) {
        Toast.makeText(activity, R.string.contact_us_qr_hint, Toast.LENGTH_SHORT).show();
    }
}
