/*
 * Builds a fixed table from mode ordinals to switch case numbers. ModeType.all() is called first
 * and its result is discarded. Each of the seven slots then gets a distinct number from 1 to 7,
 * each store in its own try block that catches NoSuchFieldError.
 */
package unnamed;

/**
 * Maps mode ordinals to switch case indices.
 */
public final class ModeIndexMap2
{
    public static final int[] MODE_INDEX;

    static
    {
        ModeType.all( );
        MODE_INDEX = new int[ 7 ];
        try
        {
            // For example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6; looking up an
            // ordinal outside 0 to 6 throws ArrayIndexOutOfBoundsException.
            MODE_INDEX [ 3 ] = 1;
        }
        catch ( NoSuchFieldError ex )
        {
        }
        try
        {
            MODE_INDEX [ 4 ] = 2;
        }
        catch ( NoSuchFieldError ex )
        {
        }
        try
        {
            MODE_INDEX [ 2 ] = 3;
        }
        catch ( NoSuchFieldError ex )
        {
        }
        try
        {
            MODE_INDEX [ 5 ] = 4;
        }
        catch ( NoSuchFieldError ex )
        {
        }
        try
        {
            MODE_INDEX [ 6 ] = 5;
        }
        catch ( NoSuchFieldError ex )
        {
        }
        try
        {
            MODE_INDEX [ 0 ] = 6;
        }
        catch ( NoSuchFieldError ex )
        {
        }
        try
        {
            MODE_INDEX [ 1 ] = 7;
        }
        catch ( NoSuchFieldError ex )
        {
        }
    }
}
