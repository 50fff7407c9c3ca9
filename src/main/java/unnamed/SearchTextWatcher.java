package unnamed;

/**
 * An IndexChangeListener that also wants the text as it was before each change.
 */
public interface SearchTextWatcher extends IndexChangeListener {
    void beforeTextChanged(CharSequence text, int start, int count, int after);
}
