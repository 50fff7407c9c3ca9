/*
 * Creates senders that deliver transformed payloads through a shared transport context and
 * scheduler, but only for encodings the factory was built with. createLoader is the default path:
 * it routes through createLoaderWithOptions with the proto encoding. That encoding is checked
 * against the supported set before a new TransportSender is built.
 */
package unnamed;

import java.util.Set;
import com.google.android.datatransport.runtime.TransportContext;

public final class EncodedTransportFactory implements DataLoaderFactory {

  public final Set<Encoding> supportedEncodings;
  public final TransportContext transportContext;
  public final TransportScheduler transportScheduler;

  public EncodedTransportFactory(
      Set<Encoding> supportedEncodings,
      TransportContext transportContext,
      TransportScheduler transportScheduler) {
    this.supportedEncodings = supportedEncodings;
    this.transportContext = transportContext;
    this.transportScheduler = transportScheduler;
  }

  @Override
  public <T> Listener<T> createLoader(
      String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
    return createLoaderWithOptions(name, payloadType, Encoding.of("proto"), transformer);
  }

  @Override
  public <T> Listener<T> createLoaderWithOptions(
      String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {

    // An encoding missing from the set fails with IllegalArgumentException listing the supported
    // ones, so a factory built without proto rejects every createLoader call.
    if (!supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              encoding, supportedEncodings));
    } else {
      // Each call builds a new sender, while the context and scheduler are shared by all of them.
      return new TransportSender<>(
          transportContext, name, encoding, transformer, transportScheduler);
    }
  }
}
