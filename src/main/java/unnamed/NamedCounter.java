/*
 * Holds a fixed integer count beside the name handed to BaseValue, reading it as a double or
 * formatting it in brackets.
 */
package unnamed;

public abstract class NamedCounter extends BaseValue {
    public final int count;

    public NamedCounter(String name, int count) {
        super(name);
        this.count = count;
    }

    public double toDouble() {
        return count;
    }

    /**
     * If the base text is "n", suffix "=" and count 3, this gives [n='3'].
     */
    public String toFormattedString(String suffix) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append(super.toString());
        buffer.append(suffix);
        buffer.append("'");
        buffer.append(count);
        buffer.append("']");
        return buffer.toString();
    }
}
