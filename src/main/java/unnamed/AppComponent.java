package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.presenter.service.PushProvider;
import com.alvilix.app.receiver.GoPushStartReceiver;
import com.alvilix.app.receiver.LocationReceiver;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.address.AddressEditV3Activity;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.company.CompanyListActivity;
import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgChatActivity;
import com.alvilix.app.ui.activity.msg.MsgContactListActivity;
import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;
import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;
import com.alvilix.app.ui.activity.notification.NotificationConfigActivity;
import com.alvilix.app.ui.activity.notification.NotificationImportActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;
import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;
import com.alvilix.app.ui.activity.notification.ResendImportActivity;
import com.alvilix.app.ui.activity.search.ImageDisplayActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.ui.activity.search.TakenImgManageActivity;
import com.alvilix.app.ui.activity.setting.ContactUsActivity;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import com.alvilix.app.ui.activity.setting.FeedbackActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.app.ui.activity.splash.SplashV2Activity;
import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;
import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;
import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.ui.activity.voip.CallRecordActivity;
import com.alvilix.app.ui.activity.voip.CallWithCardActivity;
import com.alvilix.app.ui.activity.wallet.BillWebActivity;
import com.alvilix.app.wxapi.WXEntryActivity;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide providers and one inner factory and subcomponent pair per injectable
 * Android class. Subcomponents reach the shared providers through AppComponent.this, so every
 * screen reads the same provider objects assigned once in initialize.
 */
public final class AppComponent implements ApplicationComponent {

    /**
     * One provider per subcomponent. Each is also a value in injectorFactories(), keyed by the
     * class it injects.
     */
    public Provider<GoPushStartReceiverModule.Subcomponent.Factory> goPushStartReceiverFactory;
    public Provider<PushServiceModule.Subcomponent.Factory> pushServiceFactory;
    public Provider<PushProviderModule.Subcomponent.Factory> pushProviderFactory;
    public Provider<LocationReceiverModule.Subcomponent.Factory> locationReceiverFactory;
    public Provider<SplashV2Module.Subcomponent.Factory> splashV2Factory;
    public Provider<WXEntryModule.Subcomponent.Factory> wxEntryFactory;
    public Provider<WXPayEntryModule.Subcomponent.Factory> wxPayEntryFactory;
    public Provider<LoginModule.Subcomponent.Factory> loginFactory;
    public Provider<LoginWeixinModule.Subcomponent.Factory> loginWeixinFactory;
    public Provider<MainModule.Subcomponent.Factory> mainFactory;
    public Provider<HomeFragmentModule.Subcomponent.Factory> homeFragmentFactory;
    /**
     * Despite the field name, this provider serves MineFragmentModule and is keyed under
     * MineFragment in injectorFactories().
     */
    public Provider<MineFragmentModule.Subcomponent.Factory> baseActivityFactory;
    public Provider<NoticeFragmentModule.Subcomponent.Factory> noticeFragmentFactory;
    public Provider<MsgDialogModule.Subcomponent.Factory> msgDialogFactory;
    public Provider<MsgDialogNTModule.Subcomponent.Factory> msgDialogNTFactory;
    public Provider<MsgDetailDialogModule.Subcomponent.Factory> msgDetailDialogFactory;
    public Provider<MsgContactListModule.Subcomponent.Factory> msgContactListFactory;
    public Provider<MsgChatModule.Subcomponent.Factory> msgChatFactory;
    public Provider<MsgAdverDialogModule.Subcomponent.Factory> msgAdverDialogFactory;
    public Provider<MsgAdverDetailModule.Subcomponent.Factory> msgAdverDetailFactory;
    public Provider<ErrorTipsDailogModule.Subcomponent.Factory> errorTipsDialogFactory;
    public Provider<ContactUsModule.Subcomponent.Factory> contactUsFactory;
    public Provider<FeedbackModule.Subcomponent.Factory> feedbackFactory;
    public Provider<RecentSendCountModule.Subcomponent.Factory> recentSendCountFactory;
    public Provider<NotificationStateDetailV4Module.Subcomponent.Factory> notificationStateDetailV4Factory;
    public Provider<NotificationSuccessListV2Module.Subcomponent.Factory> notificationSuccessListV2Factory;
    public Provider<NotificationSuccessDetailV2Module.Subcomponent.Factory> notificationSuccessDetailV2Factory;
    public Provider<AddressListModule.Subcomponent.Factory> addressListFactory;
    public Provider<NotificationPrestoreListModule.Subcomponent.Factory> notificationPrestoreListFactory;
    public Provider<NotificationPrestoreRcvModule.Subcomponent.Factory> notificationPrestoreRcvFactory;
    public Provider<NotificationPrestoreSendModule.Subcomponent.Factory> notificationPrestoreSendFactory;
    public Provider<NotificationPrestoreAddModule.Subcomponent.Factory> notificationPrestoreAddFactory;
    public Provider<SendSettingModule.Subcomponent.Factory> sendSettingFactory;
    public Provider<MscBuyModule.Subcomponent.Factory> mscBuyFactory;
    public Provider<VipInfoModule.Subcomponent.Factory> vipInfoFactory;
    public Provider<StatisticsV3Module.Subcomponent.Factory> statisticsV3Factory;
    public Provider<BillWebModule.Subcomponent.Factory> billWebFactory;
    public Provider<UserValidateModule.Subcomponent.Factory> userValidateFactory;
    public Provider<UserValidateInfoModule.Subcomponent.Factory> userValidateInfoFactory;
    public Provider<UserInfoEditModule.Subcomponent.Factory> userInfoEditFactory;
    public Provider<CompanyBoxModule.Subcomponent.Factory> companyBoxFactory;
    public Provider<CompanyListModule.Subcomponent.Factory> companyListFactory;
    public Provider<SettingModule.Subcomponent.Factory> settingFactory;
    public Provider<ResendImportModule.Subcomponent.Factory> resendImportFactory;
    public Provider<NotificationSendScanModule.Subcomponent.Factory> notificationSendScanFactory;
    public Provider<NotificationSendScan2Module.Subcomponent.Factory> notificationSendScan2Factory;
    public Provider<NotificationSendModule.Subcomponent.Factory> notificationSendFactory;
    public Provider<NotificationYdSendModule.Subcomponent.Factory> notificationYdSendFactory;
    public Provider<NotificationYdScanModule.Subcomponent.Factory> notificationYdScanFactory;
    public Provider<NotificationImportModule.Subcomponent.Factory> notificationImportFactory;
    public Provider<NotificationConfigModule.Subcomponent.Factory> notificationConfigFactory;
    public Provider<MyGroupModule.Subcomponent.Factory> myGroupFactory;
    public Provider<InviteCourierV2Module.Subcomponent.Factory> inviteCourierV2Factory;
    public Provider<AddressEditV3Module.Subcomponent.Factory> addressEditV3Factory;
    public Provider<CallWithCardModule.Subcomponent.Factory> callWithCardFactory;
    public Provider<CallRecordModule.Subcomponent.Factory> callRecordFactory;
    public Provider<SearchV4Module.Subcomponent.Factory> searchV4Factory;
    public Provider<ImageDisplayModule.Subcomponent.Factory> imageDisplayFactory;
    public Provider<TakenImgManageModule.Subcomponent.Factory> takenImgManageFactory;

    /**
     * Assigned only in initialize. They stay null until the constructor has called it, and every
     * subcomponent reads them at inject time.
     */
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPrefs> sharedPrefsProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<UserStore> userStoreProvider;
    public Provider<ConfigStore> configProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<RetrofitClient> retrofitProvider;
    public Provider<HttpApi> httpClientProvider;
    public Provider<SessionApi> sessionProvider;
    public Provider<ContentResolver> contentResolverProvider;
    public Provider<EventApi> eventBusProvider;
    public Provider<PreferenceApi> preferenceProvider;
    public Provider<DataApi> repositoryProvider;
    public Provider<SettingsApi> settingsProvider;
    public Provider<DeviceApi> deviceProvider;
    public Provider<LoggerApi> loggerProvider;

    /**
     * application and contextModule are the only constructor inputs kept as fields, because
     * applicationContext() needs them after construction. The other modules are passed to
     * initialize and not stored.
     */
    public final Application application;
    public final ContextModule contextModule;

    /**
     * Both fields are assigned before initialize runs. initialize itself works from its
     * parameters, so it does not depend on them.
     */
    public AppComponent(ContextModule contextModule, SessionStoreModule sessionStoreModule,
            RetrofitModule retrofitModule, ConfigModule configModule, UserStoreModule userStoreModule,
            SharedPrefsModule sharedPrefsModule, ApiServiceModule apiServiceModule, ApiModule apiModule,
            ContentResolverModule contentResolverModule, Application application) {
        this.application = application;
        this.contextModule = contextModule;
        initialize(contextModule, sessionStoreModule, retrofitModule, configModule, userStoreModule,
                sharedPrefsModule, apiServiceModule, apiModule, contentResolverModule, application);
    }

    /**
     * Each call returns a new builder. Nothing is shared between builders.
     */
    public static ApplicationComponent.Builder builder() {
        return new ApplicationComponentBuilder();
    }

