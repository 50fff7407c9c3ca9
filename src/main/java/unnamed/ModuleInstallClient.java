/*
 * Client for the module-install service of Play services, built on GmsServiceClient. It supplies
 * the service descriptor, the start action, the required features and the minimum version that the
 * base class uses to bind. asInterface turns the bound IBinder into a FeatureStub and reuses a
 * local implementation when the binder provides one. Play services and the dynamite loader are
 * both declared as required.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ModuleInstallClient extends GmsServiceClient {
    public ModuleInstallClient(Context context, Looper looper, AccountInfo accountInfo, NotificationCallback notifyCallback, ConnectionFailedListener failListener) {
        super(context, looper, 308, accountInfo, notifyCallback, failListener);
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // This must match the descriptor passed to queryLocalInterface in asInterface.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @Nullable
    public final IInterface asInterface(IBinder iBinder) {
        FeatureStub service;
        // A null binder yields null. Otherwise, an object in the same process that implements the
        // descriptor is returned directly, and a binder from another process is wrapped in a new
        // FeatureStub.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
            if (iInterface instanceof FeatureStub) {
                service = (FeatureStub) iInterface;
            } else {
                service = new FeatureStub(iBinder);
            }
        }
        return service;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return ModuleInstallFeatures.FEATURES;
    }

    @Override
    public final boolean requiresPlayServices() {
        return true;
    }

    @Override
    public final boolean usesDynamiteLoader() {
        return true;
    }
}
