/*
 * A task continuation that ignores the finished task it receives and returns what Tasks.g makes of
 * a fresh list holding the elements of the collection given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public final class CollectionTaskContinuation implements Continuation {
    public final Collection collection;

    public CollectionTaskContinuation(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object call(@NonNull Task task) throws Exception {
        List arrayList = new ArrayList<>();
        // The elements are copied when call runs, so later changes to the held collection do not
        // reach the returned list.
        arrayList.addAll(this.collection);
        return Tasks.g(arrayList);
    }
}
