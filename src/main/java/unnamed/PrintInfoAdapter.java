package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.print.PrintBluetoothActivity;
import com.alvilix.app.ui.activity.print.PrintModuleActivity;
import com.alvilix.app.ui.activity.print.PrintStyleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the printer info screen, by code: 1 the Bluetooth printer to connect, 3 the label
 * style, 4 a test print. A tap opens the entry's screen.
 */
public class PrintInfoAdapter extends RecyclerView.Adapter<PrintInfoAdapter.EntryHolder> {
    public final Context context;
    public final List<String> items = new ArrayList<>();

    public PrintInfoAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> codes) {
        items.clear();
        if (codes != null) {
            items.addAll(codes);
        }
        notifyDataSetChanged();
    }

    public static String titleOf(String code) {
        switch (code) {
            case "1":
                return "蓝牙打印机";
            case "3":
                return "标签样式";
            case "4":
                return "测试打印";
            default:
                return code;
        }
    }

    public static Class<?> screenOf(String code) {
        switch (code) {
            case "1":
                return PrintBluetoothActivity.class;
            case "3":
                return PrintStyleActivity.class;
            case "4":
                return PrintModuleActivity.class;
            default:
                return null;
        }
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new EntryHolder(view);
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        final String code = items.get(position);
        holder.titleView.setText(titleOf(code));
        holder.itemView.setOnClickListener(v -> {
            Class<?> screen = screenOf(code);
            if (screen != null) {
                context.startActivity(new Intent(context, screen));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public EntryHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(android.R.id.text1);
        }
    }
}
