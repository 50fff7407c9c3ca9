/*
 * Backs an auto-complete list of contacts, each row showing a phone number and a name. setData
 * swaps in new results together with a keyword. getView formats each number into 3-4-4 groups,
 * colors the part matching the keyword and shows a marker for labeled entries. When deletion is
 * on, it also shows a delete button that asks deleteListener before removing the row. Filtering is
 * delegated to an AutoCompleteFilter created for this adapter on first request.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvilix.lib.model.notification.AutoSearchEntity;

import java.util.ArrayList;
import java.util.List;

public class AutoSearchAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public List<AutoSearchEntity> entities;
    public AutoCompleteFilter autoFilter;
    /**
     * Matched against the formatted number, spaces included.
     */
    public String keyword;
    /**
     * Asked when a delete button is clicked; the row is removed only if it returns true.
     */
    public AutoSearchFilter deleteListener;
    /**
     * When true, rows whose label contains "hmd" show blackView.
     */
    public boolean labelEnabled;
    public boolean deletable;

    public AutoSearchAdapter(Context context) {
        super();
        entities = new ArrayList<>();
        this.context = context;
    }

    public void clear() {
        entities.clear();
        notifyDataSetChanged();
    }

    /**
     * 格式化手机号，添加空格
     */
    public final String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }

        // Only 11-character input is grouped, e.g. 12345678901 becomes 123 4567 8901; any other
        // length comes back unchanged.
        return phone.length() == 11 ? new StringBuilder(phone.substring(0, 3)).append(" ").append(phone.substring(3, 7)).append(" ").append(phone.substring(7, 11)).toString() : phone;
    }

    public List<AutoSearchEntity> entitiesOrEmpty() {
        // Returns a new empty list when entities is null, otherwise the live list itself, so
        // changes to the result change the adapter.
        return entities == null ? new ArrayList<>() : entities;
    }

    @Override
    public AutoSearchEntity getItem(final int position) {
        return entities.get(position);
    }

    public void removeItem(final int position) {
        // Positions at or past the end are ignored without error.
        if (entities != null && position < entities.size()) {
            entities.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Filter getFilter() {
        if (autoFilter == null) {
            // Created on the first call and reused on later ones.
            autoFilter = new AutoCompleteFilter(this);
        }
        return autoFilter;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are recycled: a row is inflated and its child views cached in a ViewHolder tag
        // only when convertView is null.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.layout_auto_edit_item, null);
            holder.phoneView = (TextView) convertView.findViewById(R.id.txv_phone);
            holder.titleView = (TextView) convertView.findViewById(R.id.txv_title);
            holder.blackView = (ImageView) convertView.findViewById(R.id.img_black);
            holder.cleanView = (ImageView) convertView.findViewById(R.id.img_clean);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            final AutoSearchEntity entity = getItem(position);
            String phone = formatPhone(entity.getPhone());
            // Highlighting needs a non-empty keyword found in the formatted number; otherwise the
            // plain number is shown.
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(phone) && phone.contains(keyword)) {
                SpannableStringBuilder style = new SpannableStringBuilder(phone);
                int color = context.getResources().getColor(R.color.text_blue);
                int start = phone.indexOf(keyword);
                // When the match starts past index 3, the first three digits are colored too, e.g.
                // keyword 4567 in 123 4567 8901 starts at 4, coloring 0 to 3 and 4 to 8.
                if (start > 3) {
                    style.setSpan(new ForegroundColorSpan(color), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                int end = start + keyword.length();
                style.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.phoneView.setText(style);
            } else {
                holder.phoneView.setText(phone);
            }

            holder.titleView.setText(entity.getName());

            if (labelEnabled && entity.getLabel() != null && entity.getLabel().contains("hmd")) {
                holder.blackView.setVisibility(View.VISIBLE);
            } else {
                holder.blackView.setVisibility(View.GONE);
            }

            if (deletable) {
                holder.cleanView.setVisibility(View.VISIBLE);
                if (deleteListener != null) {
                    holder.cleanView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position and entity are captured when the row is bound, and the row
                            // at that position is removed once the listener agrees.
                            if (deleteListener.accept(position, entity)) {
                                entities.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            } else {
                holder.cleanView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public void setData(String keyword, List<AutoSearchEntity> entities, boolean labelEnabled) {
        this.keyword = keyword;
        this.labelEnabled = labelEnabled;
        // null empties the current list in place rather than replacing it.
        if (entities == null) {
            this.entities.clear();
        } else {
            // The caller's list is kept as is, not copied, so later edits to it show up here.
            this.entities = entities;
        }

        notifyDataSetChanged();
    }

    public void setOnDeleteListener(AutoSearchFilter listener) {
        this.deleteListener = listener;
    }

    public void setDeletable(boolean flag) {
        this.deletable = flag;
    }

    public static class ViewHolder {
        public TextView phoneView;

        public TextView titleView;

        public ImageView blackView;

        public ImageView cleanView;
    }
}
