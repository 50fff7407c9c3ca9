/*
 * Carries model metadata as nullable fields copied once from a ModelInfoBuilder. Each getter is
 * tagged with a FieldNumber, which pairs the field with a numeric tag: id 1, title 2, category 4,
 * description 5, format 8, source 9, batch 10, streaming 11, primary 12, width 13, height 14.
 * Because the fields are boxed Boolean and Integer, an unset value stays null and is distinct from
 * false or 0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import androidx.annotation.Nullable;

public final class ModelInfo {
    public final String id;
    public final String title;
    public final String category;
    public final String description;
    public final zzbn format;
    public final String source;
    public final Boolean supportsBatch;
    public final Boolean supportsStreaming;
    public final Boolean primary;
    public final Integer width;
    public final Integer height;

    /**
     * Reads each value through ModelInfoBuilder's static accessors. Since only references are
     * copied into final fields, reassigning builder fields afterwards does not change this object.
     * The marker argument is not read.
     */
    public ModelInfo(ModelInfoBuilder builder, k59 marker) {
        this.id = ModelInfoBuilder.getId(builder);
        this.title = ModelInfoBuilder.getTitle(builder);
        this.category = ModelInfoBuilder.getCategory(builder);
        this.description = ModelInfoBuilder.getDescription(builder);
        this.format = ModelInfoBuilder.getFormat(builder);
        this.source = ModelInfoBuilder.getSource(builder);
        this.supportsBatch = ModelInfoBuilder.getSupportsBatch(builder);
        this.supportsStreaming = ModelInfoBuilder.getSupportsStreaming(builder);
        this.primary = ModelInfoBuilder.isPrimary(builder);
        this.width = ModelInfoBuilder.getWidth(builder);
        this.height = ModelInfoBuilder.getHeight(builder);
    }

    @FieldNumber(tag = 8)
    @Nullable
    public final zzbn getFormat() {
        return this.format;
    }

    @FieldNumber(tag = 10)
    @Nullable
    public final Boolean getSupportsBatch() {
        return this.supportsBatch;
    }

    @FieldNumber(tag = 12)
    @Nullable
    public final Boolean isPrimary() {
        return this.primary;
    }

    @FieldNumber(tag = 11)
    @Nullable
    public final Boolean getSupportsStreaming() {
        return this.supportsStreaming;
    }

    @FieldNumber(tag = 13)
    @Nullable
    public final Integer getWidth() {
        return this.width;
    }

    @FieldNumber(tag = 14)
    @Nullable
    public final Integer getHeight() {
        return this.height;
    }

    @FieldNumber(tag = 1)
    @Nullable
    public final String getId() {
        return this.id;
    }

    @FieldNumber(tag = 2)
    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @FieldNumber(tag = 9)
    @Nullable
    public final String getSource() {
        return this.source;
    }

    @FieldNumber(tag = 4)
    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @FieldNumber(tag = 5)
    @Nullable
    public final String getDescription() {
        return this.description;
    }
}
