/*
 * Options message extending t9 and marked ProtoMessageLike; both of its constructors hand the base
 * the value from s8.E().
 */
package unnamed;

public final class TextRecognizerOptions3
  extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.t9
  implements ProtoMessageLike
{
  public TextRecognizerOptions3()
  {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s8.E());
  }
  
  public TextRecognizerOptions3(RecognizerOptionsTag paramRecognizerOptionsTag)
  {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s8.E());
  }
}
