/*
 * Registry mapping a pair of data class and target class to a Transcoder. When the target is the
 * data class or one of its supertypes, an identity transcoder is returned without looking at the
 * entries. Otherwise the entries are searched in registration order; the first one whose input
 * accepts the data class and whose output fits the target wins, and finding none throws
 * IllegalArgumentException. getTranscodeClasses uses the same tests but returns a list instead of
 * throwing. Every method is synchronized on the registry, so register and lookups never interleave
 * on the entry list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class TranscoderRegistry {
  public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  @NonNull
  public synchronized <Z, R> Transcoder<Z, R> getTranscoder(
      @NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass) {
    if (transcodedClass.isAssignableFrom(dataClass)) {
      @SuppressWarnings("unchecked")
      Transcoder<Z, R> result = (Transcoder<Z, R>) IdentityTranscoder.get();
      return result;
    }
    // An entry registered earlier takes priority over any later one that also matches.
    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.handles(dataClass, transcodedClass)) {
        @SuppressWarnings("unchecked")
        Transcoder<Z, R> result = (Transcoder<Z, R>) entry.transcoder;
        return result;
      }
    }

    throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass
        + " to " + transcodedClass);
  }

  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();
    if (transcodedClass.isAssignableFrom(dataClass)) {
      transcodeClasses.add(transcodedClass);
    } else {
      // Each matching entry appends transcodedClass again, so the list length equals the number of
      // matches, and an empty list means no route.
      for (TranscoderEntry<?, ?> entry : entries) {

        if (entry.handles(dataClass, transcodedClass)) {
          transcodeClasses.add(transcodedClass);
        }
      }
    }
    return transcodeClasses;
  }

  public synchronized <Z, R> void register(@NonNull Class<Z> dataClass,
      @NonNull Class<R> transcodedClass,
      @NonNull Transcoder<Z, R> transcoder) {
    entries.add(new TranscoderEntry<>(dataClass, transcodedClass, transcoder));
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> dataClass;
    public final Class<R> transcodedClass;
    public final Transcoder<Z, R> transcoder;

    public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodedClass,
        @NonNull Transcoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.transcodedClass = transcodedClass;
      this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodedClass) {
      // Matches when the entry's input is the requested class or a supertype of it, and its output
      // is the requested target or a subtype of it. Example: an Object-to-String entry handles a
      // request from Integer to CharSequence.
      return this.dataClass.isAssignableFrom(dataClass)
          && transcodedClass.isAssignableFrom(this.transcodedClass);
    }
  }
}
