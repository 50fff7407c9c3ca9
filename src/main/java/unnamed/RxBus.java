package unnamed;

import androidx.lifecycle.Lifecycle;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import io.reactivex.subjects.PublishSubject;

/**
 * 应用内总线实现 - 发布订阅模式
 */
public class RxBus {

    /**
     * 静态内部类实现单例模式
     */
    public static class InstanceHolder {

        /**
         * Built on first use of InstanceHolder, so JVM class initialisation creates exactly one
         * instance, lazily and without explicit locking.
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
        subject = PublishSubject.l8().j8();
    }

    /**
     * Adds no extra transformer. A null owner leaves the stream unbound to any lifecycle.
     */
    public <T> Observable2<T> observe(LifecycleOwner lifecycleOwner, Class<T> eventType) {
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
    public <T> Observable2<T> observeWithLifecycle(LifecycleOwner lifecycleProvider, Class<T> eventType, LifecycleTransformer<T> untilEventDefaults) {

        // In every branch the optional transformer is applied before the lifecycle stream, so
        // lifecycle binding is always the last step.
        if (lifecycleProvider == null) {
            if(untilEventDefaults != null){
                return subject.b4(eventType).e2(untilEventDefaults);
            }else{
                return subject.b4(eventType);
            }
        }else{
            // Only reached with a non-null owner, so the owner's lifecycle events are always
            // available here.
            StreamFactory<Lifecycle.Event> createEmptyStream = AndroidLifecycle.j(lifecycleProvider);
            if(untilEventDefaults != null){
                return subject.b4(eventType).e2(untilEventDefaults).p0(createEmptyStream.createEmptyStream());
            }else{
                return subject.b4(eventType).p0(createEmptyStream.createEmptyStream());
            }
        }
    }

    public boolean hasObservers() {
        return subject.h8();
    }

    public void post(@NonNull2 Object event) {
        subject.onNext(event);
    }

}
