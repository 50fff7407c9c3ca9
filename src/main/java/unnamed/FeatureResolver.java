/*
 * Picks the features an options object requires. Either the whole shared set is returned, or a
 * single feature chosen by the options' numeric type.
 */
package unnamed;

import com.google.android.gms.common.Feature;

@SdkKeep
public final class FeatureResolver {
    public static Feature[] getRequiredFeatures(FeatureOptions options) {
        // The all-features flag overrides the type, and the shared FeatureSet array itself is
        // returned rather than a copy.
        if (options.requiresAllFeatures()) {
            return FeatureSet.ALL_FEATURES;
        }
        int type = options.getType();
        // Types 6 and 7 share one feature, while 2 through 5 each have their own. Any other value,
        // such as 0, 1 or 8, falls to the default, and every case here builds a new one-element
        // array.
        switch (type) {
            default: {
                return new Feature[]{FeatureSet.DEFAULT_FEATURE};
            }
            case 7: 
            case 6: {
                return new Feature[]{FeatureSet.TYPE_6_7_FEATURE};
            }
            case 5: {
                return new Feature[]{FeatureSet.TYPE_5_FEATURE};
            }
            case 4: {
                return new Feature[]{FeatureSet.TYPE_4_FEATURE};
            }
            case 3: {
                return new Feature[]{FeatureSet.TYPE_3_FEATURE};
            }
            case 2: {
                return new Feature[]{FeatureSet.TYPE_2_FEATURE};
            }
        }
    }
}
