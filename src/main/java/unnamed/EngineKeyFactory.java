/*
 * Builds a Glide EngineKey from the given inputs, passing each one unchanged and in the same order
 * to the key's constructor. The factory holds no state, so one instance can serve every caller.
 */
package unnamed;

import java.util.Map;
import com.bumptech.glide.load.engine.EngineKey;
import com.bumptech.glide.load.Key;

public class EngineKeyFactory {
    public EngineKey buildKey(
            Object object,
            Key key,
            int width,
            int height,
            Map<Class<?>,
                    ResourceTransformation<?>> map,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadOptions loadOptions) {
        return new EngineKey(
                object,
                key,
                width,
                height,
                map,
                resourceClass,
                transcodeClass,
                loadOptions);
    }
}
