/*
 * Keeps one optional GridCell per zoom level of a ZoomRange, in an array indexed by zoom minus the
 * range minimum. A lookup either reads one level exactly or searches outward for the nearest
 * filled level. toString prints a table of all the slots.
 */
package unnamed;

import java.util.Formatter;

public class ZoomLevelCache
{

    public final ZoomRange range;
    
    public final GridCell[] entries;
    
    public static final int MAX_SEARCH_DISTANCE = 5;
    

    public ZoomLevelCache(final ZoomRange range)
    {
        this.range = new ZoomRange(range);
        
        // There is one slot per level, both ends included: a range of 3 to 7 gives 5 slots, with
        // index 0 for zoom 3 and index 4 for zoom 7.
        entries = new GridCell[range.getMaxZoom() - range.getMinZoom() + 1];
    }
    

    public final ZoomRange getRange()
    {
        return range;
    }

    public final GridCell getEntry(final int zoom)
    {
        // A zoom outside the range gives an index below 0 or past the end, which throws
        // ArrayIndexOutOfBoundsException.
        return entries[toIndex(zoom)];
    }
    
    public final GridCell findNearestEntry(final int zoom)
    {
        GridCell result = getEntry(zoom);
        
        if (result != null)
        {
            return result;
        }
        
        // Distances 1 to 4 are tried in turn, checking the lower zoom before the higher one at
        // each distance. For example, with zoom 5 and zoom 4 empty and zoom 6 filled, the search
        // returns the cell for zoom 6. If no level within 4 is filled, the result is null.
        for (int i = 1; i < MAX_SEARCH_DISTANCE; i++)
        {
            if ((toIndex(zoom) - i >= 0) && (entries[toIndex(zoom) - i] != null))
            {
                result = entries[toIndex(zoom) - i];
                break;
            }
            if ((toIndex(zoom) + i < entries.length) && (entries[toIndex(zoom) + i] != null))
            {
                result = entries[toIndex(zoom) + i];
                break;
            }
        }
        
        return result;
    }
    

    public final GridCell[] getEntries()
    {
        return entries;
    }


    public final int toIndex(final int zoom)
    {
        return zoom - range.getMinZoom();
    }


    public final void setEntry(final int zoom, final GridCell entry)
    {
        entries[toIndex(zoom)] = entry;
    }
    
    
    @Override
    public String toString()
    {
        String result;
        
        try (Formatter formatter = new Formatter())
        {
            int i = 0;
            for (GridCell cell : entries)
            {
                if (cell == null)
                {
                    // Each row is labelled with its array index, not its zoom level, and an empty
                    // slot prints blank columns.
                    formatter.format("%3d:    |   %n", i);
                }
                else
                {
                    formatter.format("%3d: %3d|%3d%n", i, cell.getCellIndex(), cell.getBottom());
                }

                i++;
            }
            
            result = formatter.toString();
        }
        
        return result;
    }
}
