package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list in sections: each section (getChildCount of them) shows its header and then
 * getGroupCount(section) items. Subclasses give the layouts and bind the rows; a row's view is
 * bound through data binding when its layout is a binding layout.
 */
public abstract class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ItemViewHolder> {

    public static final int TYPE_HEADER = -1;

    public final Context context;
    public final boolean isLoadingShown;

    public SectionAdapter(Context context, boolean isLoadingShown) {
        this.context = context;
        this.isLoadingShown = isLoadingShown;
    }

    public abstract int getLayoutResId(int viewType);

    public abstract int getHeaderLayoutId(int position);

    public abstract int getGroupCount(int groupPosition);

    public abstract int getChildCount();

    public abstract int getGroupType(int groupPosition);

    public abstract int getChildItemViewType(int groupPosition, int childPosition);

    public abstract boolean isGroupSelectable(int groupPosition);

    public abstract boolean isChildSelectable(int groupPosition);

    public abstract void onBindHeaderViewHolder(ItemViewHolder holder, int position);

    public abstract void onBindGroupViewHolder(ItemViewHolder holder, int groupPosition);

    public abstract void onBindItemViewHolder(ItemViewHolder holder, int groupPosition, int childPosition);

    public void notifyAllSectionsChanged() {
        notifyDataSetChanged();
    }

    /** {section, item}, item -1 for the section's header. */
    public final int[] locate(int position) {
        for (int section = 0; section < getChildCount(); section++) {
            if (position == 0) {
                return new int[]{section, -1};
            }
            position--;
            int count = getGroupCount(section);
            if (position < count) {
                return new int[]{section, position};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (int section = 0; section < getChildCount(); section++) {
            total += 1 + getGroupCount(section);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? TYPE_HEADER : getChildItemViewType(at[0], at[1]);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayoutId(0) : getLayoutResId(viewType);
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder(holder, at[0]);
        } else {
            onBindItemViewHolder(holder, at[0], at[1]);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ViewDataBinding bound = null;
            try {
                bound = DataBindingUtil.bind(itemView);
            } catch (IllegalArgumentException e) {
                // Not a binding layout: the row is used through its views.
            }
            this.binding = bound;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setText(int viewId, CharSequence text) {
            View view = itemView.findViewById(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }
}
