package unnamed;

import com.alvilix.lib.model.delivery.AddressEntity;

/**
 * The actions on one address of the address list. onEditClick checks the template and offers to
 * delete it, onDeleteAddress checks it and opens it for editing, onAuditClick chooses it, and
 * onAddClick reloads the list after an address was added.
 */
public interface AddressActionListener {
    void onEditClick(AddressEntity address);

    void onAuditClick(AddressEntity address);

    void onDeleteAddress(AddressEntity entity);

    void onAddClick();
}
