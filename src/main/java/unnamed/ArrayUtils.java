/*
 * Array helpers: shared empty arrays, a sizing rule that rounds a requested byte count up to a
 * value of the form 2^i − 12, a null-tolerant equality check, and binary searches over a sorted
 * prefix of an array. The int and long sizing methods convert the element count to bytes, reuse
 * the byte rounding, then divide back.
 */
package unnamed;

public class ArrayUtils
{
    public static final int[] EMPTY_INTS      = new int[0];
    public static final long[] EMPTY_LONGS    = new long[0];
    public static final Object[] EMPTY_OBJECTS= new Object[0];

    public static int idealByteArraySize(int requested)
    {
        // Starts at i = 4, so the smallest size returned is 4; for example, 20 matches at i = 5
        // (32 − 12) and 21 rounds up to 52 (64 − 12).
        for (int i = 4; i < 32; i++)
        {
            if (requested <= (1 << i) - 12)
            {
                return (1 << i) - 12;
            }
        }

        return requested;
    }

    public static int idealIntArraySize(int need)
    {
        // For example, need 6 becomes 24 bytes, which rounds to 52 and then to 13 ints.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need)
    {
        return idealByteArraySize(need * 8) / 8;
    }

    public static boolean equal(Object a, Object b)
    {
        return a == b || (a != null && a.equals(b));
    }


    /**
     * Binary search over the first {@code size} elements of a sorted array.
     *
     * @return the index of {@code key}, or the bitwise complement of the
     *         insertion point if the key is not present
     */
    public static int binarySearchLong(long[] arr, int size, long key)
    {
        int low = 0;
        int high = size - 1;

        while (low <= high)
        {
            // The unsigned shift keeps the midpoint non-negative even when low + high goes past
            // Integer.MAX_VALUE.
            final int mid = (low + high) >>> 1;
            final long midVal = arr[mid];

            if (midVal < key)
            {
                low = mid + 1;
            }
            else if (midVal > key)
            {
                high = mid - 1;
            }
            else
            {
                return mid; // key found
            }
        }

        // The result is negative when the key is missing, and ~result gives the insertion point;
        // for {1, 3, 5} with key 4, low ends at 2 and −3 is returned.
        return ~low;
    }

    public static int binarySearchInt(int[] arr, int size, int key)
    {
        int low = 0;
        int high = size - 1;

        while (low <= high)
        {
            final int mid = (low + high) >>> 1;
            final int midVal = arr[mid];

            if (midVal < key)
            {
                low = mid + 1;
            }
            else if (midVal > key)
            {
                high = mid - 1;
            }
            else
            {
                return mid; // key found
            }
        }

        return ~low;
    }
}
