/*
 * Iterates a RecordBuffer by handing out one movable record object and re-pointing it at each
 * position, instead of producing a new element per step.
 */
package unnamed;

import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public class DataBufferIterator<T> extends DataBufferIterator2<T> {

    public T current;

    public DataBufferIterator(@NonNull RecordBuffer dataBuffer) {
        super(dataBuffer);
    }

    // the first call takes the single reference, later calls move it to the next position
    @Override
    @NonNull
    public final T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + this.position);
        } else {
            // Element 0 must be a RecordRef or IllegalStateException is thrown. Every value
            // returned is that same object, so an earlier result changes position when next is
            // called again.
            if (++this.position == 0) {
                this.current = (T) NotNullChecks.checkNotNull(this.buffer.get(0));
                if (!(this.current instanceof RecordRef)) {
                    throw new IllegalStateException("DataBuffer reference of type " + this.current.getClass() + " is not movable");
                }
            } else {
                ((RecordRef) NotNullChecks.checkNotNull(this.current)).setPosition(this.position);
            }

            return this.current;
        }
    }

}
