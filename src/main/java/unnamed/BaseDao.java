package unnamed;

/**
 * What every local data source offers: a new record uuid made from a time and a suffix (such as a
 * flow code or an index), and the display labels of stored codes.
 */
public interface BaseDao {

    String generateUuid(long time, String suffix);

    String getLabel(String key);

    String getDisplayLabel(long id, String type);
}
