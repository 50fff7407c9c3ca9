/*
 * Splits a character sequence at single characters that the strategy's separator matcher accepts.
 * The base iterator asks separatorStart for the next separator and separatorEnd for where the next
 * piece begins.
 */
package unnamed;

public final class CharMatcherSplitter extends SplitIteratorBase {

  public final SplittingStrategy splitter;

  public CharMatcherSplitter(SplittingStrategy splittingStrategy, Splitter baseSplitter,
      CharSequence sequence) {
    super(baseSplitter, sequence);
    this.splitter = splittingStrategy;
  }


  @Override
  public final int separatorStart(int start) {
    CharMatcher charMatcher = this.splitter.separatorMatcher;
    CharSequence charSequence = this.sequence;
    int length = charSequence.length();
    // start is checked against the sequence length before the scan begins.
    IndexChecks.checkIndex(start, length, "index");
    for (int i = start; i < length; i++) {
      if (charMatcher.matches(charSequence.charAt(i))) {
        return i;
      }
    }
    // -1 means no matching character remains from start to the end.
    return -1;
  }


  @Override
  public final int separatorEnd(int separatorPosition) {
    // Each separator is one character wide, so for "a,b" with a comma matcher, position 1 gives
    // end 2.
    return separatorPosition + 1;
  }
}
