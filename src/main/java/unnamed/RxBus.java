/*
 * A process-wide event bus: one serialized PublishSubject receives every posted object, and each
 * subscriber filters it by class and may tie its subscription to a lifecycle. Because it is a
 * PublishSubject, events are delivered only to subscribers present at the time of post and are not
 * replayed to later ones. The lifecycle binding comes from AndroidLifecycle, which ends the
 * subscription at the lifecycle event matching the one at which it was bound.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import io.reactivex.subjects.PublishSubject;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 应用内总线实现 - 发布订阅模式
 */
public class RxBus {

    /**
     * 静态内部类实现单例模式
     */
    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialised; JVM class initialisation makes that
         * happen once even with concurrent first calls.
         */
        public static final RxBus instance = new RxBus();

        public static RxBus getInstance() {
            return instance;
        }
    }

    /**
     * 获取单例
     */
    public static RxBus getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 存放事件的总线
     */
    public Subject<Object> subject;

    public RxBus() {
        // toSerialized lets post be called from several threads while observers still see one
        // event at a time.
        subject = PublishSubject.create().toSerialized();
    }

    public <T> Observable<T> observe(LifecycleOwner lifecycleOwner, Class<T> eventType) {
        // Binds to the owner's lifecycle without an extra transformer.
        return observeWithLifecycle(lifecycleOwner, eventType, null);
    }

    /**
     * 处理订阅事件
     *
     * @param eventType          订阅特定的事件类型
     * @param lifecycleProvider  生命周期持有者，为空时不绑定生命周期
     * @param untilEventDefaults 附加的转换器，可为空
     * @param <T>                事件类型
     */
    public <T> Observable<T> observeWithLifecycle(LifecycleOwner lifecycleProvider, Class<T> eventType, LifecycleTransformer<T> untilEventDefaults) {

        // ofType passes events of eventType and of its subclasses; a null owner gives a
        // subscription that lasts until disposed.
        if (lifecycleProvider == null) {
            if(untilEventDefaults != null){
                return subject.ofType(eventType).compose(untilEventDefaults);
            }else{
                return subject.ofType(eventType);
            }
        }else{
            LifecycleProvider<Lifecycle.Event> createEmptyStream = AndroidLifecycle.createLifecycleProvider(lifecycleProvider);
            if(untilEventDefaults != null){
                // The given transformer is applied before the lifecycle binding.
                return subject.ofType(eventType).compose(untilEventDefaults).compose(createEmptyStream.<T>bindToLifecycle());
            }else{
                return subject.ofType(eventType).compose(createEmptyStream.<T>bindToLifecycle());
            }
        }
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public void post(@NonNull Object event) {
        // With no observers the event is simply dropped.
        subject.onNext(event);
    }

}
