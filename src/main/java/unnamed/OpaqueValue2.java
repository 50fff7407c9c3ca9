/*
 * Declares final overrides of equals and hashCode on a class with no fields or other members.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue2
{
    @Override
    public final boolean equals( @Nullable Object object )
    {
        throw null;
    }
    
    @Override
    public final int hashCode()
    {
        throw null;
    }
}
