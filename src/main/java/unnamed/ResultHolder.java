/*
 * Keeps the last item passed to accept, replacing any earlier one; value is null until the first
 * call.
 */
package unnamed;

public final class ResultHolder implements Consumer2<HeldItem> {
    public HeldItem value;

    @Override
    public void accept(HeldItem item) throws Exception {
        value = item;
    }
}
