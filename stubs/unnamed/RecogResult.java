// Stand-in for the pelrofen scan SDK's recognition result.
package unnamed;

public class RecogResult {
    public int resultCount;
    public String content;
    public long elapsedTime;
}
