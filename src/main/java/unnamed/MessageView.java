/*
 * Contract for a view that shows a message of a given type and can dismiss it.
 */
package unnamed;

import androidx.annotation.IntRange;

public interface MessageView {

    void showMessage(String message, @IntRange int type);

    void dismiss();
}
