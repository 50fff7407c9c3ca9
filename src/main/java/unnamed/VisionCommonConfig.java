/*
 * create ignores debugUri and returns a builder already set to the name "vision-common", enabled,
 * at level 1.
 */
package unnamed;

public abstract class VisionCommonConfig {

    public static VisionOptions create(String debugUri) {
        VisionOptionsBuilder builder = new VisionOptionsBuilder();
        builder.setName("vision-common");
        builder.setEnabled(true);
        builder.setLevel(1);
        return builder;
    }

    public abstract int getLevel();

    public abstract String getName();

    public abstract boolean isEnabled();
}
