package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import javax.inject.Named;

@DiModule(includes = SharedActivityModule.class)
public abstract class BillWebActivityModule {
    // 在需要使用activity context的地方加上@Named("Activity")
    @Named("Activity")
    @DiProvides
    public static Context provideActivityContext(BillWebActivity activity) {
        return activity;
    }

}
