/*
 * Casts the chain to mh4, reads its request and b85 object, and hands both, plus two values taken
 * from that object, to realChain.j.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionInterceptor implements u52 {
  public final aq3 client;

  public ConnectionInterceptor(aq3 client) {
    this.client = client;
  }

  @Override public HttpResponse intercept(u52.Chain chain) throws IOException {
    // Throws ClassCastException if the chain is any other u52.Chain type.
    mh4 realChain = (mh4) chain;
    lk4 request = realChain.request();
    b85 streamAllocation = realChain.k();

    // Every method other than GET gets the extensive health checks.
    boolean doExtensiveHealthChecks = !request.g().equals("GET");
    return realChain.j(request, streamAllocation,
        streamAllocation.i(client, chain, doExtensiveHealthChecks), streamAllocation.d());
  }
}
