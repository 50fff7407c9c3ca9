package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.lib.model.account.UserEntity;

/**
 * Keeps the user as JSON under SP_USER_INFO in the settings file; the local records are cleared
 * through the database.
 */
public class Logger2Impl implements Logger2 {
    public static final String SP_USER_INFO = "SP_USER_INFO";

    public final Context context;
    public final SharedPreferences preferences;
    public final PhoneCallRepository repository;
    public UserEntity user;

    public Logger2Impl(Context context, PhoneCallRepository repository) {
        this.context = context;
        this.preferences = context.getSharedPreferences(FeatureFlags.PREFS_NAME, Context.MODE_MULTI_PROCESS);
        this.repository = repository;
    }

    @Override
    public synchronized UserEntity getUser() {
        if (user == null) {
            loadUser();
        }
        return user;
    }

    @Override
    public synchronized UserEntity loadUser() {
        String json = preferences.getString(SP_USER_INFO, null);
        user = json == null ? null : JSON.parseObject(json, UserEntity.class);
        return user;
    }

    @Override
    public synchronized void saveUser(UserEntity user) {
        this.user = user;
        if (user == null) {
            preferences.edit().remove(SP_USER_INFO).apply();
        } else {
            preferences.edit().putString(SP_USER_INFO, JSON.toJSONString(user)).apply();
        }
        // The local store keeps its own copy, read by PhoneCallDataStore.getUser.
        repository.saveUser(user, true);
    }

    @Override
    public boolean isLoggedIn() {
        return getUser() != null;
    }

    @Override
    public boolean isVip() {
        UserEntity user = getUser();
        return user != null && "true".equals(user.getHasBuyVoice());
    }

    @Override
    public void exitLogin() {
        saveUser(null);
    }

    @Override
    public void clearUserData() {
        clearDatabase();
        clearCache();
    }

    @Override
    public void clearCache() {
        repository.clearClientCache();
    }

    @Override
    public void clearDatabase() {
        repository.clearAllData();
    }

    @Override
    public boolean hasLocalData() {
        return repository.getFirstId() > 0;
    }

    @Override
    public void onAuthTimeout() {
        exitLogin();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
