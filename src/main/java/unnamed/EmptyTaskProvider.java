/*
 * Turns any map into a finished task: call ignores the map's contents and returns the task that
 * Tasks.forResult(null) gives.
 */
package unnamed;

import java.util.Map;
import com.google.android.gms.tasks.Task;

public final class EmptyTaskProvider implements TaskConverter {
    public static final EmptyTaskProvider INSTANCE = new EmptyTaskProvider();

    @Override
    public final Task call(Object obj) {
        Map map = (Map) obj;
        int start = ModuleState.value;
        return Tasks.forResult(null);
    }
}
