/*
 * Defines a cross-process push-service interface in the Binder style, with a Stub that receives
 * calls and a Proxy that sends them. A caller turns an IBinder into this interface through
 * Stub.asInterface. When the object lives in another process, each Proxy method writes the
 * interface token and its arguments into a Parcel, calls transact with a fixed code and reads back
 * any exception. On the receiving side, Stub.onTransact checks the token, reads the arguments in
 * the same order and calls the matching abstract method. When the remote side does not handle a
 * code, a Proxy falls back to one process-wide default implementation registered through
 * Stub.setDefaultImpl.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GoPushService extends IInterface {
   void unbindAlias(String params) throws RemoteException;

   void bindTags(String params, String params2, String params3) throws RemoteException;

   void connect() throws RemoteException;

   void bindAlias(String params) throws RemoteException;

   void disconnect() throws RemoteException;

   void setPushMode(int params) throws RemoteException;

   void checkPushConnect() throws RemoteException;

   void checkConnection() throws RemoteException;

   void syncOfflineRecord(int size) throws RemoteException;

   void crmShort(String phone) throws RemoteException;

   void mark(String cid, String name, String label) throws RemoteException;

   void markSearch(String json) throws RemoteException;

   /**
    * Receiving side: a Binder that decodes incoming transactions and runs the concrete subclass's
    * implementation of each method.
    */
   public abstract static class Stub extends Binder implements GoPushService {
      /**
       * The descriptor literal repeated throughout this file must stay equal to this value,
       * because enforceInterface rejects a call whose token differs and asInterface looks up local
       * objects by it.
       */
      public static final String DESCRIPTOR = "com.alvilix.app.IGoPushService";
      /**
       * Proxy and onTransact must agree on these codes; for example, bindTags is sent as 5 and
       * decoded as case 5, and renumbering one side alone would route calls to the wrong method.
       */
      public static final int TRANSACTION_connect = 1;
      public static final int TRANSACTION_disconnect = 2;
      public static final int TRANSACTION_setPushMode = 3;
      public static final int TRANSACTION_bindAlias = 4;
      public static final int TRANSACTION_bindTags = 5;
      public static final int TRANSACTION_unbindAlias = 6;
      public static final int TRANSACTION_checkPushConnect = 7;
      public static final int TRANSACTION_checkConnection = 8;
      public static final int TRANSACTION_syncOfflineRecord = 9;
      public static final int TRANSACTION_crmShort = 10;
      public static final int TRANSACTION_mark = 11;
      public static final int TRANSACTION_markSearch = 12;

      public Stub() {
         // Registering this object under the descriptor lets queryLocalInterface in asInterface
         // return it directly to callers in the same process.
         this.attachInterface(this, "com.alvilix.app.IGoPushService");
      }

      /**
       * Returns null for a null binder, the object itself when it lives in this process and
       * implements the interface, and otherwise a new Proxy that marshals every call through
       * transact.
       */
      public static GoPushService asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.alvilix.app.IGoPushService");
            return iin != null && iin instanceof GoPushService ? (GoPushService)iin : new GoPushService.Stub.Proxy(obj);
         }
      }

      public static GoPushService getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }

      /**
       * May succeed only once: after a default is stored, any further call throws, even with null.
       * Passing null first returns false and leaves no default set.
       */
      public static boolean setDefaultImpl(GoPushService impl) {
         if (Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }
         if (impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         }
         return false;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // The single code outside 1 to 12 that is handled here returns only the descriptor string
         // in the reply, without checking a token.
         if (code != 1598968902) {
            switch(code) {
            case 1:
               // enforceInterface reads the token that the Proxy wrote first with
               // writeInterfaceToken, so the argument reads that follow start right after it.
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.connect();
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.disconnect();
               reply.writeNoException();
               return true;
            case 3:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.setPushMode(data.readInt());
               reply.writeNoException();
               return true;
            case 4:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.bindAlias(data.readString());
               reply.writeNoException();
               return true;
            case 5:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               // The three strings are read in the same order that Proxy.bindTags writes them, so
               // reordering either side would swap the arguments.
               this.bindTags(data.readString(), data.readString(), data.readString());
               reply.writeNoException();
               return true;
            case 6:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.unbindAlias(data.readString());
               reply.writeNoException();
               return true;
            case 7:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.checkPushConnect();
               reply.writeNoException();
               return true;
            case 8:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.checkConnection();
               reply.writeNoException();
               return true;
            case 9:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.syncOfflineRecord(data.readInt());
               reply.writeNoException();
               return true;
            case 10:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.crmShort(data.readString());
               reply.writeNoException();
               return true;
            case 11:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.mark(data.readString(), data.readString(), data.readString());
               reply.writeNoException();
               return true;
            case 12:
               data.enforceInterface("com.alvilix.app.IGoPushService");
               this.markSearch(data.readString());
               reply.writeNoException();
               return true;
            default:
               // Codes this class does not know are passed to Binder's own handling, which decides
               // the return value.
               return super.onTransact(code, data, reply, flags);
            }
         } else {
            reply.writeString("com.alvilix.app.IGoPushService");
            return true;
         }
      }

      /**
       * Sending side: wraps a remote IBinder and turns each method call into a transaction
       * carrying the matching code.
       */
      public static class Proxy implements GoPushService {
         /**
          * Static, so one default is shared by every Proxy in the process; it is filled only
          * through Stub.setDefaultImpl.
          */
         public static GoPushService sDefaultImpl;
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public void unbindAlias(String params) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               data.writeString(params);
               // transact returns false when the remote side did not handle the code. Only then,
               // and only if a default is set, does the call go to the default implementation
               // instead; otherwise readException rethrows any exception that the remote side
               // wrote.
               if (this.mRemote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().unbindAlias(params);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void bindTags(String params, String params2, String params3) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               data.writeString(params);
               data.writeString(params2);
               data.writeString(params3);
               if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().bindTags(params, params2, params3);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void connect() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().connect();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void bindAlias(String params) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               data.writeString(params);
               if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().bindAlias(params);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void disconnect() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().disconnect();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Returns the same descriptor that every call writes as its token.
          */
         public String getInterfaceDescriptor() {
            return "com.alvilix.app.IGoPushService";
         }

         @Override
         public void setPushMode(int params) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               data.writeInt(params);
               if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               Stub.getDefaultImpl().setPushMode(params);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         /**
          * Writes the descriptor and the strings in order, then makes the call; a remote side
          * that does not know the code hands it to the default implementation when one is set.
          */
         public void call(int code, Object... args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.alvilix.app.IGoPushService");
               // Integers are written with writeInt; everything else is cast to String. For
               // example, syncOfflineRecord(5) boxes 5 and writes an int, which case 9 reads back
               // with readInt, while a null argument fails the instanceof test and is written as a
               // null string.
               for (Object arg : args) {
                  if (arg instanceof Integer) {
                     data.writeInt((Integer) arg);
                  } else {
                     data.writeString((String) arg);
                  }
               }
               if (this.mRemote.transact(code, data, reply, 0) || Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               GoPushService impl = Stub.getDefaultImpl();
               // The fallback branches cover codes 7 to 12 only, which are the codes the methods
               // below pass. Each branch reads back args in the positions those methods put them,
               // so code 11 expects three strings.
               if (code == 7) {
                  impl.checkPushConnect();
               } else if (code == 8) {
                  impl.checkConnection();
               } else if (code == 9) {
                  impl.syncOfflineRecord((Integer) args[0]);
               } else if (code == 10) {
                  impl.crmShort((String) args[0]);
               } else if (code == 11) {
                  impl.mark((String) args[0], (String) args[1], (String) args[2]);
               } else if (code == 12) {
                  impl.markSearch((String) args[0]);
               }
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public void checkPushConnect() throws RemoteException {
            // With no arguments, the parcel carries only the interface token.
            call(7);
         }

         @Override
         public void checkConnection() throws RemoteException {
            call(8);
         }

         @Override
         public void syncOfflineRecord(int size) throws RemoteException {
            call(9, size);
         }

         @Override
         public void crmShort(String phone) throws RemoteException {
            call(10, phone);
         }

         @Override
         public void mark(String cid, String name, String label) throws RemoteException {
            call(11, cid, name, label);
         }

         @Override
         public void markSearch(String json) throws RemoteException {
            call(12, json);
         }
      }
   }

   /**
    * No-op implementation: every method returns without doing anything, and asBinder returns null,
    * so it has no binder of its own.
    */
   public static class DefaultImpl implements GoPushService {
      @Override
      public void unbindAlias(String a) throws RemoteException {
      }

      @Override
      public void bindTags(String a, String b, String c) throws RemoteException {
      }

      @Override
      public void connect() throws RemoteException {
      }

      @Override
      public void bindAlias(String a) throws RemoteException {
      }

      @Override
      public void disconnect() throws RemoteException {
      }

      @Override
      public void setPushMode(int a) throws RemoteException {
      }

      @Override
      public void checkPushConnect() throws RemoteException {
      }

      @Override
      public void checkConnection() throws RemoteException {
      }

      @Override
      public void syncOfflineRecord(int size) throws RemoteException {
      }

      @Override
      public void crmShort(String phone) throws RemoteException {
      }

      @Override
      public void mark(String cid, String name, String label) throws RemoteException {
      }

      @Override
      public void markSearch(String json) throws RemoteException {
      }

      @Override
      public IBinder asBinder() {
         return null;
      }
   }
}
