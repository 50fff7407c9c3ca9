/*
 * Builds derived LiveData on the main thread by wrapping a source in a MediatorLiveData whose
 * observer pushes values on. distinctUntilChanged drops repeats, map converts each value, and
 * switchMap forwards values from whichever LiveData the function last returned. Being a
 * MediatorLiveData, the result observes its sources only while it has active observers.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.arch.core.util.Function;

public class LiveDataTransformations {
    @NonNull
    @MainThread
    public static <X> LiveData<X> distinctUntilChanged(@NonNull LiveData<X> liveData) {
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource(liveData, new Observer<X>() {
            public boolean mFirstTime = true;

            @Override
            public void onChanged(@Nullable X x) {
                Object currentValue = result.getValue();
                // The first value always passes; after that a value passes only if it differs from
                // the current one by equals. A source sending 1, 1, null, null, 2 therefore gives
                // 1, null, 2.
                if (this.mFirstTime || (currentValue == null && x != null) || (currentValue != null && !currentValue.equals(x))) {
                    this.mFirstTime = false;
                    result.setValue(x);
                }
            }
        });
        return result;
    }

    @NonNull
    @MainThread
    public static <X, Y> LiveData<Y> map(@NonNull LiveData<X> liveData, @NonNull final Function<X, Y> function) {
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource(liveData, new Observer<X>() {
            @Override
            public void onChanged(@Nullable X x) {
                // Every value, null included, goes through the function with no deduplication.
                result.setValue(function.apply(x));
            }
        });
        return result;
    }

    @NonNull
    @MainThread
    public static <X, Y> LiveData<Y> switchMap(@NonNull LiveData<X> liveData, @NonNull final Function<X, LiveData<Y>> function) {
        final MediatorLiveData result = new MediatorLiveData();
        result.addSource(liveData, new Observer<X>() {
            public LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> livedata = (LiveData) function.apply(x);
                LiveData<Y> liveData2 = this.mSource;
                // When the function returns the same LiveData, the existing subscription is kept,
                // because MediatorLiveData rejects adding that source again with a new observer.
                // When the function returns null, the old source is dropped and the result keeps
                // its last value.
                if (liveData2 == livedata) {
                    return;
                }
                if (liveData2 != null) {
                    result.removeSource(liveData2);
                }
                this.mSource = livedata;
                if (livedata != null) {
                    result.addSource(livedata, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }
}
