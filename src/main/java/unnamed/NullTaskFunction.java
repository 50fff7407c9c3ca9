/*
 * TaskConverter shared through INSTANCE; call casts its argument to Map and returns
 * Tasks.forResult(null).
 */
package unnamed;

import java.util.Map;
import com.google.android.gms.tasks.Task;

public final class NullTaskFunction implements TaskConverter {
    public static final NullTaskFunction INSTANCE = new NullTaskFunction();

    @Override
    public final Task call(Object obj) {
        Map map = (Map) obj;
        int mode = TaskConfig.mode;
        return Tasks.forResult(null);
    }
}
