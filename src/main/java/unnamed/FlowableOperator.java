package unnamed;

public interface FlowableOperator<Downstream, Upstream> {
    @NotNull
    Subscriber<? super Upstream> apply(@NotNull Subscriber<? super Downstream> subscriber) throws Exception;
}
