/*
 * Declares what a serializable message must provide: a descriptor, writing itself to a stream, its
 * encoded size, and parser and builder accessors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbth;

import java.io.IOException;

public interface MessageLite extends MessageOrBuilder {
  zbth getDescriptor();

  void writeTo(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r9 outputStream) throws IOException;

  int getSerializedSize();

  ProtoBuilderOwner getParserForType();

  ProtoBuilderOwner newBuilderForType();

}
