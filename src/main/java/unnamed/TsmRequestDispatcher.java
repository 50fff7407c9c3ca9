/*
 * Wraps one call to a TsmServiceClient and runs it in execute: a two-step handshake with the
 * service through IUPJniInterface comes first, then a switch on requestType casts params to the
 * matching request class and calls that type's service method. The three shorter general
 * constructors chain into the six-argument one, filling in null params, callback or listener and a
 * timeout of 1000 where omitted; the keyboard constructor fills index, context and secureContext
 * instead. A nonzero code from either handshake step is returned at once and no request is sent.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.request.ActivateVendorPayRequestParams;
import com.unionpay.tsmservice.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;
import com.unionpay.tsmservice.request.AppDeleteRequestParams;
import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;
import com.unionpay.tsmservice.request.AppDownloadRequestParams;
import com.unionpay.tsmservice.request.AppLockRequestParams;
import com.unionpay.tsmservice.request.AppUnlockRequestParams;
import com.unionpay.tsmservice.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;
import com.unionpay.tsmservice.request.CloseChannelRequestParams;
import com.unionpay.tsmservice.request.ECashTopUpRequestParams;
import com.unionpay.tsmservice.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;
import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;
import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;
import com.unionpay.tsmservice.request.GetAppDetailRequestParams;
import com.unionpay.tsmservice.request.GetAppListRequestParams;
import com.unionpay.tsmservice.request.GetAppStatusRequestParams;
import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;
import com.unionpay.tsmservice.request.GetCardInfoRequestParams;
import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.request.GetSMSAuthCodeRequestParams;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.request.GetTransElementsRequestParams;
import com.unionpay.tsmservice.request.GetTransRecordRequestParams;
import com.unionpay.tsmservice.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.HideAppApplyRequestParams;
import com.unionpay.tsmservice.request.InitRequestParams;
import com.unionpay.tsmservice.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.request.OpenChannelRequestParams;
import com.unionpay.tsmservice.request.PreDownloadRequestParams;
import com.unionpay.tsmservice.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.request.RequestParams;
import com.unionpay.tsmservice.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.request.SendApduRequestParams;
import com.unionpay.tsmservice.request.SendCustomDataRequestParams;
import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;
import com.unionpay.tsmservice.request.SetSamsungDefWalletRequestParams;
import com.unionpay.tsmservice.request.UniteRequestParams;
import com.unionpay.tsmservice.utils.IUPJniInterface;

/**
 * 分发TSM服务的请求
 */
public class TsmRequestDispatcher {

    /**
     * Picks the branch in execute: 0 to 46 map to service calls and 1000 to createSafetyKeyboard.
     */
    public int requestType;
    /**
     * Stays 1000 through this initializer when the keyboard constructor is used, and through the
     * four-argument constructor otherwise.
     */
    public int timeout = 1000;
    /**
     * Must be an instance of the request class for requestType, since execute casts it without
     * checking: requestType 6 with GetAppListRequestParams throws ClassCastException, while null
     * passes the cast and reaches the service as null.
     */
    public RequestParams params;
    /**
     * Passed to every case except 32, 33, 34 and 1000; the keyboard constructor leaves it null.
     */
    public TsmCallback callback;
    /**
     * Read only by cases 16, 17, 18, 25, 38 and 40; null unless the six-argument constructor
     * received one, directly or from the five-argument form.
     */
    public ServiceProgressListener listener;
    public TsmServiceClient service;

    /**
     * Keyboard type from the keyboard constructor, read by cases 33 and 1000; the other
     * constructors leave it 0, so case 33 built that way closes index 0.
     */
    public int index;
    /**
     * context and secureContext are set only by the keyboard constructor and read only by case
     * 1000, so they are null for any other construction.
     */
    public Context context;
    public SafetyKeyboardHost secureContext;

    /**
     * Leaves params null, so a type whose case casts params hands the service null; listener is
     * null and timeout 1000.
     */
    public TsmRequestDispatcher(TsmServiceClient service, int requestType, TsmCallback callback) {
        this(service, requestType, null, callback);
    }

    /**
     * Reaches the 1000 default timeout and a null listener through the five-argument form.
     */
    public TsmRequestDispatcher(TsmServiceClient service, int requestType, RequestParams params, TsmCallback callback) {
        this(service, requestType, params, callback, null);
    }

    public TsmRequestDispatcher(TsmServiceClient service, int requestType, RequestParams params, TsmCallback callback, ServiceProgressListener listener) {
        this(service, requestType, params, callback, listener, 1000);
    }

