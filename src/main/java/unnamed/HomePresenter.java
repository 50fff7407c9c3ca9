/*
 * A presenter that forwards requests to injected user, call-sync, address, auth and company
 * services, mostly passing the caller's callback through. Calls that need the current user read it
 * from the user store, and they log or report an error instead of sending a request when it is
 * absent. The company list result is pushed into companyView, which also provides the unsent calls
 * used to compute waiting minutes.
 */
package unnamed;

import java.util.List;
import com.alvilix.lib.model.location.LocationEntity;

import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.AuthInfoEntityRspEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyListEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.msg.AdverResponseEntity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter implements HomeContract {
    public Logger2 userManager;
    public PhoneSyncPresenter callService;
    public AddressRepository addressService;
    public ApiService3 authService;
    public CompanyRepository companyService;
    public PhoneCallDataStore companyView;
    public BaseContext baseContext;

    /**
     * All collaborators except baseContext and userService are passed to registerModels.
     */
    @Inject
    public HomePresenter(BaseContext baseContext, Logger2 userService, PhoneSyncPresenter callService, AddressRepository addressService, ApiService3 authService, CompanyRepository companyService, PhoneCallDataStore companyView) {
        super(baseContext);
        this.baseContext = baseContext;
        this.userManager = userService;
        this.callService = callService;
        this.addressService = addressService;
        this.authService = authService;
        this.companyService = companyService;
        this.companyView = companyView;
        registerModels(callService, addressService, authService, companyService, companyView);
    }

    /**
     * Static accessor that the anonymous callback in loadCompanies uses to reach companyView.
     */
    public static PhoneCallDataStore getCompanyView(HomePresenter presenter) {
        return presenter.companyView;
    }

    public void fetchAuthInfo(ResultCallback3<AuthInfoEntityRspEntity> cb) {
        this.authService.loadAuthInfo(cb);
    }

    /**
     * Returns the call service's last notify time unchanged.
     */
    public long getServerTime() {
        return this.callService.getLastNotifyTime();
    }

    /**
     * Attaches the entity to the stored user and saves the whole user; with no stored user, the
     * entity is dropped after a log line.
     */
    public void saveAuthInfo(AuthInfoEntity entity) {
        UserEntity user = this.userManager.loadUser();
        if(user != null) {
            user.setAuthInfo(entity);
            this.userManager.saveUser(user);
            return;
        }

        Logger3.log("UserEntity is null!!!!");
    }

    public GroupEntity getCurrentGroup() {
        return this.callService.getCurrentGroup();
    }

    @Override
    public UserEntity getUser() {
        return this.userManager.getUser();
    }

    public GroupEntity getDefaultGroup() {
        return this.callService.getDefaultGroup();
    }

    public void loadAddresses(ResultCallback<AddressListEntity> cb) {
        this.addressService.fetchAddressListNoLocation(cb, false);
    }

    /**
     * Only a non-null, non-empty company list updates the view, and then the type list is passed
     * even if it is null. Only onReqSuccess is overridden, so failures get BaseReqCallback's own
     * handling.
     */
    public void loadCompanies() {
        this.companyService.requestCompanyList(new BaseReqCallback<CompanyListEntity>() {
            @Override
            public void onReqSuccess(CompanyListEntity entity) {
                if(entity != null && entity.getCompanyList() != null && entity.getCompanyList().size() > 0) {
                    HomePresenter.getCompanyView(HomePresenter.this).updateCompanyList(entity.getCompanyList());
                    HomePresenter.getCompanyView(HomePresenter.this).updateCompanyTypeList(entity.getCompanyTypeList());
                }
            }
        });
    }

    /**
     * getUser is called twice; with no user the phone is null, and syncing starts from time 0.
     */
    public void loadPhoneStates(SyncCallback<PhoneStateListEntity> cb) {
        String phone = null;
        if(this.getUser() != null) {
            phone = this.getUser().getPhone();
        }

        this.callService.syncRecordsWith(0L, phone, cb);
    }

    /**
     * Asks for 10 records since the given time, with no phone.
     */
    public void loadPhoneState(long since, BaseReqCallback<PhoneStateListEntity> cb) {
        this.callService.syncRecordsSince(since, 10, null, cb);
    }

    public PhoneCall getPhoneCall() {
        return this.callService.getLastPhoneCall();
    }

    /**
     * Needs a logged-in state and a non-null user; otherwise cb is never called and only a log
     * line is written.
     */
    public void requestHongbao(BaseReqCallback<String> cb) {
        if(this.userManager.isLoggedIn() && this.userManager.getUser() != null) {
            String clientId = this.userManager.getUser().getClientId();
            String phone = this.userManager.getUser().getPhone();
            this.authService.requestHongbao(clientId, phone, cb);
            return;
        }

        Logger3.log("chaihongbao failed cause not login!!");
    }

    /**
     * Same preconditions as requestHongbao; when they fail, cb is never called.
     */
    public void requestHongbaoDetail(BaseReqCallback<String> cb) {
        if(this.userManager.isLoggedIn() && this.userManager.getUser() != null) {
            String clientId = this.userManager.getUser().getClientId();
            String phone = this.userManager.getUser().getPhone();
            this.authService.requestHongbaoDetail(clientId, phone, cb);
            return;
        }

        Logger3.log("chaihongbao failed cause not login!!");
    }

    /**
     * With no user, cb receives an ApiError2 with code 9999 and no request is made.
     */
    public void loadAdvertisements(DataCallback<AdverResponseEntity> cb) {
        if(this.getUser() == null) {
            cb.onError(new ApiError2(9999, "获取用户信息失败"));
            return;
        }

        // Uses the shared fetcher; getUser is read again for the client id and phone.
        AdActivityFetcher fetcher = AdActivityFetcher.getInstance();
        fetcher.requestActivity(this.getUser().getClientId(), this.getUser().getPhone(), cb);
    }

    /**
     * The last known location; the flag is the caller's wish for a fresh fix, which the location
     * provider decides on its own.
     */
    public LocationEntity getLocation(boolean refresh) {
        return baseContext.getLocation();
    }

    /**
     * Minutes the oldest call still waiting to be sent has waited; 0 when nothing waits. The main
     * screen's unsent alert shows it.
     */
    public long getPendingOrderId() {
        // Reads the repository through companyView's field.
        List<PhoneCall> unsent = companyView.repository.loadUnsentCalls();
        if (unsent == null || unsent.isEmpty()) {
            return 0L;
        }
        // Starts at now, so calls with a null date are ignored and cannot raise the result.
        long oldest = System.currentTimeMillis();
        for (PhoneCall call : unsent) {
            if (call.getDate() != null && call.getDate().getTime() < oldest) {
                oldest = call.getDate().getTime();
            }
        }
        // Example: the oldest call 150000 ms ago gives 2. With at least one unsent call the result
        // is never below 1, even when every date is null.
        return Math.max(1L, (System.currentTimeMillis() - oldest) / 60000L);
    }
}
