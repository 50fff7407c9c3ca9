/*
 * Declares setters for mode, level, scale, page and path size, and title, plus getters for
 * timeout, name and label.
 */
package unnamed;

public interface ValueSink {
  void setMode (int mode);
  void setLevel(final int level);
  void setScale (final float scale);
  void setSize(int pages, int paths);
  long getTimeout();
  void setTitle (final String title);
  String getName();
  String getLabel();
}
