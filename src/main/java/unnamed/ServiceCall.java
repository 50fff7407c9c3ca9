/*
 * Binds a RequestService and a ServiceRequest as a SyncGuard.Section. The work runs only when
 * execute is called, and then it passes both to the static RequestService.process and returns that
 * result.
 */
package unnamed;

public final class ServiceCall implements SyncGuard.Section {
    public final RequestService service;
    public final ServiceRequest request;

    public ServiceCall(RequestService service, ServiceRequest request) {
        super();
        this.service = service;
        this.request = request;
    }

    /**
     * Factory returning the interface type.
     */
    public static SyncGuard.Section create(RequestService service, ServiceRequest request) {
        return new ServiceCall(service, request);
    }

    @Override
    public Object execute() {
        return RequestService.process(this.service, this.request);
    }
}
