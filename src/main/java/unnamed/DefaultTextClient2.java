/*
 * Both constructors pass the result of a new f8.D() call to the AbstractMessageBuilder
 * constructor, and the class adds no fields or methods of its own.
 */
package unnamed;

public  final class DefaultTextClient2 extends
        AbstractMessageBuilder
        implements ProtoMessageOrBuilder {
    public DefaultTextClient2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f8.D());
    }

    public DefaultTextClient2(BuilderAccess access) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.f8.D());
    }

}
