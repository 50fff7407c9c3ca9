package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class AppVersionHelper {
    public static AppVersionHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final AppVersionHelper INSTANCE = new AppVersionHelper();
    }

    public final String getVersionName(Application application) {
        // Stays empty if the package lookup fails. PackageInfo.versionName may also be null when
        // the manifest has none.
        String versionName = "";
        PackageManager pm = application.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(application.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void initHotfix(Application application) {
        String appVersion = getVersionName(application);
        // Without a version name the hotfix manager is never configured, and no patch query is
        // made.
        if (TextUtils.isEmpty(appVersion)) {
            return;
        }
        // Context, version and load listener are all set before initialize(), so every load result
        // reaches the listener.
        SophixManager.getInstance().setContext(application)
                .setAppVersion(appVersion)
                .setAesKey(null)
                .setEnableDebug(false)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i("CSpeaker","AliHotfixManager PatchLoad CODE_LOAD_SUCCESS");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i("CSpeaker","AliHotfixManager PatchLoad CODE_LOAD_RELAUNCH");

                        } else if (code == 13) {
                            // 加载失败, 清空本地补丁
                            SophixManager.getInstance().cleanPatches();
                            Log.i("CSpeaker","AliHotfixManager PatchLoad CODE_LOAD_FAIL");
                        } else {
                            // 其它错误信息
                            Log.i("CSpeaker","AliHotfixManager PatchLoad:(code:" + code + ")" + info);
                        }
                    }
                }).initialize();
        // The patch query is made only after initialize() has configured the manager.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }
}
