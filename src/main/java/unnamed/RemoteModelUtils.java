/*
 * Builds a model event record for a remote model taken from the cloud. buildMetadata puts the
 * model's hash, normalized name and a subtype chosen from the model type into a description, and
 * wraps that in model metadata. It then copies the event type, download status and error code from
 * the download info. Download time and elapsed time are added only when the download info asks for
 * them. They are computed from timestamps kept in ModelTimestamps, and storing a missing
 * completion time there is a side effect.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_common.zzlo;
import com.google.android.gms.internal.mlkit_common.zzlp;
import com.google.mlkit.common.sdkinternal.ModelType;
import androidx.annotation.WorkerThread;

public final class RemoteModelUtils {

    public static final Logger5 LOGGER = new Logger5("RemoteModelUtils", "");

    @WorkerThread
    public static ModelEventRecord buildMetadata(ModelInfo2 modelInfo, ModelTimestamps details, ModelDownloadInfo downloadInfo) {
        ModelType type = downloadInfo.getModelType();
        String str = modelInfo.getModelName();

        ModelMetadataBuilder modelMetadataBuilder = new ModelMetadataBuilder();
        ModelDescriptionBuilder modelDescription = new ModelDescriptionBuilder();
        modelDescription.setHash(modelInfo.getModelHash());
        modelDescription.setSource(zzlp.CLOUD);
        modelDescription.setName(ModelNameResolver.normalize(str));

        // ModelType ordinals 2, 4 and 5 select the translate, custom and digital-ink subtypes;
        // every other ordinal stays TYPE_UNKNOWN, so the mapping depends on the enum's declaration
        // order.
        zzlo descriptionSubtype = zzlo.TYPE_UNKNOWN;
        int i2 = type.ordinal();
        if (i2 == 2) {
            descriptionSubtype = zzlo.BASE_TRANSLATE;
        } else if (i2 == 4) {
            descriptionSubtype = zzlo.CUSTOM;
        } else if (i2 == 5) {
            descriptionSubtype = zzlo.BASE_DIGITAL_INK;
        }
        modelDescription.setModelType(descriptionSubtype);
        modelMetadataBuilder.setModelDescription(modelDescription.build());
        PayloadHolder modelEntry = modelMetadataBuilder.build();
        ModelEventBuilder medicalInputEventBuilder = new ModelEventBuilder();

        medicalInputEventBuilder.setEventType(downloadInfo.getEventType());
        medicalInputEventBuilder.setDownloadStatus(downloadInfo.getDownloadStatus());

        medicalInputEventBuilder.setErrorCode((long) downloadInfo.getErrorCode());
        medicalInputEventBuilder.setModelInfo(modelEntry);

        if (downloadInfo.shouldLogDownloadTime()) {
            long b2 = details.getDownloadBeginTime(modelInfo);
            // A begin time of 0 means none was recorded, so the duration is skipped with a warning
            // instead of being measured from 0.
            if (b2 == 0) {
                LOGGER.warn("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
            } else {
                long k2 = details.getDownloadCompleteTime(modelInfo);
                // A completion time that was never recorded is taken as now and stored, so later
                // calls reuse it: begin 1000 with no stored completion at clock 4000 gives 3000
                // ms.
                if (k2 == 0) {
                    k2 = SystemClock.elapsedRealtime();
                    details.setDownloadCompleteTime(modelInfo, k2);
                }
                medicalInputEventBuilder.setDownloadTimeMs(k2 - b2);
            }
        }
        if (downloadInfo.shouldLogElapsedTime()) {
            long elapsedRealtime = details.getDownloadBeginTime(modelInfo);
            if (elapsedRealtime == 0) {
                LOGGER.warn("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
            } else {
                // Elapsed time always runs to the current clock, unlike download time, which uses
                // a stored completion time when there is one; both use time since boot.
                medicalInputEventBuilder.setElapsedTimeMs(SystemClock.elapsedRealtime() - elapsedRealtime);
            }
        }

        return medicalInputEventBuilder.build();
    }

}
