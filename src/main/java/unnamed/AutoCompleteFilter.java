package unnamed;

import android.widget.Filter;

import com.alvilix.lib.model.notification.AutoSearchEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of AutoSearchAdapter. The suggestions are searched elsewhere and handed to the adapter
 * (setData), so filtering keeps the adapter's current entries; a chosen entry is put into the text
 * as its phone number.
 */
public class AutoCompleteFilter extends Filter {
    public final AutoSearchAdapter adapter;

    public AutoCompleteFilter(AutoSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        List<AutoSearchEntity> entities = new ArrayList<>(adapter.entitiesOrEmpty());
        FilterResults results = new FilterResults();
        results.values = entities;
        results.count = entities.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (results != null && results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        if (resultValue instanceof AutoSearchEntity) {
            String phone = ((AutoSearchEntity) resultValue).getPhone();
            return phone == null ? "" : phone;
        }
        return super.convertResultToString(resultValue);
    }
}
