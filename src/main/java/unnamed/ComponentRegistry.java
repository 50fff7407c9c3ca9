package unnamed;

import java.util.List;

/**
 * Supplies a list of components.
 */
public interface ComponentRegistry {
    /**
     * The interface fixes neither the order of the list nor whether it is a fresh copy.
     */
    List<cg0<?>> getComponents();
}
