/*
 * Tracks bound service connections in a process-wide singleton so they can be unbound later. bind
 * passes through bindWithCaller into bindWithChecks. That method refuses services whose package is
 * flagged as stopped, records unwrapped connections in the connections map before binding, and
 * drops the record if binding fails or throws. unbind consults the same map, and
 * unbindServiceQuietly swallows IllegalArgumentException, IllegalStateException and
 * NoSuchElementException from Context.unbindService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * The binder of bound {@link android.app.Service}(s).
 */
@KeepForSdk
public class ServiceBinder {
	public static final Object lock = new Object();

	@Nullable
	public static volatile ServiceBinder instance;

	@Guarded
	@NonNull
	public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<ServiceConnection, ServiceConnection>();

	public static void unbindServiceQuietly(Context context, ServiceConnection conn) {
		try {
			context.unbindService(conn);
		} catch (IllegalArgumentException e) {
			// Ignored.
		} catch (IllegalStateException e) {
			// Ignored.
		} catch (NoSuchElementException e) {
			// Ignored.
		}
	}

	/**
	 * ServiceConnectionWrapper instances bypass the connections map in both bind and unbind.
	 */
	public static boolean isNotWrapped(ServiceConnection conn) {
		return !(conn instanceof ServiceConnectionWrapper);
	}

	/**
	 * The executor overload of bindService exists only from Android Q. On older releases, or with
	 * a null executor, the plain overload is used and callbacks go to the main thread.
	 */
	public static final boolean bindServiceCompat(Context context, Intent service, ServiceConnection conn, int flags,
			@Nullable Executor executor) {
		return VersionUtils.isAtLeastQ() && executor != null ? context.bindService(service, flags, executor, conn) : context
				.bindService(service, conn, flags);
	}

	/**
	 * Retrieves the singleton of {@code ServiceBinder}.
	 * 
	 * @return The singleton of {@code ServiceBinder}.
	 */
	@KeepForSdk
	@NonNull
	public static ServiceBinder getInstance() {
		// Double-checked locking: the volatile field lets the unlocked first read see a fully
		// built instance, and the second check under the lock stops two threads from creating
		// separate instances.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ServiceBinder();
				}
			}
		}

		@Nullable
		final ServiceBinder ins = instance;
		Checks.checkNotNull(ins);

		return ins;
	}

	public final boolean bindWithChecks(Context context, String dependencyOwner, Intent service, ServiceConnection conn,
			int flags, boolean throwWhenDuplicateConnectionFound, @Nullable Executor executor) {
		ComponentName component = service.getComponent();
		// When the target package's stopped flag is set, the method returns false without binding.
		// If the package cannot be found, this check is skipped and binding is still attempted.
		if (component != null) {
			String packageName = component.getPackageName();
			"com.google.android.gms".equals(packageName);
			try {
				// 0x200000 is ApplicationInfo.FLAG_STOPPED
				if ((PackageManagerUtils.of(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
					return false;
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
		}

		if (isNotWrapped(conn)) {
			// putIfAbsent keeps the first entry, so binding again with the same connection leaves
			// the map unchanged.
			ServiceConnection cachedConn = connections.putIfAbsent(conn, conn);

			if (cachedConn != null && conn != cachedConn) {
				// The formatted message is not used.
				String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", conn,
						dependencyOwner, service.getAction());
			}

			boolean succeed = false;
			try {
				succeed = bindServiceCompat(context, service, conn, flags, executor);
			} finally {
				// remove(conn, conn) deletes an entry only while it is still mapped to this
				// connection, undoing the record when binding returns false or throws.
				if (!succeed) {
					connections.remove(conn, conn);
				}
			}

			return succeed;
		} else {
			return bindServiceCompat(context, service, conn, flags, executor);
		}
	}

	public final boolean bindWithCaller(@NonNull Context context, @NonNull String dependencyOwner, @NonNull Intent service,
			@NonNull ServiceConnection conn, int flags, @Nullable Executor executor) {
		return bindWithChecks(context, dependencyOwner, service, conn, flags, true, executor);
	}

	/**
	 * Binds the given {@code Context} to the target service and tracks the
	 * connection so that it can be unbound later.
	 * 
	 * @return whether the binding was established.
	 * @see android.content.Context#bindService(Intent, ServiceConnection, int)
	 */
	@KeepForSdk
	public boolean bind(@NonNull Context context, @NonNull Intent service, @NonNull ServiceConnection conn, int flags) {
		return bindWithCaller(context, context.getClass().getName(), service, conn, flags, null);
	}

	/**
	 * Revokes a binding between a {@code Context} and the target service.
	 */
	@KeepForSdk
	public void unbind(@NonNull Context context, @NonNull ServiceConnection conn) {
		// The finally block drops the tracked entry even if unbinding throws an exception that
		// unbindServiceQuietly lets through.
		if (isNotWrapped(conn) && connections.containsKey(conn)) {
			try {
				unbindServiceQuietly(context, connections.get(conn));
			} finally {
				connections.remove(conn);
			}
		} else {
			unbindServiceQuietly(context, conn);
		}
	}

	/**
	 * Same as {@link #unbind(Context, ServiceConnection)}, but ignores an
	 * {@link IllegalArgumentException}.
	 */
	@KeepForSdk
	public void unbindQuietly(@NonNull Context context, @NonNull ServiceConnection conn) {
		try {
			unbind(context, conn);
		} catch (IllegalArgumentException e) {
			// Ignored.
		}
	}
}
