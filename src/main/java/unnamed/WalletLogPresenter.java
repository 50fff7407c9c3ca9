package unnamed;

import com.alvilix.lib.model.consumer.WalletLogRespEntity;

import javax.inject.Inject;

/**
 * The statistics screen's data: the wallet log (purchases, transfers, income and details) of one
 * month, named as the month picker shows it.
 */
public class WalletLogPresenter extends BasePresenter {

    public final ApiService3 apiService;

    @Inject
    public WalletLogPresenter(ApiService3 apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    public void queryWalletLog(String month, ResultCallback3<WalletLogRespEntity> callback) {
        apiService.queryWalletLog(month, callback);
    }
}
