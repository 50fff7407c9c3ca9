/*
 * Exposes a fragment's state and controls across a Binder boundary. Callers get an implementation
 * from FragmentWrapperStub.wrap, which returns the local object when the binder lives in this
 * process and a FragmentWrapperProxy otherwise. On the serving side, dispatchTransaction decodes
 * each incoming transaction code, reads any arguments from the source parcel and calls the
 * matching method. It then writes a no-exception header, followed by the result if there is one.
 * Activity, view and resources travel as ObjectWrapper binders, and related fragments travel as
 * FragmentWrapper binders.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Each method declares RemoteException so that an implementation backed by a Binder transaction
 * can report a failed call to its caller.
 */
public interface FragmentWrapper extends IInterface {

    /**
     * Activity, resources and view are handed out as ObjectWrapper handles, which
     * dispatchTransaction sends with ParcelUtils.writeInterface rather than as the objects
     * themselves.
     */
    @NonNull
    ObjectWrapper getActivity() throws RemoteException;

    @Nullable
    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    /**
     * Parent and target fragments come back wrapped in this same interface, so a caller walks the
     * fragment tree one transaction per step; either may be null.
     */
    @Nullable
    FragmentWrapper getParentFragment() throws RemoteException;

    @NonNull
    ObjectWrapper getResources() throws RemoteException;

    int getState() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    @Nullable
    FragmentWrapper getTargetFragment() throws RemoteException;

    @NonNull
    ObjectWrapper getView() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    /**
     * Setters receive their values as arguments; on the serving side each reads its arguments from
     * the parcel before it is called and writes only the no-exception header back.
     */
    void setResources(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void setView(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;

    /**
     * Server-side base class: a subclass supplies the fragment methods and inherits the
     * transaction decoding in dispatchTransaction.
     */
    abstract class FragmentWrapperStub extends BinderStub implements FragmentWrapper {
        /**
         * The descriptor string identifies this interface, and wrap queries the binder with the
         * same string, so the two must stay identical.
         */
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * A null binder gives null. When caller and stub share a process, queryLocalInterface
         * returns the registered object and no parceling happens; any other binder is wrapped in a
         * FragmentWrapperProxy.
         */
        @NonNull
        public static FragmentWrapper wrap(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            return new FragmentWrapperProxy(binder);
        }

        /**
         * Returns true once a known code has been served and false for any code outside 2 to 27,
         * including 1. The case numbers are the contract with the sending side, so renumbering a
         * case breaks senders that still use the old number.
         */
        @Override
        public final boolean dispatchTransaction(int code, @NonNull Parcel src, @NonNull Parcel dest, int flags) throws RemoteException {
            // These locals are shared by every case with the same value type; each case assigns
            // one before reading it.
            boolean parameter;
            FragmentWrapper fragmentWrapper;
            ObjectWrapper objectWrapper;
            int param;
            Bundle bundle;
            switch (code) {
                // Getter pattern: call the method, write the no-exception header, then the value;
                // the reader must consume them in that same order.
                case 2:
                    objectWrapper = getActivity();
                    dest.writeNoException();
                    ParcelUtils.writeInterface(dest, objectWrapper);
                    break;
                case 3:
                    bundle = getArguments();
                    dest.writeNoException();
                    ParcelUtils.writeBundle(dest, bundle);
                    break;
                // Ints and the tag string go straight onto the parcel, while booleans, bundles and
                // interfaces go through ParcelUtils.
                case 4:
                    param = getId();
                    dest.writeNoException();
                    dest.writeInt(param);
                    break;
                case 5:
                    fragmentWrapper = getTargetFragment();
                    dest.writeNoException();
                    ParcelUtils.writeInterface(dest, fragmentWrapper);
                    break;
                case 6:
                    objectWrapper = getView();
                    dest.writeNoException();
                    ParcelUtils.writeInterface(dest, objectWrapper);
                    break;
                case 7:
                    parameter = isAdded();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 8:
                    String tag = getTag();
                    dest.writeNoException();
                    dest.writeString(tag);
                    break;
                case 9:
                    fragmentWrapper = getParentFragment();
                    dest.writeNoException();
                    ParcelUtils.writeInterface(dest, fragmentWrapper);
                    break;
                case 10:
                    param = getState();
                    dest.writeNoException();
                    dest.writeInt(param);
                    break;
                case 11:
                    parameter = isDetached();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 12:
                    objectWrapper = getResources();
                    dest.writeNoException();
                    ParcelUtils.writeInterface(dest, objectWrapper);
                    break;
                case 13:
                    parameter = isHidden();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 14:
                    parameter = isInLayout();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 15:
                    parameter = isRemoving();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 16:
                    parameter = getRetainInstance();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 17:
                    parameter = isVisible();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 18:
                    parameter = isResumed();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                case 19:
                    parameter = getUserVisibleHint();
                    dest.writeNoException();
                    ParcelUtils.writeBoolean(dest, parameter);
                    break;
                // Setter pattern: decode the arguments from src, run
                // ParcelUtils.enforceNoDataAvail, then call the method; nothing follows the header
                // in the reply.
                case 20:
                    // The incoming strong binder is turned back into an ObjectWrapper by
                    // ObjectWrapper's own stub wrap.
                    objectWrapper = ObjectWrapper.ObjectWrapperStub.wrap(src.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(src);
                    setView(objectWrapper);
                    dest.writeNoException();
                    break;
                case 21:
                    parameter = ParcelUtils.readBoolean(src);
                    ParcelUtils.enforceNoDataAvail(src);
                    setHasOptionsMenu(parameter);
                    dest.writeNoException();
                    break;
                case 22:
                    parameter = ParcelUtils.readBoolean(src);
                    ParcelUtils.enforceNoDataAvail(src);
                    setMenuVisibility(parameter);
                    dest.writeNoException();
                    break;
                case 23:
                    parameter = ParcelUtils.readBoolean(src);
                    ParcelUtils.enforceNoDataAvail(src);
                    setRetainInstance(parameter);
                    dest.writeNoException();
                    break;
                case 24:
                    parameter = ParcelUtils.readBoolean(src);
                    ParcelUtils.enforceNoDataAvail(src);
                    setUserVisibleHint(parameter);
                    dest.writeNoException();
                    break;
                case 25:
                    // The intent is rebuilt from the parcel through Intent.CREATOR.
                    Intent intent = (Intent) ParcelUtils.readParcelable(src, Intent.CREATOR);
                    ParcelUtils.enforceNoDataAvail(src);
                    startActivity(intent);
                    dest.writeNoException();
                    break;
                case 26:
                    // Argument order is fixed: the intent first, then the request code int; a
                    // sender that wrote them in the other order would have both read wrongly.
                    Intent intent2 = (Intent) ParcelUtils.readParcelable(src, Intent.CREATOR);
                    int readInt = src.readInt();
                    ParcelUtils.enforceNoDataAvail(src);
                    startActivityForResult(intent2, readInt);
                    dest.writeNoException();
                    break;
                case 27:
                    objectWrapper = ObjectWrapper.ObjectWrapperStub.wrap(src.readStrongBinder());
                    ParcelUtils.enforceNoDataAvail(src);
                    setResources(objectWrapper);
                    dest.writeNoException();
                    break;
                // Unknown codes return false without reading from or writing to either parcel.
                default:
                    return false;
            }
            return true;
        }
    }

}
