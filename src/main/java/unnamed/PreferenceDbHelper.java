/*
 * Singleton greenDAO open helper for CSPEAKER_DATABASE that also holds the PushService shared
 * preferences. On a schema upgrade it runs the DevOpenHelper upgrade first, then resets
 * SP_GOIM_SYNBEGIN to 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alvilix.lib.model.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class PreferenceDbHelper extends DaoMaster.DevOpenHelper {
    public static PreferenceDbHelper instance;
    public SharedPreferences preferences;
    public PreferenceDbHelper(Context context) {
        super(context,"CSPEAKER_DATABASE", null);
        preferences = context.getSharedPreferences("PushService", 4);
    }

    /**
     * Only the first call's context is used. Later calls return the same instance whatever context
     * they pass.
     */
    public static synchronized PreferenceDbHelper getInstance(Context context) {
        if(instance == null){
            synchronized (PreferenceDbHelper.class) {
                if(instance == null){
                    instance = new PreferenceDbHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        Log.i("greenDAO", "------------clean goim synbegin!!!");
        // apply writes in the background. The reset happens only after the parent upgrade has
        // returned.
        preferences.edit().putInt("SP_GOIM_SYNBEGIN", 0).apply();
    }
}
