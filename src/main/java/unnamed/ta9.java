/*
 * Immutable splitter configuration holding a SplittingStrategy, a boolean flag and an i19 value;
 * b() returns a copy with the flag set. Splitting goes through h, which passes the strategy, this
 * instance and the input to n99. d wraps the input in a SplittingIterable, while f drains h's
 * iterator into an unmodifiable List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class ta9 {
    public final SplittingStrategy c;
    public final boolean b;
    public final i19 a;

    public ta9(SplittingStrategy c, boolean b, i19 a, int i, byte[] bs) {
        this.c = c;
        this.b = b;
        this.a = a;
    }

    public static i19 a(ta9 ta) {
        return ta.a;
    }

    public static ta9 c(i19 i) {
        // New instances start with the flag off and CharMatchers.NONE as the i19 value.
        return new ta9(new SplittingStrategy(i), false, CharMatchers.NONE, Integer.MAX_VALUE, null);
    }

    public static Iterator e(ta9 ta, CharSequence sequence) {
        return ta.h(sequence);
    }

    public static boolean g(ta9 ta) {
        return ta.b;
    }

    public final ta9 b() {
        return new ta9(c, true, a, Integer.MAX_VALUE, null);
    }

    public final Iterable d(CharSequence sequence) {
        return new SplittingIterable(this, sequence);
    }

    public final List f(CharSequence sequence) {
        // getClass() throws NullPointerException for a null sequence before any iteration starts.
        sequence.getClass();
        Iterator iterator = h(sequence);
        List list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    public final Iterator h(CharSequence sequence) {
        SplittingStrategy c = this.c;
        return new n99(c, this, sequence);
    }
}
