/*
 * Fixed-capacity ring of ints recording recent chars and numeric codes; once it is full, each add
 * overwrites the oldest slot. While paused, adds are dropped without moving head or count.
 * toString replays the entries from oldest to newest, printing chars as they are and codes in
 * decimal.
 */
package unnamed;

public class CircularBuffer {

    public int head = 0;
    public int count = 0;
    public boolean enabled = true;
    public final int[] data;

    public CircularBuffer(int capacity) {
        this.data = new int[capacity];
    }

    public void append(char ch) {
        this.add(ch);
    }

    // numbers are stored above the char range so they can be told apart from chars
    public void appendCode(int code) {
        this.add(code + 65536);
    }

    public final void add(int value) {
        if (this.enabled) {
            this.data[this.head] = value;
            this.head = (this.head + 1) % this.data.length;
            ++this.count;
        }
    }

    public void appendString(String text) {
        char[] chars = text.toCharArray();
        for (char ch : chars) {
            this.append(ch);
        }
    }

    public void pause() {
        this.enabled = false;
    }

    public void resume() {
        this.enabled = true;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer(this.data.length * 11 / 10);
        // head is the next write slot and, once the ring is full, the oldest entry; for example,
        // capacity 5 with two adds gives head 2 and start 3, so slots 0 then 1 are read.
        int start = this.count < this.data.length ? this.data.length - this.count : 0;

        for (int i = start; i < this.data.length; ++i) {
            int value = this.data[(this.head + i) % this.data.length];
            if (value < 65536) {
                buffer.append((char) value);
            } else {
                buffer.append(Integer.toString(value - 65536));
            }
        }

        return buffer.toString();
    }
}
