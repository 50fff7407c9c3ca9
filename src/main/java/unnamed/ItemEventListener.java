/*
 * Receives list item events: a plain event, an indexed event and a dismissal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ItemEventListener {

    void onEvent(@Nullable ListItem p);

    void onEventWithIndex(@NonNull ListItem p, int index);

    void onDismiss(@NonNull ListItem p);


}
