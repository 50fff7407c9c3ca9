package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the phone's contacts: each number (digits only, without the +86 country prefix) with the
 * contact's name. Without the permission to read contacts there are none.
 */
public final class ContactHelper {

    /**
     * Number to contact name.
     */
    public static HashMap<String, String> loadContacts(Context context) {
        HashMap<String, String> contacts = new HashMap<>();
        Cursor cursor = PushCursorModule.query(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PushCursorModule.CONTACT_COLUMNS, null);
        try {
            while (cursor.moveToNext()) {
                String number = normalize(cursor.getString(0));
                if (!PhoneTextUtils.isBlank(number)) {
                    contacts.put(number, cursor.getString(1));
                }
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }

    /**
     * The contacts whose number or name contains the keyword, as calls: the number as phone and
     * the name as remark.
     */
    public static List<PhoneCall> searchContactCalls(Context context, String keyword) {
        List<PhoneCall> calls = new ArrayList<>();
        for (java.util.Map.Entry<String, String> contact : loadContacts(context).entrySet()) {
            String name = contact.getValue();
            if (PhoneTextUtils.isBlank(keyword) || contact.getKey().contains(keyword)
                    || (name != null && name.contains(keyword))) {
                PhoneCall call = new PhoneCall();
                call.setPhone(contact.getKey());
                call.setRemark(name);
                calls.add(call);
            }
        }
        return calls;
    }

    public static String normalize(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
