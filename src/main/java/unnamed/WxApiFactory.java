package unnamed;

import android.content.Context;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the IWXAPI of MobileModule for the activity context.
 */
public final class WxApiFactory implements Factory<IWXAPI> {
    public final MobileModule module;
    public final Provider<Context> contextProvider;

    public WxApiFactory(MobileModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static WxApiFactory create(MobileModule module, Provider<Context> contextProvider) {
        return new WxApiFactory(module, contextProvider);
    }

    public static IWXAPI provideWxApi(MobileModule module, Context context) {
        return Preconditions.checkNotNull(module.provideWxApi(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IWXAPI get() {
        return provideWxApi(module, contextProvider.get());
    }
}
