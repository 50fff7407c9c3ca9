/*
 * A single shared factory that builds a_2 from every a_2.d component in the container.
 */
package unnamed;

import java.util.Set;
import com.google.firebase.components.ComponentContainer;

public final class DetectorRegistrar implements com.google.firebase.components.ComponentFactory {
    public static final DetectorRegistrar INSTANCE;

    static {
        INSTANCE = new DetectorRegistrar();
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // setOf returns every registered contribution, so new ones are picked up without changing
        // this factory.
        Set set = componentContainer.setOf(com.google.mlkit.vision.common.internal.a_2.d.class);
        return new com.google.mlkit.vision.common.internal.a_2(set);
    }
}
