/*
 * Fluent builder that stores a target, a source and flags, returns itself from each setter, and
 * hands itself to a new z68 in build; static getters expose the stored fields.
 */
package unnamed;

public final class EntryBuilder {

    public hw8 target;
    public t68 source;
    public Integer flags;

    public static t68 getSourceOf(EntryBuilder builder) {
        return builder.source;
    }

    public static hw8 getTargetOf(EntryBuilder builder) {
        return builder.target;
    }

    public static Integer getFlagsOf(EntryBuilder builder) {
        return builder.flags;
    }

    public final EntryBuilder setFlags(Integer flags) {
        // clear the sign bit
        this.flags = flags.intValue() & 0x7fffffff;
        return this;
    }

    public final EntryBuilder setTarget(hw8 target) {
        this.target = target;
        return this;
    }

    public final EntryBuilder setSource(t68 source) {
        this.source = source;
        return this;
    }

    public final z68 build() {
        return new z68(this, null);
    }
}
