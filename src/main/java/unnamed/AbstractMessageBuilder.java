/*
 * Builds MessageType values on top of a working instance, mInstance, which starts as a fresh
 * object from the default instance's w(). mergeFrom calls ensureMutable, which runs copyOnWrite
 * when mInstance.o() returns false, and then merges the other message's fields using the schema
 * that SchemaRegistry returns for the message's class. buildPartial hands out mInstance itself,
 * calling j() on it first when o() returns true. build also throws zbwz when the result's c() is
 * false. clone obtains a new builder from the default instance's p(5, null, null) and gives it
 * this builder's buildPartial result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbwz;

public class AbstractMessageBuilder<MessageType extends v9<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        extends MessageBuilderBase<MessageType, BuilderType> {
    public final v9 mDefaultInstance;
    public v9 mInstance;

    public AbstractMessageBuilder(
            MessageType defaultInstance) {
        this.mDefaultInstance = defaultInstance;
        if (defaultInstance.o()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        mInstance = defaultInstance.w();
    }

    @Override
    public final boolean isInitialized() {
        return v9.n(mInstance, false);
    }

    @Override
    public final AbstractMessageBuilder clone() {
        AbstractMessageBuilder builder =
                (AbstractMessageBuilder) mDefaultInstance.p(5, null, null);
        // The clone and this builder now refer to the same instance object until one of them runs
        // copyOnWrite.
        builder.mInstance = buildPartial();
        return builder;
    }

    public final AbstractMessageBuilder mergeFrom(v9 message) {
        // A message equal to the default instance returns the builder unchanged, without
        // triggering copyOnWrite.
        if (mDefaultInstance.equals(message)) {
            return this;
        }
        ensureMutable();
        mergeInstance(mInstance, message);
        return this;
    }

    @Override
    public final MessageType build() {
        MessageType result = buildPartial();
        if (!result.c()) {
            throw new zbwz(result);
        }
        return result;
    }

    @Override
    public MessageType buildPartial() {
        if (!mInstance.o()) {
            return (MessageType) mInstance;
        }
        mInstance.j();
        return (MessageType) mInstance;
    }

    public static void mergeInstance(Object message, Object other) {
        SchemaRegistry.getInstance().schemaFor(message.getClass()).mergeFrom(message, other);
    }

    public final void ensureMutable() {
        if (!mInstance.o()) {
            copyOnWrite();
        }
    }

    public void copyOnWrite() {
        // Merges the current fields into a new instance and then swaps it in, leaving the old
        // object untouched.
        v9 newInstance = mDefaultInstance.w();
        mergeInstance(newInstance, mInstance);
        mInstance = newInstance;
    }

    @Override
    public final ProtoMessage getDefaultMessage() {
        throw null;
    }
}
