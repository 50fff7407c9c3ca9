/*
 * Answers package and permission questions through a wrapped Context. It checks permissions for
 * the calling process or for a named package, and looks up application info, labels, icons and
 * package info through PackageManager. It also tells whether the binder caller is an instant app
 * and whether a uid owns a package. Every method queries the system on each call and keeps no
 * state beyond the context.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class PackageHelper {

    @NonNull
    public final Context context;

    public PackageHelper(@NonNull Context context) {
        this.context = context;
    }

    @KeepForSdk
    public int checkPermission2(@NonNull String permission) {
        // Inside an incoming binder call this checks the calling process; otherwise it checks this
        // process. The result is PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkCallingOrSelfPermission(permission);
    }

    @KeepForSdk
    public int checkPackagePermission(@NonNull String permission, @NonNull String packageName) {
        // Checks the named package itself, no matter who is calling.
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * 获取指定包名的应用程序的ApplicationInfo信息
     */
    @KeepForSdk
    @NonNull
    public ApplicationInfo getAppInfo(
            @NonNull String packageName,
            int flags
    ) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no installed package has this name.
        return context.getPackageManager().getApplicationInfo(packageName, flags);

    }

    /**
     * 获取指定包名的应用程序的名称
     */
    @KeepForSdk
    @NonNull
    public CharSequence getAppLabel(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 are enough here, since only the label is read from the info.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));

    }

    /**
     * 获取指定包名的应用程序的名称和图标
     */
    @KeepForSdk
    @NonNull
    public ValuePair<CharSequence, Drawable> getAppLabelAndIcon(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // The info is fetched once and reused for both the label and the icon.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return ValuePair.create(
                context.getPackageManager().getApplicationLabel(applicationInfo),
                context.getPackageManager().getApplicationIcon(applicationInfo)
        );
    }

    /**
     * 获取用户指定包名的应用程序的PackageInfo
     */
    @KeepForSdk
    @NonNull
    public PackageInfo getPackageInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @KeepForSdk
    public boolean isInstantApp2() {
        // check whether the binder caller is yourself.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppUtils.isInstantApp(context);
        } else {
            if (VersionUtils.isAtLeastO()) {
                String pkgName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                // A null name for the uid counts as not instant.
                return pkgName != null && context.getPackageManager().isInstantApp(pkgName);
            } else {
                // Before Android O this path has no way to check another caller, so it reports
                // false.
                return false;
            }
        }
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, @NonNull String packageName) {
        // From KitKat on, AppOpsManager.checkPackage throws SecurityException when the uid does
        // not own the package, and the catch turns that into false.
        if (VersionUtils.isAtLeastKitKat()) {
            try {
                AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (aom == null) {
                    // A missing service is thrown as NullPointerException, which the
                    // SecurityException catch does not handle, so it reaches the caller.
                    throw new NullPointerException(
                            "context.getSystemService(Context.APP_OPS_SERVICE) is null"
                    );
                }
                aom.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException ex) {
                return false;
            }
        } else {
            // Older releases scan the uid's package list; a null name or a null list gives false.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packageName != null && packages != null) {
                for (String pkg : packages) {
                    if (packageName.equals(pkg)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
