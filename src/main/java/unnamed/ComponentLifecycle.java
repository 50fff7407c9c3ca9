package unnamed;

/**
 * Implementers receive create, start, stop and destroy notifications.
 */
public interface ComponentLifecycle {
    /**
     * 激活生命周期
     */
    void onCreate();

    /**
     * 使生命周期开始
     */
    void onStart();

    /**
     * 使一个生命周期停止
     */
    void onStop();

    /**
     * 销毁生命周期
     */
    void onDestroy();
}
