/*
 * Immutable snapshot of a model event whose six values are copied once from a ModelEventBuilder
 * through its static getters. Each getter is @Nullable and tagged with a FieldIndex from 1 to 6:
 * event type 1, start time 2, model options 3, duration 4, status 5 and size 6.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzle;
import com.google.android.gms.internal.mlkit_common.zzlk;
import androidx.annotation.Nullable;

public final class ModelEventRecord {
	public final PayloadHolder eventType;

	public final Long startTimeMs;

	public final zzle modelOptions;

	public final Long durationMs;

	public final zzlk status;

	public final Long sizeBytes;

	/**
	 * Every value is read here at construction, so later setter calls on the builder do not change
	 * this record's fields.
	 */
	public ModelEventRecord(ModelEventBuilder builder, RecordCreationTag tag) {
		this.eventType = ModelEventBuilder.getEventType(builder);
		this.startTimeMs = ModelEventBuilder.getStartTimeMs(builder);
		this.modelOptions = ModelEventBuilder.getModelOptions(builder);
		this.durationMs = ModelEventBuilder.getDurationMs(builder);
		this.status = ModelEventBuilder.getStatus(builder);
		this.sizeBytes = ModelEventBuilder.getSizeBytes(builder);
	}

	@FieldIndex(index = 3)
	@Nullable
	public final zzle getModelOptions() {
		return this.modelOptions;
	}

	@FieldIndex(index = 5)
	@Nullable
	public final zzlk getStatus() {
		return this.status;
	}

	@FieldIndex(index = 1)
	@Nullable
	public final PayloadHolder getEventType() {
		return this.eventType;
	}

	@FieldIndex(index = 6)
	@Nullable
	public final Long getSizeBytes() {
		return this.sizeBytes;
	}

	@FieldIndex(index = 4)
	@Nullable
	public final Long getDurationMs() {
		return this.durationMs;
	}

	@FieldIndex(index = 2)
	@Nullable
	public final Long getStartTimeMs() {
		return this.startTimeMs;
	}
}
