/*
 * Message type holding a flags word, a score threshold that starts at 0.5 and a timestamp in
 * microseconds. The static block builds its single default instance and registers it with the
 * superclass through l.
 */
package unnamed;

public final class DetectionOptions extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9 implements qk7 {
    private static final DetectionOptions defaultInstance;
    private int flags;
    private float scoreThreshold = 0.5F;
    private long timestampMicros;

    static {
        DetectionOptions objDetectionOptions = new DetectionOptions();
        defaultInstance = objDetectionOptions;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(DetectionOptions.class, objDetectionOptions);
    }

    public static DetectionOptions getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object p(int i, Object obj, Object obj2) {
      // With i2 = i - 1: i of 1 gives byte 1; 3 gives the result of i over the default instance
      // and field info; 4 a new instance; 5 a new DetectionOptionsBuilder; 6 the default instance;
      // any other i gives null.
      int i2=i-1;
      if(i2 ==0){
          return (byte) 1;
     }else if(i2 !=2){
          if(i2 ==3){
             return new DetectionOptions();
         }else if(i2 ==4){
             return new DetectionOptionsBuilder(null);
         }else{
             return i2 != 5 ? null : defaultInstance;
         }
     }else{
          Object[] fieldInfo=new Object[]{"", "", ""};
          return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(defaultInstance,"", fieldInfo);
      }
    }

}
