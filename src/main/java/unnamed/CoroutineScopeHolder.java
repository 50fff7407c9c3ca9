package unnamed;

/**
 * Builder-style class whose base is created from {@link ScopeHolderMessage#getDefaultInstance()}.
 */
public final class CoroutineScopeHolder extends MessageBuilderBase implements MessageOrBuilder {

    /**
     * Both constructors start from the ScopeHolderMessage default instance.
     */
    public CoroutineScopeHolder() {
        super(ScopeHolderMessage.getDefaultInstance());
    }

    public CoroutineScopeHolder(ScopeHolderArg coroutineContext) {
        super(ScopeHolderMessage.getDefaultInstance());
    }
}
