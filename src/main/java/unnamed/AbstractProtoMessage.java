/*
 * Gives final implementations of ProtoMessage's prototype lookup, serialization to zbth, writing
 * to an r9 output, cloning and builder creation, so no subclass can override them; none of these
 * methods reads a field or shares state with another.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.r9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbth;

import java.io.IOException;

/**
 * Base for messages; every operation here is a stub that throws.
 */
public abstract class AbstractProtoMessage implements ProtoMessage {
    @Override
    public final ProtoMessage getPrototype() {
        throw null;
    }

    @Override
    public final zbth serialize() {
        throw null;
    }

    @Override
    public final void writeTo(r9 output) throws IOException {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final ProtoBuilder newBuilder() {
        throw null;
    }

    @Override
    public final ProtoBuilder toBuilder() {
        throw null;
    }
}
