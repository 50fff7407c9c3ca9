package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationImportActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * View model of the number-import screen (request 35). Pasted text is split into mobile numbers,
 * repeats are dropped, and the list is capped so that, with the numbers the calling screen already
 * holds (INPUT_CACHE_SIZE), a batch stays within 500.
 */
public class ImportNotificationViewModel extends BasePresenter {
    public static final int MAX_INPUT = 500;

    public final NotificationImportModel model;
    public final NotificationImportActivity view;
    public final RecyclerView.LayoutManager layoutManager;
    public final List<ImportPhoneViewModel> items = new ArrayList<>();
    public final PhoneAdapter adapter = new PhoneAdapter();
    public int reservedCount;

    @Inject
    public ImportNotificationViewModel(NotificationImportModel model, NotificationImportActivity view,
                                       @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(model);
        this.model = model;
        this.view = view;
        this.layoutManager = layoutManager;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public PhoneAdapter getAdapter() {
        return adapter;
    }

    public void setReservedCount(int reservedCount) {
        this.reservedCount = Math.max(0, reservedCount);
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Adds the numbers found in text. Returns how many were added.
     */
    public int importText(String text) {
        final int room = MAX_INPUT - reservedCount - items.size();
        if (room <= 0) {
            view.showToastRes(R.string.dialog_input_overflow);
            return 0;
        }
        final int[] added = {0};
        model.extractPhones(text, room, (result, truncated) -> {
            if (result == null) {
                return;
            }
            boolean repeated = false;
            for (String phone : result) {
                if (contains(phone)) {
                    repeated = true;
                    continue;
                }
                items.add(new ImportPhoneViewModel(this, phone));
                added[0]++;
            }
            if (repeated) {
                view.showToastRes(R.string.import_phone_repeat_tips);
            }
            if (truncated) {
                view.showToastRes(R.string.dialog_input_overflow);
            }
        });
        adapter.notifyDataSetChanged();
        view.invalidateOptionsMenu();
        return added[0];
    }

    public boolean contains(String phone) {
        for (ImportPhoneViewModel item : items) {
            if (phone.equals(item.getPhone())) {
                return true;
            }
        }
        return false;
    }

    public void removePhone(ImportPhoneViewModel item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
            view.invalidateOptionsMenu();
        }
    }

    public void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
        view.invalidateOptionsMenu();
    }

    /**
     * The numbers to hand back: edited rows that no longer hold a mobile number, and repeats, are
     * left out.
     */
    public ArrayList<String> getPhones() {
        ArrayList<String> phones = new ArrayList<>();
        for (ImportPhoneViewModel item : items) {
            String phone = item.getPhone() == null ? "" : item.getPhone().trim();
            if (PhoneTextUtils.isMobilePhone(phone) && !phones.contains(phone)) {
                phones.add(phone);
            }
        }
        return phones;
    }

    public class PhoneAdapter extends RecyclerView.Adapter<PhoneHolder> {
        @NonNull
        @Override
        public PhoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImportPhoneCellBinding binding = ImportPhoneCellBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new PhoneHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PhoneHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class PhoneHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final ImportPhoneCellBinding binding;
        public ImportPhoneViewModel item;

        public PhoneHolder(ImportPhoneCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.phoneText.addTextChangedListener(this);
            binding.actionButton.setOnClickListener(v -> {
                if (item != null) {
                    item.onDeleteClick(v);
                }
            });
        }

        public void bind(ImportPhoneViewModel item) {
            this.item = null;
            binding.setViewModel(item);
            binding.phoneText.setText(item.getPhone());
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (item != null) {
                item.phone = s.toString();
            }
        }
    }
}
