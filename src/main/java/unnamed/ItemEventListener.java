package unnamed;

public interface ItemEventListener {

    /**
     * Only this callback accepts a null item; the other two require one.
     */
    void onEvent(@Nullable2 ListItem p);

    void onEventWithIndex(@NonNull2 ListItem p, int index);

    void onDismiss(@NonNull2 ListItem p);


}
