/*
 * Abstract feature check that hands its request code to BaseFeatureChecker. Subclasses decide,
 * from the given u manager, whether support exists and which Play services Feature objects are
 * required, possibly none.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import androidx.annotation.Nullable;

public abstract class FeatureChecker extends BaseFeatureChecker{
    /**
     * 初始化
     *
     */
    public FeatureChecker(int requestCode) {
        super(requestCode);
    }

    /**
     * 判断是否支持
     */
    public abstract boolean isSupported(com.google.android.gms.common.api.internal.u manager);

    /**
     * 获取所需的 Feature 列表
     */
    @Nullable
    public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u manager);
}
