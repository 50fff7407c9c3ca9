/*
 * Maps characters from a small set to values and emits them in groups of three. b pulls characters
 * from the context, maps each one with d, and passes each full group of three to k20.g, while f
 * deals with the leftover values at the end of data.
 */
package unnamed;

public final class X12CharsetEncoder extends k20 {

  @Override
  public int a() {
    return 3;
  }

  @Override
  public void b(o41 context) {
    StringBuilder buffer = new StringBuilder();
    while (context.j()) {
      char c = context.d();
      context.f++;

      d(c, buffer);

      // For example, after three characters the buffer length is 3, so the group is emitted. If
      // ks1.o then returns something other than a() (3), the loop ends after context.p(0).
      if (buffer.length() % 3 == 0) {
        k20.g(context, buffer);
        if (ks1.o(context.e(), context.f, a())
            != a()) {
          context.p(0);
          break;
        }
      }
    }

    f(context, buffer);
  }

  /**
   * Handle "end of data" situations
   *
   * @param context the encoder context
   * @param buffer the buffer with the remaining encoded characters
   */
  @Override
  public void f(o41 context, StringBuilder buffer) {
    context.q();
    int available = context.h().b() - context.a();
    int count = buffer.length();
    context.f -= count;
    int restChars = context.g();
    if (restChars > 1 || available > 1 || restChars != available) {
      context.s('\u00fe');
    }
    if (context.f() < 0) {
      context.p(0);
    }
  }

  // CR, '*', '>' and space map to 0-3, digits to 4-13, capital letters to 14-39
  @Override
  public int d(char c, StringBuilder sb) {
    // For example, '7' becomes 11 and 'C' becomes 16. Other characters append nothing here and are
    // passed to ks1.f, and d returns 1 in every case.
    switch (c) {
      case '\r':
        sb.append((char) 0);
        break;
      case '*':
        sb.append((char) 1);
        break;
      case '>':
        sb.append((char) 2);
        break;
      case ' ':
        sb.append((char) 3);
        break;
      default:
        if (c >= '0' && c <= '9') {
          sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
          sb.append((char) (c - 65 + 14));
        } else {
          ks1.f(c);
        }
        break;
    }
    return 1;
  }
}
