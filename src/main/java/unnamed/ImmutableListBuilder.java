/*
 * Collects non-null elements in a growable array and hands the array and count to zzar.zzg to
 * build a list. After a build the array counts as shared, so the next add copies it before
 * writing.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzar;

import java.util.Arrays;
import java.util.Objects;

public final class ImmutableListBuilder extends BaseListBuilder {
    public ImmutableListBuilder() {
        super(4);
    }

    public final zzar build() {
        // Marks the array as shared with the returned list, so any later add must copy it before
        // writing into it.
        this.forceCopy = true;
        return zzar.zzg(this.elements, this.size);
    }

    public final ImmutableListBuilder add(Object element) {
        Objects.requireNonNull(element);
        int minCapacity = this.size + 1;
        Object[] current = this.elements;
        int length = current.length;
        if (length < minCapacity) {
            // Growing already makes a fresh copy, which also ends any sharing, so forceCopy can be
            // cleared.
            this.elements = Arrays.copyOf(current, CapacityUtil.expandedCapacity(length, minCapacity));
            this.forceCopy = false;
        } else if (this.forceCopy) {
            // the array may be shared with a built list, so copy before writing
            this.elements = current.clone();
            this.forceCopy = false;
        }
        this.elements[this.size++] = element;
        return this;
    }
}
