/*
 * Declares a cross-process service as an Android IInterface. Implementations must also supply
 * asBinder(), which IInterface declares. Every method returns an int and can throw
 * RemoteException, which callers must catch or declare. The explicit public abstract modifiers
 * change nothing, since interface methods already have them. The imported request-parameter types
 * cover init, SE app lists, card lists, encryption, PIN, payment verification, vendor-pay status,
 * transaction and message details, and a safety keyboard.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

public abstract interface UnionPayService
  extends IInterface
{
  public abstract int A(String paramString, String[] paramArrayOfString)
    throws RemoteException;
  
  /**
   * Takes the same request type as e3, which takes the params alone; this form adds an int and two
   * callback objects.
   */
  public abstract int A0(SafetyKeyboardRequestParams paramSafetyKeyboardRequestParams, int paramInt, SafetyKeyboardCallback paramSafetyKeyboardCallback, KeyboardActivityCallback paramKeyboardActivityCallback)
    throws RemoteException;
  
  /**
   * One of the eight methods with no callback argument, with T1, e3, g2, d, x, A and D; for these
   * the only result shown here is the returned int.
   */
  public abstract int C2(CancelPayRequestParams paramCancelPayRequestParams)
    throws RemoteException;
  
  public abstract int D(int paramInt, String[] paramArrayOfString)
    throws RemoteException;
  
  public abstract int G0(OnlinePaymentVerifyRequestParams paramOnlinePaymentVerifyRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  /**
   * Has exactly the same parameter types as W0 below, so only the method name tells the two calls
   * apart.
   */
  public abstract int L1(GetVendorPayStatusRequestParams paramGetVendorPayStatusRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int N1(GetMessageDetailsRequestParams paramGetMessageDetailsRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int R(QueryVendorPayStatusRequestParams paramQueryVendorPayStatusRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int T1(HideSafetyKeyboardRequestParams paramHideSafetyKeyboardRequestParams)
    throws RemoteException;
  
  public abstract int U(GetSeIdRequestParams paramGetSeIdRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int U2(GetEncryptDataRequestParams paramGetEncryptDataRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int W0(GetVendorPayStatusRequestParams paramGetVendorPayStatusRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  /**
   * The only method that takes an AddCardCallback in addition to a ResultListener.
   */
  public abstract int c1(AddCardToVendorPayRequestParams paramAddCardToVendorPayRequestParams, ResultListener paramResultListener, AddCardCallback paramAddCardCallback)
    throws RemoteException;
  
  public abstract int c3(PayResultNotifyRequestParams paramPayResultNotifyRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int d()
    throws RemoteException;
  
  public abstract int e0(AcquireSEAppListRequestParams paramAcquireSEAppListRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int e3(SafetyKeyboardRequestParams paramSafetyKeyboardRequestParams)
    throws RemoteException;
  
  public abstract int g2(ClearEncryptDataRequestParams paramClearEncryptDataRequestParams, int paramInt)
    throws RemoteException;
  
  public abstract int k2(PinRequestRequestParams paramPinRequestRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int l0(GetTransactionDetailsRequestParams paramGetTransactionDetailsRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int m0(InitRequestParams paramInitRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int n0(CardListStatusChangedRequestParams paramCardListStatusChangedRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int s0(EncryptDataRequestParams paramEncryptDataRequestParams, ResultListener paramResultListener)
    throws RemoteException;
  
  public abstract int x(int paramInt)
    throws RemoteException;
}
