/*
 * Dagger module that provides screen-scoped speech recognizers created from the activity context.
 * The qualified provider returns a recognizer without parameters after preparing the context with
 * true. The unqualified one prepares with false and applies a fixed set of recognition parameters.
 */
package unnamed;

import android.content.Context;

import com.iflytek.cloud.SpeechRecognizer;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeechRecognizerModule {
    @Provides
    @ScreenScope
    @NamedQualifier
    public SpeechRecognizer provideSpeechRecognizer(@Named("Activity") Context context) {
        ActivityUtil.prepare(context, true);
        return SpeechRecognizer.createRecognizer(context, null);
    }

    @Provides
    @ScreenScope
    public SpeechRecognizer provideConfiguredSpeechRecognizer(@Named("Activity") Context context) {
        ActivityUtil.prepare(context, false);
        SpeechRecognizer recognizer = SpeechRecognizer.createRecognizer(context, null);
        recognizer.setParameter("params", null);
        // Every value is passed as a string: the cloud engine, JSON results, Mandarin Chinese, and
        // the numeric timing and flag settings that follow.
        recognizer.setParameter("engine_type", "cloud");
        recognizer.setParameter("result_type", "json");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin");
        recognizer.setParameter("vad_bos", "20000");
        recognizer.setParameter("vad_eos", "60000");
        recognizer.setParameter("asr_ptt", "0");
        recognizer.setParameter("speed", "50");
        recognizer.setParameter("asr_dwa", "0");
        return recognizer;
    }
}
