package unnamed;

import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;

/**
 * The actions on one call group of the delivery-state list (PhoneCallGroupAdapter rows): a row's
 * or a title's selection changed, calling the number, its pickup photos, and marking it picked up.
 */
public interface PhoneCallGroupListener {
    void onItemChecked(PhoneCallStateGroupEntity group);

    void onGroupChecked(PhoneCallStateGroupEntity group);

    void onCallClick(PhoneCallStateGroupEntity group);

    void onTakenInfoClick(PhoneCallStateGroupEntity group);

    void onTakenClick(PhoneCallStateGroupEntity group);
}
