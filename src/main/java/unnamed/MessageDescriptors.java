/*
 * Holds one shared MessageSchema, built once by MessageSchema.create from zbxq.STRING,
 * zbxq.MESSAGE and e8.E() plus a string argument.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbxq;

public final class MessageDescriptors {

    public static final MessageSchema STRING_MESSAGE_DESCRIPTOR = MessageSchema.create(zbxq.STRING, "", zbxq.MESSAGE,
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.e8.E());
}
