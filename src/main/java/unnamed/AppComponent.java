/*
 * Builds the application's object graph for dagger-android and hands out injectors for every class
 * it maps. builder(), application(...) and build() create the component with fresh module objects.
 * The constructor's initialize then sets 60 providers of per-class injector factories, followed by
 * application-wide providers wired in dependency order and mostly cached by DoubleCheck.
 * inject(BaseApplication) gives the application a DispatchingAndroidInjector over
 * injectorFactories(). When an object is injected, its factory's create builds an inner
 * subcomponent, and that subcomponent wraps the shared cached objects in new repositories and
 * presenters and sets them through the injector helpers.
 */
package unnamed;

import android.app.Application;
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
import com.alvilix.app.ui.activity.splash.TestMainActivity;
import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;
import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;
import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.ui.activity.print.PrintActivity;
import com.alvilix.app.ui.activity.print.PrintBluetoothActivity;
import com.alvilix.app.ui.activity.print.PrintInfoActivity;
import com.alvilix.app.ui.activity.print.PrintModuleActivity;
import com.alvilix.app.ui.activity.print.PrintStyleActivity;
import com.alvilix.app.ui.activity.voip.CallRecordActivity;
import com.alvilix.app.ui.activity.voip.CallWithCardActivity;
import com.alvilix.app.ui.activity.wallet.BillWebActivity;
import com.alvilix.app.wxapi.WXEntryActivity;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * All provider fields are public and non-final, and initialize assigns each of them once, before
 * any injection can happen. The subcomponent classes below are non-static inner classes, so they
 * read these fields through AppComponent.this at the moment they build something, not when they
 * are created. As a result, every subcomponent sees the providers as they stand at inject time.
 */
public final class AppComponent implements ApplicationComponent {

    /**
     * The fields from here through takenImgManageFactory are the 60 injector factory providers.
     * injectorFactories() puts each one under the class it serves, and printScreenFactory alone is
     * used for six classes, which is how 60 fields fill 65 map entries. Their declared types mix
     * Builder interfaces, Factory interfaces and one concrete class, so the map can only take them
     * through raw casts.
     */
    public Provider<GoPushReceiverModule.GoPushStartReceiverSubcomponent.Builder> goPushStartReceiverFactory;
    public Provider<PushServiceModule.Subcomponent.Factory> pushServiceFactory;
    public Provider<PushProviderModule.Subcomponent.Factory> pushProviderFactory;
    public Provider<LocationReceiverModule.LocationReceiverSubcomponent.Builder> locationReceiverFactory;
    public Provider<SplashV2Module.Subcomponent.Factory> splashV2Factory;
    public Provider<WXEntryActivityModule.Subcomponent.Factory> wxEntryFactory;
    public Provider<WXPayEntryModule.Subcomponent.Factory> wxPayEntryFactory;
    public Provider<LoginModule.Subcomponent.Factory> loginFactory;
    public Provider<LoginWeixinModule.Subcomponent.Factory> loginWeixinFactory;
    public Provider<MainModule.Subcomponent.Factory> mainFactory;
    /**
     * injectorFactories() maps this to MainFragment.class. The subcomponent it leads to builds a
     * FragmentHelper for that fragment.
     */
    public Provider<HomeFragmentModule.Subcomponent.Factory> homeFragmentFactory;
    /**
     * Despite its name, this holds the MineFragmentModule factory, and injectorFactories() keys it
     * by MineFragment.class. The subcomponent it yields injects a fragment through
     * DaggerFragment_MembersInjector, not an activity.
     */
    public Provider<MineFragmentModule.Subcomponent.Factory> baseActivityFactory;
    /**
     * Keyed by WebHost.class in injectorFactories(). The subcomponent gives that fragment an
     * IncrementV3ViewModel.
     */
    public Provider<NoticeFragmentModule.Subcomponent.Factory> noticeFragmentFactory;
    public Provider<MsgDialogActivityModule.Subcomponent.Factory> msgDialogFactory;
    /**
     * A MsgDialogModule builder keyed by MsgDialogNTActivity.class. It is a separate map entry
     * from msgDialogFactory, even though both subcomponents build the same MessageListPresenter
     * graph.
     */
    public Provider<MsgDialogModule.MsgDialogSubcomponent.Builder> msgDialogNTFactory;
    public Provider<MsgDetailDialogModule.Subcomponent.Factory> msgDetailDialogFactory;
    public Provider<MsgContactListModule.Subcomponent.Factory> msgContactListFactory;
    public Provider<MsgChatModule.Subcomponent.Factory> msgChatFactory;
    public Provider<MsgAdverDialogModule.Subcomponent.Factory> msgAdverDialogFactory;
    public Provider<MsgAdverDetailModule.MsgAdverDetailSubcomponent.Builder> msgAdverDetailFactory;
    public Provider<ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent.Builder> errorTipsDialogFactory;
    public Provider<ContactUsModule.Subcomponent.Factory> contactUsFactory;
    public Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Builder> feedbackFactory;
    public Provider<RecentSendCountModule.Subcomponent.Factory> recentSendCountFactory;
    public Provider<NotificationStateDetailV4Module.Subcomponent.Factory> notificationStateDetailV4Factory;
    public Provider<NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent.Builder> notificationSuccessListV2Factory;
    public Provider<NotificationSuccessDetailV2Module.Subcomponent.Factory> notificationSuccessDetailV2Factory;
    public Provider<AddressListModule.Subcomponent.Factory> addressListFactory;
    public Provider<NotificationPrestoreListModule.Subcomponent.Factory> notificationPrestoreListFactory;
    public Provider<NotificationPrestoreRcvModule.Subcomponent.Factory> notificationPrestoreRcvFactory;
    public Provider<NotificationPrestoreSendModule.Subcomponent.Factory> notificationPrestoreSendFactory;
    public Provider<NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent.NotificationPrestoreAddSubcomponentBuilder> notificationPrestoreAddFactory;
    public Provider<SendSettingModule.Subcomponent.Factory> sendSettingFactory;
    public Provider<MscBuyModule.Subcomponent.Factory> mscBuyFactory;
    public Provider<VipInfoModule.Subcomponent.Factory> vipInfoFactory;
    public Provider<StatisticsV3ActivityModule.Subcomponent.Factory> statisticsV3Factory;
    public Provider<BillWebModule.Subcomponent.Factory> billWebFactory;
    public Provider<UserValidateModule.Subcomponent.Factory> userValidateFactory;
    public Provider<UserValidateInfoModule.Subcomponent.Factory> userValidateInfoFactory;
    public Provider<UserInfoEditModule.UserInfoEditSubcomponent.Builder> userInfoEditFactory;
    public Provider<CompanyBoxModule.Subcomponent.Factory> companyBoxFactory;
    public Provider<CompanyListModule.Subcomponent.Factory> companyListFactory;
    public Provider<SettingModule.Subcomponent.Factory> settingFactory;
    public Provider<ResendImportModule.ResendImportActivitySubcomponent.Builder> resendImportFactory;
    public Provider<NotificationSendScanActivityModule.Subcomponent.Factory> notificationSendScanFactory;
    public Provider<NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent.Builder> notificationSendScan2Factory;
    public Provider<NotificationSendActivityModule.NotificationSendActivitySubcomponent.Builder> notificationSendFactory;
    public Provider<NotificationYdSendModule.Subcomponent.Factory> notificationYdSendFactory;
    public Provider<NotificationYdScanActivityModule.Subcomponent.Factory> notificationYdScanFactory;
    public Provider<NotificationImportModule.Subcomponent.Factory> notificationImportFactory;
    public Provider<NotificationConfigModule.Subcomponent.Factory> notificationConfigFactory;
    public Provider<MyGroupActivityModule.Subcomponent.Factory> myGroupFactory;
    public Provider<InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent.Builder> inviteCourierV2Factory;
    public Provider<AddressEditModule.AddressEditSubcomponent.Builder> addressEditV3Factory;
    public Provider<CallWithCardModule.CallWithCardSubcomponent.CallWithCardSubcomponentBuilder> callWithCardFactory;
    public Provider<CallRecordActivityModule.CallRecordActivitySubcomponent.Builder> callRecordFactory;
    /**
     * The only factory provider whose type is a concrete class rather than a module interface. The
     * one PrintScreenInjectorFactory type serves PrintActivity, its four sibling print screens and
     * TestMainActivity.
     */
    public Provider<PrintScreenInjectorFactory> printScreenFactory;
    public Provider<SearchV4Module.Subcomponent.Factory> searchV4Factory;
    public Provider<ImageDisplayActivityModule.Subcomponent.Factory> imageDisplayFactory;
    public Provider<TakenImgManageModule.Subcomponent.Factory> takenImgManageFactory;

    /**
     * Wraps the Application given to the builder, so every get() returns that same object. build()
     * has already rejected a null application before this runs.
     */
    public Provider<Application> applicationProvider;
    /**
     * Not wrapped in DoubleCheck, so every get() goes back through ApplicationContextFactory. The
     * cached providers built from it run their own factory only once, on their first get().
     */
    public Provider<Context> contextProvider;
    /**
     * Holds the single PhoneCallDao2 of this component. Every PhoneCallDataStore and
     * AddressRepository made in the subcomponents receives this same object, however many wrappers
     * one injection creates.
     */
    public Provider<PhoneCallDao2> sharedPrefsProvider;
    /**
     * The cached Logger2, the dependency that most subcomponents take. Two screens injected one
     * after the other get the same Logger2 object, while each still gets its own new wrappers
     * around the other APIs.
     */
    public Provider<Logger2> apiServiceProvider;
    /**
     * A BaseContext built from UserStoreModule alone and cached. The login, main, notification,
     * call, address, search and push service models all receive this one object.
     */
    public Provider<BaseContext> userStoreProvider;
    /**
     * The cached ConfigStore. Each subcomponent that needs configuration wraps it in a new
     * Repository, and it is also an input to the session store.
     */
    public Provider<ConfigStore> configProvider;
    /**
     * The cached SessionStore. No subcomponent reads it directly; here it only feeds the network
     * client.
     */
    public Provider<SessionStore> sessionStoreProvider;
    /**
     * The cached NetworkClient. Eight API providers below are created from it: AccountApi,
     * SessionApi, PhoneApi, PreferenceApi, ApiService, DeliveryPlaceApi, CompanyApi and LoggerApi.
     * All of them share this one client.
     */
    public Provider<NetworkClient> retrofitProvider;
    /**
     * AccountApi, which ApiRepository wraps in the push service, Main, Mine, send-setting and
     * setting graphs.
     */
    public Provider<AccountApi> httpClientProvider;
    /**
     * SessionApi, reached only through LoginApi. Its users are the splash screen, the three
     * login-related screens, Main and Setting.
     */
    public Provider<SessionApi> sessionProvider;
    /**
     * The cached ContentResolver. Among the subcomponents, only the splash model takes it.
     */
    public Provider<ContentResolver> contentResolverProvider;
    /**
     * PhoneApi. Every eventRepository() method pairs it with a new PhoneCallDataStore inside a new
     * PhoneSyncPresenter.
     */
    public Provider<PhoneApi> eventBusProvider;
    /**
     * PreferenceApi, reached only through ValidCodeApi. Its users are the login, user validation,
     * group and address edit graphs.
     */
    public Provider<PreferenceApi> preferenceProvider;
    /**
     * ApiService. Each dataRepository() call in a subcomponent makes a new ApiService3 around this
     * one cached object.
     */
    public Provider<ApiService> repositoryProvider;
    /**
     * DeliveryPlaceApi. Its only wrapper is AddressRepository, which always receives the
     * PhoneCallDao2 next to it.
     */
    public Provider<DeliveryPlaceApi> settingsProvider;
    /**
     * CompanyApi, wrapped by CompanyRepository in Main, user info edit, the two company screens
     * and address edit.
     */
    public Provider<CompanyApi> deviceProvider;
    /**
     * LoggerApi, which only the invite courier screen uses, through LoggerRepository.
     */
    public Provider<LoggerApi> loggerProvider;

    /**
     * Kept next to applicationProvider so that applicationContext() can build a Context without
     * going through contextProvider.
     */
    public final Application application;
    /**
     * The same module instance that initialize hands to ApplicationContextFactory.create.
     * applicationContext() reuses it on each call.
     */
    public final ContextModule contextModule;

    /**
     * In the shown code only ApplicationComponentBuilder.build() calls this, and always with new
     * module objects. Apart from ContextModule and the application, no module is kept as a field;
     * each lives on only inside the factories that initialize creates from it.
     */
    public AppComponent(ContextModule contextModule, SessionStoreModule sessionStoreModule,
            RetrofitModule retrofitModule, ConfigModule configModule, UserStoreModule userStoreModule,
            ApplicationModule2 sharedPrefsModule, ApplicationModule apiServiceModule, ProviderModule apiModule,
            ContentResolverModule contentResolverModule, Application application) {
        // Both final fields are set before initialize runs. initialize itself works from its
        // parameters, while applicationContext() reads these fields later.
        this.application = application;
        this.contextModule = contextModule;
        // Once this returns, every provider field is non-null. Every inject method in this file
        // relies on that.
        initialize(contextModule, sessionStoreModule, retrofitModule, configModule, userStoreModule,
                sharedPrefsModule, apiServiceModule, apiModule, contentResolverModule, application);
    }

