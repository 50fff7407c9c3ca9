/*
 * Fixed configuration that passes constant parameters to VersionConfigBase. Capacity is 156 for
 * versions up to 8 and 155 above.
 */
package unnamed;

public final class ModuleLayoutConfig extends VersionConfigBase {
    public ModuleLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getCapacity(int version) {
        return version <= 8 ? 156 : 155;
    }

    @Override
    public int getEcBlocks() {
        return 10;
    }
}
