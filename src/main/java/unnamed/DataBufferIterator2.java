/*
 * Read-only iterator that walks a DataBuffer by index from 0 up to getCount() - 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import com.google.android.gms.common.data.DataBuffer;

/**
 * DataBuffer迭代器
 */
@Beta
public class DataBufferIterator2<T> implements Iterator<T> {
    @NonNull
    public final DataBuffer buffer;
    public int position;

    public DataBufferIterator2(@NonNull DataBuffer dataBuffer) {
        buffer = Preconditions.checkNotNull(dataBuffer);
        // Starting at -1 lets the first next() pre-increment to index 0.
        position = -1;
    }

    /**
     * 是否拥有更多数据
     */
    @Override
    public final boolean hasNext() {
        // The count is read on every call, so for an empty buffer -1 < -1 is false at once.
        return position < buffer.getCount() - 1;
    }

    /**
     * 获取下一条数据
     */
    @Override
    @NonNull
    public T next() {
        if(hasNext()) {
            return (T) buffer.get(++position);
        }
        // On failure, position keeps the last index returned, for example 2 for a three-item
        // buffer.
        throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
    }

    /**
     * 不支持移除
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
