/*
 * Supplies a SpeechRecognizer to Dagger. get takes a Context from its provider and asks the module
 * to build a configured recognizer, calling the module on every get with no caching here. A null
 * result is rejected with a NullPointerException carrying the given message, because the provider
 * method is not marked nullable. The static method lets the same creation run without a factory
 * instance.
 */
package unnamed;

import android.content.Context;

import com.iflytek.cloud.SpeechRecognizer;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeechModule_ProvideSpeechRecognizerFactory implements Factory<SpeechRecognizer> {
    public final SpeechRecognizerModule module;
    public final Provider<Context> contextProvider;

    public SpeechModule_ProvideSpeechRecognizerFactory(SpeechRecognizerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SpeechModule_ProvideSpeechRecognizerFactory create(SpeechRecognizerModule module, Provider<Context> contextProvider) {
        return new SpeechModule_ProvideSpeechRecognizerFactory(module, contextProvider);
    }

    public static SpeechRecognizer provideSpeechRecognizer(SpeechRecognizerModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideConfiguredSpeechRecognizer(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SpeechRecognizer get() {
        return provideSpeechRecognizer(module, contextProvider.get());
    }
}