    /**
     * Every general constructor ends here, and it is the only one that assigns timeout from an
     * argument.
     */
    public TsmRequestDispatcher(TsmServiceClient service, int requestType, RequestParams params, TsmCallback callback, ServiceProgressListener listener, int timeout) {
        this.service = service;
        this.requestType = requestType;
        this.params = params;
        this.callback = callback;
        this.listener = listener;
        this.timeout = timeout;
    }

    // 适配输入框请求
    public TsmRequestDispatcher(TsmServiceClient service, int requestType, SafetyKeyboardRequestParams keyboardParams, int keyboardType, SafetyKeyboardHost secureContext, Context context) {
        // callback and listener stay null and timeout keeps its initializer value of 1000, so
        // among the switch cases only 32, 33, 34 and 1000 suit this form.
        this.service = service;
        this.requestType = requestType;
        this.index = keyboardType;
        this.params = keyboardParams;
        this.secureContext = secureContext;
        this.context = context;
    }

    /**
     * Runs the handshake and then the dispatch in sequence, returning the first nonzero handshake
     * code or else the chosen service method's code; a RemoteException from any service call
     * propagates to the caller.
     */
    public int execute() throws RemoteException {
        // Single-slot out parameter filled by fetchHandshakeData and then reused for the
        // exchangeKey reply, which overwrites the first response.
        String[] response = new String[1];

        // Handshake step one passes the literal 1000 as its first argument; any nonzero code
        // returns before IUPJniInterface is called.
        int result = this.service.fetchHandshakeData(1000, response);
        if (result != 0) {
            return result;
        }
        // response[0] and the value from mSK go through rER, and exchangeKey sends the outcome
        // back to the service.
        String key = IUPJniInterface.mSK();
        String keyData = IUPJniInterface.rER(response[0], key);

        // Handshake step two: a nonzero code again stops execute; on 0, response[0] holds the new
        // reply.
        result = this.service.exchangeKey(keyData, response);
        if (result != 0) {
            return result;
        }
        // The reply is combined with getKeySeed by dMG and the result is handed to sSK, so the
        // switch below only runs after both steps returned 0 and sSK was called.
        String seed = this.service.getKeySeed();
        keyData = IUPJniInterface.dMG(response[0], seed);
        IUPJniInterface.sSK(keyData);

        // A service without a context skips uSKT, yet the request still goes ahead.
        Context ctx = this.service.getContext();
        if (ctx != null) {
            String packageName = ctx.getPackageName();
            IUPJniInterface.uSKT(packageName, keyData);
        }

        // A requestType with no case leaves result at 0 from exchangeKey, so execute returns 0
        // without calling the service.
        switch (this.requestType) {
            case 0:
                result = this.service.init((InitRequestParams) this.params, this.callback);
                break;
            case 1:
                result = this.service.getAssociatedApp((GetAssociatedAppRequestParams) this.params, this.callback);
                break;
            case 2:
                result = this.service.getAppList((GetAppListRequestParams) this.params, this.callback);
                break;
            case 3:
                result = this.service.getSeAppList((GetSeAppListRequestParams) this.params, this.callback);
                break;
            case 4:
                result = this.service.getAppDetail((GetAppDetailRequestParams) this.params, this.callback);
                break;
            case 5:
                result = this.service.getAppStatus((GetAppStatusRequestParams) this.params, this.callback);
                break;
            case 6:
                // Example: requestType 6 with GetCardInfoRequestParams calls getCardInfo(params,
                // callback) and returns its code.
                result = this.service.getCardInfo((GetCardInfoRequestParams) this.params, this.callback);
                break;
            case 7:
                result = this.service.getAccountInfo((GetAccountInfoRequestParams) this.params, this.callback);
                break;
            case 8:
                result = this.service.getAccountBalance((GetAccountBalanceRequestParams) this.params, this.callback);
                break;
            case 9:
                result = this.service.getTransElements((GetTransElementsRequestParams) this.params, this.callback);
                break;
            case 10:
                result = this.service.getTransRecord((GetTransRecordRequestParams) this.params, this.callback);
                break;
            case 11:
                result = this.service.getSMSAuthCode((GetSMSAuthCodeRequestParams) this.params, this.callback);
                break;
            case 12:
                result = this.service.getSeId((GetSeIdRequestParams) this.params, this.callback);
                break;
            case 13:
                result = this.service.getDefaultCard((GetDefaultCardRequestParams) this.params, this.callback);
                break;
            case 14:
                result = this.service.setDefaultCard((SetDefaultCardRequestParams) this.params, this.callback);
                break;
            case 15:
                result = this.service.appDownloadApply((AppDownloadApplyRequestParams) this.params, this.callback);
                break;
            case 16:
                result = this.service.appDownload((AppDownloadRequestParams) this.params, this.callback, this.listener);
                break;
            case 17:
                result = this.service.appDelete((AppDeleteRequestParams) this.params, this.callback, this.listener);
                break;
            case 18:
                result = this.service.appDataUpdate((AppDataUpdateRequestParams) this.params, this.callback, this.listener);
                break;
            case 19:
                result = this.service.eCashTopUp((ECashTopUpRequestParams) this.params, this.callback);
                break;
            case 20:
                result = this.service.openChannel((OpenChannelRequestParams) this.params, this.callback);
                break;
            case 21:
                result = this.service.closeChannel((CloseChannelRequestParams) this.params, this.callback);
                break;
            case 22:
                result = this.service.sendApdu((SendApduRequestParams) this.params, this.callback);
                break;
            case 23:
                result = this.service.encryptData((EncryptDataRequestParams) this.params, this.callback);
                break;
            case 24:
                result = this.service.hideAppApply((HideAppApplyRequestParams) this.params, this.callback);
                break;
            case 25:
                result = this.service.executeCmd((ExecuteCmdRequestParams) this.params, this.callback, this.listener);
                break;
            case 26:
                result = this.service.appLock((AppLockRequestParams) this.params, this.callback);
                break;
            case 27:
                result = this.service.appUnlock((AppUnlockRequestParams) this.params, this.callback);
                break;
            case 28:
                result = this.service.getCardInfoBySpay((GetCardInfoBySpayRequestParams) this.params, this.callback);
                break;
            case 29:
                result = this.service.checkSSamsungPay((CheckSSamsungPayRequestParams) this.params, this.callback);
                break;
            case 30:
                result = this.service.setSamsungDefWallet((SetSamsungDefWalletRequestParams) this.params, this.callback);
                break;
            case 31:
                result = this.service.getEncryptData((GetEncryptDataRequestParams) this.params, this.callback);
                break;
            case 32:
                // Cases 32 to 34 take no callback, so their outcome is only the returned code.
                result = this.service.showSafetyKeyboard((SafetyKeyboardRequestParams) this.params);
                break;
            case 33:
                result = this.service.closeSafetyKeyboard(this.index);
                break;
            case 34:
                result = this.service.clearSafetyKeyboard();
                break;
            case 35:
                result = this.service.cardListStatusChanged((CardListStatusChangedRequestParams) this.params, this.callback);
                break;
            case 36:
                result = this.service.getVendorPayStatus((GetVendorPayStatusRequestParams) this.params, this.callback);
                break;
            case 37:
                result = this.service.activateVendorPay((ActivateVendorPayRequestParams) this.params, this.callback);
                break;
            case 38:
                result = this.service.addCardToVendorPay((AddCardToVendorPayRequestParams) this.params, this.callback, this.listener);
                break;
            case 39:
                result = this.service.onlinePaymentVerify((OnlinePaymentVerifyRequestParams) this.params, this.callback);
                break;
            case 40:
                result = this.service.preDownload((PreDownloadRequestParams) this.params, this.callback, this.listener);
                break;
            case 41:
                result = this.service.queryVendorPayStatus((QueryVendorPayStatusRequestParams) this.params, this.callback);
                break;
            case 42:
                result = this.service.acquireSEAppList((AcquireSEAppListRequestParams) this.params, this.callback);
                break;
            case 43:
                result = this.service.getTransactionDetails((GetTransactionDetailsRequestParams) this.params, this.callback);
                break;
            case 44:
                result = this.service.getMessageDetails((GetMessageDetailsRequestParams) this.params, this.callback);
                break;
            case 45:
                result = this.service.sendCustomData((SendCustomDataRequestParams) this.params, this.callback);
                break;
            case 46:
                result = this.service.uniteRequest((UniteRequestParams) this.params, this.callback);
                break;
            case 1000:
                // Hands createSafetyKeyboard params, the keyboard type in index, secureContext and
                // context, all of which the keyboard constructor supplies together.
                result = this.service.createSafetyKeyboard((SafetyKeyboardRequestParams) this.params, this.index, this.secureContext, this.context);
                break;
        }

        return result;
    }
}
