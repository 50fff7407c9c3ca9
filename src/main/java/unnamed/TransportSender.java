/*
 * Listener that passes each event to an sk5 transport. A qv4 builder assembles a request from the
 * stored context, event, endpoint name, byte transformer and encoder, and the request goes to the
 * transport's a method. onSuccess takes the same path as onFailure, passing qk5.b() as the
 * callback.
 */
package unnamed;

public final class TransportSender<T> implements Listener<T> {
    public final nk5 transportContext;
    public final String endpointName;
    public final q41 encoder;
    public final jj5<T, byte[]> transformer;
    public final sk5 transport;

    public TransportSender(nk5 transportContext, String endpointName, q41 encoding, jj5<T, byte[]> transformer, sk5 transport) {
        this.transportContext = transportContext;
        this.endpointName = endpointName;
        this.encoder = encoding;
        this.transformer = transformer;
        this.transport = transport;
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void logError(Exception e) {
    }

    @Override
    public void onSuccess(Event2<T> event) {
        this.onFailure(event, qk5.b());
    }

    @Override
    public void onFailure(Event2<T> event, ErrorInfo2 transportScheduleCallback) {
        this.transport.a(qv4.a().f(this.transportContext).c(event).g(this.endpointName).e(this.transformer).b(this.encoder).a(), transportScheduleCallback);
    }
}
