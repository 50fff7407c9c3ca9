/*
 * Starts with a four-slot backing array, size zero and inUse false.
 */
package unnamed;

public class ObjectBuffer extends ObjectPoolBase {
    public int size;
    public Object[] objects;
    public boolean inUse;

    public ObjectBuffer(int capacity) {
        objects = new Object[4];
        size = 0;
    }
}
