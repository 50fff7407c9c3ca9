package unnamed;

import android.content.Context;

import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.AuthInfoEntityRspEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.wallet.MyRemainEntity;

import javax.inject.Inject;

/**
 * The user center's (Mine tab's) data: the user, remaining counts and balance, group share state,
 * authorization info, and the download of the user's address templates.
 */
public class AppInitializer extends BasePresenter {

    /**
     * The remote figures are fetched again at most once a minute unless the screen asks for it.
     */
    public static final long REFRESH_INTERVAL = 60 * 1000L;

    public final ApiService3 apiService;
    public final ApiRepository accountRepository;
    public final Logger2 userStore;
    public final PhoneCallDataStore callStore;
    public final PhoneSyncPresenter syncPresenter;
    public final AddressRepository addressRepository;
    public ResultCallback<AddressListEntity> syncCallback;
    public MyRemainEntity remainInfo;
    public long lastRefreshTime;

    @Inject
    public AppInitializer(ApiService3 apiService, ApiRepository accountRepository, Logger2 userStore,
                          PhoneCallDataStore callStore, PhoneSyncPresenter syncPresenter, AddressRepository addressRepository) {
        super(apiService, accountRepository, syncPresenter, addressRepository);
        this.apiService = apiService;
        this.accountRepository = accountRepository;
        this.userStore = userStore;
        this.callStore = callStore;
        this.syncPresenter = syncPresenter;
        this.addressRepository = addressRepository;
    }

    public UserEntity getUser() {
        return userStore.getUser();
    }

    /**
     * The group's remaining count from the last remain info, 0 before the first one arrived.
     */
    public long getGroupRemainingCount() {
        return remainInfo == null ? 0 : remainInfo.getGroupRemainingCount();
    }

    /**
     * Whether the account may transfer counts, as the last remain info tells.
     */
    public boolean isTransferSupported() {
        return remainInfo != null && remainInfo.getSupportTransfer() == 1;
    }

    public boolean isRefreshNeeded() {
        return System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL;
    }

    public void resetRefreshNeeded() {
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Keeps the authorization with the stored user; without one nothing is saved.
     */
    public void saveAuthInfo(AuthInfoEntity entity) {
        UserEntity user = userStore.loadUser();
        if (user != null) {
            user.setAuthInfo(entity);
            userStore.saveUser(user);
        }
    }

    public void setSyncCallback(ResultCallback<AddressListEntity> syncCallback) {
        this.syncCallback = syncCallback;
    }

    /**
     * Downloads the user's address templates from the server; the sync callback hears the
     * download and the listener its end, so the screen can close its progress.
     */
    public void startSync(Context context, final DataCallback<Boolean> listener) {
        final ResultCallback<AddressListEntity> callback = syncCallback;
        addressRepository.fetchAddressListNoLocation(new ResultCallback<AddressListEntity>() {
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(AddressListEntity result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                if (listener != null) {
                    listener.onSuccess(true);
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
                if (listener != null) {
                    listener.onError(error);
                }
            }
        }, true);
    }

    public void requestGroupStatus(ResultCallback3<String> callback) {
        apiService.getGroupStatus(callback);
    }

    public void requestShareUrl(ResultCallback3<String> callback) {
        apiService.getShareUrl(callback);
    }

    public void requestAuthInfo(ResultCallback3<AuthInfoEntityRspEntity> callback) {
        apiService.loadAuthInfo(callback);
    }

    /**
     * Remaining counts and balance; the answer is also kept for getGroupRemainingCount.
     */
    public void requestRemainInfo(final ResultCallback3<MyRemainEntity> callback) {
        apiService.getMyRemain(new ResultCallback3<MyRemainEntity>() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onSuccess(MyRemainEntity response) {
                if (response != null) {
                    remainInfo = response;
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(ApiError2 error) {
                callback.onFailure(error);
            }
        });
    }
}
