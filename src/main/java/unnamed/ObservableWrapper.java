package unnamed;

public final class ObservableWrapper<T> extends Observable2<T> {
    public final ep3<T> source;

    public ObservableWrapper(ep3<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeObserver(Observer3<? super T> observer) {
        // Each subscription goes straight to the source; nothing is cached or shared.
        source.subscribe(observer);
    }
}
