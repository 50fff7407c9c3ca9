package unnamed;

/**
 * The call record screen as its view model sees it.
 */
public interface CallRecordView extends ActivityView {
}
