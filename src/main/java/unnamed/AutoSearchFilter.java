/*
 * Predicate that decides whether an auto-search entity at a given position is accepted.
 */
package unnamed;

import com.alvilix.lib.model.notification.AutoSearchEntity;

public interface AutoSearchFilter {
    boolean accept(int positon, AutoSearchEntity entity);
}
