package unnamed;

import android.app.Activity;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.wallet.RechargeAmountReqEntity;
import com.alvilix.lib.model.wallet.RechargeRespEntity;
import com.alvilix.lib.model.wallet.WxPayRespEntity;

public interface WalletService {

    UserEntity getUser();

    void requestRecharge(RechargeAmountReqEntity req, @jc3 ResultCallback3<RechargeRespEntity> callback);

    void launchWxPay(WxPayRespEntity payReq, Activity activity);
}
