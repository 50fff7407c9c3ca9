/*
 * Builds ML Kit telemetry events and passes them to an EventCallback sink. The constructor starts
 * two background tasks, one for the model identifier and one for the model version. Later calls
 * use a task's result if it is done and otherwise compute the value directly. logWithSession fills
 * a LogOptions on an executor before sending. logRateLimited and recordEvent let each event type
 * through at most once per 30 seconds, tracked in lastLogTimes. recordEvent keeps collecting
 * timing samples and emits them as percentile summaries when it is let through.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_text_common.zzar;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbp;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.annotation.VisibleForTesting;
import com.google.android.gms.tasks.Task;

public final class MlKitMetricsLogger {
    /**
     * Model names with an optional dynamite module; only these get a module version, and all
     * others get -1.
     */
    public static final zzbp OPTIONAL_MODULES = zzbp.zzc("optional-module-barcode", "com.google.android.gms.vision.barcode");
    @Nullable
    public static zzbn cachedLocales = null;
    public final String appVersion;
    public final Task languageTask;
    public final ModelTimestamps modelInfoProvider;
    public final EventCallback logSink;
    public final String modelName;
    public final Task modelVersionTask;
    public final String packageName;
    /**
     * Event type to the elapsedRealtime millis of its last emission.
     */
    public final Map lastLogTimes = new HashMap();
    /**
     * Event type to a multimap of group key to samples, created on first use and removed after
     * each flush.
     */
    public final Map eventCounters = new HashMap();
    public final int dynamiteVersion;

    public MlKitMetricsLogger(Context context, ModelTimestamps modelInfoProvider, EventCallback logSink, String modelName) {
        this.packageName = context.getPackageName();
        this.appVersion = AppUtils.getAppVersion(context);
        this.modelInfoProvider = modelInfoProvider;
        this.logSink = logSink;
        MetricsInitializer.init();
        this.modelName = modelName;
        this.languageTask = com.google.mlkit.common.sdkinternal.a_2.b().c(() -> {
            return ModelIdentifiers.getInstance().getVersion(this.modelName);
        });
        this.modelVersionTask = com.google.mlkit.common.sdkinternal.a_2.b().c(modelInfoProvider::getModelVersion);
        zzbp zzbp = OPTIONAL_MODULES;
        this.dynamiteVersion = zzbp.containsKey(modelName) ? DynamiteModule.c(context, (String) zzbp.get(modelName)) : -1;
    }

    /**
     * Nearest-rank percentile over a sorted, non-empty list: the index is ceil(d/100*n)-1, clamped
     * to 0. With 4 samples, 75 gives index 2, 100 gives index 3, and 0 gives index 0, the
     * smallest.
     */
    @VisibleForTesting
    public static long percentile(List list, double d) {
        double size = list.size();
        Double.isNaN(size);
        return ((Long) list.get(Math.max(((int) Math.ceil((d / 100.0d) * size)) - 1, 0))).longValue();
    }

    @NonNull
    public static synchronized zzbn getLocales() {
        zzbn cached = cachedLocales;
        if (cached != null) {
            return cached;
        }
        AppLocaleList locales = LocaleCompatHelper.getAppLocales(Resources.getSystem().getConfiguration());
        LocaleListBuilder localeListBuilder = new LocaleListBuilder();
        for (int i = 0; i < locales.size(); i++) {
            localeListBuilder.add(AppUtils.getLanguageTag(locales.get(i)));
        }
        return cachedLocales = localeListBuilder.build();
    }

    public final void log(LogBuilder logBuilder, zzmw eventType) {
        logWithSession(logBuilder, eventType, getModelName());
    }

    public final void logWithSession(final LogBuilder logBuilder, final zzmw eventType, final String sessionId) {

        // Runs on the executor, so the locale lookup and any version fallback happen off the
        // caller's thread.
        com.google.mlkit.common.sdkinternal.a_2.g().execute(() -> {
            logBuilder.withType(eventType);
            final String description = logBuilder.getDescription();
            LogOptions logOptions = new LogOptions();
            logOptions.setPackageName(this.packageName);
            logOptions.setAppVersion(this.appVersion);
            logOptions.setLocales(getLocales());
            logOptions.setEnabled(Boolean.TRUE);
            logOptions.setDescription(description);
            logOptions.setSessionId(sessionId);
            // If the version task has not finished, asks the provider directly on this thread.
            logOptions.setModelVersion(MlKitMetricsLogger.this.modelVersionTask.v() ? (String) MlKitMetricsLogger.this.modelVersionTask.r() : MlKitMetricsLogger.this.modelInfoProvider.getModelVersion());
            logOptions.setEventCode(10);
            logOptions.setDynamiteVersion(MlKitMetricsLogger.this.dynamiteVersion);
            logBuilder.withOptions(logOptions);
            MlKitMetricsLogger.this.logSink.onEvent(logBuilder);
        });
    }

    @WorkerThread
    public final void logRateLimited(DetectorProvider provider, final zzmw type) {
        long nowMillis = SystemClock.elapsedRealtime();
        if (!shouldLog(type, nowMillis, 30)) {
            return;
        }
        this.lastLogTimes.put(type, nowMillis);
        final LogBuilder source = provider.getDetectorSource();
        final String sessionId = getModelName();


        logWithSession(source, type, sessionId);

    }

    /**
     * The sample is recorded even when the rate limit then blocks emission, so it joins the next
     * flush.
     */
    public final void recordEvent(final zzmw eventType, final Object key, long value, final EventFactory eventFactory) {
        if (!this.eventCounters.containsKey(eventType)) {
            this.eventCounters.put(eventType, zzar.zzp());
        }
        ((ValueMultimap) this.eventCounters.get(eventType)).add(key, value);
        long nowMillis = SystemClock.elapsedRealtime();
        if (!shouldLog(eventType, nowMillis, 30)) {
            return;
        }
        this.lastLogTimes.put(eventType, nowMillis);

        // Sends one event per group key, with the sample count and its summary, and then drops the
        // whole type entry so the next window starts a fresh map.
        com.google.mlkit.common.sdkinternal.a_2.g().execute(() -> {
            ValueMultimap counter = (ValueMultimap) MlKitMetricsLogger.this.eventCounters.get(eventType);
            if (counter != null) {
                for (Object groupKey : counter.keySet()) {
                    List<Long> timeList = new ArrayList(counter.getValues(groupKey));
                    Collections.sort(timeList);
                    PercentileStats stats = new PercentileStats();
                    long sum = 0;

                    for (Long sample : timeList) {
                        sum += sample;
                    }
                    // Integer division truncates; samples 1 and 2 average to 1.
                    stats.setAverage(sum / timeList.size());
                    stats.setP100(MlKitMetricsLogger.percentile(timeList, 100.0d));
                    stats.setP75(MlKitMetricsLogger.percentile(timeList, 75.0d));
                    stats.setP50(MlKitMetricsLogger.percentile(timeList, 50.0d));
                    stats.setP25(MlKitMetricsLogger.percentile(timeList, 25.0d));
                    stats.setP0(MlKitMetricsLogger.percentile(timeList, 0.0d));
                    PercentileSummary summary = stats.build();
                    MlKitMetricsLogger.this.logWithSession(eventFactory.create(groupKey, timeList.size(), summary), eventType, getModelName());
                }
                eventCounters.remove(eventType);
            }
        });
    }

    @WorkerThread
    public final String getModelName() {
        return this.languageTask.v() ? (String) this.languageTask.r() : ModelIdentifiers.getInstance().getVersion(this.modelName);
    }

    @WorkerThread
    public final boolean shouldLog(zzmw eventType, long nowMillis, long interval) {
        if (this.lastLogTimes.get(eventType) == null) {
            return true;
        }
        // Strictly greater than 30000 ms: with the last log at 10000, now 40000 is refused and
        // 40001 is allowed.
        return nowMillis - ((Long) this.lastLogTimes.get(eventType)).longValue() > TimeUnit.SECONDS.toMillis(30);
    }
}
