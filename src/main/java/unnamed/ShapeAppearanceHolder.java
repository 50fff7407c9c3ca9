package unnamed;

/**
 * Neither the returned model nor the model passed to the setter may be null.
 */
public interface ShapeAppearanceHolder {
    @NonNull2
    ShapeAppearance getShapeAppearanceModel();

    void setShapeAppearanceModel(@NonNull2 ShapeAppearance shapeAppearanceModel);
}
