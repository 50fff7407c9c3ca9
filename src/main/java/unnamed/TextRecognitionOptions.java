/*
 * Options message on OptionsBuilderBase whose two constructors both pass the value from b8.I() to
 * the base.
 */
package unnamed;

public final class TextRecognitionOptions
  extends OptionsBuilderBase
  implements ProtoMessageLike
{
  public TextRecognitionOptions()
  {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b8.I());
  }
  
  public TextRecognitionOptions(RecognitionOptionsTag paramRecognitionOptionsTag)
  {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b8.I());
  }
}