    public final void initialize(ContextModule contextModule, SessionStoreModule sessionStoreModule,
            RetrofitModule retrofitModule, ConfigModule configModule, UserStoreModule userStoreModule,
            SharedPrefsModule sharedPrefsModule, ApiServiceModule apiServiceModule, ApiModule apiModule,
            ContentResolverModule contentResolverModule, Application application) {
        // The subcomponent factory providers come first and read none of the shared provider
        // fields. Each get() only makes a new inner factory. That factory reaches AppComponent's
        // providers through AppComponent.this later, when create and inject run, by which time
        // initialize has assigned them all. Their order among themselves, and relative to the
        // shared providers, does not matter.
        goPushStartReceiverFactory = new Provider<GoPushStartReceiverModule.Subcomponent.Factory>() {
            @Override
            public GoPushStartReceiverModule.Subcomponent.Factory get() {
                // Each get() returns a new factory object. Nothing here keeps one, so two lookups
                // for the same class produce two factories.
                return new GoPushStartReceiverSubcomponentFactory();
            }
        };
        pushServiceFactory = new Provider<PushServiceModule.Subcomponent.Factory>() {
            @Override
            public PushServiceModule.Subcomponent.Factory get() {
                return new PushServiceSubcomponentFactory();
            }
        };
        pushProviderFactory = new Provider<PushProviderModule.Subcomponent.Factory>() {
            @Override
            public PushProviderModule.Subcomponent.Factory get() {
                return new PushProviderSubcomponentFactory();
            }
        };
        locationReceiverFactory = new Provider<LocationReceiverModule.Subcomponent.Factory>() {
            @Override
            public LocationReceiverModule.Subcomponent.Factory get() {
                return new LocationReceiverSubcomponentFactory();
            }
        };
        splashV2Factory = new Provider<SplashV2Module.Subcomponent.Factory>() {
            @Override
            public SplashV2Module.Subcomponent.Factory get() {
                return new SplashV2SubcomponentFactory();
            }
        };
        wxEntryFactory = new Provider<WXEntryModule.Subcomponent.Factory>() {
            @Override
            public WXEntryModule.Subcomponent.Factory get() {
                return new WXEntrySubcomponentFactory();
            }
        };
        wxPayEntryFactory = new Provider<WXPayEntryModule.Subcomponent.Factory>() {
            @Override
            public WXPayEntryModule.Subcomponent.Factory get() {
                return new WXPayEntrySubcomponentFactory();
            }
        };
        loginFactory = new Provider<LoginModule.Subcomponent.Factory>() {
            @Override
            public LoginModule.Subcomponent.Factory get() {
                return new LoginSubcomponentFactory();
            }
        };
        loginWeixinFactory = new Provider<LoginWeixinModule.Subcomponent.Factory>() {
            @Override
            public LoginWeixinModule.Subcomponent.Factory get() {
                return new LoginWeixinSubcomponentFactory();
            }
        };
        mainFactory = new Provider<MainModule.Subcomponent.Factory>() {
            @Override
            public MainModule.Subcomponent.Factory get() {
                return new MainSubcomponentFactory();
            }
        };
        homeFragmentFactory = new Provider<HomeFragmentModule.Subcomponent.Factory>() {
            @Override
            public HomeFragmentModule.Subcomponent.Factory get() {
                return new HomeFragmentSubcomponentFactory();
            }
        };
        // Keyed under MineFragment in injectorFactories(), although the factory class it returns
        // is BaseActivitySubcomponentFactory.
        baseActivityFactory = new Provider<MineFragmentModule.Subcomponent.Factory>() {
            @Override
            public MineFragmentModule.Subcomponent.Factory get() {
                return new BaseActivitySubcomponentFactory();
            }
        };
        noticeFragmentFactory = new Provider<NoticeFragmentModule.Subcomponent.Factory>() {
            @Override
            public NoticeFragmentModule.Subcomponent.Factory get() {
                return new NoticeFragmentSubcomponentFactory();
            }
        };
        msgDialogFactory = new Provider<MsgDialogModule.Subcomponent.Factory>() {
            @Override
            public MsgDialogModule.Subcomponent.Factory get() {
                return new MsgDialogSubcomponentFactory();
            }
        };
        msgDialogNTFactory = new Provider<MsgDialogNTModule.Subcomponent.Factory>() {
            @Override
            public MsgDialogNTModule.Subcomponent.Factory get() {
                return new MsgDialogNTSubcomponentFactory();
            }
        };
        msgDetailDialogFactory = new Provider<MsgDetailDialogModule.Subcomponent.Factory>() {
            @Override
            public MsgDetailDialogModule.Subcomponent.Factory get() {
                return new MsgDetailDialogSubcomponentFactory();
            }
        };
        msgContactListFactory = new Provider<MsgContactListModule.Subcomponent.Factory>() {
            @Override
            public MsgContactListModule.Subcomponent.Factory get() {
                return new MsgContactListSubcomponentFactory();
            }
        };
        msgChatFactory = new Provider<MsgChatModule.Subcomponent.Factory>() {
            @Override
            public MsgChatModule.Subcomponent.Factory get() {
                return new MsgChatSubcomponentFactory();
            }
        };
        msgAdverDialogFactory = new Provider<MsgAdverDialogModule.Subcomponent.Factory>() {
            @Override
            public MsgAdverDialogModule.Subcomponent.Factory get() {
                return new MsgAdverDialogSubcomponentFactory();
            }
        };
        msgAdverDetailFactory = new Provider<MsgAdverDetailModule.Subcomponent.Factory>() {
            @Override
            public MsgAdverDetailModule.Subcomponent.Factory get() {
                return new MsgAdverDetailSubcomponentFactory();
            }
        };
        errorTipsDialogFactory = new Provider<ErrorTipsDailogModule.Subcomponent.Factory>() {
            @Override
            public ErrorTipsDailogModule.Subcomponent.Factory get() {
                return new ErrorTipsDialogSubcomponentFactory();
            }
        };
        contactUsFactory = new Provider<ContactUsModule.Subcomponent.Factory>() {
            @Override
            public ContactUsModule.Subcomponent.Factory get() {
                return new ContactUsSubcomponentFactory();
            }
        };
        feedbackFactory = new Provider<FeedbackModule.Subcomponent.Factory>() {
            @Override
            public FeedbackModule.Subcomponent.Factory get() {
                return new FeedbackSubcomponentFactory();
            }
        };
        recentSendCountFactory = new Provider<RecentSendCountModule.Subcomponent.Factory>() {
            @Override
            public RecentSendCountModule.Subcomponent.Factory get() {
                return new RecentSendCountSubcomponentFactory();
            }
        };
        notificationStateDetailV4Factory = new Provider<NotificationStateDetailV4Module.Subcomponent.Factory>() {
            @Override
            public NotificationStateDetailV4Module.Subcomponent.Factory get() {
                return new NotificationStateDetailV4SubcomponentFactory();
            }
        };
        notificationSuccessListV2Factory = new Provider<NotificationSuccessListV2Module.Subcomponent.Factory>() {
            @Override
            public NotificationSuccessListV2Module.Subcomponent.Factory get() {
                return new NotificationSuccessListV2SubcomponentFactory();
            }
        };
        notificationSuccessDetailV2Factory = new Provider<NotificationSuccessDetailV2Module.Subcomponent.Factory>() {
            @Override
            public NotificationSuccessDetailV2Module.Subcomponent.Factory get() {
                return new NotificationSuccessDetailV2SubcomponentFactory();
            }
        };
        addressListFactory = new Provider<AddressListModule.Subcomponent.Factory>() {
            @Override
            public AddressListModule.Subcomponent.Factory get() {
                return new AddressListSubcomponentFactory();
            }
        };
        notificationPrestoreListFactory = new Provider<NotificationPrestoreListModule.Subcomponent.Factory>() {
            @Override
            public NotificationPrestoreListModule.Subcomponent.Factory get() {
                return new NotificationPrestoreListSubcomponentFactory();
            }
        };
        notificationPrestoreRcvFactory = new Provider<NotificationPrestoreRcvModule.Subcomponent.Factory>() {
            @Override
            public NotificationPrestoreRcvModule.Subcomponent.Factory get() {
                return new NotificationPrestoreRcvSubcomponentFactory();
            }
        };
        notificationPrestoreSendFactory = new Provider<NotificationPrestoreSendModule.Subcomponent.Factory>() {
            @Override
            public NotificationPrestoreSendModule.Subcomponent.Factory get() {
                return new NotificationPrestoreSendSubcomponentFactory();
            }
        };
        notificationPrestoreAddFactory = new Provider<NotificationPrestoreAddModule.Subcomponent.Factory>() {
            @Override
            public NotificationPrestoreAddModule.Subcomponent.Factory get() {
                return new NotificationPrestoreAddSubcomponentFactory();
            }
        };
        sendSettingFactory = new Provider<SendSettingModule.Subcomponent.Factory>() {
            @Override
            public SendSettingModule.Subcomponent.Factory get() {
                return new SendSettingSubcomponentFactory();
            }
        };
        mscBuyFactory = new Provider<MscBuyModule.Subcomponent.Factory>() {
            @Override
            public MscBuyModule.Subcomponent.Factory get() {
                return new MscBuySubcomponentFactory();
            }
        };
        vipInfoFactory = new Provider<VipInfoModule.Subcomponent.Factory>() {
            @Override
            public VipInfoModule.Subcomponent.Factory get() {
                return new VipInfoSubcomponentFactory();
            }
        };
        statisticsV3Factory = new Provider<StatisticsV3Module.Subcomponent.Factory>() {
            @Override
            public StatisticsV3Module.Subcomponent.Factory get() {
                return new StatisticsV3SubcomponentFactory();
            }
        };
        billWebFactory = new Provider<BillWebModule.Subcomponent.Factory>() {
            @Override
            public BillWebModule.Subcomponent.Factory get() {
                return new BillWebSubcomponentFactory();
            }
        };
        userValidateFactory = new Provider<UserValidateModule.Subcomponent.Factory>() {
            @Override
            public UserValidateModule.Subcomponent.Factory get() {
                return new UserValidateSubcomponentFactory();
            }
        };
        userValidateInfoFactory = new Provider<UserValidateInfoModule.Subcomponent.Factory>() {
            @Override
            public UserValidateInfoModule.Subcomponent.Factory get() {
                return new UserValidateInfoSubcomponentFactory();
            }
        };
        userInfoEditFactory = new Provider<UserInfoEditModule.Subcomponent.Factory>() {
            @Override
            public UserInfoEditModule.Subcomponent.Factory get() {
                return new UserInfoEditSubcomponentFactory();
            }
        };
        companyBoxFactory = new Provider<CompanyBoxModule.Subcomponent.Factory>() {
            @Override
            public CompanyBoxModule.Subcomponent.Factory get() {
                return new CompanyBoxSubcomponentFactory();
            }
        };
        companyListFactory = new Provider<CompanyListModule.Subcomponent.Factory>() {
            @Override
            public CompanyListModule.Subcomponent.Factory get() {
                return new CompanyListSubcomponentFactory();
            }
        };
        settingFactory = new Provider<SettingModule.Subcomponent.Factory>() {
            @Override
            public SettingModule.Subcomponent.Factory get() {
                return new SettingSubcomponentFactory();
            }
        };
        resendImportFactory = new Provider<ResendImportModule.Subcomponent.Factory>() {
            @Override
            public ResendImportModule.Subcomponent.Factory get() {
                return new ResendImportSubcomponentFactory();
            }
        };
        notificationSendScanFactory = new Provider<NotificationSendScanModule.Subcomponent.Factory>() {
            @Override
            public NotificationSendScanModule.Subcomponent.Factory get() {
                return new NotificationSendScanSubcomponentFactory();
            }
        };
        notificationSendScan2Factory = new Provider<NotificationSendScan2Module.Subcomponent.Factory>() {
            @Override
            public NotificationSendScan2Module.Subcomponent.Factory get() {
                return new NotificationSendScan2SubcomponentFactory();
            }
        };
        notificationSendFactory = new Provider<NotificationSendModule.Subcomponent.Factory>() {
            @Override
            public NotificationSendModule.Subcomponent.Factory get() {
                return new NotificationSendSubcomponentFactory();
            }
        };
        notificationYdSendFactory = new Provider<NotificationYdSendModule.Subcomponent.Factory>() {
            @Override
            public NotificationYdSendModule.Subcomponent.Factory get() {
                return new NotificationYdSendSubcomponentFactory();
            }
        };
        notificationYdScanFactory = new Provider<NotificationYdScanModule.Subcomponent.Factory>() {
            @Override
            public NotificationYdScanModule.Subcomponent.Factory get() {
                return new NotificationYdScanSubcomponentFactory();
            }
        };
        notificationImportFactory = new Provider<NotificationImportModule.Subcomponent.Factory>() {
            @Override
            public NotificationImportModule.Subcomponent.Factory get() {
                return new NotificationImportSubcomponentFactory();
            }
        };
        notificationConfigFactory = new Provider<NotificationConfigModule.Subcomponent.Factory>() {
            @Override
            public NotificationConfigModule.Subcomponent.Factory get() {
                return new NotificationConfigSubcomponentFactory();
            }
        };
        myGroupFactory = new Provider<MyGroupModule.Subcomponent.Factory>() {
            @Override
            public MyGroupModule.Subcomponent.Factory get() {
                return new MyGroupSubcomponentFactory();
            }
        };
        // Returns InviteCourierSubcomponentFactory, the factory for InviteCourierV2Activity.
        inviteCourierV2Factory = new Provider<InviteCourierV2Module.Subcomponent.Factory>() {
            @Override
            public InviteCourierV2Module.Subcomponent.Factory get() {
                return new InviteCourierSubcomponentFactory();
            }
        };
        // Returns AddressEditSubcomponentFactory, the factory for AddressEditV3Activity.
        addressEditV3Factory = new Provider<AddressEditV3Module.Subcomponent.Factory>() {
            @Override
            public AddressEditV3Module.Subcomponent.Factory get() {
                return new AddressEditSubcomponentFactory();
            }
        };
        callWithCardFactory = new Provider<CallWithCardModule.Subcomponent.Factory>() {
            @Override
            public CallWithCardModule.Subcomponent.Factory get() {
                return new CallWithCardSubcomponentFactory();
            }
        };
        callRecordFactory = new Provider<CallRecordModule.Subcomponent.Factory>() {
            @Override
            public CallRecordModule.Subcomponent.Factory get() {
                return new CallRecordSubcomponentFactory();
            }
        };
        searchV4Factory = new Provider<SearchV4Module.Subcomponent.Factory>() {
            @Override
            public SearchV4Module.Subcomponent.Factory get() {
                return new SearchV4SubcomponentFactory();
            }
        };
        imageDisplayFactory = new Provider<ImageDisplayModule.Subcomponent.Factory>() {
            @Override
            public ImageDisplayModule.Subcomponent.Factory get() {
                return new ImageDisplaySubcomponentFactory();
            }
        };
        takenImgManageFactory = new Provider<TakenImgManageModule.Subcomponent.Factory>() {
            @Override
            public TakenImgManageModule.Subcomponent.Factory get() {
                return new TakenImgManageSubcomponentFactory();
            }
        };

        // The shared providers are built in dependency order. Each create or wrap call receives
        // the current value of the fields passed to it, and a field that has not been assigned yet
        // is still null. A provider must therefore stay below every provider it is given. For
        // example, retrofitProvider takes sessionStoreProvider, which takes configProvider and
        // apiServiceProvider, which takes contextProvider and sharedPrefsProvider. Moving any of
        // these lines above one of its inputs hands that provider a null.
        applicationProvider = InstanceProvider.of(application);
        // contextProvider is the one shared provider here not wrapped in CachingProvider. Every
        // get() is answered by whatever ApplicationContextFactory.create returned.
        contextProvider = ApplicationContextFactory.create(contextModule, applicationProvider);
        // sharedPrefsProvider takes only contextProvider, so it must stay below that line and
        // above apiServiceProvider.
        sharedPrefsProvider = CachingProvider.wrap(SharedPrefsFactory.create(sharedPrefsModule, contextProvider));
        // apiServiceProvider takes contextProvider and sharedPrefsProvider, so both must be
        // assigned first. sessionStoreProvider below takes this one.
        apiServiceProvider = CachingProvider.wrap(
                ApiServiceFactory.create(apiServiceModule, contextProvider, sharedPrefsProvider));
        // userStoreProvider takes only its module, so its place in this sequence is free.
        userStoreProvider = CachingProvider.wrap(UserStoreFactory.create(userStoreModule));
        // configProvider takes only contextProvider. It must stay above sessionStoreProvider,
        // which is given it.
        configProvider = CachingProvider.wrap(ConfigStoreFactory.create(configModule, contextProvider));
        // sessionStoreProvider is given configProvider and apiServiceProvider. It must stay above
        // retrofitProvider.
        sessionStoreProvider = CachingProvider.wrap(
                SessionStoreFactory.create(sessionStoreModule, configProvider, apiServiceProvider));
        // retrofitProvider is the input of all six API providers below. Moving it below any of
        // them gives that one a null.
        retrofitProvider = CachingProvider.wrap(RetrofitClientFactory.create(retrofitModule, sessionStoreProvider));
        // Through the providers it is given, httpClientProvider depends on retrofit, then the
        // session store, then config and api service, then shared prefs, then context, then the
        // application.
        httpClientProvider = CachingProvider.wrap(HttpApiFactory.create(apiModule, retrofitProvider));
        sessionProvider = CachingProvider.wrap(SessionApiFactory.create(apiModule, retrofitProvider));
        // contentResolverProvider depends only on contextProvider. It sits among the API providers
        // without using any of them.
        contentResolverProvider = CachingProvider.wrap(
                ContentResolverFactory.create(contentResolverModule, contextProvider));
        // eventBusProvider, like the five API providers after it, is built from apiModule and
        // retrofitProvider alone.
        eventBusProvider = CachingProvider.wrap(EventApiFactory.create(apiModule, retrofitProvider));
        preferenceProvider = CachingProvider.wrap(PreferenceApiFactory.create(apiModule, retrofitProvider));
        repositoryProvider = CachingProvider.wrap(DataApiFactory.create(apiModule, retrofitProvider));
        settingsProvider = CachingProvider.wrap(SettingsApiFactory.create(apiModule, retrofitProvider));
        deviceProvider = CachingProvider.wrap(DeviceApiFactory.create(apiModule, retrofitProvider));
        // loggerProvider is read only by InviteCourierSubcomponentImpl.
        loggerProvider = CachingProvider.wrap(LoggerApiFactory.create(apiModule, retrofitProvider));
    }

    /**
     * The application instance passed in is the one that receives all fields. The one given to the
     * builder is used only for the context providers.
     */
    @Override
    public void inject(BaseApplication application) {
        injectBaseApplication(application);
    }

    /**
     * The five dispatching injectors are assigned before injectSetInjected, and the
     * BaseApplication fields after it. The ApiService is resolved here during application
     * injection, not on the first screen that asks for it, so any failure building it shows up at
     * this point.
     */
    public final BaseApplication injectBaseApplication(BaseApplication application) {
        // Each injector below gets its own DispatchingAndroidInjector and its own copy of the
        // 59-entry map.
        DaggerApplicationInjector.injectActivityInjector(application, activityInjector());
        DaggerApplicationInjector.injectBroadcastReceiverInjector(application, broadcastReceiverInjector());
        DaggerApplicationInjector.injectFragmentInjector(application, fragmentInjector());
        DaggerApplicationInjector.injectServiceInjector(application, serviceInjector());
        DaggerApplicationInjector.injectContentProviderInjector(application, contentProviderInjector());
        // Placed after the five framework injectors and before the BaseApplication fields.
        DaggerApplicationInjector.injectSetInjected(application);
        // The support fragment injector is set through BaseApplicationInjector, not
        // DaggerApplicationInjector, and after injectSetInjected.
        BaseApplicationInjector.injectSupportFragmentInjector(application, supportFragmentInjector());
        // apiServiceProvider.get() runs here, so the ApiService is resolved while the application
        // is being injected.
        BaseApplicationInjector.injectApiService(application, apiServiceProvider.get());
        return application;
    }

    /**
     * Each call builds a new DispatchingAndroidInjector around a freshly built map of all 59
     * entries. Every activity injection calls both supportFragmentInjector() and
     * fragmentInjector(), so one activity injection builds two such maps. The second argument, the
     * map keyed by class name, is always empty, so lookups rest only on the class-keyed map from
     * injectorFactories().
     */
    public final DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Same map as every other dispatching injector here. The entries for activities and fragments
     * are present but keyed by classes a receiver never has.
     */
    public final DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    public final DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Built for android.app.Fragment. The fragments in injectorFactories() are reached through the
     * support fragment injector in their own injection code.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Called by every activity and fragment subcomponent on each injection, so each call rebuilds
     * the full map.
     */
    public final DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Serves PushService through the same 59-entry map as the other injectors.
     */
    public final DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    // Injector factories keyed by the class they inject.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // The size 59 equals the number of put calls below. That is 4 for GoPushStartReceiver,
        // PushService, PushProvider and LocationReceiver, 6 for the splash, the two WX entry
        // classes, the two login activities and MainActivity, and 3 fragments. Then come 7 Msg
        // activities, 3 for error tips, contact and feedback, 4 for the send count and
        // notification state or success screens, and 6 for the address list, the four prestore
        // screens and send settings. After those are 4 for purchase, VIP, statistics and bill, 3
        // user screens, 3 for the two company screens and settings, and 8 for resend, the scan,
        // send and Yd screens, import and config. The last are 2 for groups and invites, 4 for
        // address edit, the two call screens and search, and 2 for the image screens: 59 in all.
        // Adding or removing an entry means changing this number with it.
        return ProviderMapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>withSize(59)
                .put(GoPushStartReceiver.class, (Provider) goPushStartReceiverFactory)
                .put(PushService.class, (Provider) pushServiceFactory)
                .put(PushProvider.class, (Provider) pushProviderFactory)
                .put(LocationReceiver.class, (Provider) locationReceiverFactory)
                .put(SplashV2Activity.class, (Provider) splashV2Factory)
                .put(WXEntryActivity.class, (Provider) wxEntryFactory)
                .put(WXPayEntryActivity.class, (Provider) wxPayEntryFactory)
                .put(LoginActivity.class, (Provider) loginFactory)
                .put(LoginWeixinActivity.class, (Provider) loginWeixinFactory)
                .put(MainActivity.class, (Provider) mainFactory)
                .put(HomeFragment.class, (Provider) homeFragmentFactory)
                .put(MineFragment.class, (Provider) baseActivityFactory)
                .put(NoticeFragment.class, (Provider) noticeFragmentFactory)