    /**
     * Static entry point. The caller sets the application and then calls build(). The declared
     * return type is the interface, so callers see only the builder contract.
     */
    public static ApplicationComponent.Builder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Runs in two phases. The injector factory providers only create objects when get() is called,
     * so their order among themselves does not matter. The application-wide providers after them
     * are different: each create(...) receives the current value of the provider fields it depends
     * on. A provider therefore has to be assigned after everything it is built from, or it would
     * capture a null.
     */
    public final void initialize(ContextModule contextModule, SessionStoreModule sessionStoreModule,
            RetrofitModule retrofitModule, ConfigModule configModule, UserStoreModule userStoreModule,
            ApplicationModule2 sharedPrefsModule, ApplicationModule apiServiceModule, ProviderModule apiModule,
            ContentResolverModule contentResolverModule, Application application) {
        // Each get() returns a new factory and caches nothing. The dispatcher calls get(), then
        // create(instance), then inject(instance) for every injection, so each receiver, service
        // or screen instance ends up with its own factory and subcomponent.
        goPushStartReceiverFactory = new Provider<GoPushReceiverModule.GoPushStartReceiverSubcomponent.Builder>() {
            @Override
            public GoPushReceiverModule.GoPushStartReceiverSubcomponent.Builder get() {
                return new GoPushStartReceiverSubcomponentFactory();
            }
        };
        // The same pattern repeats for every remaining field. Each anonymous provider lives inside
        // an instance method, so the inner factory class it creates is bound to this AppComponent
        // and can reach its provider fields.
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
        locationReceiverFactory = new Provider<LocationReceiverModule.LocationReceiverSubcomponent.Builder>() {
            @Override
            public LocationReceiverModule.LocationReceiverSubcomponent.Builder get() {
                return new LocationReceiverSubcomponentFactory();
            }
        };
        splashV2Factory = new Provider<SplashV2Module.Subcomponent.Factory>() {
            @Override
            public SplashV2Module.Subcomponent.Factory get() {
                return new SplashV2SubcomponentFactory();
            }
        };
        wxEntryFactory = new Provider<WXEntryActivityModule.Subcomponent.Factory>() {
            @Override
            public WXEntryActivityModule.Subcomponent.Factory get() {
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
        // Returns a BaseActivitySubcomponentFactory, whose create takes a MineFragment. The class
        // name and the type it serves do not match.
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
        msgDialogFactory = new Provider<MsgDialogActivityModule.Subcomponent.Factory>() {
            @Override
            public MsgDialogActivityModule.Subcomponent.Factory get() {
                return new MsgDialogSubcomponentFactory();
            }
        };
        // Returns a MsgDialogNTSubcomponentFactory even though the field type is the
        // MsgDialogModule builder; the factory class implements that interface.
        msgDialogNTFactory = new Provider<MsgDialogModule.MsgDialogSubcomponent.Builder>() {
            @Override
            public MsgDialogModule.MsgDialogSubcomponent.Builder get() {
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
        msgAdverDetailFactory = new Provider<MsgAdverDetailModule.MsgAdverDetailSubcomponent.Builder>() {
            @Override
            public MsgAdverDetailModule.MsgAdverDetailSubcomponent.Builder get() {
                return new MsgAdverDetailSubcomponentFactory();
            }
        };
        errorTipsDialogFactory = new Provider<ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent.Builder>() {
            @Override
            public ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent.Builder get() {
                return new ErrorTipsDialogSubcomponentFactory();
            }
        };
        contactUsFactory = new Provider<ContactUsModule.Subcomponent.Factory>() {
            @Override
            public ContactUsModule.Subcomponent.Factory get() {
                return new ContactUsSubcomponentFactory();
            }
        };
        feedbackFactory = new Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Builder>() {
            @Override
            public FeedbackActivityModule.FeedbackActivitySubcomponent.Builder get() {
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
        notificationSuccessListV2Factory = new Provider<NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent.Builder>() {
            @Override
            public NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent.Builder get() {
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
        notificationPrestoreAddFactory = new Provider<NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent.NotificationPrestoreAddSubcomponentBuilder>() {
            @Override
            public NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent.NotificationPrestoreAddSubcomponentBuilder get() {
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
        statisticsV3Factory = new Provider<StatisticsV3ActivityModule.Subcomponent.Factory>() {
            @Override
            public StatisticsV3ActivityModule.Subcomponent.Factory get() {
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
        userInfoEditFactory = new Provider<UserInfoEditModule.UserInfoEditSubcomponent.Builder>() {
            @Override
            public UserInfoEditModule.UserInfoEditSubcomponent.Builder get() {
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
        resendImportFactory = new Provider<ResendImportModule.ResendImportActivitySubcomponent.Builder>() {
            @Override
            public ResendImportModule.ResendImportActivitySubcomponent.Builder get() {
                return new ResendImportSubcomponentFactory();
            }
        };
        notificationSendScanFactory = new Provider<NotificationSendScanActivityModule.Subcomponent.Factory>() {
            @Override
            public NotificationSendScanActivityModule.Subcomponent.Factory get() {
                return new NotificationSendScanSubcomponentFactory();
            }
        };
        notificationSendScan2Factory = new Provider<NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent.Builder>() {
            @Override
            public NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent.Builder get() {
                return new NotificationSendScan2SubcomponentFactory();
            }
        };
        notificationSendFactory = new Provider<NotificationSendActivityModule.NotificationSendActivitySubcomponent.Builder>() {
            @Override
            public NotificationSendActivityModule.NotificationSendActivitySubcomponent.Builder get() {
                return new NotificationSendSubcomponentFactory();
            }
        };
        notificationYdSendFactory = new Provider<NotificationYdSendModule.Subcomponent.Factory>() {
            @Override
            public NotificationYdSendModule.Subcomponent.Factory get() {
                return new NotificationYdSendSubcomponentFactory();
            }
        };
        notificationYdScanFactory = new Provider<NotificationYdScanActivityModule.Subcomponent.Factory>() {
            @Override
            public NotificationYdScanActivityModule.Subcomponent.Factory get() {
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
        myGroupFactory = new Provider<MyGroupActivityModule.Subcomponent.Factory>() {
            @Override
            public MyGroupActivityModule.Subcomponent.Factory get() {
                return new MyGroupSubcomponentFactory();
            }
        };
        inviteCourierV2Factory = new Provider<InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent.Builder>() {
            @Override
            public InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent.Builder get() {
                return new InviteCourierSubcomponentFactory();
            }
        };
        addressEditV3Factory = new Provider<AddressEditModule.AddressEditSubcomponent.Builder>() {
            @Override
            public AddressEditModule.AddressEditSubcomponent.Builder get() {
                return new AddressEditSubcomponentFactory();
            }
        };
        callWithCardFactory = new Provider<CallWithCardModule.CallWithCardSubcomponent.CallWithCardSubcomponentBuilder>() {
            @Override
            public CallWithCardModule.CallWithCardSubcomponent.CallWithCardSubcomponentBuilder get() {
                return new CallWithCardSubcomponentFactory();
            }
        };
        callRecordFactory = new Provider<CallRecordActivityModule.CallRecordActivitySubcomponent.Builder>() {
            @Override
            public CallRecordActivityModule.CallRecordActivitySubcomponent.Builder get() {
                return new CallRecordSubcomponentFactory();
            }
        };
        // Returns a new PrintScreenInjectorFactory on every call. Take a PrintStyleActivity as an
        // example: the dispatcher finds this provider under that class, get() yields a fresh
        // factory, create returns a lambda, and inject sets only the dispatcher.
        printScreenFactory = new Provider<PrintScreenInjectorFactory>() {
            @Override
            public PrintScreenInjectorFactory get() {
                return new PrintScreenInjectorFactory();
            }
        };
        searchV4Factory = new Provider<SearchV4Module.Subcomponent.Factory>() {
            @Override
            public SearchV4Module.Subcomponent.Factory get() {
                return new SearchV4SubcomponentFactory();
            }
        };
        imageDisplayFactory = new Provider<ImageDisplayActivityModule.Subcomponent.Factory>() {
            @Override
            public ImageDisplayActivityModule.Subcomponent.Factory get() {
                return new ImageDisplaySubcomponentFactory();
            }
        };
        takenImgManageFactory = new Provider<TakenImgManageModule.Subcomponent.Factory>() {
            @Override
            public TakenImgManageModule.Subcomponent.Factory get() {
                return new TakenImgManageSubcomponentFactory();
            }
        };

        // The application is non-null here, because build() checks it before calling the
        // constructor.
        applicationProvider = InstanceFactory.create(application);
        // Built from the module and the application provider. Every provider below that needs a
        // Context gets this one.
        contextProvider = ApplicationContextFactory.create(contextModule, applicationProvider);
        // DoubleCheck builds the PhoneCallDao2 on the first get() and returns the same object
        // afterwards, also when several threads ask at once.
        sharedPrefsProvider = DoubleCheck.provider(SharedPrefsFactory.create(sharedPrefsModule, contextProvider));
        // Built from the context and the PhoneCallDao2, so this assignment has to stay after both
        // of them.
        apiServiceProvider = DoubleCheck.provider(
                ApiServiceFactory.create(apiServiceModule, contextProvider, sharedPrefsProvider));
        // Takes only its module, so its position in this sequence does not matter.
        userStoreProvider = DoubleCheck.provider(UserStoreFactory.create(userStoreModule));
        // Depends only on the context provider assigned above.
        configProvider = DoubleCheck.provider(ConfigStoreFactory.create(configModule, contextProvider));
        // Built from the config and Logger2 providers, so both must be assigned first. The session
        // store in turn feeds the client on the next line.
        sessionStoreProvider = DoubleCheck.provider(
                SessionStoreFactory.create(sessionStoreModule, configProvider, apiServiceProvider));
        // Built from the session store, so a first get() here is the start of a chain reaching the
        // SessionStore, ConfigStore, Logger2, PhoneCallDao2 and context providers. Any API
        // provider below goes through this client too.
        retrofitProvider = DoubleCheck.provider(RetrofitClientFactory.create(retrofitModule, sessionStoreProvider));
        // Eight of the next nine providers are each built from the same apiModule and
        // retrofitProvider. Each is cached on its own, so the component holds one object per API
        // type, and all of them share one NetworkClient.
        httpClientProvider = DoubleCheck.provider(HttpApiFactory.create(apiModule, retrofitProvider));
        sessionProvider = DoubleCheck.provider(SessionApiFactory.create(apiModule, retrofitProvider));
        // The only provider in this group that is not built from the network client; it needs only
        // the context.
        contentResolverProvider = DoubleCheck.provider(
                ContentResolverFactory.create(contentResolverModule, contextProvider));
        // The PhoneApi is wrapped at least once by most notification and call graphs, always
        // inside a PhoneSyncPresenter.
        eventBusProvider = DoubleCheck.provider(EventApiFactory.create(apiModule, retrofitProvider));
        preferenceProvider = DoubleCheck.provider(PreferenceApiFactory.create(apiModule, retrofitProvider));
        repositoryProvider = DoubleCheck.provider(DependencyFactory.create(apiModule, retrofitProvider));
        settingsProvider = DoubleCheck.provider(ProvidesFactory.create(apiModule, retrofitProvider));
        deviceProvider = DoubleCheck.provider(ModuleProviderFactory.create(apiModule, retrofitProvider));
        // Assigned last, since no other provider depends on the LoggerApi.
        loggerProvider = DoubleCheck.provider(LoggerApiFactory.create(apiModule, retrofitProvider));
    }

    /**
     * The only inject method on the component itself. In dagger-android, activities look up their
     * injector through the application, so this has to run before any injected activity asks the
     * application for its injector.
     */
    @Override
    public void inject(BaseApplication application) {
        // Delegates to the typed helper; the instance it returns is not needed here.
        injectBaseApplication(application);
    }

    /**
     * The dispatching injector is assigned first, and the BaseApplication field after it. The
     * Logger2 is resolved here during application injection, not on the first screen that asks
     * for it, so any failure building it shows up at this point.
     */
    public final BaseApplication injectBaseApplication(BaseApplication application) {
        // dagger-android 2.48 keeps one DispatchingAndroidInjector<Object> on the application; it
        // serves activities, fragments, services, receivers and the provider alike.
        ApplicationMembersInjector.injectAndroidInjector(application, androidInjector());
        // The first get() of the Logger2 builds it, together with the PhoneCallDao2 it is made
        // from, unless something asked for them earlier. Every later get() anywhere in the
        // component returns these same objects.
        BaseApplicationInjector.injectApiService(application, apiServiceProvider.get());
        // Returns the same instance that was passed in, so calls can be chained.
        return application;
    }

    /**
     * Each call builds a new DispatchingAndroidInjector around a freshly built map of all 59
     * entries. The second argument, the map keyed by class name, is always empty, so lookups rest
     * only on the class-keyed map from injectorFactories().
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // The class-keyed map comes fresh from injectorFactories() on each call, but its values
        // are the same provider fields every time. Every activity and fragment inject in this file
        // calls this method, so each injected screen holds its own dispatcher over the same 65
        // entries. Fragments are looked up through their host's dispatcher, which is why the
        // fragment entries sit in this same map.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    // Injector factories keyed by the class they inject.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // The size equals the number of put calls below. That is 4 for GoPushStartReceiver,
        // PushService, PushProvider and LocationReceiver, 6 for the splash, the two WX entry
        // classes, the two login activities and MainActivity, and 3 fragments. Then come 7 Msg
        // activities, 3 for error tips, contact and feedback, 4 for the send count and
        // notification state or success screens, and 6 for the address list, the four prestore
        // screens and send settings. After those are 4 for purchase, VIP, statistics and bill, 3
        // user screens, 3 for the two company screens and settings, and 8 for resend, the scan,
        // send and Yd screens, import and config. The last are 2 for groups and invites, 4 for
        // address edit, the two call screens and search, 5 for the print screens, 1 for the test
        // screen, and 2 for the image screens: 65 in all.
        // Adding or removing an entry means changing this number with it.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(65)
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
                .put(MainFragment.class, (Provider) homeFragmentFactory)
                .put(MineFragment.class, (Provider) baseActivityFactory)
                .put(WebHost.class, (Provider) noticeFragmentFactory)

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
                .put(PrintActivity.class, (Provider) printScreenFactory)
                .put(PrintInfoActivity.class, (Provider) printScreenFactory)
                .put(PrintBluetoothActivity.class, (Provider) printScreenFactory)
                .put(PrintModuleActivity.class, (Provider) printScreenFactory)
                .put(PrintStyleActivity.class, (Provider) printScreenFactory)
                .put(TestMainActivity.class, (Provider) printScreenFactory)
                .put(SearchV4Activity.class, (Provider) searchV4Factory)

                .put(ImageDisplayActivity.class, (Provider) imageDisplayFactory)
                .put(TakenImgManageActivity.class, (Provider) takenImgManageFactory)

                .build();
    }

    /**
     * Builds a Context from the stored module and application on every call, with no caching and
     * without contextProvider. The prestore add screen is its only caller here.
     */
    public final Context applicationContext() {
        // Calls the static factory method directly instead of going through a Provider.
        return ApplicationContextFactory.provideContext(contextModule, application);
    }

    /**
     * Holds the application until build(). build() can be called more than once, and each call
     * yields a separate component with separate cached objects. Two builds therefore mean two
     * Logger2 objects, two network clients and so on.
     */
    public static final class ApplicationComponentBuilder implements ApplicationComponent.Builder {
        /**
         * Stays null until application(...) is called, and build() refuses to continue while it is
         * still null.
         */
        public Application application;

        public ApplicationComponentBuilder() {
        }

        /**
         * Returns the builder as its concrete type, so the call can be chained straight into
         * build().
         */
        @Override
        public ApplicationComponentBuilder application(Application application) {
            // The value is passed through Preconditions.checkNotNull before being stored. Calling this again
            // replaces the previous application.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Creates nine new module objects on every call; only the application carries over from
         * the builder.
         */
        @Override
        public ApplicationComponent build() {
            // Throws IllegalStateException if application(...) was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Arguments follow the constructor's order. ApplicationModule2 becomes the
            // PhoneCallDao2 module, ApplicationModule the Logger2 module, and ProviderModule
            // serves all eight API providers.
            return new AppComponent(new ContextModule(), new SessionStoreModule(), new RetrofitModule(),
                    new ConfigModule(), new UserStoreModule(), new ApplicationModule2(), new ApplicationModule(),
                    new ProviderModule(), new ContentResolverModule(), application);
        }
    }

    /**
     * Implements the receiver's Builder interface, but the one method it provides is
     * create(receiver), which returns a fresh subcomponent.
     */
    public final class GoPushStartReceiverSubcomponentFactory
            implements GoPushReceiverModule.GoPushStartReceiverSubcomponent.Builder {
        public GoPushStartReceiverSubcomponentFactory() {
        }

        @Override
        public GoPushReceiverModule.GoPushStartReceiverSubcomponent create(GoPushStartReceiver receiver) {
            // Throws NullPointerException for a null receiver. The receiver is not kept, because
            // the dispatcher passes the same object to inject right after this.
            Preconditions.checkNotNull(receiver);
            return new GoPushStartReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Injects only the Logger2. The receiver handed to inject is the one that gets the field.
     */
    public final class GoPushStartReceiverSubcomponentImpl
            implements GoPushReceiverModule.GoPushStartReceiverSubcomponent {
        /**
         * The argument is dropped; injectGoPushStartReceiver works only on the object handed to
         * inject.
         */
        public GoPushStartReceiverSubcomponentImpl(GoPushStartReceiver receiver) {
        }

        /**
         * inject only delegates, so the typed helper can also be called directly and returns the
         * receiver.
         */
        @Override
        public void inject(GoPushStartReceiver receiver) {
            injectGoPushStartReceiver(receiver);
        }

        /**
         * Sets one field and returns the receiver. No android injector is set, unlike on the
         * screens below.
         */
        public final GoPushStartReceiver injectGoPushStartReceiver(GoPushStartReceiver receiver) {
            // AppComponent.this is needed because this is an inner class. The provider is read at
            // inject time, so the receiver gets the component's one cached Logger2, the same
            // object the application received.
            GoPushStartReceiverInjector.injectApiService(receiver, AppComponent.this.apiServiceProvider.get());
            return receiver;
        }
    }

    /**
     * Each create pairs the new subcomponent with its own PushCursorModule, so no two service
     * instances share a cursor module.
     */
    public final class PushServiceSubcomponentFactory
            implements PushServiceModule.Subcomponent.Factory {
        public PushServiceSubcomponentFactory() {
        }

        @Override
        public PushServiceModule.Subcomponent create(PushService service) {
            Preconditions.checkNotNull(service);
            // The module goes first in the constructor and the service second.
            return new PushServiceSubcomponentImpl(new PushCursorModule(), service);
        }
    }

    /**
     * The only graph here that produces Cursors. Both are built when pushServiceModel() runs
     * during injection, so they exist as soon as the service is injected.
     */
    public final class PushServiceSubcomponentImpl
            implements PushServiceModule.Subcomponent {
        /**
         * Kept so that context() can derive the Context from the service on each call.
         */
        public final PushService service;
        /**
         * Both cursor factories take this same module object.
         */
        public final PushCursorModule pushCursorModule;

        public PushServiceSubcomponentImpl(PushCursorModule pushCursorModule, PushService service) {
            this.service = service;
            this.pushCursorModule = pushCursorModule;
        }

        /**
         * A new ApiRepository around the shared AccountApi on every call.
         */
        public final ApiRepository httpRepository() {
            return new ApiRepository(AppComponent.this.httpClientProvider.get());
        }

        /**
         * One new wrapper around the shared PhoneCallDao2 per call.
         */
        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Asks the factory on every call. The two cursor methods call it once each, so one
         * injection derives the context twice.
         */
        public final Context context() {
            return PushServiceContextFactory.provideContext(service);
        }

        /**
         * Built from the module and a fresh context() call. This component keeps no reference to
         * the cursor after handing it to UploadPresenter.
         */
        public final Cursor primaryCursor() {
            return PrimaryCursorFactory.provideCursor(pushCursorModule, context());
        }

        /**
         * The second cursor comes from a different factory, but from the same module and the same
         * service-based context.
         */
        public final Cursor secondaryCursor() {
            return SecondaryCursorFactory.provideCursor(pushCursorModule, context());
        }

        /**
         * The argument order is BaseContext, Logger2, PhoneCallDataStore, primary cursor,
         * secondary cursor, ApiRepository. Both cursor arguments have type Cursor, so swapping
         * them would still compile.
         */
        public final UploadPresenter pushServiceModel() {
            return new UploadPresenter(AppComponent.this.userStoreProvider.get(),
                    AppComponent.this.apiServiceProvider.get(), sharedPrefsRepository(), primaryCursor(),
                    secondaryCursor(), httpRepository());
        }

        @Override
        public void inject(PushService service) {
            // Delegates to the typed helper.
            injectPushService(service);
        }

        public final PushService injectPushService(PushService service) {
            // The presenter goes in through injectSession. It is the only field this service
            // receives here; no android injector is set.
            PushServiceInjector.injectSession(service, pushServiceModel());
            return service;
        }
    }

    /**
     * A stateless factory. Each create yields a subcomponent that keeps nothing of the provider it
     * was given.
     */
    public final class PushProviderSubcomponentFactory
            implements PushProviderModule.Subcomponent.Factory {
        public PushProviderSubcomponentFactory() {
        }

        @Override
        public PushProviderModule.Subcomponent create(PushProvider provider) {
            // Only a null check; the provider object is not passed on.
            Preconditions.checkNotNull(provider);
            return new PushProviderSubcomponentImpl(provider);
        }
    }

    /**
     * Needs only shared prefs. The injected provider gets one new PhoneCallDataStore per
     * inject.
     */
    public final class PushProviderSubcomponentImpl
            implements PushProviderModule.Subcomponent {
        public PushProviderSubcomponentImpl(PushProvider provider) {
        }

        /**
         * The only dependency in this graph: one new wrapper around the shared PhoneCallDao2.
         */
        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        @Override
        public void inject(PushProvider provider) {
            injectPushProvider(provider);
        }

        public final PushProvider injectPushProvider(PushProvider provider) {
            // Sets the wrapper through injectSharedPrefsRepository. Like the receivers and the
            // service, this class receives no android injector.
            PushProviderInjector.injectSharedPrefsRepository(provider, sharedPrefsRepository());
            return provider;
        }
    }

    /**
     * Named like a factory but implements LocationReceiverModule's Builder interface; its create
     * method makes the subcomponent directly.
     */
    public final class LocationReceiverSubcomponentFactory
            implements LocationReceiverModule.LocationReceiverSubcomponent.Builder {
        public LocationReceiverSubcomponentFactory() {
        }

        @Override
        public LocationReceiverModule.LocationReceiverSubcomponent create(LocationReceiver receiver) {
            // Rejects a null receiver with NullPointerException before building anything.
            Preconditions.checkNotNull(receiver);
            return new LocationReceiverSubcomponentImpl(receiver);
        }
    }

    /**
     * Like GoPushStartReceiverSubcomponentImpl, this injects only the Logger2 and keeps no
     * reference to the receiver.
     */
    public final class LocationReceiverSubcomponentImpl
            implements LocationReceiverModule.LocationReceiverSubcomponent {
        /**
         * Takes the receiver only because create passes it in; the body keeps nothing.
         */
        public LocationReceiverSubcomponentImpl(LocationReceiver receiver) {
        }

        @Override
        public void inject(LocationReceiver receiver) {
            // Delegates, so injectLocationReceiver can also be called on its own.
            injectLocationReceiver(receiver);
        }

        /**
         * The Logger2 is read from the application-level provider at inject time.
         */
        public final LocationReceiver injectLocationReceiver(LocationReceiver receiver) {
            LocationReceiverInjector.injectApiService(receiver, AppComponent.this.apiServiceProvider.get());
            return receiver;
        }
    }

    /**
     * Creates one new SplashV2SubcomponentImpl per activity instance; this graph needs no module
     * object.
     */
    public final class SplashV2SubcomponentFactory
            implements SplashV2Module.Subcomponent.Factory {
        public SplashV2SubcomponentFactory() {
        }

        @Override
        public SplashV2Module.Subcomponent create(SplashV2Activity activity) {
            // Throws NullPointerException on a null activity before anything is built.
            Preconditions.checkNotNull(activity);
            return new SplashV2SubcomponentImpl(activity);
        }
    }

    /**
     * The repository methods build a new wrapper on every call. The splash graph below therefore
     * holds two separate PhoneCallDataStore objects: one passed directly, one inside
     * PhoneSyncPresenter.
     */
    public final class SplashV2SubcomponentImpl
            implements SplashV2Module.Subcomponent {
        /**
         * Held for the view model, which receives the activity as its first argument.
         */
        public final SplashV2Activity activity;

        public SplashV2SubcomponentImpl(SplashV2Activity activity) {
            this.activity = activity;
        }

        /**
         * Called twice in one injection: once directly by splashV2Model() and once inside
         * eventRepository().
         */
        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * A new LoginApi around the shared SessionApi.
         */
        public final LoginApi sessionRepository() {
            return new LoginApi(AppComponent.this.sessionProvider.get());
        }

        /**
         * Pairs the shared PhoneApi with a new PhoneCallDataStore of its own.
         */
        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Five arguments in this order: LoginApi, ContentResolver, PhoneCallDataStore, Logger2,
         * PhoneSyncPresenter. The ContentResolver is the component's cached one, and this is its
         * only consumer.
         */
        public final SplashModel splashV2Model() {
            return new SplashModel(sessionRepository(), AppComponent.this.contentResolverProvider.get(),
                    sharedPrefsRepository(), AppComponent.this.apiServiceProvider.get(), eventRepository());
        }

        /**
         * The activity comes first and the model second.
         */
        public final SplashPresenter splashV2ViewModel() {
            return new SplashPresenter(activity, splashV2Model());
        }

        @Override
        public void inject(SplashV2Activity activity) {
            // Delegates to the typed helper.
            injectSplashV2Activity(activity);
        }

        /**
         * The android injector is set first, then the view model. Most activities here follow
         * this order; the three scan activities reverse it.
         */
        public final SplashV2Activity injectSplashV2Activity(SplashV2Activity activity) {
            // The activity gets a dispatcher over all 65 entries; in dagger-android the activity
            // uses it to inject its own fragments.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Building the view model runs the whole splash graph here. Every cached provider it
            // touches, including the network client chain behind SessionApi and PhoneApi, is
            // created now if nothing asked for it earlier.
            SplashV2ActivityInjector.injectViewModel(activity, splashV2ViewModel());
            return activity;
        }
    }

    /**
     * Stateless; creates one subcomponent per WXEntryActivity instance.
     */
    public final class WXEntrySubcomponentFactory
            implements WXEntryActivityModule.Subcomponent.Factory {
        public WXEntrySubcomponentFactory() {
        }

        @Override
        public WXEntryActivityModule.Subcomponent create(WXEntryActivity activity) {
            // Null check only; the activity is then kept by the subcomponent.
            Preconditions.checkNotNull(activity);
            return new WXEntrySubcomponentImpl(activity);
        }
    }

    /**
     * Builds LoginRepository the same way as the Login and LoginWeixin subcomponents. A change to
     * LoginRepository's constructor has to be made in all three.
     */
    public final class WXEntrySubcomponentImpl
            implements WXEntryActivityModule.Subcomponent {
        /**
         * Used only to derive the WXEntryView.
         */
        public final WXEntryActivity activity;

        public WXEntrySubcomponentImpl(WXEntryActivity activity) {
            this.activity = activity;
        }

        /**
         * A new ApiService3 around the shared ApiService.
         */
        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * A new ValidCodeApi around the shared PreferenceApi.
         */
        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        /**
         * WXEntryViewFactory turns the activity into the view that the presenter talks to.
         */
        public final WXEntryView wxEntryView() {
            return WXEntryViewFactory.provideView(activity);
        }

        /**
         * The order is BaseContext, LoginApi, ValidCodeApi, ApiService3, Logger2. The three
         * wrappers are new on each call, while what they wrap and the other two arguments are the
         * component's cached objects.
         */
        public final LoginRepository loginModel() {
            return new LoginRepository(AppComponent.this.userStoreProvider.get(), sessionRepository(),
                    preferenceRepository(), dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final LoginApi sessionRepository() {
            return new LoginApi(AppComponent.this.sessionProvider.get());
        }

        /**
         * The model comes first and the view second.
         */
        public final WxLoginPresenter wxEntryViewModel() {
            return new WxLoginPresenter(loginModel(), wxEntryView());
        }

        @Override
        public void inject(WXEntryActivity activity) {
            injectWXEntryActivity(activity);
        }

        /**
         * Same base-first order as the other activities: android injector, then view model.
         */
        public final WXEntryActivity injectWXEntryActivity(WXEntryActivity activity) {
            // The dispatcher is set before the presenter, as in most activity graphs here.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Each WXEntryActivity instance receives its own WxLoginPresenter and LoginRepository.
            WXEntryActivityInjector.injectViewModel(activity, wxEntryViewModel());
            return activity;
        }
    }

    /**
     * Each create brings a new MobileModule, so the IWXAPI cache in the subcomponent is per
     * activity instance.
     */
    public final class WXPayEntrySubcomponentFactory
            implements WXPayEntryModule.Subcomponent.Factory {
        public WXPayEntrySubcomponentFactory() {
        }

        @Override
        public WXPayEntryModule.Subcomponent create(WXPayEntryActivity activity) {
            Preconditions.checkNotNull(activity);
            // The module comes before the activity in the constructor.
            return new WXPayEntrySubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * One of four graphs that hold an IWXAPI. Here it is built once per subcomponent and reused by
     * every payModel() call on that subcomponent.
     */
    public final class WXPayEntrySubcomponentImpl
            implements WXPayEntryModule.Subcomponent {
        /**
         * Wraps the activity so that the context factory can take it as a provider.
         */
        public Provider<WXPayEntryActivity> activityProvider;
        /**
         * This field hides AppComponent.contextProvider inside this class; the application-wide
         * one is reachable only as AppComponent.this.contextProvider.
         */
        public Provider<Context> contextProvider;
        /**
         * Cached with DoubleCheck, but only for the lifetime of this subcomponent.
         */
        public Provider<IWXAPI> iwxapiProvider;
        public final WXPayEntryActivity activity;

        /**
         * The activity is stored first, then initialize runs. It has to run here, before anything
         * calls payModel(), or iwxapiProvider would still be null.
         */
        public WXPayEntrySubcomponentImpl(MobileModule mobileModule, WXPayEntryActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        /**
         * A new ApiService3 per call.
         */
        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * Derives the WxPayApi view from the activity on each call.
         */
        public final WxPayApi wxPayEntryView() {
            return WxPayApiFactory.provideWxPayApi(activity);
        }

        /**
         * The model comes first and the view second.
         */
        public final RechargeResultPresenter wxPayEntryViewModel() {
            return new RechargeResultPresenter(payModel(), wxPayEntryView());
        }

        /**
         * The order is ApiService3, Logger2, IWXAPI. The IWXAPI is this subcomponent's cached one,
         * so two calls here would share it.
         */
        public final RechargeModel payModel() {
            return new RechargeModel(dataRepository(), AppComponent.this.apiServiceProvider.get(), iwxapiProvider.get());
        }

        /**
         * The order of these lines matters: the context provider takes activityProvider, and the
         * IWXAPI provider takes contextProvider. Reversing any two of them would pass a null.
         */
        public final void initialize(MobileModule mobileModule, WXPayEntryActivity activity) {
            activityProvider = InstanceFactory.create(activity);
            contextProvider = WXPayEntryContextFactory.create(activityProvider);
            // WxApiFactory gets the activity-based context of this subcomponent, not the
            // application context.
            iwxapiProvider = DoubleCheck.provider(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(WXPayEntryActivity activity) {
            injectWXPayEntryActivity(activity);
        }

        /**
         * The android injector first, then the view model, which pulls in RechargeModel and the
         * IWXAPI.
         */
        public final WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Building the view model builds RechargeModel, which is the first get() of
            // iwxapiProvider for this activity.
            WXPayEntryActivityInjector.injectViewModel(activity, wxPayEntryViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per LoginActivity.
     */
    public final class LoginSubcomponentFactory
            implements LoginModule.Subcomponent.Factory {
        public LoginSubcomponentFactory() {
        }

        @Override
        public LoginModule.Subcomponent create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginSubcomponentImpl(activity);
        }
    }

    /**
     * Builds the same LoginRepository graph as the WXEntry and LoginWeixin subcomponents, with
     * BaseView from the activity.
     */
    public final class LoginSubcomponentImpl
            implements LoginModule.Subcomponent {
        /**
         * Used only by loginView().
         */
        public final LoginActivity activity;

        public LoginSubcomponentImpl(LoginActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        /**
         * LoginViewFactory derives the BaseView from the activity.
         */
        public final BaseView loginView() {
            return LoginViewFactory.provideView(activity);
        }

        /**
         * Same five-argument order as in the WXEntry graph, with fresh wrappers on each call.
         */
        public final LoginRepository loginModel() {
            return new LoginRepository(AppComponent.this.userStoreProvider.get(), sessionRepository(),
                    preferenceRepository(), dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final LoginApi sessionRepository() {
            return new LoginApi(AppComponent.this.sessionProvider.get());
        }

        /**
         * Unlike the WXEntry presenter, the view comes first and the model second.
         */
        public final LoginViewModel loginViewModel() {
            return new LoginViewModel(loginView(), loginModel());
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        /**
         * The view model, and with it BaseView and LoginRepository, is built during this call.
         */
        public final LoginActivity injectLoginActivity(LoginActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The view model is set after the dispatcher.
            LoginActivityInjector.injectViewModel(activity, loginViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per LoginWeixinActivity.
     */
    public final class LoginWeixinSubcomponentFactory
            implements LoginWeixinModule.Subcomponent.Factory {
        public LoginWeixinSubcomponentFactory() {
        }

        @Override
        public LoginWeixinModule.Subcomponent create(LoginWeixinActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginWeixinSubcomponentImpl(activity);
        }
    }

    /**
     * Shares LoginRepository with the WXEntry and Login subcomponents. The view model takes the
     * activity directly instead of a view object.
     */
    public final class LoginWeixinSubcomponentImpl
            implements LoginWeixinModule.Subcomponent {
        /**
         * Passed straight to LoginWeixinPresenter as its first argument.
         */
        public final LoginWeixinActivity activity;

        public LoginWeixinSubcomponentImpl(LoginWeixinActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        /**
         * Built like the LoginRepository in the other two login subcomponents. Keep all three in step.
         */
        public final LoginRepository loginModel() {
            return new LoginRepository(AppComponent.this.userStoreProvider.get(), sessionRepository(),
                    preferenceRepository(), dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final LoginApi sessionRepository() {
            return new LoginApi(AppComponent.this.sessionProvider.get());
        }

        /**
         * The activity comes first and the model second.
         */
        public final LoginWeixinPresenter loginWeixinViewModel() {
            return new LoginWeixinPresenter(activity, loginModel());
        }

        @Override
        public void inject(LoginWeixinActivity activity) {
            injectLoginWeixinActivity(activity);
        }

        public final LoginWeixinActivity injectLoginWeixinActivity(LoginWeixinActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The presenter goes in through injectHelper rather than injectViewModel.
            LoginWeixinActivityInjector.injectHelper(activity, loginWeixinViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per MainActivity.
     */
    public final class MainSubcomponentFactory
            implements MainModule.Subcomponent.Factory {
        public MainSubcomponentFactory() {
        }

        @Override
        public MainModule.Subcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainSubcomponentImpl(activity);
        }
    }

    /**
     * Supplies two fields to MainActivity, a MainViewModel and a SettingPresenter, each with its own
     * repositories.
     */
    public final class MainSubcomponentImpl
            implements MainModule.Subcomponent {
        /**
         * Held for MainViewModel, which receives it first.
         */
        public final MainActivity activity;

        public MainSubcomponentImpl(MainActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * AddressRepository takes the raw PhoneCallDao2 rather than a PhoneCallDataStore, so it
         * adds no PhoneCallDataStore wrapper to the count for one injection.
         */
        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * CompanyRepository around the shared CompanyApi; only mainModel() uses it.
         */
        public final CompanyRepository deviceRepository() {
            return new CompanyRepository(AppComponent.this.deviceProvider.get());
        }

        /**
         * Used only by settingModel().
         */
        public final ApiRepository httpRepository() {
            return new ApiRepository(AppComponent.this.httpClientProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * A Repository around the shared ConfigStore, used by settingModel() alone.
         */
        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        /**
         * A LoginApi for settingModel(); mainModel() does not take one.
         */
        public final LoginApi sessionRepository() {
            return new LoginApi(AppComponent.this.sessionProvider.get());
        }

        /**
         * Seven arguments: BaseContext, Logger2, PhoneSyncPresenter, AddressRepository,
         * ApiService3, CompanyRepository, PhoneCallDataStore. This call alone builds two
         * PhoneCallDataStore wrappers and one ApiService3.
         */
        public final HomePresenter mainModel() {
            return new HomePresenter(AppComponent.this.userStoreProvider.get(), AppComponent.this.apiServiceProvider.get(),
                    eventRepository(), settingsRepository(), dataRepository(), deviceRepository(),
                    sharedPrefsRepository());
        }

        /**
         * The activity comes first and the model second.
         */
        public final MainViewModel mainViewModel() {
            return new MainViewModel(activity, mainModel());
        }

        /**
         * Each call creates a new PhoneSyncPresenter with a new PhoneCallDataStore inside it.
         */
        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Built separately from mainModel(), with its own ApiService3 and
         * PhoneCallDataStore. One MainActivity injection ends up with two ApiService3 and
         * three PhoneCallDataStore wrappers.
         */
        public final SettingPresenter settingModel() {
            // The order is ApiRepository, Logger2, ApiService3, LoginApi, Repository,
            // PhoneCallDataStore.
            return new SettingPresenter(httpRepository(), AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    sessionRepository(), configRepository(), sharedPrefsRepository());
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        public final MainActivity injectMainActivity(MainActivity activity) {
            // The dispatcher goes in first.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The first of two fields; mainViewModel() builds the whole HomePresenter graph.
            MainActivityInjector.injectViewModel(activity, mainViewModel());
            // This SettingPresenter has the same constructor arguments as the one in
            // SettingSubcomponentImpl.
            MainActivityInjector.injectSettingModel(activity, settingModel());
            // By now the activity holds three objects from this subcomponent: the dispatcher, the
            // MainViewModel and the SettingPresenter.
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per MainFragment instance.
     */
    public final class HomeFragmentSubcomponentFactory
            implements HomeFragmentModule.Subcomponent.Factory {
        public HomeFragmentSubcomponentFactory() {
        }

        @Override
        public HomeFragmentModule.Subcomponent create(MainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * A fragment subcomponent. It gets the android injector of DaggerFragment, then
     * the view model.
     */
    public final class HomeFragmentSubcomponentImpl
            implements HomeFragmentModule.Subcomponent {
        /**
         * Passed to FragmentHelper as its first argument.
         */
        public final MainFragment fragment;

        public HomeFragmentSubcomponentImpl(MainFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called twice per injection: once directly and once through eventRepository().
         */
        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Two PhoneCallDataStore wrappers go into this model: the direct argument and the one
         * inside eventRepository().
         */
        public final MainFragmentPresenter homeFragmentModel() {
            // The order is BaseContext, PhoneCallDataStore, PhoneSyncPresenter, Logger2.
            return new MainFragmentPresenter(AppComponent.this.userStoreProvider.get(), sharedPrefsRepository(),
                    eventRepository(), AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The fragment comes first, then the model.
         */
        public final FragmentHelper homeFragmentViewModel() {
            return new FragmentHelper(fragment, homeFragmentModel());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(MainFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * Fragments receive the android injector, followed by the view model.
         */
        public final MainFragment injectHomeFragment(MainFragment fragment) {
            // Uses DaggerFragment_MembersInjector instead of the activity variant because the
            // target is a fragment. The fragment too receives a dispatcher over the full 65-entry
            // map.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponent.this.androidInjector());
            // The helper goes in through BaseFragmentMembersInjector.injectHelper rather than a
            // fragment-specific injector.
            BaseFragmentMembersInjector.injectHelper(fragment, homeFragmentViewModel());
            return fragment;
        }
    }

    /**
     * The class name refers to a base activity, but create accepts a MineFragment and the result
     * injects a fragment.
     */
    public final class BaseActivitySubcomponentFactory
            implements MineFragmentModule.Subcomponent.Factory {
        public BaseActivitySubcomponentFactory() {
        }

        @Override
        public MineFragmentModule.Subcomponent create(MineFragment fragment) {
            // Throws NullPointerException for a null fragment.
            Preconditions.checkNotNull(fragment);
            return new BaseActivitySubcomponentImpl(fragment);
        }
    }

    /**
     * Serves MineFragment, not an activity. Only the android injector and view model are set.
     */
    public final class BaseActivitySubcomponentImpl
            implements MineFragmentModule.Subcomponent {
        /**
         * Held for UserCenterViewModel, which takes it last.
         */
        public final MineFragment fragment;

        public BaseActivitySubcomponentImpl(MineFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Six positional arguments. The model holds two PhoneCallDataStore wrappers, one direct
         * and one inside eventRepository().
         */
        public final AppInitializer mineFragmentModel() {
            // The order is ApiService3, ApiRepository, Logger2, PhoneCallDataStore,
            // PhoneSyncPresenter, AddressRepository. The model reaches the shared PhoneCallDao2
            // three times: through two PhoneCallDataStore wrappers and through AddressRepository.
            return new AppInitializer(dataRepository(), httpRepository(), AppComponent.this.apiServiceProvider.get(),
                    sharedPrefsRepository(), eventRepository(), settingsRepository());
        }

        /**
         * Unlike most screens here, the model comes before the fragment.
         */
        public final UserCenterViewModel mineFragmentViewModel() {
            return new UserCenterViewModel(mineFragmentModel(), fragment);
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final ApiRepository httpRepository() {
            return new ApiRepository(AppComponent.this.httpClientProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(MineFragment fragment) {
            injectMineFragment(fragment);
        }

        /**
         * Same two-step order as the other fragments: android injector, then view model.
         */
        public final MineFragment injectMineFragment(MineFragment fragment) {
            // The fragment variant of the dispatcher injector.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponent.this.androidInjector());
            // The view model is set through MineFragmentInjector.
            MineFragmentInjector.injectViewModel(fragment, mineFragmentViewModel());
            return fragment;
        }
    }

    /**
     * Stateless; create takes a WebHost, which injectorFactories() maps to this factory.
     */
    public final class NoticeFragmentSubcomponentFactory
            implements NoticeFragmentModule.Subcomponent.Factory {
        public NoticeFragmentSubcomponentFactory() {
        }

        @Override
        public NoticeFragmentModule.Subcomponent create(WebHost fragment) {
            Preconditions.checkNotNull(fragment);
            return new NoticeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The smallest fragment graph: the model takes only the Logger2.
     */
    public final class NoticeFragmentSubcomponentImpl
            implements NoticeFragmentModule.Subcomponent {
        /**
         * Passed as the second argument to IncrementV3ViewModel.
         */
        public final WebHost fragment;

        public NoticeFragmentSubcomponentImpl(WebHost fragment) {
            this.fragment = fragment;
        }

        /**
         * ViewModelHost takes only the cached Logger2, so this graph reads no API provider.
         */
        public final ViewModelHost noticeFragmentModel() {
            return new ViewModelHost(AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The model comes first, then the fragment.
         */
        public final IncrementV3ViewModel noticeFragmentViewModel() {
            return new IncrementV3ViewModel(noticeFragmentModel(), fragment);
        }

        @Override
        public void inject(WebHost fragment) {
            injectNoticeFragment(fragment);
        }

        /**
         * Android injector first, then the view model.
         */
        public final WebHost injectNoticeFragment(WebHost fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponent.this.androidInjector());
            // Set through NoticeFragmentInjector after the dispatcher.
            NoticeFragmentInjector.injectViewModel(fragment, noticeFragmentViewModel());
            return fragment;
        }
    }

    /**
     * Each create builds a new LayoutManagerModule for its subcomponent.
     */
    public final class MsgDialogSubcomponentFactory
            implements MsgDialogActivityModule.Subcomponent.Factory {
        public MsgDialogSubcomponentFactory() {
        }

        @Override
        public MsgDialogActivityModule.Subcomponent create(MsgDialogActivity activity) {
            Preconditions.checkNotNull(activity);
            // The module comes first and the activity second in the constructor.
            return new MsgDialogSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares MessageModel and MessageListPresenter with MsgDialogNTSubcomponentImpl. Its context
     * comes from MsgDialogContextFactory.
     */
    public final class MsgDialogSubcomponentImpl
            implements MsgDialogActivityModule.Subcomponent {
        /**
         * The source of the context that the layout manager is built from.
         */
        public final MsgDialogActivity activity;
        /**
         * Kept because layoutManager() needs it on each call.
         */
        public final LayoutManagerModule layoutManagerModule;

        public MsgDialogSubcomponentImpl(LayoutManagerModule layoutManagerModule, MsgDialogActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * MessageModel takes only the prefs wrapper, so this graph reads neither the Logger2 nor
         * any API.
         */
        public final MessageModel msgDialogModel() {
            return new MessageModel(sharedPrefsRepository());
        }

        /**
         * The layout manager comes first and the model second.
         */
        public final MessageListPresenter msgDialogViewModel() {
            return new MessageListPresenter(layoutManager(), msgDialogModel());
        }

        /**
         * The context is derived from the activity through MsgDialogContextFactory; the NT variant
         * uses a factory of its own.
         */
        public final Context context() {
            return MsgDialogContextFactory.provideContext(activity);
        }

        /**
         * Calls the factory with a fresh context() each time; msgDialogViewModel() calls it once
         * per injection.
         */
        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(MsgDialogActivity activity) {
            injectMsgDialogActivity(activity);
        }

        public final MsgDialogActivity injectMsgDialogActivity(MsgDialogActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The MessageListPresenter goes in through MsgDialogActivityInjector.
            MsgDialogActivityInjector.injectViewModel(activity, msgDialogViewModel());
            return activity;
        }
    }

    /**
     * Implements the MsgDialogModule builder interface; create yields the NT subcomponent with its
     * own LayoutManagerModule.
     */
    public final class MsgDialogNTSubcomponentFactory
            implements MsgDialogModule.MsgDialogSubcomponent.Builder {
        public MsgDialogNTSubcomponentFactory() {
        }

        @Override
        public MsgDialogModule.MsgDialogSubcomponent create(MsgDialogNTActivity activity) {
            Preconditions.checkNotNull(activity);
            // The module comes first and the activity second, as in the non-NT subcomponent.
            return new MsgDialogNTSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Mirrors MsgDialogSubcomponentImpl step for step, except for the activity type and the
     * context factory.
     */
    public final class MsgDialogNTSubcomponentImpl
            implements MsgDialogModule.MsgDialogSubcomponent {
        public final MsgDialogNTActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MsgDialogNTSubcomponentImpl(LayoutManagerModule layoutManagerModule, MsgDialogNTActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final MessageModel msgDialogModel() {
            return new MessageModel(sharedPrefsRepository());
        }

        public final MessageListPresenter msgDialogViewModel() {
            return new MessageListPresenter(layoutManager(), msgDialogModel());
        }

        /**
         * The one step that differs from the non-NT graph.
         */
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // This activity is injected through MsgDialogActivityInjector and receives the same
            // MessageListPresenter and MessageModel types as MsgDialogActivity. A change to that
            // injector or to either class affects both activities.
            MsgDialogActivityInjector.injectViewModel(activity, msgDialogViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per MsgDetailDialogActivity.
     */
    public final class MsgDetailDialogSubcomponentFactory
            implements MsgDetailDialogModule.Subcomponent.Factory {
        public MsgDetailDialogSubcomponentFactory() {
        }

        @Override
        public MsgDetailDialogModule.Subcomponent create(MsgDetailDialogActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MsgDetailDialogSubcomponentImpl(activity);
        }
    }

    /**
     * Holds no LayoutManagerModule. The model takes only the Logger2.
     */
    public final class MsgDetailDialogSubcomponentImpl
            implements MsgDetailDialogModule.Subcomponent {
        /**
         * Passed as the second view model argument.
         */
        public final MsgDetailDialogActivity activity;

        public MsgDetailDialogSubcomponentImpl(MsgDetailDialogActivity activity) {
            this.activity = activity;
        }

        /**
         * MsgDetailModel is built from the cached Logger2 alone.
         */
        public final MsgDetailModel msgDetailDialogModel() {
            return new MsgDetailModel(AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final MsgDetailDialogViewModel msgDetailDialogViewModel() {
            return new MsgDetailDialogViewModel(msgDetailDialogModel(), activity);
        }

        @Override
        public void inject(MsgDetailDialogActivity activity) {
            injectMsgDetailDialogActivity(activity);
        }

        public final MsgDetailDialogActivity injectMsgDetailDialogActivity(MsgDetailDialogActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through MsgDetailDialogActivityInjector after the dispatcher.
            MsgDetailDialogActivityInjector.injectViewModel(activity, msgDetailDialogViewModel());
            return activity;
        }
    }

    /**
     * Creates the subcomponent with a new LayoutManagerModule.
     */
    public final class MsgContactListSubcomponentFactory
            implements MsgContactListModule.Subcomponent.Factory {
        public MsgContactListSubcomponentFactory() {
        }

        @Override
        public MsgContactListModule.Subcomponent create(MsgContactListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MsgContactListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * A list graph: one prefs wrapper, a layout manager from the activity, and no Logger2.
     */
    public final class MsgContactListSubcomponentImpl
            implements MsgContactListModule.Subcomponent {
        /**
         * Used twice: as the presenter's first argument and as the source of context().
         */
        public final MsgContactListActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MsgContactListSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                MsgContactListActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * MsgContactListModel needs only the prefs wrapper.
         */
        public final MsgContactListModel msgContactListModel() {
            return new MsgContactListModel(sharedPrefsRepository());
        }

        /**
         * The order is activity, model, layout manager.
         */
        public final MsgContactPresenter msgContactListViewModel() {
            return new MsgContactPresenter(activity, msgContactListModel(), layoutManager());
        }

        /**
         * Context comes from a factory named ContextFactory, which no other graph in this file
         * uses.
         */
        public final Context context() {
            return ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        @Override
        public void inject(MsgContactListActivity activity) {
            injectMsgContactListActivity(activity);
        }

        public final MsgContactListActivity injectMsgContactListActivity(MsgContactListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The presenter goes in through MsgContactListActivityMembersInjector.injectPresenter.
            MsgContactListActivityMembersInjector.injectPresenter(activity, msgContactListViewModel());
            return activity;
        }
    }

    /**
     * One subcomponent and one LayoutManagerModule per MsgChatActivity.
     */
    public final class MsgChatSubcomponentFactory
            implements MsgChatModule.Subcomponent.Factory {
        public MsgChatSubcomponentFactory() {
        }

        @Override
        public MsgChatModule.Subcomponent create(MsgChatActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MsgChatSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The chat model holds two PhoneCallDataStore wrappers, one direct and one inside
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * The order is PhoneCallDataStore, Logger2, PhoneSyncPresenter.
         */
        public final ChatPresenter msgChatModel() {
            return new ChatPresenter(sharedPrefsRepository(), AppComponent.this.apiServiceProvider.get(),
                    eventRepository());
        }

        /**
         * The order is activity, model, layout manager.
         */
        public final ChatViewModel msgChatViewModel() {
            return new ChatViewModel(activity, msgChatModel(), layoutManager());
        }

        /**
         * MsgChatContextFactory derives the context from the activity.
         */
        public final Context context() {
            return MsgChatContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(MsgChatActivity activity) {
            injectMsgChatActivity(activity);
        }

        public final MsgChatActivity injectMsgChatActivity(MsgChatActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The ChatViewModel goes in after the dispatcher.
            MsgChatActivityInjector.injectViewModel(activity, msgChatViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per MsgAdverDialogActivity.
     */
    public final class MsgAdverDialogSubcomponentFactory
            implements MsgAdverDialogModule.Subcomponent.Factory {
        public MsgAdverDialogSubcomponentFactory() {
        }

        @Override
        public MsgAdverDialogModule.Subcomponent create(MsgAdverDialogActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MsgAdverDialogSubcomponentImpl(activity);
        }
    }

    /**
     * Shares AdvertModel with MsgAdverDetailSubcomponentImpl. Each subcomponent builds its own
     * instance.
     */
    public final class MsgAdverDialogSubcomponentImpl
            implements MsgAdverDialogModule.Subcomponent {
        public final MsgAdverDialogActivity activity;

        public MsgAdverDialogSubcomponentImpl(MsgAdverDialogActivity activity) {
            this.activity = activity;
        }

        /**
         * The model is built from the Logger2 alone.
         */
        public final AdvertModel msgAdverModel() {
            // No API provider is read here.
            return new AdvertModel(AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final AdvertDialogViewModel msgAdverDialogViewModel() {
            return new AdvertDialogViewModel(msgAdverModel(), activity);
        }

        @Override
        public void inject(MsgAdverDialogActivity activity) {
            injectMsgAdverDialogActivity(activity);
        }

        public final MsgAdverDialogActivity injectMsgAdverDialogActivity(MsgAdverDialogActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through MsgAdverDialogActivityInjector.
            MsgAdverDialogActivityInjector.injectViewModel(activity, msgAdverDialogViewModel());
            return activity;
        }
    }

    /**
     * Implements the MsgAdverDetailModule builder interface through a create method.
     */
    public final class MsgAdverDetailSubcomponentFactory
            implements MsgAdverDetailModule.MsgAdverDetailSubcomponent.Builder {
        public MsgAdverDetailSubcomponentFactory() {
        }

        @Override
        public MsgAdverDetailModule.MsgAdverDetailSubcomponent create(MsgAdverDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MsgAdverDetailSubcomponentImpl(activity);
        }
    }

    /**
     * Uses the same AdvertModel construction as the dialog subcomponent.
     */
    public final class MsgAdverDetailSubcomponentImpl
            implements MsgAdverDetailModule.MsgAdverDetailSubcomponent {
        public final MsgAdverDetailActivity activity;

        public MsgAdverDetailSubcomponentImpl(MsgAdverDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * An AdvertModel separate from the dialog screen's, but over the same Logger2.
         */
        public final AdvertModel msgAdverModel() {
            return new AdvertModel(AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The model comes first and the activity second, as in the dialog view model.
         */
        public final AdvertWebViewModel msgAdverDetailViewModel() {
            return new AdvertWebViewModel(msgAdverModel(), activity);
        }

        @Override
        public void inject(MsgAdverDetailActivity activity) {
            injectMsgAdverDetailActivity(activity);
        }

        public final MsgAdverDetailActivity injectMsgAdverDetailActivity(MsgAdverDetailActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through MsgAdverDetailActivityInjector after the dispatcher.
            MsgAdverDetailActivityInjector.injectViewModel(activity, msgAdverDetailViewModel());
            return activity;
        }
    }

    /**
     * Implements the ErrorTipsDialogActivityModule builder interface; create takes an
     * ErrorTipsDailogActivity, the class name as declared.
     */
    public final class ErrorTipsDialogSubcomponentFactory
            implements ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent.Builder {
        public ErrorTipsDialogSubcomponentFactory() {
        }

        @Override
        public ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent create(ErrorTipsDailogActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ErrorTipsDialogSubcomponentImpl(activity);
        }
    }

    /**
     * The smallest activity graph. The view model takes only the activity, and apart from the
     * dispatcher's map no component provider is read.
     */
    public final class ErrorTipsDialogSubcomponentImpl
            implements ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent {
        public final ErrorTipsDailogActivity activity;

        public ErrorTipsDialogSubcomponentImpl(ErrorTipsDailogActivity activity) {
            this.activity = activity;
        }

        /**
         * ErrorTipsViewModel wraps the activity alone.
         */
        public final ErrorTipsViewModel errorTipsDailogViewModel() {
            return new ErrorTipsViewModel(activity);
        }

        @Override
        public void inject(ErrorTipsDailogActivity activity) {
            injectErrorTipsDailogActivity(activity);
        }

        public final ErrorTipsDailogActivity injectErrorTipsDailogActivity(ErrorTipsDailogActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The view model goes in through ErrorTipsInjectorFactory.injectHelper.
            ErrorTipsInjectorFactory.injectHelper(activity, errorTipsDailogViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per ContactUsActivity.
     */
    public final class ContactUsSubcomponentFactory
            implements ContactUsModule.Subcomponent.Factory {
        public ContactUsSubcomponentFactory() {
        }

        @Override
        public ContactUsModule.Subcomponent create(ContactUsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ContactUsSubcomponentImpl(activity);
        }
    }

    /**
     * Builds CallCardPresenter the same way as CallWithCard and CallRecord. A change to CallCardPresenter's
     * constructor affects all three.
     */
    public final class ContactUsSubcomponentImpl
            implements ContactUsModule.Subcomponent {
        public final ContactUsActivity activity;

        public ContactUsSubcomponentImpl(ContactUsActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * Positional arguments: user store, event repository, prefs repository, data repository,
         * api service. Two PhoneCallDataStore wrappers end up inside, one direct and one inside
         * eventRepository().
         */
        public final CallCardPresenter callModel() {
            // Three methods of this class run here, and each creates fresh wrappers; the
            // BaseContext and Logger2 are the cached ones.
            return new CallCardPresenter(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final ContactUsViewModel contactUsViewModel() {
            return new ContactUsViewModel(callModel(), activity);
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(ContactUsActivity activity) {
            injectContactUsActivity(activity);
        }

        public final ContactUsActivity injectContactUsActivity(ContactUsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The view model goes in through ContactUsActivityMembersInjector.injectPresenter.
            ContactUsActivityMembersInjector.injectPresenter(activity, contactUsViewModel());
            return activity;
        }
    }

    /**
     * Implements the FeedbackActivityModule builder interface.
     */
    public final class FeedbackSubcomponentFactory
            implements FeedbackActivityModule.FeedbackActivitySubcomponent.Builder {
        public FeedbackSubcomponentFactory() {
        }

        @Override
        public FeedbackActivityModule.FeedbackActivitySubcomponent create(FeedbackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FeedbackSubcomponentImpl(activity);
        }
    }

    /**
     * The feedback graph is a single ApiService3 around repositoryProvider.
     */
    public final class FeedbackSubcomponentImpl
            implements FeedbackActivityModule.FeedbackActivitySubcomponent {
        public final FeedbackActivity activity;

        public FeedbackSubcomponentImpl(FeedbackActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * FeedbackModel takes only the ApiService3.
         */
        public final FeedbackModel feedbackModel() {
            return new FeedbackModel(dataRepository());
        }

        /**
         * The model comes first and the activity second.
         */
        public final FeedbackPresenter feedbackViewModel() {
            return new FeedbackPresenter(feedbackModel(), activity);
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }

        public final FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through FeedbackActivityInjector after the dispatcher.
            FeedbackActivityInjector.injectViewModel(activity, feedbackViewModel());
            return activity;
        }
    }

    /**
     * Creates a new LayoutManagerModule for each subcomponent.
     */
    public final class RecentSendCountSubcomponentFactory
            implements RecentSendCountModule.Subcomponent.Factory {
        public RecentSendCountSubcomponentFactory() {
        }

        @Override
        public RecentSendCountModule.Subcomponent create(RecentSendCountActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RecentSendCountSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model gets no Logger2, only event and prefs repositories.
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * RecentSendCountContextFactory derives the context from the activity.
         */
        public final Context context() {
            return RecentSendCountContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Two PhoneCallDataStore wrappers: one inside eventRepository(), one passed directly.
         */
        public final RecentSendCountViewModel recentSendCountModel() {
            // The event repository comes first and the prefs wrapper second.
            return new RecentSendCountViewModel(eventRepository(), sharedPrefsRepository());
        }

        /**
         * The order is model, layout manager, activity. The model type here carries a view model
         * name and the view model type a presenter name.
         */
        public final RecentSendCountPresenter recentSendCountViewModel() {
            return new RecentSendCountPresenter(recentSendCountModel(), layoutManager(), activity);
        }

        @Override
        public void inject(RecentSendCountActivity activity) {
            injectRecentSendCountActivity(activity);
        }

        public final RecentSendCountActivity injectRecentSendCountActivity(RecentSendCountActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through RecentSendCountActivityInjector.
            RecentSendCountActivityInjector.injectViewModel(activity, recentSendCountViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationStateDetailV4SubcomponentFactory
            implements NotificationStateDetailV4Module.Subcomponent.Factory {
        public NotificationStateDetailV4SubcomponentFactory() {
        }

        @Override
        public NotificationStateDetailV4Module.Subcomponent create(NotificationStateDetailV4Activity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationStateDetailV4SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares NotificationModel with NotificationSuccessDetailV2SubcomponentImpl. Both build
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return NotificationStateDetailV4ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The order is layout manager, model, activity.
         */
        public final NotifyStateDetailViewModel notificationStateDetailV4ViewModel() {
            return new NotifyStateDetailViewModel(layoutManager(), notificationDetailModel(), activity);
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * The order is PhoneCallDataStore, PhoneSyncPresenter, Logger2, BaseContext. Each call
         * makes two PhoneCallDataStore wrappers: one direct and one inside the event repository.
         */
        public final NotificationModel notificationDetailModel() {
            return new NotificationModel(sharedPrefsRepository(), eventRepository(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.userStoreProvider.get());
        }

        @Override
        public void inject(NotificationStateDetailV4Activity activity) {
            injectNotificationStateDetailV4Activity(activity);
        }

        public final NotificationStateDetailV4Activity injectNotificationStateDetailV4Activity(
                NotificationStateDetailV4Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The view model goes in through injectViewModelFactory, whatever that method's name
            // suggests.
            NotificationStateDetailV4ActivityMembersInjector.injectViewModelFactory(activity, notificationStateDetailV4ViewModel());
            return activity;
        }
    }

    /**
     * Implements the success-list builder interface, with a new LayoutManagerModule per create.
     */
    public final class NotificationSuccessListV2SubcomponentFactory
            implements NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent.Builder {
        public NotificationSuccessListV2SubcomponentFactory() {
        }

        @Override
        public NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent create(NotificationSuccessListV2Activity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationSuccessListV2SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model receives event, prefs and settings repositories plus the user store and
     * Logger2.
     */
    public final class NotificationSuccessListV2SubcomponentImpl
            implements NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent {
        public final NotificationSuccessListV2Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSuccessListV2SubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSuccessListV2Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        /**
         * Takes the DeliveryPlaceApi together with the raw PhoneCallDao2.
         */
        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Five positional arguments. The model holds two PhoneCallDataStore wrappers, and
         * AddressRepository also receives sharedPrefsProvider.get() directly.
         */
        public final PhoneCallGroupPresenter notificationSuccessListV2Model() {
            // The order is PhoneSyncPresenter, PhoneCallDataStore, BaseContext, Logger2,
            // AddressRepository.
            return new PhoneCallGroupPresenter(eventRepository(), sharedPrefsRepository(),
                    AppComponent.this.userStoreProvider.get(), AppComponent.this.apiServiceProvider.get(),
                    settingsRepository());
        }

        public final Context context() {
            return NotificationSuccessContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The order is layout manager, model, activity. The ActivityDependency is what the
         * activity receives.
         */
        public final ActivityDependency notificationSuccessListV2ViewModel() {
            return new ActivityDependency(layoutManager(), notificationSuccessListV2Model(), activity);
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(NotificationSuccessListV2Activity activity) {
            injectNotificationSuccessListV2Activity(activity);
        }

        public final NotificationSuccessListV2Activity injectNotificationSuccessListV2Activity(
                NotificationSuccessListV2Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through injectDependency on NotificationSuccessListV2Activity_MembersInjector.
            NotificationSuccessListV2Activity_MembersInjector.injectDependency(activity, notificationSuccessListV2ViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationSuccessDetailV2SubcomponentFactory
            implements NotificationSuccessDetailV2Module.Subcomponent.Factory {
        public NotificationSuccessDetailV2SubcomponentFactory() {
        }

        @Override
        public NotificationSuccessDetailV2Module.Subcomponent create(NotificationSuccessDetailV2Activity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationSuccessDetailV2SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Uses the same NotificationModel construction as the state-detail subcomponent.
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return NotificationSuccessDetailV2ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The order is layout manager, model, activity, the same as the state-detail view model.
         */
        public final NotificationSuccessDetailPresenter notificationSuccessDetailV2ViewModel() {
            return new NotificationSuccessDetailPresenter(layoutManager(), notificationDetailModel(), activity);
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Built from the same four kinds of arguments, in the same order, as in the state-detail
         * graph.
         */
        public final NotificationModel notificationDetailModel() {
            return new NotificationModel(sharedPrefsRepository(), eventRepository(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.userStoreProvider.get());
        }

        @Override
        public void inject(NotificationSuccessDetailV2Activity activity) {
            injectNotificationSuccessDetailV2Activity(activity);
        }

        public final NotificationSuccessDetailV2Activity injectNotificationSuccessDetailV2Activity(
                NotificationSuccessDetailV2Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set after the dispatcher through NotificationSuccessDetailV2ActivityInjector.
            NotificationSuccessDetailV2ActivityInjector.injectViewModel(activity,
                    notificationSuccessDetailV2ViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class AddressListSubcomponentFactory
            implements AddressListModule.Subcomponent.Factory {
        public AddressListSubcomponentFactory() {
        }

        @Override
        public AddressListModule.Subcomponent create(AddressListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddressListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model combines settings, prefs and data repositories with the Logger2 and user store.
     */
    public final class AddressListSubcomponentImpl
            implements AddressListModule.Subcomponent {
        public final AddressListActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public AddressListSubcomponentImpl(LayoutManagerModule layoutManagerModule, AddressListActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * Five positional arguments, ending with the user store. AddressRepository is given
         * sharedPrefsProvider.get() as well as settingsProvider.get().
         */
        public final AddressPresenter addressListModel() {
            // The order is AddressRepository, PhoneCallDataStore, Logger2, ApiService3,
            // BaseContext. The shared PhoneCallDao2 arrives twice, inside AddressRepository and
            // inside the PhoneCallDataStore, and it is the same object both times.
            return new AddressPresenter(settingsRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    AppComponent.this.userStoreProvider.get());
        }

        /**
         * The order is model, layout manager, activity.
         */
        public final AddressListFragmentPresenter addressListViewModel() {
            return new AddressListFragmentPresenter(addressListModel(), layoutManager(), activity);
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through AddressListActivityInjector after the dispatcher.
            AddressListActivityInjector.injectViewModel(activity, addressListViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationPrestoreListSubcomponentFactory
            implements NotificationPrestoreListModule.Subcomponent.Factory {
        public NotificationPrestoreListSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreListModule.Subcomponent create(NotificationPrestoreListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationPrestoreListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares PrestoreGroupPresenter with NotificationPrestoreRcvSubcomponentImpl. Each builds its own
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Only this graph uses ContextFactory2.
         */
        public final Context context() {
            return ContextFactory2.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The order is model, activity, layout manager.
         */
        public final PrestoreListPresenter notificationPrestoreListViewModel() {
            return new PrestoreListPresenter(prestoreModel(), activity, layoutManager());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * The order is PhoneSyncPresenter, PhoneCallDataStore, Logger2, which gives two prefs
         * wrappers per call.
         */
        public final PrestoreGroupPresenter prestoreModel() {
            return new PrestoreGroupPresenter(eventRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationPrestoreListActivity activity) {
            injectNotificationPrestoreListActivity(activity);
        }

        public final NotificationPrestoreListActivity injectNotificationPrestoreListActivity(
                NotificationPrestoreListActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through NotificationPrestoreListActivityInjector.
            NotificationPrestoreListActivityInjector.injectViewModel(activity, notificationPrestoreListViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationPrestoreRcvSubcomponentFactory
            implements NotificationPrestoreRcvModule.Subcomponent.Factory {
        public NotificationPrestoreRcvSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreRcvModule.Subcomponent create(NotificationPrestoreRcvActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationPrestoreRcvSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same PrestoreGroupPresenter construction as the prestore list subcomponent.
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * The recover screen has a context factory of its own.
         */
        public final Context context() {
            return NotificationPrestoreRcvContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * Same argument order as the prestore list presenter: model, activity, layout manager.
         */
        public final PrestoreRecoverPresenter notificationPrestoreRcvViewModel() {
            return new PrestoreRecoverPresenter(prestoreModel(), activity, layoutManager());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final PrestoreGroupPresenter prestoreModel() {
            return new PrestoreGroupPresenter(eventRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationPrestoreRcvActivity activity) {
            injectNotificationPrestoreRcvActivity(activity);
        }

        public final NotificationPrestoreRcvActivity injectNotificationPrestoreRcvActivity(
                NotificationPrestoreRcvActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through NotificationPrestoreRcvActivityInjector.
            NotificationPrestoreRcvActivityInjector.injectViewModel(activity, notificationPrestoreRcvViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationPrestoreSendSubcomponentFactory
            implements NotificationPrestoreSendModule.Subcomponent.Factory {
        public NotificationPrestoreSendSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreSendModule.Subcomponent create(NotificationPrestoreSendActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationPrestoreSendSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The heaviest prestore graph: the model takes seven arguments, and the view model also takes
     * the Logger2 directly.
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

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationPrestoreSendContextFactory.provideContext(activity);
        }

        /**
         * One layout manager per view model.
         */
        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The Logger2 is passed both inside the model and as the last view model argument.
         */
        public final PrestoreSendPresenter notificationPrestoreSendViewModel() {
            // The order is model, activity, layout manager, Logger2; the Logger2 is the same
            // cached object that the model holds.
            return new PrestoreSendPresenter(notificationPrestoreSendModel(), activity, layoutManager(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Seven positional arguments in the same order as PhoneCallPresenter, PhoneCallPresenter2 and
         * ScanSendModel.
         */
        public final PhoneCallPresenter3 notificationPrestoreSendModel() {
            // One call creates a PhoneSyncPresenter, two PhoneCallDataStore wrappers, a
            // Repository, an AddressRepository and an ApiService3. The BaseContext, the Logger2
            // and every wrapped object are shared.
            return new PhoneCallPresenter3(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationPrestoreSendActivity activity) {
            injectNotificationPrestoreSendActivity(activity);
        }

        public final NotificationPrestoreSendActivity injectNotificationPrestoreSendActivity(
                NotificationPrestoreSendActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through injectDependency on NotificationPrestoreSendActivity_MembersInjector.
            NotificationPrestoreSendActivity_MembersInjector.injectDependency(activity, notificationPrestoreSendViewModel());
            return activity;
        }
    }

    /**
     * Implements the NotificationPrestoreAddSubcomponentBuilder interface; create makes the
     * subcomponent with a new LayoutManagerModule.
     */
    public final class NotificationPrestoreAddSubcomponentFactory
            implements NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent.NotificationPrestoreAddSubcomponentBuilder {
        public NotificationPrestoreAddSubcomponentFactory() {
        }

        @Override
        public NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent create(NotificationPrestoreAddActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationPrestoreAddSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The only graph that uses the component's applicationContext(), for its PhoneCallStore. Its
     * layout manager still gets the activity-based context.
     */
    public final class NotificationPrestoreAddSubcomponentImpl
            implements NotificationPrestoreAddModule.NotificationPrestoreAddSubcomponent {
        public final NotificationPrestoreAddActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationPrestoreAddSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationPrestoreAddActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        /**
         * Each call asks applicationContext() again, which rebuilds the Context from the stored
         * module and application.
         */
        public final PhoneCallStore appContextRepository() {
            return new PhoneCallStore(AppComponent.this.applicationContext());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return PrestoreAddContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * The order is model, activity, layout manager, Logger2; the Logger2 also reaches the
         * model.
         */
        public final PrestoreAddViewModel notificationPrestoreAddViewModel() {
            return new PrestoreAddViewModel(notificationPrestoreAddModel(), activity, layoutManager(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * The order is PhoneCallDataStore, Logger2, PhoneCallStore, Repository,
         * PhoneSyncPresenter.
         */
        public final PrestoreService notificationPrestoreAddModel() {
            return new PrestoreService(sharedPrefsRepository(), AppComponent.this.apiServiceProvider.get(),
                    appContextRepository(), configRepository(), eventRepository());
        }

        @Override
        public void inject(NotificationPrestoreAddActivity activity) {
            injectNotificationPrestoreAddActivity(activity);
        }

        public final NotificationPrestoreAddActivity injectNotificationPrestoreAddActivity(
                NotificationPrestoreAddActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through injectPresenter on NotificationPrestoreAddActivity_MembersInjector.
            NotificationPrestoreAddActivity_MembersInjector.injectPresenter(activity, notificationPrestoreAddViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per SendSettingActivity.
     */
    public final class SendSettingSubcomponentFactory
            implements SendSettingModule.Subcomponent.Factory {
        public SendSettingSubcomponentFactory() {
        }

        @Override
        public SendSettingModule.Subcomponent create(SendSettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SendSettingSubcomponentImpl(activity);
        }
    }

    /**
     * The model combines http, data and config repositories with the Logger2.
     */
    public final class SendSettingSubcomponentImpl
            implements SendSettingModule.Subcomponent {
        public final SendSettingActivity activity;

        public SendSettingSubcomponentImpl(SendSettingActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ApiRepository httpRepository() {
            return new ApiRepository(AppComponent.this.httpClientProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        /**
         * Four positional arguments. ApiRepository and ApiService3 wrap different shared API
         * providers.
         */
        public final SendSettingModel sendSettingModel() {
            // The order is ApiRepository, Logger2, ApiService3, Repository.
            return new SendSettingModel(httpRepository(), AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    configRepository());
        }

        /**
         * The model comes first and the activity second.
         */
        public final SendConfigViewModel sendSettingViewModel() {
            return new SendConfigViewModel(sendSettingModel(), activity);
        }

        @Override
        public void inject(SendSettingActivity activity) {
            injectSendSettingActivity(activity);
        }

        public final SendSettingActivity injectSendSettingActivity(SendSettingActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through SendSettingActivityInjector after the dispatcher.
            SendSettingActivityInjector.injectViewModel(activity, sendSettingViewModel());
            return activity;
        }
    }

    /**
     * Each create brings a new MobileModule, so the purchase screen's IWXAPI is shared with no
     * other activity instance.
     */
    public final class MscBuySubcomponentFactory
            implements MscBuyModule.Subcomponent.Factory {
        public MscBuySubcomponentFactory() {
        }

        @Override
        public MscBuyModule.Subcomponent create(MscBuyActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MscBuySubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * Same IWXAPI arrangement as the pay entry and VIP graphs: an activity provider, a context
     * provider and a cached IWXAPI, all owned by the subcomponent.
     */
    public final class MscBuySubcomponentImpl
            implements MscBuyModule.Subcomponent {
        public Provider<MscBuyActivity> activityProvider;
        /**
         * Hides AppComponent's contextProvider inside this class.
         */
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final MscBuyActivity activity;

        /**
         * initialize runs in the constructor, so the providers are ready before inject can call
         * mscBuyModel().
         */
        public MscBuySubcomponentImpl(MobileModule mobileModule, MscBuyActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * The order is Logger2, ApiService3, IWXAPI, with the Logger2 first, unlike RechargeModel.
         */
        public final WeChatPayPresenter mscBuyModel() {
            return new WeChatPayPresenter(AppComponent.this.apiServiceProvider.get(), dataRepository(), iwxapiProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final MscbuyViewModel mscBuyViewModel() {
            return new MscbuyViewModel(mscBuyModel(), activity);
        }

        /**
         * Each provider is built from the one before it, so these three lines have to keep their
         * order.
         */
        public final void initialize(MobileModule mobileModule, MscBuyActivity activity) {
            activityProvider = InstanceFactory.create(activity);
            contextProvider = MscBuyContextFactory.create(activityProvider);
            // Caches one IWXAPI for the lifetime of this subcomponent.
            iwxapiProvider = DoubleCheck.provider(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(MscBuyActivity activity) {
            injectMscBuyActivity(activity);
        }

        public final MscBuyActivity injectMscBuyActivity(MscBuyActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through MscBuyActivityInjector.
            MscBuyActivityInjector.injectViewModel(activity, mscBuyViewModel());
            return activity;
        }
    }

    /**
     * A new MobileModule per create.
     */
    public final class VipInfoSubcomponentFactory
            implements VipInfoModule.Subcomponent.Factory {
        public VipInfoSubcomponentFactory() {
        }

        @Override
        public VipInfoModule.Subcomponent create(VipInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VipInfoSubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * IWXAPI wiring as in the purchase graph, owned by this subcomponent.
     */
    public final class VipInfoSubcomponentImpl
            implements VipInfoModule.Subcomponent {
        public Provider<VipInfoActivity> activityProvider;
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final VipInfoActivity activity;

        /**
         * The providers are set up in the constructor, before any inject call.
         */
        public VipInfoSubcomponentImpl(MobileModule mobileModule, VipInfoActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * The order is ApiService3, Logger2, IWXAPI.
         */
        public final VipInfoModel vipInfoModel() {
            return new VipInfoModel(dataRepository(), AppComponent.this.apiServiceProvider.get(), iwxapiProvider.get());
        }

        public final VipInfoViewModel vipInfoViewModel() {
            return new VipInfoViewModel(vipInfoModel(), activity);
        }

        /**
         * VipInfoContextFactory feeds the IWXAPI provider, so the order again follows the
         * dependencies.
         */
        public final void initialize(MobileModule mobileModule, VipInfoActivity activity) {
            activityProvider = InstanceFactory.create(activity);
            contextProvider = VipInfoContextFactory.create(activityProvider);
            iwxapiProvider = DoubleCheck.provider(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(VipInfoActivity activity) {
            injectVipInfoActivity(activity);
        }

        public final VipInfoActivity injectVipInfoActivity(VipInfoActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through VipInfoActivityInjector.
            VipInfoActivityInjector.injectViewModel(activity, vipInfoViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class StatisticsV3SubcomponentFactory
            implements StatisticsV3ActivityModule.Subcomponent.Factory {
        public StatisticsV3SubcomponentFactory() {
        }

        @Override
        public StatisticsV3ActivityModule.Subcomponent create(StatisticsV3Activity activity) {
            Preconditions.checkNotNull(activity);
            return new StatisticsV3SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model needs only a ApiService3. The view model takes the activity first.
     */
    public final class StatisticsV3SubcomponentImpl
            implements StatisticsV3ActivityModule.Subcomponent {
        public final StatisticsV3Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public StatisticsV3SubcomponentImpl(LayoutManagerModule layoutManagerModule, StatisticsV3Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final Context context() {
            return StatisticsV3ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        /**
         * WalletLogPresenter needs only the ApiService3.
         */
        public final WalletLogPresenter statisticsV3Model() {
            return new WalletLogPresenter(dataRepository());
        }

        public final WalletLogViewModel statisticsV3ViewModel() {
            return new WalletLogViewModel(activity, statisticsV3Model(), layoutManager());
        }

        @Override
        public void inject(StatisticsV3Activity activity) {
            injectStatisticsV3Activity(activity);
        }

        public final StatisticsV3Activity injectStatisticsV3Activity(StatisticsV3Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The view model goes in through StatisticsActivityInjector.injectPresenter.
            StatisticsActivityInjector.injectPresenter(activity, statisticsV3ViewModel());
            return activity;
        }
    }

    /**
     * A new MobileModule per create.
     */
    public final class BillWebSubcomponentFactory
            implements BillWebModule.Subcomponent.Factory {
        public BillWebSubcomponentFactory() {
        }

        @Override
        public BillWebModule.Subcomponent create(BillWebActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BillWebSubcomponentImpl(new MobileModule(), activity);
        }
    }

    /**
     * Shares RechargeModel with WXPayEntrySubcomponentImpl. Each holds its own IWXAPI provider.
     */
    public final class BillWebSubcomponentImpl
            implements BillWebModule.Subcomponent {
        public Provider<BillWebActivity> activityProvider;
        public Provider<Context> contextProvider;
        public Provider<IWXAPI> iwxapiProvider;
        public final BillWebActivity activity;

        /**
         * The constructor runs initialize before returning.
         */
        public BillWebSubcomponentImpl(MobileModule mobileModule, BillWebActivity activity) {
            this.activity = activity;
            initialize(mobileModule, activity);
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * BillWebPresenter takes the RechargeModel and the activity. Unlike the pay entry graph,
         * there is no separate view object here.
         */
        public final BillWebPresenter billWebViewModel() {
            return new BillWebPresenter(payModel(), activity);
        }

        /**
         * Same RechargeModel arguments and order as the pay entry graph: ApiService3, Logger2,
         * IWXAPI.
         */
        public final RechargeModel payModel() {
            return new RechargeModel(dataRepository(), AppComponent.this.apiServiceProvider.get(), iwxapiProvider.get());
        }

        /**
         * Activity, then context, then IWXAPI, each built from the one before.
         */
        public final void initialize(MobileModule mobileModule, BillWebActivity activity) {
            activityProvider = InstanceFactory.create(activity);
            contextProvider = BillWebContextFactory.create(activityProvider);
            iwxapiProvider = DoubleCheck.provider(WxApiFactory.create(mobileModule, contextProvider));
        }

        @Override
        public void inject(BillWebActivity activity) {
            injectBillWebActivity(activity);
        }

        public final BillWebActivity injectBillWebActivity(BillWebActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through BillWebActivityInjector.
            BillWebActivityInjector.injectViewModel(activity, billWebViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per UserValidateActivity.
     */
    public final class UserValidateSubcomponentFactory
            implements UserValidateModule.Subcomponent.Factory {
        public UserValidateSubcomponentFactory() {
        }

        @Override
        public UserValidateModule.Subcomponent create(UserValidateActivity activity) {
            Preconditions.checkNotNull(activity);
            return new UserValidateSubcomponentImpl(activity);
        }
    }

    /**
     * Only a model and a view model; no layout manager or IWXAPI.
     */
    public final class UserValidateSubcomponentImpl
            implements UserValidateModule.Subcomponent {
        public final UserValidateActivity activity;

        public UserValidateSubcomponentImpl(UserValidateActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        /**
         * The order is ApiService3, Logger2, ValidCodeApi.
         */
        public final UserValidateModel userValidateModel() {
            return new UserValidateModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    preferenceRepository());
        }

        /**
         * The model comes first and the activity second.
         */
        public final UserValidateViewModel userValidateViewModel() {
            return new UserValidateViewModel(userValidateModel(), activity);
        }

        @Override
        public void inject(UserValidateActivity activity) {
            injectUserValidateActivity(activity);
        }

        public final UserValidateActivity injectUserValidateActivity(UserValidateActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through UserValidateActivityInjector.
            UserValidateActivityInjector.injectViewModel(activity, userValidateViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per UserValidateInfoActivity.
     */
    public final class UserValidateInfoSubcomponentFactory
            implements UserValidateInfoModule.Subcomponent.Factory {
        public UserValidateInfoSubcomponentFactory() {
        }

        @Override
        public UserValidateInfoModule.Subcomponent create(UserValidateInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new UserValidateInfoSubcomponentImpl(activity);
        }
    }

    /**
     * Builds the same UserValidateModel as the validation screen, but wraps it in a
     * CancelRealNameAuthPresenter.
     */
    public final class UserValidateInfoSubcomponentImpl
            implements UserValidateInfoModule.Subcomponent {
        public final UserValidateInfoActivity activity;

        public UserValidateInfoSubcomponentImpl(UserValidateInfoActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final CancelRealNameAuthPresenter userValidateInfoViewModel() {
            return new CancelRealNameAuthPresenter(userValidateModel(), activity);
        }

        /**
         * Same three arguments, in the same order, as UserValidateSubcomponentImpl's model.
         */
        public final UserValidateModel userValidateModel() {
            return new UserValidateModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    preferenceRepository());
        }

        @Override
        public void inject(UserValidateInfoActivity activity) {
            injectUserValidateInfoActivity(activity);
        }

        public final UserValidateInfoActivity injectUserValidateInfoActivity(UserValidateInfoActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through UserValidateInfoActivityInjector.
            UserValidateInfoActivityInjector.injectViewModel(activity, userValidateInfoViewModel());
            return activity;
        }
    }

    /**
     * Implements the UserInfoEditModule builder interface.
     */
    public final class UserInfoEditSubcomponentFactory
            implements UserInfoEditModule.UserInfoEditSubcomponent.Builder {
        public UserInfoEditSubcomponentFactory() {
        }

        @Override
        public UserInfoEditModule.UserInfoEditSubcomponent create(UserInfoEditActivity activity) {
            Preconditions.checkNotNull(activity);
            return new UserInfoEditSubcomponentImpl(activity);
        }
    }

    /**
     * The model combines data, device and prefs repositories with the Logger2.
     */
    public final class UserInfoEditSubcomponentImpl
            implements UserInfoEditModule.UserInfoEditSubcomponent {
        public final UserInfoEditActivity activity;

        public UserInfoEditSubcomponentImpl(UserInfoEditActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final CompanyRepository deviceRepository() {
            return new CompanyRepository(AppComponent.this.deviceProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Four positional arguments, with the Logger2 second.
         */
        public final UserInfoEditModel userInfoEditModel() {
            // The order is ApiService3, Logger2, CompanyRepository, PhoneCallDataStore.
            return new UserInfoEditModel(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    deviceRepository(), sharedPrefsRepository());
        }

        /**
         * The model comes first and the activity second.
         */
        public final AccountViewModel userInfoEditViewModel() {
            return new AccountViewModel(userInfoEditModel(), activity);
        }

        @Override
        public void inject(UserInfoEditActivity activity) {
            injectUserInfoEditActivity(activity);
        }

        public final UserInfoEditActivity injectUserInfoEditActivity(UserInfoEditActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // The view model goes in through injectViewModelFactory.
            UserInfoEditActivity_MembersInjector.injectViewModelFactory(activity, userInfoEditViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per CompanyBoxActivity, with no LayoutManagerModule.
     */
    public final class CompanyBoxSubcomponentFactory
            implements CompanyBoxModule.Subcomponent.Factory {
        public CompanyBoxSubcomponentFactory() {
        }

        @Override
        public CompanyBoxModule.Subcomponent create(CompanyBoxActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CompanyBoxSubcomponentImpl(activity);
        }
    }

    /**
     * Shares CompanyPresenter with CompanyListSubcomponentImpl.
     */
    public final class CompanyBoxSubcomponentImpl
            implements CompanyBoxModule.Subcomponent {
        public final CompanyBoxActivity activity;

        public CompanyBoxSubcomponentImpl(CompanyBoxActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final CompanyBoxPresenter companyBoxViewModel() {
            return new CompanyBoxPresenter(companyModel(), activity);
        }

        /**
         * The order is CompanyRepository, PhoneCallDataStore, Logger2, ApiService3.
         */
        public final CompanyPresenter companyModel() {
            return new CompanyPresenter(deviceRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get(), dataRepository());
        }

        public final CompanyRepository deviceRepository() {
            return new CompanyRepository(AppComponent.this.deviceProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        @Override
        public void inject(CompanyBoxActivity activity) {
            injectCompanyBoxActivity(activity);
        }

        public final CompanyBoxActivity injectCompanyBoxActivity(CompanyBoxActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through CompanyBoxActivityInjector.
            CompanyBoxActivityInjector.injectViewModel(activity, companyBoxViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create; the box screen's factory needs none.
     */
    public final class CompanyListSubcomponentFactory
            implements CompanyListModule.Subcomponent.Factory {
        public CompanyListSubcomponentFactory() {
        }

        @Override
        public CompanyListModule.Subcomponent create(CompanyListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CompanyListSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same CompanyPresenter construction as CompanyBoxSubcomponentImpl, plus a layout value from the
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

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final CompanyPresenter companyModel() {
            return new CompanyPresenter(deviceRepository(), sharedPrefsRepository(),
                    AppComponent.this.apiServiceProvider.get(), dataRepository());
        }

        /**
         * The order is model, activity, layout manager.
         */
        public final ListViewModel companyListViewModel() {
            return new ListViewModel(companyModel(), activity, layoutManager());
        }

        public final CompanyRepository deviceRepository() {
            return new CompanyRepository(AppComponent.this.deviceProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through CompanyListActivityInjector.
            CompanyListActivityInjector.injectViewModel(activity, companyListViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per SettingActivity.
     */
    public final class SettingSubcomponentFactory
            implements SettingModule.Subcomponent.Factory {
        public SettingSubcomponentFactory() {
        }

        @Override
        public SettingModule.Subcomponent create(SettingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SettingSubcomponentImpl(activity);
        }
    }

    /**
     * Its SettingPresenter is built exactly like the one MainActivity receives. The view model also
     * takes the Logger2 directly.
     */
    public final class SettingSubcomponentImpl
            implements SettingModule.Subcomponent {
        public final SettingActivity activity;

        public SettingSubcomponentImpl(SettingActivity activity) {
            this.activity = activity;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ApiRepository httpRepository() {
            return new ApiRepository(AppComponent.this.httpClientProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final LoginApi sessionRepository() {
            return new LoginApi(AppComponent.this.sessionProvider.get());
        }

        /**
         * The argument types and order match MainSubcomponentImpl.settingModel(): ApiRepository,
         * Logger2, ApiService3, LoginApi, Repository, PhoneCallDataStore.
         */
        public final SettingPresenter settingModel() {
            return new SettingPresenter(httpRepository(), AppComponent.this.apiServiceProvider.get(), dataRepository(),
                    sessionRepository(), configRepository(), sharedPrefsRepository());
        }

        /**
         * The Logger2 reaches the view model twice, inside the model and as its own argument.
         */
        public final SettingViewModel settingViewModel() {
            // The order is SettingPresenter, Logger2, activity; the Logger2 is the same cached
            // object in both places.
            return new SettingViewModel(settingModel(), AppComponent.this.apiServiceProvider.get(), activity);
        }

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        public final SettingActivity injectSettingActivity(SettingActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through SettingActivityInjector.
            SettingActivityInjector.injectViewModel(activity, settingViewModel());
            return activity;
        }
    }

    /**
     * Implements the ResendImportModule builder interface, with a new LayoutManagerModule per
     * create.
     */
    public final class ResendImportSubcomponentFactory
            implements ResendImportModule.ResendImportActivitySubcomponent.Builder {
        public ResendImportSubcomponentFactory() {
        }

        @Override
        public ResendImportModule.ResendImportActivitySubcomponent create(ResendImportActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ResendImportSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model takes the same seven arguments as PhoneCallPresenter2 and ScanSendModel.
     */
    public final class ResendImportSubcomponentImpl
            implements ResendImportModule.ResendImportActivitySubcomponent {
        public final ResendImportActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public ResendImportSubcomponentImpl(LayoutManagerModule layoutManagerModule, ResendImportActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return ResendImportContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Seven positional arguments. The model holds two PhoneCallDataStore wrappers, and
         * AddressRepository also gets sharedPrefsProvider.get().
         */
        public final PhoneCallPresenter resendImportModel() {
            // The order is BaseContext, PhoneSyncPresenter, PhoneCallDataStore, Repository,
            // AddressRepository, ApiService3, Logger2.
            return new PhoneCallPresenter(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final ResendImportPresenter resendImportViewModel() {
            // layoutManager() is called twice, once per argument, so each of the two layout
            // manager parameters comes from a separate factory call.
            return new ResendImportPresenter(resendImportModel(), layoutManager(), layoutManager(), activity);
        }

        @Override
        public void inject(ResendImportActivity activity) {
            injectResendImportActivity(activity);
        }

        public final ResendImportActivity injectResendImportActivity(ResendImportActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through ResendImportActivityInjector after the dispatcher.
            ResendImportActivityInjector.injectViewModel(activity, resendImportViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationSendScanSubcomponentFactory
            implements NotificationSendScanActivityModule.Subcomponent.Factory {
        public NotificationSendScanSubcomponentFactory() {
        }

        @Override
        public NotificationSendScanActivityModule.Subcomponent create(NotificationSendScanActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationSendScanSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares ScanSendModel with the Scan2 and YdScan subcomponents. All three inject the view
     * model before the android injector.
     */
    public final class NotificationSendScanSubcomponentImpl
            implements NotificationSendScanActivityModule.Subcomponent {
        public final NotificationSendScanActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSendScanSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSendScanActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationSendScanContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Same seven arguments and order as PhoneCallPresenter and PhoneCallPresenter2.
         */
        public final ScanSendModel scanSendModel() {
            // Five of the seven arguments are new wrappers on each call; only the BaseContext and
            // the Logger2 are passed as the shared objects themselves.
            return new ScanSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The order is model, activity, layout manager.
         */
        public final NotificationSendScanPresenter notificationSendScanViewModel() {
            return new NotificationSendScanPresenter(scanSendModel(), activity, layoutManager());
        }

        @Override
        public void inject(NotificationSendScanActivity activity) {
            injectNotificationSendScanActivity(activity);
        }

        /**
         * Unlike most activities here, this one gets its view model before its android injector.
         * notificationSendScanViewModel() is therefore fully built before the android injector
         * field is set, so nothing done while building it can rely on that field. Both
         * calls go through NotificationSendScanActivityMembersInjector.
         */
        public final NotificationSendScanActivity injectNotificationSendScanActivity(
                NotificationSendScanActivity activity) {
            // Runs before the android injector is set, so the whole scan graph is built first.
            NotificationSendScanActivityMembersInjector.injectPresenter(activity, notificationSendScanViewModel());
            // The dispatcher is set after the presenter, through
            // NotificationSendScanActivityMembersInjector rather than
            // DaggerAppCompatActivity_MembersInjector.
            NotificationSendScanActivityMembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            return activity;
        }
    }

    /**
     * Implements the Scan2 builder interface, with a new LayoutManagerModule per create.
     */
    public final class NotificationSendScan2SubcomponentFactory
            implements NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent.Builder {
        public NotificationSendScan2SubcomponentFactory() {
        }

        @Override
        public NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent create(NotificationSendScan2Activity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationSendScan2SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same graph as NotificationSendScanSubcomponentImpl, with the view model also injected before
     * the android injector.
     */
    public final class NotificationSendScan2SubcomponentImpl
            implements NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent {
        public final NotificationSendScan2Activity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSendScan2SubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSendScan2Activity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationSendScan2ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Same ScanSendModel construction as in the first scan graph.
         */
        public final ScanSendModel scanSendModel() {
            return new ScanSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * SendScanPresenter takes the model, the activity and the layout manager, in that order.
         */
        public final SendScanPresenter notificationSendScan2ViewModel() {
            return new SendScanPresenter(scanSendModel(), activity, layoutManager());
        }

        @Override
        public void inject(NotificationSendScan2Activity activity) {
            injectNotificationSendScan2Activity(activity);
        }

        /**
         * The view model is set first, then the android injector, both through
         * NotificationSendScan2ActivityInjector.
         */
        public final NotificationSendScan2Activity injectNotificationSendScan2Activity(
                NotificationSendScan2Activity activity) {
            // The whole ScanSendModel graph is built before the activity has a dispatcher.
            NotificationSendScan2ActivityInjector.injectViewModel(activity, notificationSendScan2ViewModel());
            // Set second, through the activity's own injector class.
            NotificationSendScan2ActivityInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            return activity;
        }
    }

    /**
     * Implements the NotificationSendActivityModule builder interface.
     */
    public final class NotificationSendSubcomponentFactory
            implements NotificationSendActivityModule.NotificationSendActivitySubcomponent.Builder {
        public NotificationSendSubcomponentFactory() {
        }

        @Override
        public NotificationSendActivityModule.NotificationSendActivitySubcomponent create(NotificationSendActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationSendSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Shares PhoneCallPresenter2 with NotificationYdSendSubcomponentImpl. Here the view model also takes the
     * Logger2.
     */
    public final class NotificationSendSubcomponentImpl
            implements NotificationSendActivityModule.NotificationSendActivitySubcomponent {
        public final NotificationSendActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationSendSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationSendActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        /**
         * Unlike the other graphs, the context comes from
         * ActivityContextFactory.provideActivityContext.
         */
        public final Context context() {
            return ActivityContextFactory.provideActivityContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final SendPhoneCallViewModel notificationSendViewModel() {
            // Two layoutManager() calls, then the Logger2; each layout manager argument comes from
            // its own factory call.
            return new SendPhoneCallViewModel(sendModel(), activity, layoutManager(), layoutManager(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * Same seven arguments as ScanSendModel and PhoneCallPresenter, in the same order.
         */
        public final PhoneCallPresenter2 sendModel() {
            // Seven arguments, five of them new wrappers per call.
            return new PhoneCallPresenter2(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        @Override
        public void inject(NotificationSendActivity activity) {
            injectNotificationSendActivity(activity);
        }

        public final NotificationSendActivity injectNotificationSendActivity(NotificationSendActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through NotificationSendActivityInjector.
            NotificationSendActivityInjector.injectViewModel(activity, notificationSendViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationYdSendSubcomponentFactory
            implements NotificationYdSendModule.Subcomponent.Factory {
        public NotificationYdSendSubcomponentFactory() {
        }

        @Override
        public NotificationYdSendModule.Subcomponent create(NotificationYdSendActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationYdSendSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same PhoneCallPresenter2 as NotificationSendSubcomponentImpl. The view model takes no Logger2 here.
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

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationYdSendContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Same PhoneCallPresenter2 arguments and order as in the send screen.
         */
        public final PhoneCallPresenter2 sendModel() {
            return new PhoneCallPresenter2(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        public final YdSendViewModel notificationYdSendViewModel() {
            // Like the send view model, this takes two layout managers from two calls, but it has
            // no Logger2 argument.
            return new YdSendViewModel(sendModel(), activity, layoutManager(), layoutManager());
        }

        @Override
        public void inject(NotificationYdSendActivity activity) {
            injectNotificationYdSendActivity(activity);
        }

        public final NotificationYdSendActivity injectNotificationYdSendActivity(NotificationYdSendActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through NotificationYdSendActivityInjector.
            NotificationYdSendActivityInjector.injectViewModel(activity, notificationYdSendViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationYdScanSubcomponentFactory
            implements NotificationYdScanActivityModule.Subcomponent.Factory {
        public NotificationYdScanSubcomponentFactory() {
        }

        @Override
        public NotificationYdScanActivityModule.Subcomponent create(NotificationYdScanActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationYdScanSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The third graph built around ScanSendModel; like the other two scan graphs, it sets the view
     * model before the dispatcher.
     */
    public final class NotificationYdScanSubcomponentImpl
            implements NotificationYdScanActivityModule.Subcomponent {
        public final NotificationYdScanActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public NotificationYdScanSubcomponentImpl(LayoutManagerModule layoutManagerModule,
                NotificationYdScanActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        public final Context context() {
            return NotificationYdScanContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        public final ScanSendModel scanSendModel() {
            return new ScanSendModel(AppComponent.this.userStoreProvider.get(), eventRepository(),
                    sharedPrefsRepository(), configRepository(), settingsRepository(), dataRepository(),
                    AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The order for ScanSendViewModel is model, activity, layout manager.
         */
        public final ScanSendViewModel notificationYdScanViewModel() {
            return new ScanSendViewModel(scanSendModel(), activity, layoutManager());
        }

        @Override
        public void inject(NotificationYdScanActivity activity) {
            injectNotificationYdScanActivity(activity);
        }

        /**
         * The view model is set first, then the android injector, through
         * NotificationYdScanActivityInjector.
         */
        public final NotificationYdScanActivity injectNotificationYdScanActivity(NotificationYdScanActivity activity) {
            // The view model, and with it the whole model graph, is built before the dispatcher is
            // set.
            NotificationYdScanActivityInjector.injectViewModel(activity, notificationYdScanViewModel());
            // Set second, through NotificationYdScanActivityInjector.
            NotificationYdScanActivityInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class NotificationImportSubcomponentFactory
            implements NotificationImportModule.Subcomponent.Factory {
        public NotificationImportSubcomponentFactory() {
        }

        @Override
        public NotificationImportModule.Subcomponent create(NotificationImportActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationImportSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * A light list graph: one prefs wrapper and a layout manager, with no Logger2 and no API
     * provider.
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

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * The order is model, activity, layout manager.
         */
        public final ImportNotificationViewModel notificationImportViewModel() {
            return new ImportNotificationViewModel(notificationImportModel(), activity, layoutManager());
        }

        /**
         * NotificationImportModel takes only the prefs wrapper.
         */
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            NotificationImportActivityInjector.injectViewModel(activity, notificationImportViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per NotificationConfigActivity.
     */
    public final class NotificationConfigSubcomponentFactory
            implements NotificationConfigModule.Subcomponent.Factory {
        public NotificationConfigSubcomponentFactory() {
        }

        @Override
        public NotificationConfigModule.Subcomponent create(NotificationConfigActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationConfigSubcomponentImpl(activity);
        }
    }

    /**
     * Only a Repository reaches this screen. The view model gets no activity.
     */
    public final class NotificationConfigSubcomponentImpl
            implements NotificationConfigModule.Subcomponent {
        /**
         * The activity is not kept, since nothing in this graph takes it.
         */
        public NotificationConfigSubcomponentImpl(NotificationConfigActivity activity) {
        }

        /**
         * A ConfigViewModel serves as the model here, wrapping the Repository.
         */
        public final ConfigViewModel notificationConfigModel() {
            return new ConfigViewModel(configRepository());
        }

        public final Repository configRepository() {
            return new Repository(AppComponent.this.configProvider.get());
        }

        /**
         * SendConfigViewModel2 takes only the model.
         */
        public final SendConfigViewModel2 notificationConfigViewModel() {
            return new SendConfigViewModel2(notificationConfigModel());
        }

        @Override
        public void inject(NotificationConfigActivity activity) {
            injectNotificationConfigActivity(activity);
        }

        public final NotificationConfigActivity injectNotificationConfigActivity(NotificationConfigActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through NotificationConfigActivityInjector.
            NotificationConfigActivityInjector.injectViewModel(activity, notificationConfigViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class MyGroupSubcomponentFactory
            implements MyGroupActivityModule.Subcomponent.Factory {
        public MyGroupSubcomponentFactory() {
        }

        @Override
        public MyGroupActivityModule.Subcomponent create(MyGroupActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyGroupSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model takes data and preference repositories plus the Logger2.
     */
    public final class MyGroupSubcomponentImpl
            implements MyGroupActivityModule.Subcomponent {
        public final MyGroupActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public MyGroupSubcomponentImpl(LayoutManagerModule layoutManagerModule, MyGroupActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        /**
         * The order is ApiService3, Logger2, ValidCodeApi, the same as UserValidateModel.
         */
        public final MemberManagePresenter myGroupModel() {
            return new MemberManagePresenter(dataRepository(), AppComponent.this.apiServiceProvider.get(),
                    preferenceRepository());
        }

        /**
         * The order is model, activity, layout manager.
         */
        public final MyGroupPresenter myGroupViewModel() {
            return new MyGroupPresenter(myGroupModel(), activity, layoutManager());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            MyGroupActivityInjector.injectViewModel(activity, myGroupViewModel());
            return activity;
        }
    }

    /**
     * Implements the InviteCourierV2ActivityModule builder interface.
     */
    public final class InviteCourierSubcomponentFactory
            implements InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent.Builder {
        public InviteCourierSubcomponentFactory() {
        }

        @Override
        public InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent create(InviteCourierV2Activity activity) {
            Preconditions.checkNotNull(activity);
            return new InviteCourierSubcomponentImpl(activity);
        }
    }

    /**
     * The only graph that reads loggerProvider.
     */
    public final class InviteCourierSubcomponentImpl
            implements InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent {
        public final InviteCourierV2Activity activity;

        public InviteCourierSubcomponentImpl(InviteCourierV2Activity activity) {
            this.activity = activity;
        }

        /**
         * A new LoggerRepository around the cached LoggerApi.
         */
        public final LoggerRepository loggerRepository() {
            return new LoggerRepository(AppComponent.this.loggerProvider.get());
        }

        /**
         * The order is LoggerRepository, Logger2.
         */
        public final InviteCourierV2Model inviteCourierV2Model() {
            return new InviteCourierV2Model(loggerRepository(), AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The model comes first and the activity second.
         */
        public final InviteCourierPresenter inviteCourierV2ViewModel() {
            return new InviteCourierPresenter(inviteCourierV2Model(), activity);
        }

        @Override
        public void inject(InviteCourierV2Activity activity) {
            injectInviteCourierV2Activity(activity);
        }

        public final InviteCourierV2Activity injectInviteCourierV2Activity(InviteCourierV2Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            InviteCourierV2ActivityInjector.injectViewModel(activity, inviteCourierV2ViewModel());
            return activity;
        }
    }

    /**
     * Implements the AddressEditModule builder interface.
     */
    public final class AddressEditSubcomponentFactory
            implements AddressEditModule.AddressEditSubcomponent.Builder {
        public AddressEditSubcomponentFactory() {
        }

        @Override
        public AddressEditModule.AddressEditSubcomponent create(AddressEditV3Activity activity) {
            Preconditions.checkNotNull(activity);
            return new AddressEditSubcomponentImpl(activity);
        }
    }

    /**
     * Keeps no activity, because neither the model nor AddressEditPresenter takes one.
     */
    public final class AddressEditSubcomponentImpl
            implements AddressEditModule.AddressEditSubcomponent {
        public AddressEditSubcomponentImpl(AddressEditV3Activity activity) {
        }

        /**
         * The order is AddressRepository, ValidCodeApi, Logger2, PhoneCallDataStore,
         * CompanyRepository, BaseContext. The PhoneCallDao2 reaches the model twice, through
         * AddressRepository and through the PhoneCallDataStore.
         */
        public final CompanyPresenter2 addressEditV3Model() {
            return new CompanyPresenter2(settingsRepository(), preferenceRepository(),
                    AppComponent.this.apiServiceProvider.get(), sharedPrefsRepository(), deviceRepository(),
                    AppComponent.this.userStoreProvider.get());
        }

        /**
         * AddressEditPresenter takes only the model.
         */
        public final AddressEditPresenter addressEditV3ViewModel() {
            return new AddressEditPresenter(addressEditV3Model());
        }

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final ValidCodeApi preferenceRepository() {
            return new ValidCodeApi(AppComponent.this.preferenceProvider.get());
        }

        public final CompanyRepository deviceRepository() {
            return new CompanyRepository(AppComponent.this.deviceProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        @Override
        public void inject(AddressEditV3Activity activity) {
            injectAddressEditV3Activity(activity);
        }

        public final AddressEditV3Activity injectAddressEditV3Activity(AddressEditV3Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            AddressEditV3ActivityInjector.injectViewModel(activity, addressEditV3ViewModel());
            return activity;
        }
    }

    /**
     * Implements CallWithCardSubcomponentBuilder, with a new LayoutManagerModule per create.
     */
    public final class CallWithCardSubcomponentFactory
            implements CallWithCardModule.CallWithCardSubcomponent.CallWithCardSubcomponentBuilder {
        public CallWithCardSubcomponentFactory() {
        }

        @Override
        public CallWithCardModule.CallWithCardSubcomponent create(CallWithCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CallWithCardSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Builds CallCardPresenter the same way as ContactUs and CallRecord.
     */
    public final class CallWithCardSubcomponentImpl
            implements CallWithCardModule.CallWithCardSubcomponent {
        public final CallWithCardActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public CallWithCardSubcomponentImpl(LayoutManagerModule layoutManagerModule, CallWithCardActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * The order is BaseContext, PhoneSyncPresenter, PhoneCallDataStore, ApiService3, Logger2.
         */
        public final CallCardPresenter callModel() {
            return new CallCardPresenter(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        /**
         * The order is activity, model, layout manager.
         */
        public final CallCardViewModel callWithCardViewModel() {
            return new CallCardViewModel(activity, callModel(), layoutManager());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return CallWithCardContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(CallWithCardActivity activity) {
            injectCallWithCardActivity(activity);
        }

        public final CallWithCardActivity injectCallWithCardActivity(CallWithCardActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through CallWithCardActivity_MembersInjector.injectPresenter.
            CallWithCardActivity_MembersInjector.injectPresenter(activity, callWithCardViewModel());
            return activity;
        }
    }

    /**
     * The print screens and the test screen inject nothing but the android injector.
     */
    public final class PrintScreenInjectorFactory implements AndroidInjector.Factory<DaggerAppCompatActivity> {
        /**
         * The activity passed to create is only null-checked. The returned injector acts on
         * whatever instance inject receives, which the dispatcher makes the same object.
         */
        @Override
        public AndroidInjector<DaggerAppCompatActivity> create(DaggerAppCompatActivity activity) {
            Preconditions.checkNotNull(activity);
            // A lambda works here because AndroidInjector has a single abstract method, inject. It
            // only sets the dispatcher, so these six screens get no view model from this
            // component.
            return instance -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    AppComponent.this.androidInjector());
        }
    }

    /**
     * Implements the CallRecordActivityModule builder interface, with a new LayoutManagerModule
     * per create.
     */
    public final class CallRecordSubcomponentFactory
            implements CallRecordActivityModule.CallRecordActivitySubcomponent.Builder {
        public CallRecordSubcomponentFactory() {
        }

        @Override
        public CallRecordActivityModule.CallRecordActivitySubcomponent create(CallRecordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CallRecordSubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * Same CallCardPresenter construction as CallWithCardSubcomponentImpl. Both view models take activity,
     * model and layoutManager() in that order.
     */
    public final class CallRecordSubcomponentImpl
            implements CallRecordActivityModule.CallRecordActivitySubcomponent {
        public final CallRecordActivity activity;
        public final LayoutManagerModule layoutManagerModule;

        public CallRecordSubcomponentImpl(LayoutManagerModule layoutManagerModule, CallRecordActivity activity) {
            this.activity = activity;
            this.layoutManagerModule = layoutManagerModule;
        }

        public final ApiService3 dataRepository() {
            return new ApiService3(AppComponent.this.repositoryProvider.get());
        }

        /**
         * The order is activity, model, layout manager.
         */
        public final CallRecordViewModel callRecordViewModel() {
            return new CallRecordViewModel(activity, callModel(), layoutManager());
        }

        /**
         * Built exactly like CallWithCardSubcomponentImpl.callModel().
         */
        public final CallCardPresenter callModel() {
            return new CallCardPresenter(AppComponent.this.userStoreProvider.get(), eventRepository(), sharedPrefsRepository(),
                    dataRepository(), AppComponent.this.apiServiceProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return CallRecordContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(CallRecordActivity activity) {
            injectCallRecordActivity(activity);
        }

        public final CallRecordActivity injectCallRecordActivity(CallRecordActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through CallRecordActivityInjector.
            CallRecordActivityInjector.injectViewModel(activity, callRecordViewModel());
            return activity;
        }
    }

    /**
     * A new LayoutManagerModule per create.
     */
    public final class SearchV4SubcomponentFactory
            implements SearchV4Module.Subcomponent.Factory {
        public SearchV4SubcomponentFactory() {
        }

        @Override
        public SearchV4Module.Subcomponent create(SearchV4Activity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchV4SubcomponentImpl(new LayoutManagerModule(), activity);
        }
    }

    /**
     * The model combines event, prefs and settings repositories with the Logger2 and user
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

        public final AddressRepository settingsRepository() {
            return new AddressRepository(AppComponent.this.settingsProvider.get(),
                    AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final Context context() {
            return SearchV4ContextFactory.provideContext(activity);
        }

        public final RecyclerView.LayoutManager layoutManager() {
            return RecyclerViewLayoutManagerFactory.provideLayoutManager(layoutManagerModule, context());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * Five positional arguments. The user store comes last, after the Logger2.
         */
        public final PhoneCallPresenter4 searchV4Model() {
            // The order is PhoneSyncPresenter, PhoneCallDataStore, AddressRepository, Logger2,
            // BaseContext, which gives two prefs wrappers per call.
            return new PhoneCallPresenter4(eventRepository(), sharedPrefsRepository(), settingsRepository(),
                    AppComponent.this.apiServiceProvider.get(), AppComponent.this.userStoreProvider.get());
        }

        /**
         * The order is model, activity, layout manager.
         */
        public final SearchViewModel searchV4ViewModel() {
            return new SearchViewModel(searchV4Model(), activity, layoutManager());
        }

        @Override
        public void inject(SearchV4Activity activity) {
            injectSearchV4Activity(activity);
        }

        public final SearchV4Activity injectSearchV4Activity(SearchV4Activity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through SearchV4ActivityInjector.
            SearchV4ActivityInjector.injectViewModel(activity, searchV4ViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per ImageDisplayActivity.
     */
    public final class ImageDisplaySubcomponentFactory
            implements ImageDisplayActivityModule.Subcomponent.Factory {
        public ImageDisplaySubcomponentFactory() {
        }

        @Override
        public ImageDisplayActivityModule.Subcomponent create(ImageDisplayActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageDisplaySubcomponentImpl(activity);
        }
    }

    /**
     * The model takes only an PhoneSyncPresenter, which carries its own PhoneCallDataStore.
     */
    public final class ImageDisplaySubcomponentImpl
            implements ImageDisplayActivityModule.Subcomponent {
        public final ImageDisplayActivity activity;

        public ImageDisplaySubcomponentImpl(ImageDisplayActivity activity) {
            this.activity = activity;
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        /**
         * Only the event repository goes in.
         */
        public final NotificationPresenter2 imageDisplayModel() {
            return new NotificationPresenter2(eventRepository());
        }

        /**
         * The activity comes first, then the model.
         */
        public final ImageDisplayViewModel imageDisplayViewModel() {
            return new ImageDisplayViewModel(activity, imageDisplayModel());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        @Override
        public void inject(ImageDisplayActivity activity) {
            injectImageDisplayActivity(activity);
        }

        public final ImageDisplayActivity injectImageDisplayActivity(ImageDisplayActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through ImageDisplayActivityInjector.
            ImageDisplayActivityInjector.injectViewModel(activity, imageDisplayViewModel());
            return activity;
        }
    }

    /**
     * Stateless; one subcomponent per TakenImgManageActivity.
     */
    public final class TakenImgManageSubcomponentFactory
            implements TakenImgManageModule.Subcomponent.Factory {
        public TakenImgManageSubcomponentFactory() {
        }

        @Override
        public TakenImgManageModule.Subcomponent create(TakenImgManageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TakenImgManageSubcomponentImpl(activity);
        }
    }

    /**
     * The model holds two PhoneCallDataStore wrappers, one inside eventRepository() and one
     * passed directly.
     */
    public final class TakenImgManageSubcomponentImpl
            implements TakenImgManageModule.Subcomponent {
        public final TakenImgManageActivity activity;

        public TakenImgManageSubcomponentImpl(TakenImgManageActivity activity) {
            this.activity = activity;
        }

        public final PhoneCallDataStore sharedPrefsRepository() {
            return new PhoneCallDataStore(AppComponent.this.sharedPrefsProvider.get());
        }

        public final PhoneSyncPresenter eventRepository() {
            return new PhoneSyncPresenter(AppComponent.this.eventBusProvider.get(), sharedPrefsRepository());
        }

        /**
         * The order is PhoneSyncPresenter, Logger2, PhoneCallDataStore.
         */
        public final NotificationPresenter takenImgManageModel() {
            return new NotificationPresenter(eventRepository(), AppComponent.this.apiServiceProvider.get(),
                    sharedPrefsRepository());
        }

        /**
         * The activity comes first, then the model.
         */
        public final TakenImgManagePresenter takenImgManageViewModel() {
            return new TakenImgManagePresenter(activity, takenImgManageModel());
        }

        @Override
        public void inject(TakenImgManageActivity activity) {
            injectTakenImgManageActivity(activity);
        }

        public final TakenImgManageActivity injectTakenImgManageActivity(TakenImgManageActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.this.androidInjector());
            // Set through TakenImgManageActivityInjector after the dispatcher.
            TakenImgManageActivityInjector.injectViewModel(activity, takenImgManageViewModel());
            return activity;
        }
    }
}
