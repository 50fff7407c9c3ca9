/*
 * Holder with final fields, of which only payload, taken from the builder by payloadOf, is ever
 * filled; equals and hashCode still cover all four fields through EqualityHelper.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PayloadHolder {
    public final Payload payload;

    public final Boolean enabled;
    public final AuxValue auxTwo;
    public final AuxValue compatPkgName;

    /**
     * enabled, auxTwo and compatPkgName are set to null here, and since this is the only
     * constructor and they are final, they are null in every instance.
     */
    public PayloadHolder(AbstractCodingKeyBuilder3 builder, ModelMetadataBuilder m) {
        this.auxTwo = null;
        this.compatPkgName = null;
        this.payload = AbstractCodingKeyBuilder3.payloadOf(builder);
        this.enabled = null;
    }

    @Nullable
    @FieldNumber(number = 1)
    public final Payload getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PayloadHolder)) {
            return false;
        }
        PayloadHolder that = (PayloadHolder) o;
        return EqualityHelper.equal(this.payload, that.payload) && EqualityHelper.equal(this.auxTwo, that.auxTwo) && EqualityHelper.equal(this.compatPkgName, that.compatPkgName) && EqualityHelper.equal(this.enabled, that.enabled);
    }

    @Override
    public final int hashCode() {
        return EqualityHelper.hash(this.payload, this.auxTwo, this.compatPkgName, this.enabled);
    }
}
