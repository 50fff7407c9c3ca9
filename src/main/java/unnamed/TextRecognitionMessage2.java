/*
 * Message type with lines and words fields set from B() and an options field, sharing one
 * DEFAULT_INSTANCE. The static block passes the class and DEFAULT_INSTANCE to v9.l before any use.
 * getDefaultInstance hands out that same shared object.
 */
package unnamed;

public final class TextRecognitionMessage2 extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9 implements MessageOrBuilder {
    private static final TextRecognitionMessage2 DEFAULT_INSTANCE = new TextRecognitionMessage2();
    private int bitField0 = 0;

    private FieldSet lines = B();

    private FieldSet words = B();

    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.p5 options;

    static {
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(TextRecognitionMessage2.class, DEFAULT_INSTANCE);
    }

    public static TextRecognitionMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int methodToInvoke, Object arg, Object extraArg) {
        // Dispatch is on methodToInvoke minus one: 1 gives byte 1, 3 gives i applied to
        // DEFAULT_INSTANCE and the object array, 4 a new instance, 5 a DefaultSession, 6 the
        // shared default; 2 and any other value give null. Example: 0 becomes -1, which falls to
        // the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", com.google.android.gms.internal.mlkit_vision_text_bundled_common.o6.class, "", com.google.android.gms.internal.mlkit_vision_text_bundled_common.l4.class};
                return i(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecognitionMessage2();
            case 4:
                return new DefaultSession(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
