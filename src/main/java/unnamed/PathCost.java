/*
 * Immutable state of one candidate encoding path: a chain of ByteTransform steps, the current
 * mode, the length of an open literal run and the cost accumulated so far. Each append method
 * returns a new PathCost rather than changing this one, and first inserts a mode transition taken
 * from CodeTables when one is needed. canExtendTo compares two states, so a search can drop one
 * that offers no gain. encode closes any open run and replays the chain from root to tip into a
 * ByteWriter.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;

public final class PathCost {
    /**
     * Starting state: identity transform, mode 0, no open run and zero cost.
     */
    public static final PathCost INITIAL = new PathCost(ByteTransform.IDENTITY, 0, 0, 0);

    /*
     * The list of transforms used to reach this path.
     */
    public final ByteTransform token;

    /*
     * The encoding mode of this path.
     */
    public final int mode;

    /*
     * The number of bytes output since the last token.
     */
    public final int count;

    /*
     * The cost to encode said data.
     */
    public final int cost;

    public PathCost(ByteTransform token, int mode, int count, int cost) {
        this.token = token;
        this.mode = mode;
        this.count = count;
        this.cost = cost;
    }

    /**
     * Extra cost for coding the length of the open run: 0 when there is no run, 10 up to 31, 20 up
     * to 62 and 21 beyond that. A run of 40, for example, gives 20.
     */
    public static int lengthCodeBits(PathCost status) {
        if (status.count > 62) {
            return 21;

        } else if (status.count > 31) {
            return 20;

        } else if (status.count > 0) {
            return 10;

        } else {
            return 0;
        }
    }

    public PathCost appendLiteral(int position) {
        ByteTransform token = this.token;
        int mode = this.mode;
        int cost = this.cost;

        if (mode == 4 || mode == 2) {
            // Switch back to mode 0 before starting a literal run.

            int cmdTrans = 0xFFFF & CodeTables.modeTransitions[mode][0];
            // Each modeTransitions entry packs a token in its low 16 bits and its cost in the bits
            // above them.
            int cmdTransCost = CodeTables.modeTransitions[mode][0] >> 16;

            token = token.slice(cmdTrans, cmdTransCost);
            cost += cmdTransCost;
            mode = 0;
        }

        int count = this.count;
        // Cost of one more byte: 18 when a run opens or passes 31, 9 at 62, otherwise 8. A
        // three-byte run starting from count 0 therefore costs 18 + 8 + 8 = 34.
        if (count == 0 || count == 31) {
            cost += 18;
        } else if (count == 62) {
            cost += 9;
        } else {
            cost += 8;
        }

        PathCost status = new PathCost(token, mode, ++count, cost);
        // Runs are capped at 2078 bytes; reaching the cap closes the run, with position + 1 as its
        // end.
        if (status.count == 2078) {
            return status.closeLiteralRun(position + 1);
        }

        return status;
    }

    /**
     * Seals the open run into a repeat transform and resets count to 0, leaving cost unchanged
     * because appendLiteral has already added the run's cost. A state with no open run is returned
     * as it is.
     */
    public PathCost closeLiteralRun(int position) {
        if (count == 0) {
            return this;
        }

        // For example, position 10 with count 3 gives a repeat starting at 7 with length 3.
        ByteTransform lit0 = token.repeat(position - count, count);

        return new PathCost(lit0, mode, 0, cost);
    }

    public int getCount() {
        return count;
    }

    public int getCost() {
        return cost;
    }

    public int getMode() {
        return mode;
    }

    public ByteTransform getToken() {
        return token;
    }

    /**
     * True when this state, once switched to the other's mode and adjusted for run-length coding
     * cost, costs no more than the other. With count 0 here, count 5 there and transition cost t,
     * the other wins only if its cost is below cost + t + 10.
     */
    public boolean canExtendTo(PathCost synthetic) {
        int transCost = CodeTables.modeTransitions[mode][synthetic.mode] >> 16;
        int predCost = this.cost + transCost;

        if (count < synthetic.count) {
            predCost += (lengthCodeBits(synthetic) - lengthCodeBits(this));
        } else if (count > synthetic.count && synthetic.count > 0) {
            predCost += 10;
        }

        return predCost <= synthetic.cost;
    }

    /**
     * Switches to mode symbol if that differs from the current mode, unpacking the entry as in
     * appendLiteral. It then slices a word at offset and adds its size to the cost. The result has
     * no open run.
     */
    public PathCost appendSymbol(int symbol, int offset) {
        ByteTransform token = this.token;
        int mode = this.mode;
        int cost = this.cost;

        if (symbol != mode) {
            // transition from mode to symbol first.

            int transToken = 0xFFFF & CodeTables.modeTransitions[mode][symbol];
            int transCost = CodeTables.modeTransitions[mode][symbol] >> 16;

            token = token.slice(transToken, transCost);
            cost += transCost;
        }

        int wordSize;
        if (symbol == 2) {
            wordSize = 4;
        } else {
            wordSize = 5;
        }

        token = token.slice(offset, wordSize);
        cost += wordSize;

        return new PathCost(token, symbol, 0, cost);
    }

    /**
     * Appends the modeShifts token for distance and a five-unit dictIndex while keeping the
     * current mode. The cost grows by 4 + 5 = 9 in mode 2 and by 10 otherwise.
     */
    public PathCost appendDistance(int distance, int dictIndex) {
        ByteTransform lit0 = this.token;
        int mode = this.mode;

        int cmdTransformSize;
        if (mode == 2) {
            cmdTransformSize = 4;
        } else {
            cmdTransformSize = 5;
        }

        ByteTransform lit2 = lit0.slice(CodeTables.modeShifts[mode][distance], cmdTransformSize);
        lit2 = lit2.slice(dictIndex, 5);

        int transitionCost = cmdTransformSize;
        int lit2size = 5;
        int distCost = this.cost + transitionCost + lit2size;

        return new PathCost(lit2, this.mode, 0, distCost);
    }

    /*
     * Closes the open literal run, then applies the token chain in order
     * to a new buffer.
     */
    public ByteWriter encode(byte[] inBytes) {
        Deque<ByteTransform> stack = new LinkedList<>();

        // Closing at inBytes.length makes any trailing open run cover the last count input bytes.
        PathCost status = closeLiteralRun(inBytes.length);
        // Each token links back to its parent, so walking from the tip and adding each token to
        // the front gives root-first order for replay.
        for (ByteTransform t = status.token; t != null; t = t.getParent()) {
            stack.addFirst(t);
        }

        ByteWriter buffer = new ByteWriter();
        for (ByteTransform t : stack) {
            t.apply(buffer, inBytes);
        }

        return buffer;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", CodeTables.modeNames[mode], cost, count);
    }
}
