/*
 * Immutable pair of a Key2 and a Play services Feature with value equality and hashing over both
 * fields through ObjectsHelper, so instances can act as map or set keys. The AccessMarker
 * constructor argument is not stored. The static getters read the fields of the instance they are
 * given.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import androidx.annotation.Nullable;

public final class FeatureKey {
    public final Key2 key;
    public final Feature feature;

    public FeatureKey(Key2 key, Feature feature, AccessMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    public static Key2 getKey(FeatureKey featureKey) {
        return featureKey.key;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey fk = (FeatureKey) obj;
        // Two instances are equal only when both key and feature match under ObjectsHelper.equal,
        // so a null field matches only a null field.
        if (!ObjectsHelper.equal(this.key, fk.key) || !ObjectsHelper.equal(this.feature, fk.feature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return ObjectsHelper.hashCode(this.key, this.feature);
    }

    @Override
    public final String toString() {
        return ObjectsHelper.toStringHelper(this)
                .add("key", this.key)
                .add("feature", this.feature)
                .toString();
    }

}
