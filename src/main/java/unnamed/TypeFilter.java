package unnamed;

/**
 * Implementation of {@link CodeChecker} that accepts only the values 0 and 1.
 */
public final class TypeFilter implements CodeChecker
{
    /**
     * Shared instance of {@link TypeFilter}.
     */
    public static final CodeChecker instance = new TypeFilter();

    @Override
    public final boolean isValid(int type)
    {
        // Every other value, negatives included, is rejected.
        switch(type)
        {
            case 0:
            case 1:
                return true;
        }
        return false;
    }
}
