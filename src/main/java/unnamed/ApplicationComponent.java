package unnamed;

import android.app.Application;

import com.alvilix.app.application.BaseApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The application component: the application-wide modules and one binding module per injectable
 * Android class. AppComponent is its generated implementation.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, ContextModule.class, SessionStoreModule.class,
        RetrofitModule.class, ConfigModule.class, UserStoreModule.class, ApplicationModule2.class,
        ApplicationModule.class, ProviderModule.class, ContentResolverModule.class,
        GoPushReceiverModule.class, PushServiceModule.class, PushProviderModule.class, LocationReceiverModule.class,
        SplashV2Module.class, WXEntryActivityModule.class, WXPayEntryModule.class, LoginModule.class,
        LoginWeixinModule.class, MainModule.class, HomeFragmentModule.class, MineFragmentModule.class,
        NoticeFragmentModule.class, MsgDialogActivityModule.class, MsgDialogModule.class, MsgDetailDialogModule.class,
        MsgContactListModule.class, MsgChatModule.class, MsgAdverDialogModule.class, MsgAdverDetailModule.class,
        ErrorTipsDialogActivityModule.class, ContactUsModule.class, FeedbackActivityModule.class,
        RecentSendCountModule.class, NotificationStateDetailV4Module.class,
        NotificationSuccessListV2ActivityModule.class, NotificationSuccessDetailV2Module.class, AddressListModule.class,
        NotificationPrestoreListModule.class, NotificationPrestoreRcvModule.class,
        NotificationPrestoreSendModule.class, NotificationPrestoreAddModule.class, SendSettingModule.class,
        MscBuyModule.class, VipInfoModule.class, StatisticsV3ActivityModule.class, BillWebModule.class,
        UserValidateModule.class, UserValidateInfoModule.class, UserInfoEditModule.class, CompanyBoxModule.class,
        CompanyListModule.class, SettingModule.class, ResendImportModule.class, NotificationSendScanActivityModule.class,
        NotificationSendScan2ActivityModule.class, NotificationSendActivityModule.class, NotificationYdSendModule.class,
        NotificationYdScanActivityModule.class, NotificationImportModule.class, NotificationConfigModule.class,
        MyGroupActivityModule.class, InviteCourierV2ActivityModule.class, AddressEditModule.class,
        CallWithCardModule.class, CallRecordActivityModule.class, SearchV4Module.class,
        ImageDisplayActivityModule.class, TakenImgManageModule.class})
public interface ApplicationComponent extends AndroidInjector<BaseApplication> {
    @Override
    void inject(BaseApplication application);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
