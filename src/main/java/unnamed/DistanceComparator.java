/*
 * Orders addresses by ascending distance in meters from the sort task's location, and treats every
 * pair as equal when there is no location.
 */
package unnamed;

import com.alvilix.lib.model.delivery.AddressEntity;

import java.util.Comparator;

public class DistanceComparator implements Comparator<AddressEntity> {

    public final AddressSortTask sortTask;

    public DistanceComparator(AddressSortTask sortTask) {
        this.sortTask = sortTask;
    }

    @Override
    public int compare(AddressEntity ae1, AddressEntity ae2) {
        if(sortTask.location!=null) {
            long l1 = sortTask.repository.distanceToLocation(ae1, sortTask.location);
            long l2 = sortTask.repository.distanceToLocation(ae2, sortTask.location);
            // Addresses with a zero coordinate measure 0 and so come first.
            return (int) (l1-l2);
        } else
            return 0;
    }
}
