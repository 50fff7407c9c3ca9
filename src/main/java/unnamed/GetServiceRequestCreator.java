/*
 * Converts GetServiceRequest objects to and from a Parcel as numbered fields. writeToParcel writes
 * fields 1 to 8 and 10 to 15 between a begin-header call and a finish-header call.
 * createFromParcel reads field headers in a loop and routes each one by its id into a local
 * variable, then builds the request from those locals. Because the reader matches fields by id
 * rather than by position, field order in the stream does not matter, and any absent field keeps
 * its starting value.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
   public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
      // The position returned here must go to finishObjectHeader at the end, and every field write
      // must sit between the two calls so that the reader's end bound covers them.
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, request.a);
      ParcelWriter.writeInt(parcel, 2, request.b_3);
      ParcelWriter.writeInt(parcel, 3, request.c);
      ParcelWriter.writeString(parcel, 4, request.d, false);
      ParcelWriter.writeIBinder(parcel, 5, request.e, false);
      ParcelWriter.writeTypedArray(parcel, 6, request.f, flags, false);
      ParcelWriter.writeBundle(parcel, 7, request.g, false);
      ParcelWriter.writeParcelable(parcel, 8, request.h, flags, false);
      // Id 9 is never written, so ids 10 and 11 follow id 8 directly; the reader skips id 9 if it
      // ever appears.
      ParcelWriter.writeTypedArray(parcel, 10, request.i, flags, false);
      ParcelWriter.writeTypedArray(parcel, 11, request.j, flags, false);
      ParcelWriter.writeBoolean(parcel, 12, request.k);
      ParcelWriter.writeInt(parcel, 13, request.l);
      ParcelWriter.writeBoolean(parcel, 14, request.m);
      // Field 15 takes the value returned by T() on the request, not a field read directly.
      ParcelWriter.writeString(parcel, 15, request.T(), false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is where this object's fields stop; the loop below reads headers until the parcel
      // position reaches it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these starting values: scopes and both feature arrays
      // fall back to the shared static arrays, the bundle to a new empty one, other objects to
      // null, and numbers to 0 or false.
      Scope[] scopes = GetServiceRequest.o;
      Bundle bundle = new Bundle();
      Feature[] features = GetServiceRequest.p;
      // features2 starts out as the same array as features, so if neither id 10 nor id 11 is
      // present, both arguments receive one shared array.
      Feature[] features2 = features;
      Account account = null;
      String string15 = null;
      IBinder binder = null;
      String string4 = null;
      int int3 = 0;
      int int2 = 0;
      int int1 = 0;
      boolean bool12 = false;
      int int13 = 0;
      boolean bool14 = false;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            int1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            int2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            int3 = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            string4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            break;
         case 7:
            bundle = SafeParcelReader.createBundle(parcel, header);
            break;
         case 8:
            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            break;
         case 9:
         // Id 9 and any unrecognised id are skipped using the length in their header, so a parcel
         // carrying extra fields can still be read.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
         case 10:
            features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            break;
         case 11:
            features2 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            break;
         case 12:
            bool12 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 13:
            int13 = SafeParcelReader.readInt(parcel, header);
            break;
         case 14:
            bool14 = SafeParcelReader.readBoolean(parcel, header);
            break;
         // Each case only assigns, so if an id appears twice, the later value replaces the earlier
         // one.
         case 15:
            string15 = SafeParcelReader.createString(parcel, header);
         }
      }

      // Checks that the reads stopped exactly at end; SafeParcelReader throws if the position went
      // past it or fell short.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow field ids 1 through 15 in order, leaving out 9, so this order must match
      // the GetServiceRequest constructor.
      return new GetServiceRequest(int1, int2, int3, string4, binder, scopes, bundle, account, features, features2, bool12, int13, bool14, string15);
   }

   @Override
   public final Object[] newArray(int size) {
      // Only allocates the typed array; its slots start out null.
      return new GetServiceRequest[size];
   }
}