                .put(MsgDialogActivity.class, (Provider) msgDialogFactory)
                .put(MsgDialogNTActivity.class, (Provider) msgDialogNTFactory)
                .put(MsgDetailDialogActivity.class, (Provider) msgDetailDialogFactory)
                .put(MsgContactListActivity.class, (Provider) msgContactListFactory)
                .put(MsgChatActivity.class, (Provider) msgChatFactory)
                .put(MsgAdverDialogActivity.class, (Provider) msgAdverDialogFactory)
                .put(MsgAdverDetailActivity.class, (Provider) msgAdverDetailFactory)

                .put(ErrorTipsDailogActivity.class, (Provider) errorTipsDialogFactory)
                .put(ContactUsActivity.class, (Provider) contactUsFactory)
                .put(FeedbackActivity.class, (Provider) feedbackFactory)

                .put(RecentSendCountActivity.class, (Provider) recentSendCountFactory)
                .put(NotificationStateDetailV4Activity.class, (Provider) notificationStateDetailV4Factory)
                .put(NotificationSuccessListV2Activity.class, (Provider) notificationSuccessListV2Factory)
                .put(NotificationSuccessDetailV2Activity.class, (Provider) notificationSuccessDetailV2Factory)

                .put(AddressListActivity.class, (Provider) addressListFactory)
                .put(NotificationPrestoreListActivity.class, (Provider) notificationPrestoreListFactory)
                .put(NotificationPrestoreRcvActivity.class, (Provider) notificationPrestoreRcvFactory)
                .put(NotificationPrestoreSendActivity.class, (Provider) notificationPrestoreSendFactory)
                .put(NotificationPrestoreAddActivity.class, (Provider) notificationPrestoreAddFactory)
                .put(SendSettingActivity.class, (Provider) sendSettingFactory)

                .put(MscBuyActivity.class, (Provider) mscBuyFactory)
                .put(VipInfoActivity.class, (Provider) vipInfoFactory)
                .put(StatisticsV3Activity.class, (Provider) statisticsV3Factory)
                .put(BillWebActivity.class, (Provider) billWebFactory)

                .put(UserValidateActivity.class, (Provider) userValidateFactory)
                .put(UserValidateInfoActivity.class, (Provider) userValidateInfoFactory)
                .put(UserInfoEditActivity.class, (Provider) userInfoEditFactory)

                .put(CompanyBoxActivity.class, (Provider) companyBoxFactory)
                .put(CompanyListActivity.class, (Provider) companyListFactory)
                .put(SettingActivity.class, (Provider) settingFactory)

                .put(ResendImportActivity.class, (Provider) resendImportFactory)
                .put(NotificationSendScanActivity.class, (Provider) notificationSendScanFactory)
                .put(NotificationSendScan2Activity.class, (Provider) notificationSendScan2Factory)
                .put(NotificationSendActivity.class, (Provider) notificationSendFactory)
                .put(NotificationYdSendActivity.class, (Provider) notificationYdSendFactory)
                .put(NotificationYdScanActivity.class, (Provider) notificationYdScanFactory)
                .put(NotificationImportActivity.class, (Provider) notificationImportFactory)
                .put(NotificationConfigActivity.class, (Provider) notificationConfigFactory)

                .put(MyGroupActivity.class, (Provider) myGroupFactory)
                .put(InviteCourierV2Activity.class, (Provider) inviteCourierV2Factory)

                .put(AddressEditV3Activity.class, (Provider) addressEditV3Factory)
                .put(CallWithCardActivity.class, (Provider) callWithCardFactory)
                .put(CallRecordActivity.class, (Provider) callRecordFactory)
                .put(SearchV4Activity.class, (Provider) searchV4Factory)

                .put(ImageDisplayActivity.class, (Provider) imageDisplayFactory)
                .put(TakenImgManageActivity.class, (Provider) takenImgManageFactory)

