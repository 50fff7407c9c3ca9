/*
 * Holds a Feature array given at construction and returns that same reference, uncopied, from
 * getFeatures, so every caller shares one array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureArrayProvider implements FeatureSource {
    public final Feature[] features;

    public FeatureArrayProvider(Feature[] featureArray) {
        super();
        this.features = featureArray;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] result = this.features;
        Feature[] defaults = FeatureDefaults.DEFAULT_FEATURES;
        return result;
    }
}
