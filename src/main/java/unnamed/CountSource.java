/*
 * Contract for any object that can report a single int count.
 */
package unnamed;

public interface CountSource {
    int getCount();
}
