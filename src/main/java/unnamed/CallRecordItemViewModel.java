/*
 * Presents one PhoneCallGroupEntity as a list row. Its getters turn the group's address, date and
 * counts into text, colors and visibility, and onItemClick hands the row's position and group to
 * the callback. Each getter works from the stored group every time it is called.
 */
package unnamed;

import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;

public class CallRecordItemViewModel {

    public PhoneCallGroupPresenter presenter;
    public final PhoneCallGroupEntity group;
    public final IndexedConsumer<PhoneCallGroupEntity> callback;
    /**
     * Index of this row, as passed to the callback; -1 stops onItemClick from reporting.
     */
    public final int position;

    public CallRecordItemViewModel(PhoneCallGroupPresenter presenter, IndexedConsumer<PhoneCallGroupEntity> callback,  PhoneCallGroupEntity group, int position) {
        this.presenter = presenter;
        this.callback = callback;
        this.group = group;
        this.position = position;
    }

    /**
     * Returns "" when either the address or its alias name is null.
     */
    public String getAliasName2() {
        if (group.getAddress() != null && group.getAddress().getAliasName() != null) {
            return group.getAddress().getAliasName();
        }
        return "";
    }

    /**
     * Returns "" when either the address or its company is null.
     */
    public String getCompany3() {
        if (group.getAddress() != null && group.getAddress().getCompany() != null) {
            return group.getAddress().getCompany();
        }
        return "";
    }

    public String getDateText() {
        // Needs a non-null date; the value is passed to DateUtils.formatDate as epoch
        // milliseconds.
        return DateUtils.formatDate(group.getDate().getTime());
    }

    public PhoneCallGroupEntity getGroup() {
        return group;
    }

    public String getTitle() {
        // Unlike the getters above, this one does not check for a null address. A blank company
        // gives the place name alone; otherwise the company and the place name fill the format
        // string.
        if (PhoneTextUtils.isBlank(group.getAddress().getCompany())) {
            return group.getAddress().getPlaceName();
        }

        return String.format(CSpeakerApplication.getInstance().getString(R.string.sms_format_no_title_v3), group.getAddress().getCompany(), group.getAddress().getPlaceName());
    }

    public int getPosition() {
        return position;
    }

    public long getSuccessCount() {
        return group.getSuccessCount();
    }

    public int getVisibility() {
        // The row is shown only once AppSettings reports its preferences ready; otherwise it is
        // GONE.
        return AppSettings.isPreferenceReady() ? View.VISIBLE : View.GONE;
    }

    public int getUntakenColor() {
        // Any untaken calls turn the text dark orange; a count of zero or less uses blue.
        if (group.getUntakenCount() > 0) {
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_orange_dark);
        } else {
            return CSpeakerApplication.getInstance().getResources().getColor(R.color.text_blue);
        }
    }

    public String getUntakenText() {
        if (group.getUntakenCount() > 0) {
            // For example, an untaken count of 3 gives "3未取"; a count of zero or less gives the
            // fixed text instead.
            return group.getUntakenCount() + "未取";
        } else {
            return "已取完";
        }
    }


    public void onItemClick(View view) {
        // A null callback or a position of -1 makes the click do nothing.
        if (callback != null && position != -1) {
            callback.accept(position, group);
        }
    }

}
