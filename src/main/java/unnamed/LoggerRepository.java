package unnamed;

import javax.inject.Inject;

/**
 * Callback form of the LoggerApi calls.
 */
public class LoggerRepository extends BaseModel {

    public final LoggerApi service;

    @Inject
    public LoggerRepository(LoggerApi service) {
        this.service = service;
    }

    /**
     * The callback may be null: the report is sent and its answer not needed.
     */
    public void logEvent(String event, String detail, ResultCallback3<String> callback) {
        request(service.logEvent(event, detail), callback);
    }
}
