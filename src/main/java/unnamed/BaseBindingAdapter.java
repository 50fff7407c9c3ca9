package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: each row is a data binding whose viewModel is the item model that
 * createViewHolder builds for the row; the model's MethodIndexes click handlers are set on the
 * row's views when it is bound. Adding, inserting or replacing items leaves the refresh to the
 * caller.
 */
public abstract class BaseBindingAdapter<T, P> extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder> {
    public List<T> items = new ArrayList<>();

    /**
     * The items by their item id.
     */
    public final ItemIndex<T> notifier = new ItemIndex<>();

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public static class ItemIndex<T> extends LongSparseArray<T> {
        public void add(long id, T item) {
            put(id, item);
        }

        public void reset() {
            clear();
        }
    }

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * The item model of the row at position.
     */
    public abstract P createViewHolder(int position);

    public P getItemModel(int position) {
        return createViewHolder(position);
    }

    public P bindViewModel(BindingViewHolder holder, int position) {
        P model = getItemModel(position);
        holder.binding.setVariable(BR.viewModel, model);
        ClickBinder.bind(model, holder.binding.getRoot());
        holder.binding.executePendingBindings();
        return model;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(createBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        bindViewModel(holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getCount() {
        return getItemCount();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Subclasses whose items carry an id return it; by default the item's position.
     */
    public long getItemId(T item) {
        return items.indexOf(item);
    }

    /**
     * Replaces the items and indexes them by item id.
     */
    public void setData(List<T> data) {
        items = data == null ? new ArrayList<T>() : data;
        notifier.reset();
        for (T item : items) {
            notifier.add(getItemId(item), item);
        }
        refresh();
    }

    public void setItems(List<T> data) {
        setData(data);
    }

    public void addCall(T item) {
        items.add(item);
    }

    public void insertCall(int position, T item) {
        items.add(position, item);
    }

    public void removeAt(int position) {
        items.remove(position);
        refresh();
    }

    public void clear() {
        items.clear();
        notifier.reset();
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
