/*
 * Dagger module, pulling in MobileModule, that binds the injected BillWebActivity as the Context
 * qualified @Named("Activity").
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module(includes = MobileModule.class)
public abstract class BillWebActivityModule {
    // 在需要使用activity context的地方加上@Named("Activity")
    @Named("Activity")
    @Provides
    public static Context provideActivityContext(BillWebActivity activity) {
        return activity;
    }

}
