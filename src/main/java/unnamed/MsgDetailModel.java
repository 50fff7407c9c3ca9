package unnamed;

/**
 * Model of the push message popup: the popup only shows the text it was opened with.
 */
public class MsgDetailModel {
    public final Logger2 apiService;

    public MsgDetailModel(Logger2 apiService) {
        this.apiService = apiService;
    }
}
