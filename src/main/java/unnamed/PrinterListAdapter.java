package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth printers that PrintBleManager found ("name" and "mac" of each). A tap connects to
 * the printer; once connected it is the printer in use and the screen closes.
 */
public class PrinterListAdapter extends RecyclerView.Adapter<PrinterListAdapter.PrinterHolder> {
    public final Context context;
    public final boolean isLoadingShown;
    public final List<JSONObject> list = new ArrayList<>();

    public PrinterListAdapter(Context context, boolean isLoadingShown) {
        this.context = context;
        this.isLoadingShown = isLoadingShown;
    }

    public void setList(ArrayList<JSONObject> devices) {
        list.clear();
        if (devices != null) {
            list.addAll(devices);
        }
        notifyDataSetChanged();
    }

    @Override
    public PrinterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_print_add_ble, parent, false);
        return new PrinterHolder(view);
    }

    @Override
    public void onBindViewHolder(PrinterHolder holder, int position) {
        final JSONObject device = list.get(position);
        holder.nameView.setText(device.getString("name"));
        holder.addressView.setText(device.getString("mac"));
        holder.itemView.setOnClickListener(v -> connect(device));
    }

    public void connect(JSONObject device) {
        PrintBleManager.getInstance().connectDevice(device.getString("name"), device.getString("mac"),
                new PrintBleManager.Callback() {
                    @Override
                    public void onConnected() {
                        PrintConfigStore.getInstance().printerType = 1;
                        Toast.makeText(context, "连接成功", Toast.LENGTH_SHORT).show();
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class PrinterHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;

        public PrinterHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.print_ble_name);
            addressView = itemView.findViewById(R.id.print_ble_address);
        }
    }
}
