package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The two cursors UploadPresenter reads when it uploads the courier's call records: the phone's
 * call log, newest first, and the contacts' phone numbers, used to name the calls the log left
 * unnamed. Without the permission to read them (or without a provider) a cursor is empty.
 */
@Module
public class PushCursorModule {
    public static final String[] CALL_COLUMNS = {CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
            CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};
    public static final String[] CONTACT_COLUMNS = {ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};

    @Provides
    @Named("CallLog")
    public Cursor providePrimaryCursor(Context context) {
        return query(context, CallLog.Calls.CONTENT_URI, CALL_COLUMNS, CallLog.Calls.DATE + " DESC");
    }

    @Provides
    @Named("Contacts")
    public Cursor provideSecondaryCursor(Context context) {
        return query(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACT_COLUMNS, null);
    }

    public static Cursor query(Context context, Uri uri, String[] columns, String order) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, columns, null, null, order);
        } catch (SecurityException e) {
            Logger3.info("PushCursorModule", "no permission for " + uri);
        }
        return cursor != null ? cursor : new MatrixCursor(columns);
    }
}
