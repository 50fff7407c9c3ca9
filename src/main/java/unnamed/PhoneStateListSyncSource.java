package unnamed;

import com.alvilix.lib.model.notification.PhoneStateListEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Saves the states of a state list into the local store on subscription, emitting the progress
 * the store reports and completing when it finishes.
 */
public class PhoneStateListSyncSource implements ObservableOnSubscribe<Integer> {

    public final PhoneCallDataStore store;
    public final PhoneStateListEntity entity;

    public PhoneStateListSyncSource(PhoneCallDataStore store, PhoneStateListEntity entity) {
        this.store = store;
        this.entity = entity;
    }

    @Override
    public void subscribe(final ObservableEmitter<Integer> emitter) {
        store.repository.savePhoneStatesWithCallback(entity.getStates(), new ProgressCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int i) {
                emitter.onNext(i);
            }

            @Override
            public void onFinish() {
                emitter.onComplete();
            }
        });
    }
}
