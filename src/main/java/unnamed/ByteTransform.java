/*
 * Abstract byte transform that writes output for an input array through apply. Each transform
 * keeps the transform it was built from as parent, so slice and repeat build chains starting from
 * IDENTITY.
 */
package unnamed;

public abstract class ByteTransform {
    public final ByteTransform parent;

    public ByteTransform(ByteTransform parent) {
        this.parent = parent;
    }

    public abstract void apply(ByteWriter writer, byte[] input);

    /**
     * Root of every chain: a SliceTransform with no parent and both bounds 0.
     */
    public static final ByteTransform IDENTITY = new SliceTransform(null, 0, 0);


    public final ByteTransform slice(int fromIndex, int toIndex) {
        return new SliceTransform(this, fromIndex, toIndex);
    }

    public final ByteTransform repeat(int targetSize, int max) {
        return new RepeatTransform(this, targetSize, max);
    }

    public final ByteTransform getParent() {
        return parent;
    }
}
