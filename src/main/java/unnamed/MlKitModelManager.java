/*
 * Builds metadata for ML Kit events about one model and logs it through MetricsLogger. The
 * constructor records the package name and app signature. It starts two tasks, one resolving the
 * model's language tag and one reading the model hash. It also sets dynamiteVersion from
 * DynamiteModule.c when modelName is a key of OPTIONAL_MODULES, and to -1 otherwise. Each log
 * method runs on the executor from a_2.g(): it fills the ConfigBuilder with options and the output
 * of createMetadata, then logs it. The language tags of the system locales are computed once and
 * kept in a static field.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_common.zzar;
import com.google.android.gms.internal.mlkit_common.zzau;
import com.google.android.gms.internal.mlkit_common.zzle;
import com.google.android.gms.internal.mlkit_common.zzlf;
import com.google.android.gms.internal.mlkit_common.zzlk;
import com.google.mlkit.common.sdkinternal.ModelType;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.mlkit.common.model.RemoteModel;
import com.google.android.gms.tasks.Task;

public final class MlKitModelManager {

    @Nullable
    public static zzar languageTags;

    /**
     * Looked up as a map keyed by model name: containsKey decides whether a module name is
     * fetched, and get supplies that name.
     */
    public static final zzau OPTIONAL_MODULES = zzau.zzc("optional-module-barcode", "com.google.android.gms.vision.barcode");

    public final Map metricsCache = new HashMap<>();
    public final Map resultCache = new HashMap<>();

    public final String packageName;

    public final String appSignature;

    public final ModelTimestamps modelInfo;

    public final MetricsLogger logger;

    public final String modelName;

    public final Task languageTagTask;

    public final Task modelHashTask;

    public final int dynamiteVersion;

    public MlKitModelManager(Context context, ModelTimestamps modelInfo, MetricsLogger logger, String modelName) {
        this.packageName = context.getPackageName();
        this.appSignature = AndroidUtils.getAppSignature(context);
        this.modelInfo = modelInfo;
        this.logger = logger;
        MlKitInitializer.initialize();
        this.modelName = modelName;
        // Both tasks are started here so their results can be ready by the time metadata is built.
        // getLanguageTag and createMetadata fall back to direct calls when a result is not
        // available.
        this.languageTagTask = com.google.mlkit.common.sdkinternal.a_2.b().c(() -> {
            return ModelIdResolver.getInstance().resolve(this.modelName);
        });
        this.modelHashTask = com.google.mlkit.common.sdkinternal.a_2.b().c(() -> {
            return this.modelInfo.getModelHash();
        });
        zzau modules = OPTIONAL_MODULES;
        // Any model name outside OPTIONAL_MODULES gets -1 instead of a module lookup.
        this.dynamiteVersion = modules.containsKey(modelName) ? DynamiteModule.c(context, (String) modules.get(modelName)) : -1;
    }

    @NonNull
    public static synchronized zzar getLanguageTags() {
        zzar tags = languageTags;
        if (tags != null) {
            return tags;
        }
        LocaleListCompat appLocales = LocaleCompatHelper.getAppLocales(Resources.getSystem().getConfiguration());
        ImmutableListBuilder builder = new ImmutableListBuilder();
        for (int i = 0; i < appLocales.size(); i++) {
            builder.add(AndroidUtils.toLanguageTag(appLocales.get(i)));
        }
        return languageTags = builder.build();
    }

    public final void logEvent(ConfigBuilder configBuilder, zzlf options) {
        // Computed on the calling thread before the work is queued, unlike logModelEvent, which
        // computes the tag inside the queued task.
        String languageTag = getLanguageTag();
        com.google.mlkit.common.sdkinternal.a_2.g().execute(() -> {
            configBuilder.withOptions(options);
            configBuilder.withLimits(createMetadata(configBuilder.getName(), languageTag));
            this.logger.log(configBuilder);
        });
    }

    /**
     * Always records an unsuccessful download with FAILED status, the DOWNLOAD_FAILED reason and
     * the given error code. The model type comes from modelInfo.
     */
    public final void logDownloadFailure(ConfigBuilder configBuilder, ModelInfo2 modelInfo, boolean isBackgroundActivity, int errorCode) {
        RemoteModelBuilder builder = RemoteModel.builder();
        builder.setSuccessful(false);
        builder.setModelType(modelInfo.getModelType());
        builder.setModelStatus(zzlk.FAILED);
        builder.setErrorReason(zzle.DOWNLOAD_FAILED);
        builder.setErrorCode(errorCode);
        logModelEvent(configBuilder, modelInfo, builder.build());
    }

    /**
     * Same as logDownloadFailure, except that every status field comes from the caller and no
     * error code is set.
     */
    public final void logDownloadStatus(ConfigBuilder configBuilder, ModelInfo2 modelInfo, zzle errorReason, boolean isSuccessful, ModelType modelType, zzlk modelStatus) {
        RemoteModelBuilder builder = RemoteModel.builder();
        builder.setSuccessful(isSuccessful);
        builder.setModelType(modelType);
        builder.setErrorReason(errorReason);
        builder.setModelStatus(modelStatus);
        logModelEvent(configBuilder, modelInfo, builder.build());
    }

    public final void logModelEvent(final ConfigBuilder configBuilder, final ModelInfo2 modelInfo, final RemoteModel model) {
        com.google.mlkit.common.sdkinternal.a_2.g().execute(() -> {
            // Overwrites whatever options the caller put on configBuilder with MODEL_DOWNLOAD.
            configBuilder.withOptions(zzlf.MODEL_DOWNLOAD);
            configBuilder.withLimits(createMetadata(model.getModelName(), getLanguageTag()));
            configBuilder.withSource(RemoteModelUtils.buildMetadata(modelInfo, this.modelInfo, model));
            this.logger.log(configBuilder);
        });
    }

    public final ModelMetadata createMetadata(String modelName, String languageTag) {
        ModelMetadata metadata = new ModelMetadata();
        metadata.setPackageName(this.packageName);
        metadata.setAppSignature(this.appSignature);
        metadata.setLanguageTags(getLanguageTags());
        metadata.setComplete(true);
        metadata.setModelName(modelName);
        metadata.setLanguageTag(languageTag);
        // Uses the hash task's r() when its v() is true; otherwise reads the hash directly from
        // modelInfo, so the model id is filled either way.
        metadata.setModelId(this.modelHashTask.v() ? (String) this.modelHashTask.r() : this.modelInfo.getModelHash());
        metadata.setSource(10);
        metadata.setDynamiteVersion(this.dynamiteVersion);
        return metadata;
    }

    @WorkerThread
    public final String getLanguageTag() {
        if (this.languageTagTask.v()) {
            return (String) this.languageTagTask.r();
        }
        return ModelIdResolver.getInstance().resolve(this.modelName);
    }
}
