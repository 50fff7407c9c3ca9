/*
 * Delivers results of TSM service requests to the callback registered under requestId in the
 * owner's callback map for this kind. onError wraps the code and description in a Bundle. onResult
 * Base64-decodes the "result" string, after unwrapResult, into a Parcel and reads a result
 * Parcelable whose type depends on kind. Both paths notify the callback, remove it from the map,
 * and clear the owner's pending flag for kind once no callbacks of that kind remain.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.mi.result.AcquireSeAppListResult;
import com.unionpay.tsmservice.mi.result.AddCardResult;
import com.unionpay.tsmservice.mi.result.EncryptDataResult;
import com.unionpay.tsmservice.mi.result.GetEncryptDataResult;
import com.unionpay.tsmservice.mi.result.GetSeIdResult;
import com.unionpay.tsmservice.mi.result.InitResult;
import com.unionpay.tsmservice.mi.result.MessageDetailsResult;
import com.unionpay.tsmservice.mi.result.OnlinePaymentVerifyResult;
import com.unionpay.tsmservice.mi.result.PayResultNotifyResult;
import com.unionpay.tsmservice.mi.result.PinRequestResult;
import com.unionpay.tsmservice.mi.result.TransactionDetailsResult;
import com.unionpay.tsmservice.mi.result.VendorPayStatusResult;

public final class TsmResultCallback extends ResultCallbackBase {

    /**
     * Key of this request's callback, looked up as its decimal string, so requestId 7 matches the
     * entry "7".
     */
    public int requestId;
    /**
     * Selects the callback map and the pending-flags slot, and in onResult the result type to
     * read. It must be a valid index into getPendingFlags(owner).
     */
    public int kind;

    public final TaskHandlerHelper owner;

    public TsmResultCallback(TaskHandlerHelper owner, int kind, int requestId) {
        this.owner = owner;
        this.kind = kind;
        this.requestId = requestId;
    }

    /**
     * The byte argument is ignored; this behaves exactly like the three-argument constructor.
     */
    public TsmResultCallback(TaskHandlerHelper owner, int kind, int requestId, byte unused) {
        this(owner, kind, requestId);
    }

    @Override
    public final void onError(String errorCode, String errorDesc) {
        Bundle errorBundle = new Bundle();
        errorBundle.putString("errorCode", errorCode);
        errorBundle.putString("errorDesc", errorDesc);
        // The callback is fetched before it is removed; if no entry exists for requestId,
        // notifyCallback receives null.
        TaskHandlerHelper.notifyCallback(
                (TsmCallback) TaskHandlerHelper.getCallbacks(owner, kind).get(String.valueOf(this.requestId)),
                errorBundle);
        // The pending flag for kind goes back to 0 only when this was the last outstanding
        // callback of that kind.
        TaskHandlerHelper.getCallbacks(owner, kind).remove(String.valueOf(this.requestId));
        if (TaskHandlerHelper.getCallbacks(owner, kind).isEmpty()) {
            TaskHandlerHelper.getPendingFlags(owner)[kind] = 0;
        }
    }

    @Override
    public final void onResult(Bundle bundle) {
        Bundle result = new Bundle();
        // Taken from the Parcel pool and recycled after reading, on every path through this
        // method.
        Parcel p = Parcel.obtain();
        String errorCode = bundle.getString("errorCode");
        String encodedResult = bundle.getString("result");
        result.putString("errorCode", errorCode);
        // kinds without a known result type hand the incoming bundle on unchanged
        Bundle response = bundle;
        // Becomes false only when a non-empty result string yields an empty parcel.
        boolean readResult = true;
        // A missing or empty "result" skips decoding, and the switch then reads from the
        // still-empty parcel.
        if (!TextUtils.isEmpty(encodedResult)) {
            byte[] data = Base64.decode(TaskHandlerHelper.unwrapResult(encodedResult), Base64.DEFAULT);
            // Copies the decoded bytes into the parcel and rewinds to position 0 so readParcelable
            // starts at the first byte.
            if (data != null && data.length != 0) {
                p.unmarshall(data, 0, data.length);
                p.setDataPosition(0);
            }
            // For example, a string that decodes to zero bytes leaves dataSize at 0. The callback
            // then gets a fresh bundle with errorCode "010035" and no "result", instead of the
            // incoming bundle.
            if (p.dataSize() == 0) {
                result.putString("errorCode", "010035");
                response = result;
                readResult = false;
            }
        }
        if (readResult) {
            Parcelable r;
            // Kinds 8, 9 and 14 share VendorPayStatusResult. Kinds with no case, such as 3, 4, 5,
            // 7 and 13, fall to default without reading the parcel.
            switch (kind) {
                case 0:
                    r = (InitResult) p.readParcelable(InitResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 1:
                    r = (EncryptDataResult) p.readParcelable(EncryptDataResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 2:
                    r = (GetEncryptDataResult) p.readParcelable(GetEncryptDataResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 6:
                    r = (AcquireSeAppListResult) p.readParcelable(AcquireSeAppListResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 8:
                case 9:
                case 14:
                    r = (VendorPayStatusResult) p.readParcelable(VendorPayStatusResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 10:
                    r = (OnlinePaymentVerifyResult) p.readParcelable(OnlinePaymentVerifyResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 11:
                    r = (PinRequestResult) p.readParcelable(PinRequestResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 12:
                    r = (PayResultNotifyResult) p.readParcelable(PinRequestResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 15:
                    r = (GetSeIdResult) p.readParcelable(GetSeIdResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 16:
                    r = (AddCardResult) p.readParcelable(AddCardResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 17:
                    r = (TransactionDetailsResult) p.readParcelable(TransactionDetailsResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                case 18:
                    r = (MessageDetailsResult) p.readParcelable(MessageDetailsResult.class.getClassLoader());
                    result.putParcelable("result", r);
                    response = result;
                    break;
                default:
                    break;
            }
        }
        // Recycled before notifying: the result bundle holds the Parcelable already read, not the
        // parcel.
        p.recycle();
        // Same delivery, removal and flag reset as onError, using the decoded response or the
        // fallback bundle.
        TaskHandlerHelper.notifyCallback(
                (TsmCallback) TaskHandlerHelper.getCallbacks(owner, kind).get(String.valueOf(requestId)),
                response);
        TaskHandlerHelper.getCallbacks(owner, kind).remove(String.valueOf(requestId));
        if (TaskHandlerHelper.getCallbacks(owner, kind).isEmpty()) {
            TaskHandlerHelper.getPendingFlags(owner)[kind] = 0;
        }
    }

}
