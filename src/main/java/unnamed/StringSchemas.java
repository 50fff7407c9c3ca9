/*
 * Holds one shared MessageSchema built from zbxq.STRING twice, each paired with an empty string.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbxq;

public final class StringSchemas
{
    public static final MessageSchema STRING_DESCRIPTOR = MessageSchema.of(zbxq.STRING, "", zbxq.STRING, "");
}