                .build();
    }

    /**
     * This bypasses contextProvider and calls ApplicationContextFactory with the stored
     * contextModule and application. It works only after the constructor has set both fields.
     */
    public final Context applicationContext() {
        return ApplicationContextFactory.provideContext(contextModule, application);
    }

    /**
     * Only the application can be set. Every module is created with its no-argument constructor in
     * build().
     */
    public static final class ApplicationComponentBuilder implements ApplicationComponent.Builder {
        public Application application;

        public ApplicationComponentBuilder() {
        }

        @Override
        public ApplicationComponentBuilder application(Application application) {
            // The value is passed through Checks.notNull before being stored. Calling this again
            // replaces the previous application.
            this.application = Checks.notNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // A builder whose application() was never called reaches this check with its field
            // still null, before any module is made.
            Checks.requireBuilderValue(application, Application.class);
            // All nine modules are constructed fresh here. Each build() makes a new AppComponent
            // with its own providers, so two builds share nothing created here.
            return new AppComponent(new ContextModule(), new SessionStoreModule(), new RetrofitModule(),
                    new ConfigModule(), new UserStoreModule(), new SharedPrefsModule(), new ApiServiceModule(),
                    new ApiModule(), new ContentResolverModule(), application);
        }
    }

    /**
     * create is called once per injected receiver. Each receiver therefore gets its own
     * subcomponent.
     */
    public final class GoPushStartReceiverSubcomponentFactory
            implements GoPushStartReceiverModule.Subcomponent.Factory {
        public GoPushStartReceiverSubcomponentFactory() {
        }

        @Override
        public GoPushStartReceiverModule.Subcomponent create(GoPushStartReceiver receiver) {
            // Checks the receiver before the subcomponent is made. The subcomponent does not keep
            // it.
            Checks.notNull(receiver);
            return new GoPushStartReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects only the ApiService. The receiver handed to inject is the one that gets the field.
     */
    public final class GoPushStartReceiverSubcomponentImpl
            implements GoPushStartReceiverModule.Subcomponent {
        public GoPushStartReceiverSubcomponentImpl(GoPushStartReceiver receiver) {
        }

        @Override
        public void inject(GoPushStartReceiver receiver) {
            injectGoPushStartReceiver(receiver);
        }

        public final GoPushStartReceiver injectGoPushStartReceiver(GoPushStartReceiver receiver) {
            // The provider is read at inject time through AppComponent.this, so the value is
            // whatever the application-level provider returns then.
            GoPushStartReceiverInjector.injectApiService(receiver, AppComponent.this.apiServiceProvider.get());
            return receiver;
        }
    }

    /**
     * Each create pairs the service with a new PushCursorModule. No module instance is shared
     * between two PushService subcomponents.
     */
    public final class PushServiceSubcomponentFactory
            implements PushServiceModule.Subcomponent.Factory {
        public PushServiceSubcomponentFactory() {
        }

        @Override
        public PushServiceModule.Subcomponent create(PushService service) {
            // The cursor module is created here, not in AppComponent. Both cursors for this
            // service come from this one instance.
            Checks.notNull(service);
            return new PushServiceSubcomponentImpl(new PushCursorModule(), service);
        }
    }

    /**
     * The only subcomponent here that supplies Cursor values. Both come from pushCursorModule,
     * using the service's own context.
     */
    public final class PushServiceSubcomponentImpl
            implements PushServiceModule.Subcomponent {
        public final PushService service;
        public final PushCursorModule pushCursorModule;

        public PushServiceSubcomponentImpl(PushCursorModule pushCursorModule, PushService service) {
            this.service = service;
            this.pushCursorModule = pushCursorModule;
        }

        public final HttpRepository httpRepository() {
            return new HttpRepository(AppComponent.this.httpClientProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * The context is taken from the service, not the application. Each cursor method calls
         * this again, so it runs twice per injection.
         */
        public final Context context() {
            return PushServiceContextFactory.provideContext(service);
        }

        /**
         * Each call goes back to PrimaryCursorFactory. The model gets the value produced during
         * this injection.
         */
        public final Cursor primaryCursor() {
            return PrimaryCursorFactory.provideCursor(pushCursorModule, context());
        }

        public final Cursor secondaryCursor() {
            return SecondaryCursorFactory.provideCursor(pushCursorModule, context());
        }

        /**
         * The constructor arguments are positional: user store, api service, prefs repository,
         * primary cursor, secondary cursor, http repository. primaryCursor() and secondaryCursor()
         * both return Cursor, so swapping them compiles and silently swaps what the model
         * receives.
         */
        public final PushServiceModel pushServiceModel() {
            return new PushServiceModel(AppComponent.this.userStoreProvider.get(),
                    AppComponent.this.apiServiceProvider.get(), sharedPrefsRepository(), primaryCursor(),
                    secondaryCursor(), httpRepository());
        }

        @Override
        public void inject(PushService service) {
            injectPushService(service);
        }

        public final PushService injectPushService(PushService service) {
            // The model is assembled during this call, along with both cursors, the prefs
            // repository and the http repository it is given.
            PushServiceInjector.injectPushModel(service, pushServiceModel());
            return service;
        }
    }

    /**
     * A new subcomponent per provider instance. The provider passed to create is checked and not
     * kept.
     */
    public final class PushProviderSubcomponentFactory
            implements PushProviderModule.Subcomponent.Factory {
        public PushProviderSubcomponentFactory() {
        }

        @Override
        public PushProviderModule.Subcomponent create(PushProvider provider) {
            Checks.notNull(provider);
            return new PushProviderSubcomponentImpl(provider);
        }
    }

    /**
     * Needs only shared prefs. The injected provider gets one new SharedPrefsRepository per
     * inject.
     */
    public final class PushProviderSubcomponentImpl
            implements PushProviderModule.Subcomponent {
        public PushProviderSubcomponentImpl(PushProvider provider) {
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        @Override
        public void inject(PushProvider provider) {
            injectPushProvider(provider);
        }

        /**
         * Sets a single field. No dispatching injectors are given to this class.
         */
        public final PushProvider injectPushProvider(PushProvider provider) {
            PushProviderInjector.injectSharedPrefsRepository(provider, sharedPrefsRepository());
            return provider;
        }
    }

    /**
     * One subcomponent per LocationReceiver instance.
     */
    public final class LocationReceiverSubcomponentFactory
            implements LocationReceiverModule.Subcomponent.Factory {
        public LocationReceiverSubcomponentFactory() {
        }

        @Override
        public LocationReceiverModule.Subcomponent create(LocationReceiver receiver) {
            Checks.notNull(receiver);
            return new LocationReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Like GoPushStartReceiverSubcomponentImpl, this injects only the ApiService and keeps no
     * reference to the receiver.
     */
    public final class LocationReceiverSubcomponentImpl
            implements LocationReceiverModule.Subcomponent {
        public LocationReceiverSubcomponentImpl(LocationReceiver receiver) {
        }

        @Override
        public void inject(LocationReceiver receiver) {
            injectLocationReceiver(receiver);
        }

        /**
         * The ApiService is read from the application-level provider at inject time.
         */
        public final LocationReceiver injectLocationReceiver(LocationReceiver receiver) {
            LocationReceiverInjector.injectApiService(receiver, AppComponent.this.apiServiceProvider.get());
            return receiver;
        }
    }

    /**
     * One subcomponent per SplashV2Activity. The activity is kept for the view model.
     */
    public final class SplashV2SubcomponentFactory
            implements SplashV2Module.Subcomponent.Factory {
        public SplashV2SubcomponentFactory() {
        }

        @Override
        public SplashV2Module.Subcomponent create(SplashV2Activity activity) {
            Checks.notNull(activity);
            return new SplashV2SubcomponentImpl(activity);
        }
    }

    /**
     * The repository methods build a new wrapper on every call. The splash graph below therefore
     * holds two separate SharedPrefsRepository objects: one passed directly, one inside
     * EventRepository.
     */
    public final class SplashV2SubcomponentImpl
            implements SplashV2Module.Subcomponent {
        public final SplashV2Activity activity;

        public SplashV2SubcomponentImpl(SplashV2Activity activity) {
            this.activity = activity;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final SessionRepository sessionRepository() {
            return new SessionRepository(AppComponent.this.sessionProvider.get());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Positional arguments: session repository, content resolver, prefs repository, api
         * service, event repository. The content resolver comes from the application-level
         * provider, not the activity.
         */
        public final SplashV2Model splashV2Model() {
            return new SplashV2Model(sessionRepository(), AppComponent.this.contentResolverProvider.get(),
                    sharedPrefsRepository(), AppComponent.this.apiServiceProvider.get(), eventRepository());
        }

        /**
         * The activity itself is the first argument, so the view model is tied to this activity
         * instance.
         */
        public final SplashV2ViewModel splashV2ViewModel() {
            return new SplashV2ViewModel(activity, splashV2Model());
        }

        @Override
        public void inject(SplashV2Activity activity) {
            injectSplashV2Activity(activity);
        }

        /**
         * Base fragment injectors are set first, then the view model. Most activities here follow
         * this order; the three scan activities reverse it.
         */
        public final SplashV2Activity injectSplashV2Activity(SplashV2Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            SplashV2ActivityInjector.injectViewModel(activity, splashV2ViewModel());
            return activity;
        }
    }

    public final class WXEntrySubcomponentFactory
            implements WXEntryModule.Subcomponent.Factory {
        public WXEntrySubcomponentFactory() {
        }

        @Override
        public WXEntryModule.Subcomponent create(WXEntryActivity activity) {
            Checks.notNull(activity);
            return new WXEntrySubcomponentImpl(activity);
        }
    }

    /**
     * Builds LoginModel the same way as the Login and LoginWeixin subcomponents. A change to
     * LoginModel's constructor has to be made in all three.
     */
    public final class WXEntrySubcomponentImpl
            implements WXEntryModule.Subcomponent {
        public final WXEntryActivity activity;

        public WXEntrySubcomponentImpl(WXEntryActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        /**
         * The view is produced from the activity by WXEntryViewFactory, once per call.
         */
        public final WXEntryView wxEntryView() {
            return WXEntryViewFactory.provideView(activity);
        }

        /**
         * Five positional arguments. userStoreProvider and apiServiceProvider are shared
         * application-wide; the three repositories are new for this call.
         */
        public final LoginModel loginModel() {
            return new LoginModel(AppComponent.this.userStoreProvider.get(), sessionRepository(),
                    preferenceRepository(), dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final SessionRepository sessionRepository() {
            return new SessionRepository(AppComponent.this.sessionProvider.get());
        }

        public final WXEntryViewModel wxEntryViewModel() {
            return new WXEntryViewModel(loginModel(), wxEntryView());
        }

        @Override
        public void inject(WXEntryActivity activity) {
            injectWXEntryActivity(activity);
        }

        /**
         * Same base-first order as the other activities: support fragment injector, fragment
         * injector, then view model.
         */
        public final WXEntryActivity injectWXEntryActivity(WXEntryActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            WXEntryActivityInjector.injectViewModel(activity, wxEntryViewModel());
            return activity;
        }
    }

    /**
     * A new MobileModule goes with every WXPayEntryActivity. Its IWXAPI provider is never shared
     * with another subcomponent.
     */
    public final class WXPayEntrySubcomponentFactory
            implements WXPayEntryModule.Subcomponent.Factory {
        public WXPayEntrySubcomponentFactory() {
        }

        @Override
        public WXPayEntryModule.Subcomponent create(WXPayEntryActivity activity) {
            Checks.notNull(activity);
            // MscBuy, VipInfo and BillWeb also each create their own MobileModule in the same way.
            return new WXPayEntrySubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * The one of four subcomponents here, with MscBuy, VipInfo and BillWeb, that keeps its own
     * providers. The IWXAPI comes from the activity's context, not the application's.
     */
    public final class WXPayEntrySubcomponentImpl
            implements WXPayEntryModule.Subcomponent {
        public Provider<WXPayEntryActivity> activityProvider;
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final WXPayEntryActivity activity;

        /**
         * activity is assigned before initialize. initialize reads only its parameters, so the two
         * lines could be swapped without effect.
         */
        public WXPayEntrySubcomponentImpl(MobileModule mobileModule, WXPayEntryActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final WXPayEntryView wxPayEntryView() {
            return WXPayEntryViewFactory.provideView(activity);
        }

        public final WXPayEntryViewModel wxPayEntryViewModel() {
            return new WXPayEntryViewModel(payModel(), wxPayEntryView());
        }

        /**
         * iwxapiProvider is a field set in initialize. The constructor always runs initialize, so
         * it is assigned before any method here can be called.
         */
        public final PayModel payModel() {
            return new PayModel(dataRepository(), AppComponent.this.apiServiceProvider.get(), iwxapiProvider.get());
        }

        /**
         * The order is fixed. contextProvider is built from activityProvider, and iwxapiProvider
         * from contextProvider, so each line needs the one above it.
         */
        public final void initialize(MobileModule mobileModule, WXPayEntryActivity activity) {
            // Wraps this activity, so everything built from it is tied to this instance.
            activityProvider = InstanceProvider.of(activity);
            // Derived from activityProvider. Moving it above that line passes a null.
            contextProvider = WXPayEntryContextFactory.create(activityProvider);
            // Uses the context derived from the activity. WxApiFactory receives this
            // subcomponent's own MobileModule.
            iwxapiProvider = CachingProvider.wrap(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(WXPayEntryActivity activity) {
            injectWXPayEntryActivity(activity);
        }

        /**
         * Base fragment injectors first, then the view model, which pulls in PayModel and the
         * IWXAPI.
         */
        public final WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            WXPayEntryActivityInjector.injectViewModel(activity, wxPayEntryViewModel());
            return activity;
        }
    }

    public final class LoginSubcomponentFactory
            implements LoginModule.Subcomponent.Factory {
        public LoginSubcomponentFactory() {
        }

        @Override
        public LoginModule.Subcomponent create(LoginActivity activity) {
            Checks.notNull(activity);
            return new LoginSubcomponentImpl(activity);
        }
    }

    /**
     * Builds the same LoginModel graph as the WXEntry and LoginWeixin subcomponents, with
     * LoginView from the activity.
     */
    public final class LoginSubcomponentImpl
            implements LoginModule.Subcomponent {
        public final LoginActivity activity;

        public LoginSubcomponentImpl(LoginActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        public final LoginView loginView() {
            return LoginViewFactory.provideView(activity);
        }

        /**
         * Each call makes new session, preference and data repositories around the shared API
         * providers.
         */
        public final LoginModel loginModel() {
            return new LoginModel(AppComponent.this.userStoreProvider.get(), sessionRepository(),
                    preferenceRepository(), dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final SessionRepository sessionRepository() {
            return new SessionRepository(AppComponent.this.sessionProvider.get());
        }

        public final LoginViewModel loginViewModel() {
            return new LoginViewModel(loginView(), loginModel());
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        /**
         * The view model, and with it LoginView and LoginModel, is built during this call.
         */
        public final LoginActivity injectLoginActivity(LoginActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            LoginActivityInjector.injectViewModel(activity, loginViewModel());
            return activity;
        }
    }

    public final class LoginWeixinSubcomponentFactory
            implements LoginWeixinModule.Subcomponent.Factory {
        public LoginWeixinSubcomponentFactory() {
        }

        @Override
        public LoginWeixinModule.Subcomponent create(LoginWeixinActivity activity) {
            Checks.notNull(activity);
            return new LoginWeixinSubcomponentImpl(activity);
        }
    }

    /**
     * Shares LoginModel with the WXEntry and Login subcomponents. The view model takes the
     * activity directly instead of a view object.
     */
    public final class LoginWeixinSubcomponentImpl
            implements LoginWeixinModule.Subcomponent {
        public final LoginWeixinActivity activity;

        public LoginWeixinSubcomponentImpl(LoginWeixinActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        /**
         * Built like the LoginModel in the other two login subcomponents. Keep all three in step.
         */
        public final LoginModel loginModel() {
            return new LoginModel(AppComponent.this.userStoreProvider.get(), sessionRepository(),
                    preferenceRepository(), dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final SessionRepository sessionRepository() {
            return new SessionRepository(AppComponent.this.sessionProvider.get());
        }

        /**
         * The activity is passed first, then the model.
         */
        public final LoginWeixinViewModel loginWeixinViewModel() {
            return new LoginWeixinViewModel(activity, loginModel());
        }

        @Override
        public void inject(LoginWeixinActivity activity) {
            injectLoginWeixinActivity(activity);
        }

        public final LoginWeixinActivity injectLoginWeixinActivity(LoginWeixinActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            LoginWeixinActivityInjector.injectViewModel(activity, loginWeixinViewModel());
            return activity;
        }
    }

    public final class MainSubcomponentFactory
            implements MainModule.Subcomponent.Factory {
        public MainSubcomponentFactory() {
        }

        @Override
        public MainModule.Subcomponent create(MainActivity activity) {
            Checks.notNull(activity);
            return new MainSubcomponentImpl(activity);
        }
    }

    /**
     * Supplies two fields to MainActivity, a MainViewModel and a SettingModel, each with its own
     * repositories.
     */
    public final class MainSubcomponentImpl
            implements MainModule.Subcomponent {
        public final MainActivity activity;

        public MainSubcomponentImpl(MainActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final DeviceRepository deviceRepository() {
            return new DeviceRepository(AppComponent.this.deviceProvider.get());
        }

        public final HttpRepository httpRepository() {
            return new HttpRepository(AppComponent.this.httpClientProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final SessionRepository sessionRepository() {
            return new SessionRepository(AppComponent.this.sessionProvider.get());
        }

        /**
         * Seven positional arguments. sharedPrefsRepository() is called twice for this model, once
         * directly and once inside eventRepository(), so it holds two wrappers.
         */
        public final MainModel mainModel() {
            return new MainModel(AppComponent.this.userStoreProvider.get(), AppComponent.this.apiServiceProvider.get(),
                    eventRepository(), settingsRepository(), dataRepository(), deviceRepository(),
                    sharedPrefsRepository());
        }

        public final MainViewModel mainViewModel() {
            return new MainViewModel(activity, mainModel());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Built separately from mainModel(), with its own DataRepository and
         * SharedPrefsRepository. One MainActivity injection ends up with two DataRepository and
         * three SharedPrefsRepository wrappers.
         */
        public final SettingModel settingModel() {
            return new SettingModel(httpRepository(), AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    sessionRepository(), configRepository(), sharedPrefsRepository());
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Unlike the other activities, MainActivity gets two fields beyond the base injectors: the
         * view model, then the setting model.
         */
        public final MainActivity injectMainActivity(MainActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MainActivityInjector.injectViewModel(activity, mainViewModel());
            // This SettingModel has the same constructor arguments as the one in
            // SettingSubcomponentImpl.
            MainActivityInjector.injectSettingModel(activity, settingModel());
            return activity;
        }
    }

    public final class HomeFragmentSubcomponentFactory
            implements HomeFragmentModule.Subcomponent.Factory {
        public HomeFragmentSubcomponentFactory() {
        }

        @Override
        public HomeFragmentModule.Subcomponent create(HomeFragment fragment) {
            Checks.notNull(fragment);
            return new HomeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * A fragment subcomponent. It gets the support fragment injector only, set through
     * BaseFragmentInjector.
     */
    public final class HomeFragmentSubcomponentImpl
            implements HomeFragmentModule.Subcomponent {
        public final HomeFragment fragment;

        public HomeFragmentSubcomponentImpl(HomeFragment fragment) {
            this.fragment = fragment;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Two SharedPrefsRepository wrappers go into this model: the direct argument and the one
         * inside eventRepository().
         */
        public final HomeFragmentModel homeFragmentModel() {
            return new HomeFragmentModel(AppComponent.this.userStoreProvider.get(), sharedPrefsRepository(),
                    eventRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final HomeFragmentViewModel homeFragmentViewModel() {
            return new HomeFragmentViewModel(fragment, homeFragmentModel());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * Fragments receive no android.app.Fragment injector, only the support one, followed by
         * the view model.
         */
        public final HomeFragment injectHomeFragment(HomeFragment fragment) {
            BaseFragmentInjector.injectSupportFragmentInjector(fragment, AppComponent.this.supportFragmentInjector());
            HomeFragmentInjector.injectViewModel(fragment, homeFragmentViewModel());
            return fragment;
        }
    }

    /**
     * Keyed under MineFragment. It creates BaseActivitySubcomponentImpl for each fragment.
     */
    public final class BaseActivitySubcomponentFactory
            implements MineFragmentModule.Subcomponent.Factory {
        public BaseActivitySubcomponentFactory() {
        }

        @Override
        public MineFragmentModule.Subcomponent create(MineFragment fragment) {
            Checks.notNull(fragment);
            return new BaseActivitySubcomponentImpl(fragment);
        }
    }

    /**
     * Serves MineFragment, not an activity. Only the support fragment injector and view model are
     * set.
     */
    public final class BaseActivitySubcomponentImpl
            implements MineFragmentModule.Subcomponent {
        public final MineFragment fragment;

        public BaseActivitySubcomponentImpl(MineFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Six positional arguments. The model holds two SharedPrefsRepository wrappers, one direct
         * and one inside eventRepository().
         */
        public final MineFragmentModel mineFragmentModel() {
            return new MineFragmentModel(dataRepository(), httpRepository(), AppComponent.this.apiServiceProvider.get(),
                    sharedPrefsRepository(), eventRepository(), settingsRepository());
        }

        public final MineFragmentViewModel mineFragmentViewModel() {
            return new MineFragmentViewModel(mineFragmentModel(), fragment);
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final HttpRepository httpRepository() {
            return new HttpRepository(AppComponent.this.httpClientProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(MineFragment fragment) {
            injectMineFragment(fragment);
        }

        /**
         * Same two-step order as the other fragments: support fragment injector, then view model.
         */
        public final MineFragment injectMineFragment(MineFragment fragment) {
            BaseFragmentInjector.injectSupportFragmentInjector(fragment, AppComponent.this.supportFragmentInjector());
            MineFragmentInjector.injectViewModel(fragment, mineFragmentViewModel());
            return fragment;
        }
    }

    public final class NoticeFragmentSubcomponentFactory
            implements NoticeFragmentModule.Subcomponent.Factory {
        public NoticeFragmentSubcomponentFactory() {
        }

        @Override
        public NoticeFragmentModule.Subcomponent create(NoticeFragment fragment) {
            Checks.notNull(fragment);
            return new NoticeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The smallest fragment graph: the model takes only the ApiService.
     */
    public final class NoticeFragmentSubcomponentImpl
            implements NoticeFragmentModule.Subcomponent {
        public final NoticeFragment fragment;

        public NoticeFragmentSubcomponentImpl(NoticeFragment fragment) {
            this.fragment = fragment;
        }

        public final NoticeFragmentModel noticeFragmentModel() {
            return new NoticeFragmentModel(AppComponent.this.apiServiceProvider.get());
        }

        public final NoticeFragmentViewModel noticeFragmentViewModel() {
            return new NoticeFragmentViewModel(noticeFragmentModel(), fragment);
        }

        @Override
        public void inject(NoticeFragment fragment) {
            injectNoticeFragment(fragment);
        }

        /**
         * Support fragment injector first, then the view model.
         */
        public final NoticeFragment injectNoticeFragment(NoticeFragment fragment) {
            BaseFragmentInjector.injectSupportFragmentInjector(fragment, AppComponent.this.supportFragmentInjector());
            NoticeFragmentInjector.injectViewModel(fragment, noticeFragmentViewModel());
            return fragment;
        }
    }

    /**
     * Like every subcomponent that takes a LayoutManagerModule, this one gets a new module per
     * create.
     */
    public final class MsgDialogSubcomponentFactory
            implements MsgDialogModule.Subcomponent.Factory {
        public MsgDialogSubcomponentFactory() {
        }

        @Override
        public MsgDialogModule.Subcomponent create(MsgDialogActivity activity) {
            Checks.notNull(activity);
            // The LayoutManagerModule is created here per activity, never held by AppComponent.
            return new MsgDialogSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares MsgDialogModel and MsgDialogViewModel with MsgDialogNTSubcomponentImpl. Its context
     * comes from MsgDialogContextFactory.
     */
    public final class MsgDialogSubcomponentImpl
            implements MsgDialogModule.Subcomponent {
        public final MsgDialogActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MsgDialogSubcomponentImpl(LayoutManagerModule layoutManagerModule, MsgDialogActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final MsgDialogModel msgDialogModel() {
            return new MsgDialogModel(sharedPrefsRepository());
        }

        /**
         * layoutManager() is passed first and the model second; the argument order differs from
         * several other view models.
         */
        public final MsgDialogViewModel msgDialogViewModel() {
            return new MsgDialogViewModel(layoutManager(), msgDialogModel());
        }

        /**
         * The context comes from this activity. layoutManager() calls this once per call to
         * itself.
         */
        public final Context context() {
            return MsgDialogContextFactory.provideContext(activity);
        }

        /**
         * Each call goes through RecyclerViewLayoutManagerFactory with this subcomponent's module
         * and a fresh context() call.
         */
        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(MsgDialogActivity activity) {
            injectMsgDialogActivity(activity);
        }

        public final MsgDialogActivity injectMsgDialogActivity(MsgDialogActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MsgDialogActivityInjector.injectViewModel(activity, msgDialogViewModel());
            return activity;
        }
    }

    public final class MsgDialogNTSubcomponentFactory
            implements MsgDialogNTModule.Subcomponent.Factory {
        public MsgDialogNTSubcomponentFactory() {
        }

        @Override
        public MsgDialogNTModule.Subcomponent create(MsgDialogNTActivity activity) {
            Checks.notNull(activity);
            return new MsgDialogNTSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same graph as MsgDialogSubcomponentImpl, but its context comes from
     * MsgDialogNTContextFactory.
     */
    public final class MsgDialogNTSubcomponentImpl
            implements MsgDialogNTModule.Subcomponent {
        public final MsgDialogNTActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MsgDialogNTSubcomponentImpl(LayoutManagerModule layoutManagerModule, MsgDialogNTActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final MsgDialogModel msgDialogModel() {
            return new MsgDialogModel(sharedPrefsRepository());
        }

        public final MsgDialogViewModel msgDialogViewModel() {
            return new MsgDialogViewModel(layoutManager(), msgDialogModel());
        }

        public final Context context() {
            return MsgDialogNTContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(MsgDialogNTActivity activity) {
            injectMsgDialogNTActivity(activity);
        }

        public final MsgDialogNTActivity injectMsgDialogNTActivity(MsgDialogNTActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            // This activity is injected through MsgDialogActivityInjector and receives the same
            // MsgDialogViewModel and MsgDialogModel types as MsgDialogActivity. A change to that
            // injector or to either class affects both activities.
            MsgDialogActivityInjector.injectViewModel(activity, msgDialogViewModel());
            return activity;
        }
    }

    public final class MsgDetailDialogSubcomponentFactory
            implements MsgDetailDialogModule.Subcomponent.Factory {
        public MsgDetailDialogSubcomponentFactory() {
        }

        @Override
        public MsgDetailDialogModule.Subcomponent create(MsgDetailDialogActivity activity) {
            Checks.notNull(activity);
            return new MsgDetailDialogSubcomponentImpl(activity);
        }
    }

    /**
     * Holds no LayoutManagerModule. The model takes only the ApiService.
     */
    public final class MsgDetailDialogSubcomponentImpl
            implements MsgDetailDialogModule.Subcomponent {
        public final MsgDetailDialogActivity activity;

        public MsgDetailDialogSubcomponentImpl(MsgDetailDialogActivity activity) {
            this.activity = activity;
        }

        public final MsgDetailDialogModel msgDetailDialogModel() {
            return new MsgDetailDialogModel(AppComponent.this.apiServiceProvider.get());
        }

        public final MsgDetailDialogViewModel msgDetailDialogViewModel() {
            return new MsgDetailDialogViewModel(msgDetailDialogModel(), activity);
        }

        @Override
        public void inject(MsgDetailDialogActivity activity) {
            injectMsgDetailDialogActivity(activity);
        }

        public final MsgDetailDialogActivity injectMsgDetailDialogActivity(MsgDetailDialogActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MsgDetailDialogActivityInjector.injectViewModel(activity, msgDetailDialogViewModel());
            return activity;
        }
    }

    public final class MsgContactListSubcomponentFactory
            implements MsgContactListModule.Subcomponent.Factory {
        public MsgContactListSubcomponentFactory() {
        }

        @Override
        public MsgContactListModule.Subcomponent create(MsgContactListActivity activity) {
            Checks.notNull(activity);
            return new MsgContactListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The view model takes the activity, the model and the layoutManager() result, in that order.
     */
    public final class MsgContactListSubcomponentImpl
            implements MsgContactListModule.Subcomponent {
        public final MsgContactListActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MsgContactListSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                MsgContactListActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final MsgContactListModel msgContactListModel() {
            return new MsgContactListModel(sharedPrefsRepository());
        }

        /**
         * Argument order is activity, model, layoutManager(). Several other view models take the
         * model first.
         */
        public final MsgContactListViewModel msgContactListViewModel() {
            return new MsgContactListViewModel(activity, msgContactListModel(), layoutManager());
        }

        public final Context context() {
            return MsgContactListContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(MsgContactListActivity activity) {
            injectMsgContactListActivity(activity);
        }

        public final MsgContactListActivity injectMsgContactListActivity(MsgContactListActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MsgContactListActivityInjector.injectViewModel(activity, msgContactListViewModel());
            return activity;
        }
    }

    public final class MsgChatSubcomponentFactory
            implements MsgChatModule.Subcomponent.Factory {
        public MsgChatSubcomponentFactory() {
        }

        @Override
        public MsgChatModule.Subcomponent create(MsgChatActivity activity) {
            Checks.notNull(activity);
            return new MsgChatSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The chat model holds two SharedPrefsRepository wrappers, one direct and one inside
     * eventRepository().
     */
    public final class MsgChatSubcomponentImpl
            implements MsgChatModule.Subcomponent {
        public final MsgChatActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MsgChatSubcomponentImpl(LayoutManagerModule layoutManagerModule, MsgChatActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Positional arguments: prefs repository, api service, event repository.
         */
        public final MsgChatModel msgChatModel() {
            return new MsgChatModel(sharedPrefsRepository(), AppComponent.this.apiServiceProvider.get(),
                    eventRepository());
        }

        public final MsgChatViewModel msgChatViewModel() {
            return new MsgChatViewModel(activity, msgChatModel(), layoutManager());
        }

        public final Context context() {
            return MsgChatContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(MsgChatActivity activity) {
            injectMsgChatActivity(activity);
        }

        public final MsgChatActivity injectMsgChatActivity(MsgChatActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MsgChatActivityInjector.injectViewModel(activity, msgChatViewModel());
            return activity;
        }
    }

    public final class MsgAdverDialogSubcomponentFactory
            implements MsgAdverDialogModule.Subcomponent.Factory {
        public MsgAdverDialogSubcomponentFactory() {
        }

        @Override
        public MsgAdverDialogModule.Subcomponent create(MsgAdverDialogActivity activity) {
            Checks.notNull(activity);
            return new MsgAdverDialogSubcomponentImpl(activity);
        }
    }

    /**
     * Shares MsgAdverModel with MsgAdverDetailSubcomponentImpl. Each subcomponent builds its own
     * instance.
     */
    public final class MsgAdverDialogSubcomponentImpl
            implements MsgAdverDialogModule.Subcomponent {
        public final MsgAdverDialogActivity activity;

        public MsgAdverDialogSubcomponentImpl(MsgAdverDialogActivity activity) {
            this.activity = activity;
        }

        /**
         * The model is built from the ApiService alone.
         */
        public final MsgAdverModel msgAdverModel() {
            return new MsgAdverModel(AppComponent.this.apiServiceProvider.get());
        }

        public final MsgAdverDialogViewModel msgAdverDialogViewModel() {
            return new MsgAdverDialogViewModel(msgAdverModel(), activity);
        }

        @Override
        public void inject(MsgAdverDialogActivity activity) {
            injectMsgAdverDialogActivity(activity);
        }

        public final MsgAdverDialogActivity injectMsgAdverDialogActivity(MsgAdverDialogActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MsgAdverDialogActivityInjector.injectViewModel(activity, msgAdverDialogViewModel());
            return activity;
        }
    }

    public final class MsgAdverDetailSubcomponentFactory
            implements MsgAdverDetailModule.Subcomponent.Factory {
        public MsgAdverDetailSubcomponentFactory() {
        }

        @Override
        public MsgAdverDetailModule.Subcomponent create(MsgAdverDetailActivity activity) {
            Checks.notNull(activity);
            return new MsgAdverDetailSubcomponentImpl(activity);
        }
    }

    /**
     * Uses the same MsgAdverModel construction as the dialog subcomponent.
     */
    public final class MsgAdverDetailSubcomponentImpl
            implements MsgAdverDetailModule.Subcomponent {
        public final MsgAdverDetailActivity activity;

        public MsgAdverDetailSubcomponentImpl(MsgAdverDetailActivity activity) {
            this.activity = activity;
        }

        public final MsgAdverModel msgAdverModel() {
            return new MsgAdverModel(AppComponent.this.apiServiceProvider.get());
        }

        public final MsgAdverDetailViewModel msgAdverDetailViewModel() {
            return new MsgAdverDetailViewModel(msgAdverModel(), activity);
        }

        @Override
        public void inject(MsgAdverDetailActivity activity) {
            injectMsgAdverDetailActivity(activity);
        }

        public final MsgAdverDetailActivity injectMsgAdverDetailActivity(MsgAdverDetailActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MsgAdverDetailActivityInjector.injectViewModel(activity, msgAdverDetailViewModel());
            return activity;
        }
    }

    public final class ErrorTipsDialogSubcomponentFactory
            implements ErrorTipsDailogModule.Subcomponent.Factory {
        public ErrorTipsDialogSubcomponentFactory() {
        }

        @Override
        public ErrorTipsDailogModule.Subcomponent create(ErrorTipsDailogActivity activity) {
            Checks.notNull(activity);
            return new ErrorTipsDialogSubcomponentImpl(activity);
        }
    }

    /**
     * No model: the view model is built from the activity alone.
     */
    public final class ErrorTipsDialogSubcomponentImpl
            implements ErrorTipsDailogModule.Subcomponent {
        public final ErrorTipsDailogActivity activity;

        public ErrorTipsDialogSubcomponentImpl(ErrorTipsDailogActivity activity) {
            this.activity = activity;
        }

        /**
         * Takes only the activity.
         */
        public final ErrorTipsDailogViewModel errorTipsDailogViewModel() {
            return new ErrorTipsDailogViewModel(activity);
        }

        @Override
        public void inject(ErrorTipsDailogActivity activity) {
            injectErrorTipsDailogActivity(activity);
        }

        public final ErrorTipsDailogActivity injectErrorTipsDailogActivity(ErrorTipsDailogActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            ErrorTipsDailogActivityInjector.injectViewModel(activity, errorTipsDailogViewModel());
            return activity;
        }
    }

    public final class ContactUsSubcomponentFactory
            implements ContactUsModule.Subcomponent.Factory {
        public ContactUsSubcomponentFactory() {
        }

        @Override
        public ContactUsModule.Subcomponent create(ContactUsActivity activity) {
            Checks.notNull(activity);
            return new ContactUsSubcomponentImpl(activity);
        }
    }

    /**
     * Builds CallModel the same way as CallWithCard and CallRecord. A change to CallModel's
     * constructor affects all three.
     */
    public final class ContactUsSubcomponentImpl
            implements ContactUsModule.Subcomponent {
        public final ContactUsActivity activity;

        public ContactUsSubcomponentImpl(ContactUsActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        /**
         * Positional arguments: user store, event repository, prefs repository, data repository,
         * api service. Two SharedPrefsRepository wrappers end up inside, one direct and one inside
         * eventRepository().
         */
        public final CallModel callModel() {
            return new CallModel(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final ContactUsViewModel contactUsViewModel() {
            return new ContactUsViewModel(callModel(), activity);
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(ContactUsActivity activity) {
            injectContactUsActivity(activity);
        }

        public final ContactUsActivity injectContactUsActivity(ContactUsActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            ContactUsActivityInjector.injectViewModel(activity, contactUsViewModel());
            return activity;
        }
    }

    public final class FeedbackSubcomponentFactory
            implements FeedbackModule.Subcomponent.Factory {
        public FeedbackSubcomponentFactory() {
        }

        @Override
        public FeedbackModule.Subcomponent create(FeedbackActivity activity) {
            Checks.notNull(activity);
            return new FeedbackSubcomponentImpl(activity);
        }
    }

    /**
     * The feedback graph is a single DataRepository around repositoryProvider.
     */
    public final class FeedbackSubcomponentImpl
            implements FeedbackModule.Subcomponent {
        public final FeedbackActivity activity;

        public FeedbackSubcomponentImpl(FeedbackActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final FeedbackModel feedbackModel() {
            return new FeedbackModel(dataRepository());
        }

        public final FeedbackViewModel feedbackViewModel() {
            return new FeedbackViewModel(feedbackModel(), activity);
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }

        public final FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            FeedbackActivityInjector.injectViewModel(activity, feedbackViewModel());
            return activity;
        }
    }

    public final class RecentSendCountSubcomponentFactory
            implements RecentSendCountModule.Subcomponent.Factory {
        public RecentSendCountSubcomponentFactory() {
        }

        @Override
        public RecentSendCountModule.Subcomponent create(RecentSendCountActivity activity) {
            Checks.notNull(activity);
            return new RecentSendCountSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model gets no ApiService, only event and prefs repositories.
     */
    public final class RecentSendCountSubcomponentImpl
            implements RecentSendCountModule.Subcomponent {
        public final RecentSendCountActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public RecentSendCountSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                RecentSendCountActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return RecentSendCountContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Two SharedPrefsRepository wrappers: one inside eventRepository(), one passed directly.
         */
        public final RecentSendCountModel recentSendCountModel() {
            return new RecentSendCountModel(eventRepository(), sharedPrefsRepository());
        }

        /**
         * Argument order is model, layoutManager(), activity.
         */
        public final RecentSendCountViewModel recentSendCountViewModel() {
            return new RecentSendCountViewModel(recentSendCountModel(), layoutManager(), activity);
        }

        @Override
        public void inject(RecentSendCountActivity activity) {
            injectRecentSendCountActivity(activity);
        }

        public final RecentSendCountActivity injectRecentSendCountActivity(RecentSendCountActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            RecentSendCountActivityInjector.injectViewModel(activity, recentSendCountViewModel());
            return activity;
        }
    }

    public final class NotificationStateDetailV4SubcomponentFactory
            implements NotificationStateDetailV4Module.Subcomponent.Factory {
        public NotificationStateDetailV4SubcomponentFactory() {
        }

        @Override
        public NotificationStateDetailV4Module.Subcomponent create(NotificationStateDetailV4Activity activity) {
            Checks.notNull(activity);
            return new NotificationStateDetailV4SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares NotificationDetailModel with NotificationSuccessDetailV2SubcomponentImpl. Both build
     * it identically.
     */
    public final class NotificationStateDetailV4SubcomponentImpl
            implements NotificationStateDetailV4Module.Subcomponent {
        public final NotificationStateDetailV4Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationStateDetailV4SubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationStateDetailV4Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return NotificationStateDetailV4ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final NotificationStateDetailV4ViewModel notificationStateDetailV4ViewModel() {
            return new NotificationStateDetailV4ViewModel(layoutManager(), notificationDetailModel(), activity);
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Positional arguments: prefs repository, event repository, api service, user store. The
         * same construction appears in the success-detail subcomponent.
         */
        public final NotificationDetailModel notificationDetailModel() {
            return new NotificationDetailModel(sharedPrefsRepository(), eventRepository(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.userStoreProvider.get());
        }

        @Override
        public void inject(NotificationStateDetailV4Activity activity) {
            injectNotificationStateDetailV4Activity(activity);
        }

        public final NotificationStateDetailV4Activity injectNotificationStateDetailV4Activity(
                NotificationStateDetailV4Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationStateDetailV4ActivityInjector.injectViewModel(activity, notificationStateDetailV4ViewModel());
            return activity;
        }
    }

    public final class NotificationSuccessListV2SubcomponentFactory
            implements NotificationSuccessListV2Module.Subcomponent.Factory {
        public NotificationSuccessListV2SubcomponentFactory() {
        }

        @Override
        public NotificationSuccessListV2Module.Subcomponent create(NotificationSuccessListV2Activity activity) {
            Checks.notNull(activity);
            return new NotificationSuccessListV2SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model receives event, prefs and settings repositories plus the user store and
     * ApiService.
     */
    public final class NotificationSuccessListV2SubcomponentImpl
            implements NotificationSuccessListV2Module.Subcomponent {
        public final NotificationSuccessListV2Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSuccessListV2SubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSuccessListV2Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Five positional arguments. The model holds two SharedPrefsRepository wrappers, and
         * SettingsRepository also receives sharedPrefsProvider.get() directly.
         */
        public final NotificationSuccessListV2Model notificationSuccessListV2Model() {
            return new NotificationSuccessListV2Model(eventRepository(), sharedPrefsRepository(),
                    AppComponent.this.userStoreProvider.get(), AppComponent.this.apiServiceProvider.get(),
                    settingsRepository());
        }

        public final Context context() {
            return NotificationSuccessListV2ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * Argument order is layoutManager(), model, activity.
         */
        public final NotificationSuccessListV2ViewModel notificationSuccessListV2ViewModel() {
            return new NotificationSuccessListV2ViewModel(layoutManager(), notificationSuccessListV2Model(), activity);
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(NotificationSuccessListV2Activity activity) {
            injectNotificationSuccessListV2Activity(activity);
        }

        public final NotificationSuccessListV2Activity injectNotificationSuccessListV2Activity(
                NotificationSuccessListV2Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationSuccessListV2ActivityInjector.injectViewModel(activity, notificationSuccessListV2ViewModel());
            return activity;
        }
    }

    public final class NotificationSuccessDetailV2SubcomponentFactory
            implements NotificationSuccessDetailV2Module.Subcomponent.Factory {
        public NotificationSuccessDetailV2SubcomponentFactory() {
        }

        @Override
        public NotificationSuccessDetailV2Module.Subcomponent create(NotificationSuccessDetailV2Activity activity) {
            Checks.notNull(activity);
            return new NotificationSuccessDetailV2SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Uses the same NotificationDetailModel construction as the state-detail subcomponent.
     */
    public final class NotificationSuccessDetailV2SubcomponentImpl
            implements NotificationSuccessDetailV2Module.Subcomponent {
        public final NotificationSuccessDetailV2Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSuccessDetailV2SubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSuccessDetailV2Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return NotificationSuccessDetailV2ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final NotificationSuccessDetailV2ViewModel notificationSuccessDetailV2ViewModel() {
            return new NotificationSuccessDetailV2ViewModel(layoutManager(), notificationDetailModel(), activity);
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Kept identical to NotificationStateDetailV4SubcomponentImpl's notificationDetailModel().
         */
        public final NotificationDetailModel notificationDetailModel() {
            return new NotificationDetailModel(sharedPrefsRepository(), eventRepository(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.userStoreProvider.get());
        }

        @Override
        public void inject(NotificationSuccessDetailV2Activity activity) {
            injectNotificationSuccessDetailV2Activity(activity);
        }

        public final NotificationSuccessDetailV2Activity injectNotificationSuccessDetailV2Activity(
                NotificationSuccessDetailV2Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationSuccessDetailV2ActivityInjector.injectViewModel(activity,
                    notificationSuccessDetailV2ViewModel());
            return activity;
        }
    }

    public final class AddressListSubcomponentFactory
            implements AddressListModule.Subcomponent.Factory {
        public AddressListSubcomponentFactory() {
        }

        @Override
        public AddressListModule.Subcomponent create(AddressListActivity activity) {
            Checks.notNull(activity);
            return new AddressListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model combines settings, prefs and data repositories with the ApiService and user store.
     */
    public final class AddressListSubcomponentImpl
            implements AddressListModule.Subcomponent {
        public final AddressListActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public AddressListSubcomponentImpl(LayoutManagerModule layoutManagerModule, AddressListActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        /**
         * Five positional arguments, ending with the user store. SettingsRepository is given
         * sharedPrefsProvider.get() as well as settingsProvider.get().
         */
        public final AddressListModel addressListModel() {
            return new AddressListModel(settingsRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    AppComponent.this.userStoreProvider.get());
        }

        public final AddressListViewModel addressListViewModel() {
            return new AddressListViewModel(addressListModel(), layoutManager(), activity);
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return AddressListContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(AddressListActivity activity) {
            injectAddressListActivity(activity);
        }

        public final AddressListActivity injectAddressListActivity(AddressListActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            AddressListActivityInjector.injectViewModel(activity, addressListViewModel());
            return activity;
        }
    }

    public final class NotificationPrestoreListSubcomponentFactory
            implements NotificationPrestoreListModule.Subcomponent.Factory {
        public NotificationPrestoreListSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreListModule.Subcomponent create(NotificationPrestoreListActivity activity) {
            Checks.notNull(activity);
            return new NotificationPrestoreListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares PrestoreModel with NotificationPrestoreRcvSubcomponentImpl. Each builds its own
     * instance.
     */
    public final class NotificationPrestoreListSubcomponentImpl
            implements NotificationPrestoreListModule.Subcomponent {
        public final NotificationPrestoreListActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationPrestoreListSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationPrestoreListActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return NotificationPrestoreListContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final NotificationPrestoreListViewModel notificationPrestoreListViewModel() {
            return new NotificationPrestoreListViewModel(prestoreModel(), activity, layoutManager());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Positional arguments: event repository, prefs repository, api service.
         */
        public final PrestoreModel prestoreModel() {
            return new PrestoreModel(eventRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationPrestoreListActivity activity) {
            injectNotificationPrestoreListActivity(activity);
        }

        public final NotificationPrestoreListActivity injectNotificationPrestoreListActivity(
                NotificationPrestoreListActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationPrestoreListActivityInjector.injectViewModel(activity, notificationPrestoreListViewModel());
            return activity;
        }
    }

    public final class NotificationPrestoreRcvSubcomponentFactory
            implements NotificationPrestoreRcvModule.Subcomponent.Factory {
        public NotificationPrestoreRcvSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreRcvModule.Subcomponent create(NotificationPrestoreRcvActivity activity) {
            Checks.notNull(activity);
            return new NotificationPrestoreRcvSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same PrestoreModel construction as the prestore list subcomponent.
     */
    public final class NotificationPrestoreRcvSubcomponentImpl
            implements NotificationPrestoreRcvModule.Subcomponent {
        public final NotificationPrestoreRcvActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationPrestoreRcvSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationPrestoreRcvActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return NotificationPrestoreRcvContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final NotificationPrestoreRcvViewModel notificationPrestoreRcvViewModel() {
            return new NotificationPrestoreRcvViewModel(prestoreModel(), activity, layoutManager());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final PrestoreModel prestoreModel() {
            return new PrestoreModel(eventRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationPrestoreRcvActivity activity) {
            injectNotificationPrestoreRcvActivity(activity);
        }

        public final NotificationPrestoreRcvActivity injectNotificationPrestoreRcvActivity(
                NotificationPrestoreRcvActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationPrestoreRcvActivityInjector.injectViewModel(activity, notificationPrestoreRcvViewModel());
            return activity;
        }
    }

    public final class NotificationPrestoreSendSubcomponentFactory
            implements NotificationPrestoreSendModule.Subcomponent.Factory {
        public NotificationPrestoreSendSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreSendModule.Subcomponent create(NotificationPrestoreSendActivity activity) {
            Checks.notNull(activity);
            return new NotificationPrestoreSendSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The heaviest prestore graph: the model takes seven arguments, and the view model also takes
     * the ApiService directly.
     */
    public final class NotificationPrestoreSendSubcomponentImpl
            implements NotificationPrestoreSendModule.Subcomponent {
        public final NotificationPrestoreSendActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationPrestoreSendSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationPrestoreSendActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationPrestoreSendContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The ApiService is passed both inside the model and as the last view model argument.
         */
        public final NotificationPrestoreSendViewModel notificationPrestoreSendViewModel() {
            return new NotificationPrestoreSendViewModel(notificationPrestoreSendModel(), activity, layoutManager(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Seven positional arguments in the same order as ResendImportModel, SendModel and
         * ScanSendModel.
         */
        public final NotificationPrestoreSendModel notificationPrestoreSendModel() {
            return new NotificationPrestoreSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationPrestoreSendActivity activity) {
            injectNotificationPrestoreSendActivity(activity);
        }

        public final NotificationPrestoreSendActivity injectNotificationPrestoreSendActivity(
                NotificationPrestoreSendActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationPrestoreSendActivityInjector.injectViewModel(activity, notificationPrestoreSendViewModel());
            return activity;
        }
    }

    public final class NotificationPrestoreAddSubcomponentFactory
            implements NotificationPrestoreAddModule.Subcomponent.Factory {
        public NotificationPrestoreAddSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreAddModule.Subcomponent create(NotificationPrestoreAddActivity activity) {
            Checks.notNull(activity);
            return new NotificationPrestoreAddSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The only subcomponent here that also uses the application-wide context, through
     * appContextRepository().
     */
    public final class NotificationPrestoreAddSubcomponentImpl
            implements NotificationPrestoreAddModule.Subcomponent {
        public final NotificationPrestoreAddActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationPrestoreAddSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationPrestoreAddActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        /**
         * This goes through AppComponent.this.applicationContext(), which calls
         * ApplicationContextFactory with the stored contextModule and application, not
         * contextProvider. It relies on both final fields having been set in the AppComponent
         * constructor. context() below, by contrast, is taken from the activity.
         */
        public final AppContextRepository appContextRepository() {
            return new AppContextRepository(AppComponent.this.applicationContext());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationPrestoreAddContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final NotificationPrestoreAddViewModel notificationPrestoreAddViewModel() {
            return new NotificationPrestoreAddViewModel(notificationPrestoreAddModel(), activity, layoutManager(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Positional arguments: prefs repository, api service, app context repository, config
         * repository, event repository.
         */
        public final NotificationPrestoreAddModel notificationPrestoreAddModel() {
            return new NotificationPrestoreAddModel(sharedPrefsRepository(), AppComponent.this.apiServiceProvider.get(),
                    appContextRepository(), configRepository(), eventRepository());
        }

        @Override
        public void inject(NotificationPrestoreAddActivity activity) {
            injectNotificationPrestoreAddActivity(activity);
        }

        public final NotificationPrestoreAddActivity injectNotificationPrestoreAddActivity(
                NotificationPrestoreAddActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationPrestoreAddActivityInjector.injectViewModel(activity, notificationPrestoreAddViewModel());
            return activity;
        }
    }

    public final class SendSettingSubcomponentFactory
            implements SendSettingModule.Subcomponent.Factory {
        public SendSettingSubcomponentFactory() {
        }

        @Override
        public SendSettingModule.Subcomponent create(SendSettingActivity activity) {
            Checks.notNull(activity);
            return new SendSettingSubcomponentImpl(activity);
        }
    }

    /**
     * The model combines http, data and config repositories with the ApiService.
     */
    public final class SendSettingSubcomponentImpl
            implements SendSettingModule.Subcomponent {
        public final SendSettingActivity activity;

        public SendSettingSubcomponentImpl(SendSettingActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final HttpRepository httpRepository() {
            return new HttpRepository(AppComponent.this.httpClientProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        /**
         * Four positional arguments. HttpRepository and DataRepository wrap different shared API
         * providers.
         */
        public final SendSettingModel sendSettingModel() {
            return new SendSettingModel(httpRepository(), AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    configRepository());
        }

        public final SendSettingViewModel sendSettingViewModel() {
            return new SendSettingViewModel(sendSettingModel(), activity);
        }

        @Override
        public void inject(SendSettingActivity activity) {
            injectSendSettingActivity(activity);
        }

        public final SendSettingActivity injectSendSettingActivity(SendSettingActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            SendSettingActivityInjector.injectViewModel(activity, sendSettingViewModel());
            return activity;
        }
    }

    public final class MscBuySubcomponentFactory
            implements MscBuyModule.Subcomponent.Factory {
        public MscBuySubcomponentFactory() {
        }

        @Override
        public MscBuyModule.Subcomponent create(MscBuyActivity activity) {
            Checks.notNull(activity);
            return new MscBuySubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * The IWXAPI provider belongs to this subcomponent and is built from the activity's context,
     * as in WXPayEntrySubcomponentImpl.
     */
    public final class MscBuySubcomponentImpl
            implements MscBuyModule.Subcomponent {
        public Provider<MscBuyActivity> activityProvider;
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final MscBuyActivity activity;

        public MscBuySubcomponentImpl(MobileModule mobileModule, MscBuyActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        /**
         * iwxapiProvider is assigned in initialize, which the constructor always runs first.
         */
        public final MscBuyModel mscBuyModel() {
            return new MscBuyModel(AppComponent.this.apiServiceProvider.get(), dataRepository(), iwxapiProvider.get());
        }

        public final MscBuyViewModel mscBuyViewModel() {
            return new MscBuyViewModel(mscBuyModel(), activity);
        }

        /**
         * Same fixed order as the other IWXAPI subcomponents: activity, then context, then IWXAPI.
         */
        public final void initialize(MobileModule mobileModule, MscBuyActivity activity) {
            activityProvider = InstanceProvider.of(activity);
            contextProvider = MscBuyContextFactory.create(activityProvider);
            iwxapiProvider = CachingProvider.wrap(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(MscBuyActivity activity) {
            injectMscBuyActivity(activity);
        }

        public final MscBuyActivity injectMscBuyActivity(MscBuyActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MscBuyActivityInjector.injectViewModel(activity, mscBuyViewModel());
            return activity;
        }
    }

    public final class VipInfoSubcomponentFactory
            implements VipInfoModule.Subcomponent.Factory {
        public VipInfoSubcomponentFactory() {
        }

        @Override
        public VipInfoModule.Subcomponent create(VipInfoActivity activity) {
            Checks.notNull(activity);
            return new VipInfoSubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * Same provider setup as MscBuySubcomponentImpl. Its context comes from VipInfoContextFactory.
     */
    public final class VipInfoSubcomponentImpl
            implements VipInfoModule.Subcomponent {
        public Provider<VipInfoActivity> activityProvider;
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final VipInfoActivity activity;

        public VipInfoSubcomponentImpl(MobileModule mobileModule, VipInfoActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final VipInfoModel vipInfoModel() {
            return new VipInfoModel(dataRepository(), AppComponent.this.apiServiceProvider.get(), iwxapiProvider.get());
        }

        public final VipInfoViewModel vipInfoViewModel() {
            return new VipInfoViewModel(vipInfoModel(), activity);
        }

        /**
         * Each line depends on the one above it, so the order must be kept.
         */
        public final void initialize(MobileModule mobileModule, VipInfoActivity activity) {
            activityProvider = InstanceProvider.of(activity);
            contextProvider = VipInfoContextFactory.create(activityProvider);
            iwxapiProvider = CachingProvider.wrap(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(VipInfoActivity activity) {
            injectVipInfoActivity(activity);
        }

        public final VipInfoActivity injectVipInfoActivity(VipInfoActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            VipInfoActivityInjector.injectViewModel(activity, vipInfoViewModel());
            return activity;
        }
    }

    public final class StatisticsV3SubcomponentFactory
            implements StatisticsV3Module.Subcomponent.Factory {
        public StatisticsV3SubcomponentFactory() {
        }

        @Override
        public StatisticsV3Module.Subcomponent create(StatisticsV3Activity activity) {
            Checks.notNull(activity);
            return new StatisticsV3SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model needs only a DataRepository. The view model takes the activity first.
     */
    public final class StatisticsV3SubcomponentImpl
            implements StatisticsV3Module.Subcomponent {
        public final StatisticsV3Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public StatisticsV3SubcomponentImpl(LayoutManagerModule layoutManagerModule, StatisticsV3Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final Context context() {
            return StatisticsV3ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final StatisticsV3Model statisticsV3Model() {
            return new StatisticsV3Model(dataRepository());
        }

        public final StatisticsV3ViewModel statisticsV3ViewModel() {
            return new StatisticsV3ViewModel(activity, statisticsV3Model(), layoutManager());
        }

        @Override
        public void inject(StatisticsV3Activity activity) {
            injectStatisticsV3Activity(activity);
        }

        public final StatisticsV3Activity injectStatisticsV3Activity(StatisticsV3Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            StatisticsV3ActivityInjector.injectViewModel(activity, statisticsV3ViewModel());
            return activity;
        }
    }

    public final class BillWebSubcomponentFactory
            implements BillWebModule.Subcomponent.Factory {
        public BillWebSubcomponentFactory() {
        }

        @Override
        public BillWebModule.Subcomponent create(BillWebActivity activity) {
            Checks.notNull(activity);
            return new BillWebSubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * Shares PayModel with WXPayEntrySubcomponentImpl. Each holds its own IWXAPI provider.
     */
    public final class BillWebSubcomponentImpl
            implements BillWebModule.Subcomponent {
        public Provider<BillWebActivity> activityProvider;
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final BillWebActivity activity;

        public BillWebSubcomponentImpl(MobileModule mobileModule, BillWebActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final BillWebViewModel billWebViewModel() {
            return new BillWebViewModel(payModel(), activity);
        }

        /**
         * Built exactly like payModel() in the WXPay entry subcomponent.
         */
        public final PayModel payModel() {
            return new PayModel(dataRepository(), AppComponent.this.apiServiceProvider.get(), iwxapiProvider.get());
        }

        /**
         * Same fixed order: activity, then context, then IWXAPI.
         */
        public final void initialize(MobileModule mobileModule, BillWebActivity activity) {
            activityProvider = InstanceProvider.of(activity);
            contextProvider = BillWebContextFactory.create(activityProvider);
            iwxapiProvider = CachingProvider.wrap(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(BillWebActivity activity) {
            injectBillWebActivity(activity);
        }

        public final BillWebActivity injectBillWebActivity(BillWebActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            BillWebActivityInjector.injectViewModel(activity, billWebViewModel());
            return activity;
        }
    }

    public final class UserValidateSubcomponentFactory
            implements UserValidateModule.Subcomponent.Factory {
        public UserValidateSubcomponentFactory() {
        }

        @Override
        public UserValidateModule.Subcomponent create(UserValidateActivity activity) {
            Checks.notNull(activity);
            return new UserValidateSubcomponentImpl(activity);
        }
    }

    /**
     * Shares UserValidateModel with UserValidateInfoSubcomponentImpl.
     */
    public final class UserValidateSubcomponentImpl
            implements UserValidateModule.Subcomponent {
        public final UserValidateActivity activity;

        public UserValidateSubcomponentImpl(UserValidateActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        /**
         * Positional arguments: data repository, api service, preference repository.
         */
        public final UserValidateModel userValidateModel() {
            return new UserValidateModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    preferenceRepository());
        }

        public final UserValidateViewModel userValidateViewModel() {
            return new UserValidateViewModel(userValidateModel(), activity);
        }

        @Override
        public void inject(UserValidateActivity activity) {
            injectUserValidateActivity(activity);
        }

        public final UserValidateActivity injectUserValidateActivity(UserValidateActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            UserValidateActivityInjector.injectViewModel(activity, userValidateViewModel());
            return activity;
        }
    }

    public final class UserValidateInfoSubcomponentFactory
            implements UserValidateInfoModule.Subcomponent.Factory {
        public UserValidateInfoSubcomponentFactory() {
        }

        @Override
        public UserValidateInfoModule.Subcomponent create(UserValidateInfoActivity activity) {
            Checks.notNull(activity);
            return new UserValidateInfoSubcomponentImpl(activity);
        }
    }

    /**
     * Built the same way as UserValidateSubcomponentImpl, with a different view model.
     */
    public final class UserValidateInfoSubcomponentImpl
            implements UserValidateInfoModule.Subcomponent {
        public final UserValidateInfoActivity activity;

        public UserValidateInfoSubcomponentImpl(UserValidateInfoActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        /**
         * Takes the same model type as UserValidateViewModel, so model changes affect both
         * screens.
         */
        public final UserValidateInfoViewModel userValidateInfoViewModel() {
            return new UserValidateInfoViewModel(userValidateModel(), activity);
        }

        public final UserValidateModel userValidateModel() {
            return new UserValidateModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    preferenceRepository());
        }

        @Override
        public void inject(UserValidateInfoActivity activity) {
            injectUserValidateInfoActivity(activity);
        }

        public final UserValidateInfoActivity injectUserValidateInfoActivity(UserValidateInfoActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            UserValidateInfoActivityInjector.injectViewModel(activity, userValidateInfoViewModel());
            return activity;
        }
    }

    public final class UserInfoEditSubcomponentFactory
            implements UserInfoEditModule.Subcomponent.Factory {
        public UserInfoEditSubcomponentFactory() {
        }

        @Override
        public UserInfoEditModule.Subcomponent create(UserInfoEditActivity activity) {
            Checks.notNull(activity);
            return new UserInfoEditSubcomponentImpl(activity);
        }
    }

    /**
     * The model combines data, device and prefs repositories with the ApiService.
     */
    public final class UserInfoEditSubcomponentImpl
            implements UserInfoEditModule.Subcomponent {
        public final UserInfoEditActivity activity;

        public UserInfoEditSubcomponentImpl(UserInfoEditActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final DeviceRepository deviceRepository() {
            return new DeviceRepository(AppComponent.this.deviceProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Four positional arguments, with the ApiService second.
         */
        public final UserInfoEditModel userInfoEditModel() {
            return new UserInfoEditModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    deviceRepository(), sharedPrefsRepository());
        }

        public final UserInfoEditViewModel userInfoEditViewModel() {
            return new UserInfoEditViewModel(userInfoEditModel(), activity);
        }

        @Override
        public void inject(UserInfoEditActivity activity) {
            injectUserInfoEditActivity(activity);
        }

        public final UserInfoEditActivity injectUserInfoEditActivity(UserInfoEditActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            UserInfoEditActivityInjector.injectViewModel(activity, userInfoEditViewModel());
            return activity;
        }
    }

    public final class CompanyBoxSubcomponentFactory
            implements CompanyBoxModule.Subcomponent.Factory {
        public CompanyBoxSubcomponentFactory() {
        }

        @Override
        public CompanyBoxModule.Subcomponent create(CompanyBoxActivity activity) {
            Checks.notNull(activity);
            return new CompanyBoxSubcomponentImpl(activity);
        }
    }

    /**
     * Shares CompanyModel with CompanyListSubcomponentImpl.
     */
    public final class CompanyBoxSubcomponentImpl
            implements CompanyBoxModule.Subcomponent {
        public final CompanyBoxActivity activity;

        public CompanyBoxSubcomponentImpl(CompanyBoxActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final CompanyBoxViewModel companyBoxViewModel() {
            return new CompanyBoxViewModel(companyModel(), activity);
        }

        /**
         * Positional arguments: device repository, prefs repository, api service, data repository.
         */
        public final CompanyModel companyModel() {
            return new CompanyModel(deviceRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get(), dataRepository());
        }

        public final DeviceRepository deviceRepository() {
            return new DeviceRepository(AppComponent.this.deviceProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        @Override
        public void inject(CompanyBoxActivity activity) {
            injectCompanyBoxActivity(activity);
        }

        public final CompanyBoxActivity injectCompanyBoxActivity(CompanyBoxActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            CompanyBoxActivityInjector.injectViewModel(activity, companyBoxViewModel());
            return activity;
        }
    }

    public final class CompanyListSubcomponentFactory
            implements CompanyListModule.Subcomponent.Factory {
        public CompanyListSubcomponentFactory() {
        }

        @Override
        public CompanyListModule.Subcomponent create(CompanyListActivity activity) {
            Checks.notNull(activity);
            return new CompanyListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same CompanyModel construction as CompanyBoxSubcomponentImpl, plus a layout value from the
     * activity's context.
     */
    public final class CompanyListSubcomponentImpl
            implements CompanyListModule.Subcomponent {
        public final CompanyListActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public CompanyListSubcomponentImpl(LayoutManagerModule layoutManagerModule, CompanyListActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final CompanyModel companyModel() {
            return new CompanyModel(deviceRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get(), dataRepository());
        }

        public final CompanyListViewModel companyListViewModel() {
            return new CompanyListViewModel(companyModel(), activity, layoutManager());
        }

        public final DeviceRepository deviceRepository() {
            return new DeviceRepository(AppComponent.this.deviceProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return CompanyListContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(CompanyListActivity activity) {
            injectCompanyListActivity(activity);
        }

        public final CompanyListActivity injectCompanyListActivity(CompanyListActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            CompanyListActivityInjector.injectViewModel(activity, companyListViewModel());
            return activity;
        }
    }

    public final class SettingSubcomponentFactory
            implements SettingModule.Subcomponent.Factory {
        public SettingSubcomponentFactory() {
        }

        @Override
        public SettingModule.Subcomponent create(SettingActivity activity) {
            Checks.notNull(activity);
            return new SettingSubcomponentImpl(activity);
        }
    }

    /**
     * Its SettingModel is built exactly like the one MainActivity receives. The view model also
     * takes the ApiService directly.
     */
    public final class SettingSubcomponentImpl
            implements SettingModule.Subcomponent {
        public final SettingActivity activity;

        public SettingSubcomponentImpl(SettingActivity activity) {
            this.activity = activity;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final HttpRepository httpRepository() {
            return new HttpRepository(AppComponent.this.httpClientProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final SessionRepository sessionRepository() {
            return new SessionRepository(AppComponent.this.sessionProvider.get());
        }

        /**
         * The same six positional arguments as MainSubcomponentImpl.settingModel().
         */
        public final SettingModel settingModel() {
            return new SettingModel(httpRepository(), AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    sessionRepository(), configRepository(), sharedPrefsRepository());
        }

        /**
         * The ApiService reaches the view model twice, inside the model and as its own argument.
         */
        public final SettingViewModel settingViewModel() {
            return new SettingViewModel(settingModel(), AppComponent.this.apiServiceProvider.get(), activity);
        }

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        public final SettingActivity injectSettingActivity(SettingActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            SettingActivityInjector.injectViewModel(activity, settingViewModel());
            return activity;
        }
    }

    public final class ResendImportSubcomponentFactory
            implements ResendImportModule.Subcomponent.Factory {
        public ResendImportSubcomponentFactory() {
        }

        @Override
        public ResendImportModule.Subcomponent create(ResendImportActivity activity) {
            Checks.notNull(activity);
            return new ResendImportSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model takes the same seven arguments as SendModel and ScanSendModel.
     */
    public final class ResendImportSubcomponentImpl
            implements ResendImportModule.Subcomponent {
        public final ResendImportActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public ResendImportSubcomponentImpl(LayoutManagerModule layoutManagerModule, ResendImportActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return ResendImportContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Seven positional arguments. The model holds two SharedPrefsRepository wrappers, and
         * SettingsRepository also gets sharedPrefsProvider.get().
         */
        public final ResendImportModel resendImportModel() {
            return new ResendImportModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * layoutManager() is called twice, once per argument. Each call goes through context() and
         * RecyclerViewLayoutManagerFactory again, so this code does not hand the view model one
         * shared value for both parameters. Both parameters have the same type, so swapping them
         * compiles without complaint.
         */
        public final ResendImportViewModel resendImportViewModel() {
            return new ResendImportViewModel(resendImportModel(), layoutManager(), layoutManager(), activity);
        }

        @Override
        public void inject(ResendImportActivity activity) {
            injectResendImportActivity(activity);
        }

        public final ResendImportActivity injectResendImportActivity(ResendImportActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            ResendImportActivityInjector.injectViewModel(activity, resendImportViewModel());
            return activity;
        }
    }

    public final class NotificationSendScanSubcomponentFactory
            implements NotificationSendScanModule.Subcomponent.Factory {
        public NotificationSendScanSubcomponentFactory() {
        }

        @Override
        public NotificationSendScanModule.Subcomponent create(NotificationSendScanActivity activity) {
            Checks.notNull(activity);
            return new NotificationSendScanSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares ScanSendModel with the Scan2 and YdScan subcomponents. All three inject the view
     * model before the fragment injectors.
     */
    public final class NotificationSendScanSubcomponentImpl
            implements NotificationSendScanModule.Subcomponent {
        public final NotificationSendScanActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSendScanSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSendScanActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationSendScanContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Same seven arguments and order as ResendImportModel and SendModel.
         */
        public final ScanSendModel scanSendModel() {
            return new ScanSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final NotificationSendScanViewModel notificationSendScanViewModel() {
            return new NotificationSendScanViewModel(scanSendModel(), activity, layoutManager());
        }

        @Override
        public void inject(NotificationSendScanActivity activity) {
            injectNotificationSendScanActivity(activity);
        }

        /**
         * Unlike most activities here, this one gets its view model before its fragment injectors.
         * notificationSendScanViewModel() is therefore fully built before either fragment injector
         * field is set, so nothing done while building it can rely on those fields. All three
         * calls go through NotificationSendScanActivityInjector rather than BaseActivityInjector.
         */
        public final NotificationSendScanActivity injectNotificationSendScanActivity(
                NotificationSendScanActivity activity) {
            // Runs before the fragment injectors are set, so the whole scan graph is built first.
            NotificationSendScanActivityInjector.injectViewModel(activity, notificationSendScanViewModel());
            NotificationSendScanActivityInjector.injectSupportFragmentInjector(activity,
                    AppComponent.this.supportFragmentInjector());
            NotificationSendScanActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            return activity;
        }
    }

    public final class NotificationSendScan2SubcomponentFactory
            implements NotificationSendScan2Module.Subcomponent.Factory {
        public NotificationSendScan2SubcomponentFactory() {
        }

        @Override
        public NotificationSendScan2Module.Subcomponent create(NotificationSendScan2Activity activity) {
            Checks.notNull(activity);
            return new NotificationSendScan2SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same graph as NotificationSendScanSubcomponentImpl, with the view model also injected before
     * the fragment injectors.
     */
    public final class NotificationSendScan2SubcomponentImpl
            implements NotificationSendScan2Module.Subcomponent {
        public final NotificationSendScan2Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSendScan2SubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSendScan2Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationSendScan2ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final ScanSendModel scanSendModel() {
            return new ScanSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final NotificationSendScan2ViewModel notificationSendScan2ViewModel() {
            return new NotificationSendScan2ViewModel(scanSendModel(), activity, layoutManager());
        }

        @Override
        public void inject(NotificationSendScan2Activity activity) {
            injectNotificationSendScan2Activity(activity);
        }

        /**
         * The view model is set first, then both fragment injectors, all through
         * NotificationSendScan2ActivityInjector.
         */
        public final NotificationSendScan2Activity injectNotificationSendScan2Activity(
                NotificationSendScan2Activity activity) {
            NotificationSendScan2ActivityInjector.injectViewModel(activity, notificationSendScan2ViewModel());
            NotificationSendScan2ActivityInjector.injectSupportFragmentInjector(activity,
                    AppComponent.this.supportFragmentInjector());
            NotificationSendScan2ActivityInjector.injectFragmentInjector(activity,
                    AppComponent.this.fragmentInjector());
            return activity;
        }
    }

    public final class NotificationSendSubcomponentFactory
            implements NotificationSendModule.Subcomponent.Factory {
        public NotificationSendSubcomponentFactory() {
        }

        @Override
        public NotificationSendModule.Subcomponent create(NotificationSendActivity activity) {
            Checks.notNull(activity);
            return new NotificationSendSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares SendModel with NotificationYdSendSubcomponentImpl. Here the view model also takes the
     * ApiService.
     */
    public final class NotificationSendSubcomponentImpl
            implements NotificationSendModule.Subcomponent {
        public final NotificationSendActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSendSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSendActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationSendContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * layoutManager() is called twice, each time through context() and the factory again. One
         * injection therefore calls context() twice.
         */
        public final NotificationSendViewModel notificationSendViewModel() {
            return new NotificationSendViewModel(sendModel(), activity, layoutManager(), layoutManager(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * Same seven arguments as ScanSendModel and ResendImportModel, in the same order.
         */
        public final SendModel sendModel() {
            return new SendModel(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationSendActivity activity) {
            injectNotificationSendActivity(activity);
        }

        public final NotificationSendActivity injectNotificationSendActivity(NotificationSendActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationSendActivityInjector.injectViewModel(activity, notificationSendViewModel());
            return activity;
        }
    }

    public final class NotificationYdSendSubcomponentFactory
            implements NotificationYdSendModule.Subcomponent.Factory {
        public NotificationYdSendSubcomponentFactory() {
        }

        @Override
        public NotificationYdSendModule.Subcomponent create(NotificationYdSendActivity activity) {
            Checks.notNull(activity);
            return new NotificationYdSendSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same SendModel as NotificationSendSubcomponentImpl. The view model takes no ApiService here.
     */
    public final class NotificationYdSendSubcomponentImpl
            implements NotificationYdSendModule.Subcomponent {
        public final NotificationYdSendActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationYdSendSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationYdSendActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationYdSendContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final SendModel sendModel() {
            return new SendModel(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * Two layoutManager() calls for two same-typed parameters; each call goes through the
         * factory again.
         */
        public final NotificationYdSendViewModel notificationYdSendViewModel() {
            return new NotificationYdSendViewModel(sendModel(), activity, layoutManager(), layoutManager());
        }

        @Override
        public void inject(NotificationYdSendActivity activity) {
            injectNotificationYdSendActivity(activity);
        }

        public final NotificationYdSendActivity injectNotificationYdSendActivity(NotificationYdSendActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationYdSendActivityInjector.injectViewModel(activity, notificationYdSendViewModel());
            return activity;
        }
    }

    public final class NotificationYdScanSubcomponentFactory
            implements NotificationYdScanModule.Subcomponent.Factory {
        public NotificationYdScanSubcomponentFactory() {
        }

        @Override
        public NotificationYdScanModule.Subcomponent create(NotificationYdScanActivity activity) {
            Checks.notNull(activity);
            return new NotificationYdScanSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares ScanSendModel with the two send-scan subcomponents and follows the same
     * view-model-first inject order.
     */
    public final class NotificationYdScanSubcomponentImpl
            implements NotificationYdScanModule.Subcomponent {
        public final NotificationYdScanActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationYdScanSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationYdScanActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationYdScanContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final ScanSendModel scanSendModel() {
            return new ScanSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final NotificationYdScanViewModel notificationYdScanViewModel() {
            return new NotificationYdScanViewModel(scanSendModel(), activity, layoutManager());
        }

        @Override
        public void inject(NotificationYdScanActivity activity) {
            injectNotificationYdScanActivity(activity);
        }

        /**
         * The view model is set first, then the fragment injectors, through
         * NotificationYdScanActivityInjector.
         */
        public final NotificationYdScanActivity injectNotificationYdScanActivity(NotificationYdScanActivity activity) {
            NotificationYdScanActivityInjector.injectViewModel(activity, notificationYdScanViewModel());
            NotificationYdScanActivityInjector.injectSupportFragmentInjector(activity,
                    AppComponent.this.supportFragmentInjector());
            NotificationYdScanActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            return activity;
        }
    }

    public final class NotificationImportSubcomponentFactory
            implements NotificationImportModule.Subcomponent.Factory {
        public NotificationImportSubcomponentFactory() {
        }

        @Override
        public NotificationImportModule.Subcomponent create(NotificationImportActivity activity) {
            Checks.notNull(activity);
            return new NotificationImportSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model needs only shared prefs.
     */
    public final class NotificationImportSubcomponentImpl
            implements NotificationImportModule.Subcomponent {
        public final NotificationImportActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationImportSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationImportActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final NotificationImportViewModel notificationImportViewModel() {
            return new NotificationImportViewModel(notificationImportModel(), activity, layoutManager());
        }

        public final NotificationImportModel notificationImportModel() {
            return new NotificationImportModel(sharedPrefsRepository());
        }

        public final Context context() {
            return NotificationImportContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(NotificationImportActivity activity) {
            injectNotificationImportActivity(activity);
        }

        public final NotificationImportActivity injectNotificationImportActivity(NotificationImportActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationImportActivityInjector.injectViewModel(activity, notificationImportViewModel());
            return activity;
        }
    }

    public final class NotificationConfigSubcomponentFactory
            implements NotificationConfigModule.Subcomponent.Factory {
        public NotificationConfigSubcomponentFactory() {
        }

        @Override
        public NotificationConfigModule.Subcomponent create(NotificationConfigActivity activity) {
            Checks.notNull(activity);
            return new NotificationConfigSubcomponentImpl(activity);
        }
    }

    /**
     * Only a ConfigRepository reaches this screen. The view model gets no activity.
     */
    public final class NotificationConfigSubcomponentImpl
            implements NotificationConfigModule.Subcomponent {
        public NotificationConfigSubcomponentImpl(NotificationConfigActivity activity) {
        }

        /**
         * Built from configRepository() alone.
         */
        public final NotificationConfigModel notificationConfigModel() {
            return new NotificationConfigModel(configRepository());
        }

        public final ConfigRepository configRepository() {
            return new ConfigRepository(AppComponent.this.configProvider.get());
        }

        public final NotificationConfigViewModel notificationConfigViewModel() {
            return new NotificationConfigViewModel(notificationConfigModel());
        }

        @Override
        public void inject(NotificationConfigActivity activity) {
            injectNotificationConfigActivity(activity);
        }

        public final NotificationConfigActivity injectNotificationConfigActivity(NotificationConfigActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            NotificationConfigActivityInjector.injectViewModel(activity, notificationConfigViewModel());
            return activity;
        }
    }

    public final class MyGroupSubcomponentFactory
            implements MyGroupModule.Subcomponent.Factory {
        public MyGroupSubcomponentFactory() {
        }

        @Override
        public MyGroupModule.Subcomponent create(MyGroupActivity activity) {
            Checks.notNull(activity);
            return new MyGroupSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model takes data and preference repositories plus the ApiService.
     */
    public final class MyGroupSubcomponentImpl
            implements MyGroupModule.Subcomponent {
        public final MyGroupActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MyGroupSubcomponentImpl(LayoutManagerModule layoutManagerModule, MyGroupActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        public final MyGroupModel myGroupModel() {
            return new MyGroupModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    preferenceRepository());
        }

        public final MyGroupViewModel myGroupViewModel() {
            return new MyGroupViewModel(myGroupModel(), activity, layoutManager());
        }

        public final Context context() {
            return MyGroupContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(MyGroupActivity activity) {
            injectMyGroupActivity(activity);
        }

        public final MyGroupActivity injectMyGroupActivity(MyGroupActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            MyGroupActivityInjector.injectViewModel(activity, myGroupViewModel());
            return activity;
        }
    }

    public final class InviteCourierSubcomponentFactory
            implements InviteCourierV2Module.Subcomponent.Factory {
        public InviteCourierSubcomponentFactory() {
        }

        @Override
        public InviteCourierV2Module.Subcomponent create(InviteCourierV2Activity activity) {
            Checks.notNull(activity);
            return new InviteCourierSubcomponentImpl(activity);
        }
    }

    /**
     * The only subcomponent that reads loggerProvider.
     */
    public final class InviteCourierSubcomponentImpl
            implements InviteCourierV2Module.Subcomponent {
        public final InviteCourierV2Activity activity;

        public InviteCourierSubcomponentImpl(InviteCourierV2Activity activity) {
            this.activity = activity;
        }

        /**
         * Wraps the application-level LoggerApi.
         */
        public final LoggerRepository loggerRepository() {
            return new LoggerRepository(AppComponent.this.loggerProvider.get());
        }

        public final InviteCourierV2Model inviteCourierV2Model() {
            return new InviteCourierV2Model(loggerRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final InviteCourierV2ViewModel inviteCourierV2ViewModel() {
            return new InviteCourierV2ViewModel(inviteCourierV2Model(), activity);
        }

        @Override
        public void inject(InviteCourierV2Activity activity) {
            injectInviteCourierV2Activity(activity);
        }

        public final InviteCourierV2Activity injectInviteCourierV2Activity(InviteCourierV2Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            InviteCourierV2ActivityInjector.injectViewModel(activity, inviteCourierV2ViewModel());
            return activity;
        }
    }

    public final class AddressEditSubcomponentFactory
            implements AddressEditV3Module.Subcomponent.Factory {
        public AddressEditSubcomponentFactory() {
        }

        @Override
        public AddressEditV3Module.Subcomponent create(AddressEditV3Activity activity) {
            Checks.notNull(activity);
            return new AddressEditSubcomponentImpl(activity);
        }
    }

    /**
     * The view model is built from the model alone, without the activity.
     */
    public final class AddressEditSubcomponentImpl
            implements AddressEditV3Module.Subcomponent {
        public AddressEditSubcomponentImpl(AddressEditV3Activity activity) {
        }

        public final AddressEditV3Model addressEditV3Model() {
            return new AddressEditV3Model(settingsRepository(), preferenceRepository(),
                    AppComponent.this.apiServiceProvider.get(), sharedPrefsRepository(), deviceRepository(),
                    AppComponent.this.userStoreProvider.get());
        }

        /**
         * Takes no activity, unlike almost every other view model here.
         */
        public final AddressEditV3ViewModel addressEditV3ViewModel() {
            return new AddressEditV3ViewModel(addressEditV3Model());
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PreferenceRepository preferenceRepository() {
            return new PreferenceRepository(AppComponent.this.preferenceProvider.get());
        }

        public final DeviceRepository deviceRepository() {
            return new DeviceRepository(AppComponent.this.deviceProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        @Override
        public void inject(AddressEditV3Activity activity) {
            injectAddressEditV3Activity(activity);
        }

        public final AddressEditV3Activity injectAddressEditV3Activity(AddressEditV3Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            AddressEditV3ActivityInjector.injectViewModel(activity, addressEditV3ViewModel());
            return activity;
        }
    }

    public final class CallWithCardSubcomponentFactory
            implements CallWithCardModule.Subcomponent.Factory {
        public CallWithCardSubcomponentFactory() {
        }

        @Override
        public CallWithCardModule.Subcomponent create(CallWithCardActivity activity) {
            Checks.notNull(activity);
            return new CallWithCardSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Builds CallModel the same way as ContactUs and CallRecord.
     */
    public final class CallWithCardSubcomponentImpl
            implements CallWithCardModule.Subcomponent {
        public final CallWithCardActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public CallWithCardSubcomponentImpl(LayoutManagerModule layoutManagerModule, CallWithCardActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final CallModel callModel() {
            return new CallModel(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final CallWithCardViewModel callWithCardViewModel() {
            return new CallWithCardViewModel(activity, callModel(), layoutManager());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return CallWithCardContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(CallWithCardActivity activity) {
            injectCallWithCardActivity(activity);
        }

        public final CallWithCardActivity injectCallWithCardActivity(CallWithCardActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            CallWithCardActivityInjector.injectViewModel(activity, callWithCardViewModel());
            return activity;
        }
    }

    public final class CallRecordSubcomponentFactory
            implements CallRecordModule.Subcomponent.Factory {
        public CallRecordSubcomponentFactory() {
        }

        @Override
        public CallRecordModule.Subcomponent create(CallRecordActivity activity) {
            Checks.notNull(activity);
            return new CallRecordSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same CallModel construction as CallWithCardSubcomponentImpl. Both view models take activity,
     * model and layoutManager() in that order.
     */
    public final class CallRecordSubcomponentImpl
            implements CallRecordModule.Subcomponent {
        public final CallRecordActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public CallRecordSubcomponentImpl(LayoutManagerModule layoutManagerModule, CallRecordActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final DataRepository dataRepository() {
            return new DataRepository(AppComponent.this.repositoryProvider.get());
        }

        public final CallRecordViewModel callRecordViewModel() {
            return new CallRecordViewModel(activity, callModel(), layoutManager());
        }

        public final CallModel callModel() {
            return new CallModel(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return CallRecordContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(CallRecordActivity activity) {
            injectCallRecordActivity(activity);
        }

        public final CallRecordActivity injectCallRecordActivity(CallRecordActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            CallRecordActivityInjector.injectViewModel(activity, callRecordViewModel());
            return activity;
        }
    }

    public final class SearchV4SubcomponentFactory
            implements SearchV4Module.Subcomponent.Factory {
        public SearchV4SubcomponentFactory() {
        }

        @Override
        public SearchV4Module.Subcomponent create(SearchV4Activity activity) {
            Checks.notNull(activity);
            return new SearchV4SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model combines event, prefs and settings repositories with the ApiService and user
     * store.
     */
    public final class SearchV4SubcomponentImpl
            implements SearchV4Module.Subcomponent {
        public final SearchV4Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public SearchV4SubcomponentImpl(LayoutManagerModule layoutManagerModule, SearchV4Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final SettingsRepository settingsRepository() {
            return new SettingsRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return SearchV4ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Five positional arguments. The user store comes last, after the ApiService.
         */
        public final SearchV4Model searchV4Model() {
            return new SearchV4Model(eventRepository(), sharedPrefsRepository(), settingsRepository(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.userStoreProvider.get());
        }

        public final SearchV4ViewModel searchV4ViewModel() {
            return new SearchV4ViewModel(searchV4Model(), activity, layoutManager());
        }

        @Override
        public void inject(SearchV4Activity activity) {
            injectSearchV4Activity(activity);
        }

        public final SearchV4Activity injectSearchV4Activity(SearchV4Activity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            SearchV4ActivityInjector.injectViewModel(activity, searchV4ViewModel());
            return activity;
        }
    }

    public final class ImageDisplaySubcomponentFactory
            implements ImageDisplayModule.Subcomponent.Factory {
        public ImageDisplaySubcomponentFactory() {
        }

        @Override
        public ImageDisplayModule.Subcomponent create(ImageDisplayActivity activity) {
            Checks.notNull(activity);
            return new ImageDisplaySubcomponentImpl(activity);
        }
    }

    /**
     * The model takes only an EventRepository, which carries its own SharedPrefsRepository.
     */
    public final class ImageDisplaySubcomponentImpl
            implements ImageDisplayModule.Subcomponent {
        public final ImageDisplayActivity activity;

        public ImageDisplaySubcomponentImpl(ImageDisplayActivity activity) {
            this.activity = activity;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final ImageDisplayModel imageDisplayModel() {
            return new ImageDisplayModel(eventRepository());
        }

        public final ImageDisplayViewModel imageDisplayViewModel() {
            return new ImageDisplayViewModel(activity, imageDisplayModel());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(ImageDisplayActivity activity) {
            injectImageDisplayActivity(activity);
        }

        public final ImageDisplayActivity injectImageDisplayActivity(ImageDisplayActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            ImageDisplayActivityInjector.injectViewModel(activity, imageDisplayViewModel());
            return activity;
        }
    }

    public final class TakenImgManageSubcomponentFactory
            implements TakenImgManageModule.Subcomponent.Factory {
        public TakenImgManageSubcomponentFactory() {
        }

        @Override
        public TakenImgManageModule.Subcomponent create(TakenImgManageActivity activity) {
            Checks.notNull(activity);
            return new TakenImgManageSubcomponentImpl(activity);
        }
    }

    /**
     * The model holds two SharedPrefsRepository wrappers, one inside eventRepository() and one
     * passed directly.
     */
    public final class TakenImgManageSubcomponentImpl
            implements TakenImgManageModule.Subcomponent {
        public final TakenImgManageActivity activity;

        public TakenImgManageSubcomponentImpl(TakenImgManageActivity activity) {
            this.activity = activity;
        }

        public final SharedPrefsRepository sharedPrefsRepository() {
            return new SharedPrefsRepository(AppComponent.this.sharedPrefsProvider.get());
        }

        public final EventRepository eventRepository() {
            return new EventRepository(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final TakenImgManageModel takenImgManageModel() {
            return new TakenImgManageModel(eventRepository(), AppComponent.this.apiServiceProvider.get(),
                    sharedPrefsRepository());
        }

        public final TakenImgManageViewModel takenImgManageViewModel() {
            return new TakenImgManageViewModel(activity, takenImgManageModel());
        }

        @Override
        public void inject(TakenImgManageActivity activity) {
            injectTakenImgManageActivity(activity);
        }

        public final TakenImgManageActivity injectTakenImgManageActivity(TakenImgManageActivity activity) {
            BaseActivityInjector.injectSupportFragmentInjector(activity, AppComponent.this.supportFragmentInjector());
            BaseActivityInjector.injectFragmentInjector(activity, AppComponent.this.fragmentInjector());
            TakenImgManageActivityInjector.injectViewModel(activity, takenImgManageViewModel());
            return activity;
        }
    }
}
