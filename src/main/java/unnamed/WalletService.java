/*
 * Account and payment operations: read the current user, request a recharge whose response comes
 * through a non-null callback, and launch a payment from a WxPayRespEntity inside an Activity.
 */
package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;
import com.alvilix.lib.model.wallet.WxPayRespEntity;
import androidx.annotation.NonNull;

public interface WalletService {

    UserEntity getUser();

    void requestRecharge(RechargeAmountReqEntity req, @NonNull ResultCallback3<RechargeRespEntity> callback);

    void launchWxPay(WxPayRespEntity payReq, Activity activity);
}
