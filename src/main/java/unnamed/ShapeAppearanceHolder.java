/*
 * Lets an object expose and replace its ShapeAppearance; neither accessor accepts or returns null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ShapeAppearanceHolder {
    @NonNull
    ShapeAppearance getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull ShapeAppearance shapeAppearanceModel);
}
