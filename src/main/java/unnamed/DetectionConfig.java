/*
 * Abstract configuration with a name, size and enabled flag; create returns a builder preset with
 * the given name, enabled and size 1.
 */
package unnamed;

public abstract class DetectionConfig {

    public abstract String getName();
    public abstract int getSize();
    public abstract boolean isEnabled();

    public static DetectionConfigBuilder create(String name) {
        DetectionConfigBuilderImpl builder = new DetectionConfigBuilderImpl();
        builder.setName(name);
        builder.setEnabled(true);
        builder.setSize(1);
        return builder;
    }
}
