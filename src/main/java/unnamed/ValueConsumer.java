package unnamed;

/**
 * 接受一个参数的接口
 */
public interface ValueConsumer<T> {

    /**
     * accept
     * 接受方法
     */
    void accept(T value);
}
