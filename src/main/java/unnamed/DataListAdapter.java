package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the company lists: section titles (list_boxcell_company_title) and companies
 * (list_cell_company). A tap on a company goes to the listener.
 */
public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.ItemHolder> {

    public interface OnCompanyClickListener {
        void onCompanyClick(CompanyEntity company);
    }

    public final List<CompanyItem> items = new ArrayList<>();
    public OnCompanyClickListener listener;

    public void setListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CompanyItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<CompanyItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isTitle() ? 1 : 0;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.list_boxcell_company_title : R.layout.list_cell_company;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final CompanyItem item = items.get(position);
        if (item.isTitle()) {
            holder.textView.setText(item.getTitle());
            holder.itemView.setOnClickListener(null);
        } else {
            holder.textView.setText(item.getCompany().getName());
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCompanyClick(item.getCompany());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ItemHolder(View itemView) {
            super(itemView);
            View name = itemView.findViewById(R.id.company_name_view);
            this.textView = name instanceof TextView ? (TextView) name : (TextView) itemView;
        }
    }

    /**
     * Groups the companies under their company type names (from types, else the company's own),
     * in the order the types come, and keeps only the given type when type is 0 or more.
     */
    public static List<CompanyItem> group(List<CompanyEntity> companies, List<CompanyTypeEntity> types, long type) {
        List<CompanyItem> rows = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<List<CompanyItem>> sections = new ArrayList<>();
        if (companies == null) {
            return rows;
        }
        for (CompanyEntity company : companies) {
            if (company == null) {
                continue;
            }
            int companyType = company.getCompanyType() == null ? -1 : company.getCompanyType();
            if (type >= 0 && companyType != type) {
                continue;
            }
            String title = company.getCompanyTypeName();
            if (types != null) {
                for (CompanyTypeEntity typeEntity : types) {
                    if (typeEntity != null && typeEntity.getId() == companyType) {
                        title = typeEntity.getType();
                    }
                }
            }
            if (title == null) {
                title = "";
            }
            int index = titles.indexOf(title);
            if (index < 0) {
                titles.add(title);
                sections.add(new ArrayList<>());
                index = titles.size() - 1;
            }
            sections.get(index).add(new CompanyItem(company));
        }
        for (int i = 0; i < titles.size(); i++) {
            if (titles.size() > 1 && !titles.get(i).isEmpty()) {
                rows.add(new CompanyItem(titles.get(i)));
            }
            rows.addAll(sections.get(i));
        }
        return rows;
    }
}
