/*
 * Single no-argument callback, so implementations can be lambdas.
 */
package unnamed;

/**
 * 简单的事件监听
 */
public interface EventListener {
    void onEvent();

}
