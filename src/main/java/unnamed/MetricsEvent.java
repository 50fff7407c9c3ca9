/*
 * Immutable value object holding seven optional metric fields that are copied once from a jk8
 * builder. Every getter returns its field as stored and may return null. Each getter carries a pq7
 * annotation with a distinct zza number from 1 to 7, with timestamp at 1 and total at 7.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;
import androidx.annotation.Nullable;

public final class MetricsEvent {
    public final Long timestamp;
    public final zzio eventType;
    public final zzii category;
    public final Integer count;
    public final Integer offset;
    public final Integer limit;
    public final Integer total;

    /**
     * Each field is read through a static jk8 accessor when the object is constructed. All fields
     * are final, so the values captured here are never reassigned.
     */
    public MetricsEvent(jk8 builder, ok8 ob) {
        this.timestamp = jk8.o(builder);
        this.eventType = jk8.i(builder);
        this.category = jk8.a(builder);
        this.count = jk8.k(builder);
        this.offset = jk8.m(builder);
        this.limit = jk8.l(builder);
        this.total = jk8.n(builder);
    }

    /**
     * The zza numbers do not follow the order the fields are declared in: category is 3, event
     * type 2, offset 5 and limit 6.
     */
    @pq7(zza = 3)
    @Nullable
    public final zzii getCategory() {
        return this.category;
    }

    @pq7(zza = 2)
    @Nullable
    public final zzio getEventType() {
        return this.eventType;
    }

    @pq7(zza = 4)
    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    @pq7(zza = 6)
    @Nullable
    public final Integer getLimit() {
        return this.limit;
    }

    @pq7(zza = 5)
    @Nullable
    public final Integer getOffset() {
        return this.offset;
    }

    @pq7(zza = 7)
    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    @pq7(zza = 1)
    @Nullable
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
