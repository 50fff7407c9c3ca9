/*
 * A shared jj7 filter whose a accepts only the codes 0 to 3, so -1 or 4 return false.
 */
package unnamed;

/**
 * 校验取值是否为 0、1、2 或 3
 */
public final class ExtendedStatusCodeFilter implements jj7 {

    public static final jj7 instance = new ExtendedStatusCodeFilter();

    @Override
    public final boolean a(final int code) {
        return code == 0 || code == 1 || code == 2 || code == 3;
    }
}
