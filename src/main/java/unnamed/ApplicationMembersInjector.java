package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Assigns the five DispatchingAndroidInjector fields of a DaggerApplication, then calls
 * initialize.
 */
public final class ApplicationMembersInjector implements y03<DaggerApplication> {
    public final Provider<DispatchingAndroidInjector<Activity>> activityInjector;
    public final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector;
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    public final Provider<DispatchingAndroidInjector<Service>> serviceInjector;
    public final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector;

    public ApplicationMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjector, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<Service>> serviceInjector, Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector) {
        super();
        this.activityInjector = activityInjector;
        this.broadcastReceiverInjector = broadcastReceiverInjector;
        this.fragmentInjector = fragmentInjector;
        this.serviceInjector = serviceInjector;
        this.contentProviderInjector = contentProviderInjector;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static y03<DaggerApplication> create(Provider<DispatchingAndroidInjector<Activity>> activityInjector, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<Service>> serviceInjector, Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector) {
        return new ApplicationMembersInjector(activityInjector, broadcastReceiverInjector, fragmentInjector, serviceInjector, contentProviderInjector);
    }

    /**
     * Writes field a. The other inject methods write b to e, one per component type.
     */
    public static void injectActivityInjector(DaggerApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        instance.a = dispatchingAndroidInjector;
    }

    public static void injectBroadcastReceiverInjector(DaggerApplication instance, DispatchingAndroidInjector<BroadcastReceiver> dispatchingAndroidInjector) {
        instance.b = dispatchingAndroidInjector;
    }

    public static void injectContentProviderInjector(DaggerApplication instance, DispatchingAndroidInjector<ContentProvider> dispatchingAndroidInjector) {
        instance.e = dispatchingAndroidInjector;
    }

    public static void injectFragmentInjector(DaggerApplication instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.c = dispatchingAndroidInjector;
    }

    public static void injectServiceInjector(DaggerApplication instance, DispatchingAndroidInjector<Service> dispatchingAndroidInjector) {
        instance.d = dispatchingAndroidInjector;
    }

    /**
     * Calls k on the instance. injectMembers calls this last.
     */
    public static void initialize(DaggerApplication instance) {
        instance.k();
    }

    /**
     * Each provider is queried on every call. All five fields are assigned before initialize, so k
     * runs with them set.
     */
    @Override
    public void injectMembers(DaggerApplication instance) {
        ApplicationMembersInjector.injectActivityInjector(instance, this.activityInjector.get());
        ApplicationMembersInjector.injectBroadcastReceiverInjector(instance, this.broadcastReceiverInjector.get());
        ApplicationMembersInjector.injectFragmentInjector(instance, this.fragmentInjector.get());
        ApplicationMembersInjector.injectServiceInjector(instance, this.serviceInjector.get());
        ApplicationMembersInjector.injectContentProviderInjector(instance, this.contentProviderInjector.get());
        ApplicationMembersInjector.initialize(instance);
    }
}
