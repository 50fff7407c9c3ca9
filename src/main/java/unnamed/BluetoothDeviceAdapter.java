package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth printers found: name over MAC address, one per row; a tap goes to the click
 * handler.
 */
public class BluetoothDeviceAdapter extends RecyclerView.Adapter<BluetoothDeviceAdapter.DeviceHolder> {
    public final Context context;
    public final BluetoothDeviceClickHandler clickHandler;
    public final List<BluetoothDeviceItem> devices = new ArrayList<>();

    public BluetoothDeviceAdapter(Context context, BluetoothDeviceClickHandler clickHandler) {
        this.context = context;
        this.clickHandler = clickHandler;
    }

    public void setDevices(List<BluetoothDeviceItem> items) {
        devices.clear();
        if (items != null) {
            devices.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        final BluetoothDeviceItem item = devices.get(position);
        holder.nameView.setText(item.name == null ? "--" : item.name);
        holder.addressView.setText(item.address);
        holder.itemView.setOnClickListener(v -> clickHandler.onDeviceClick(item));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;

        public DeviceHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(android.R.id.text1);
            addressView = itemView.findViewById(android.R.id.text2);
        }
    }
}
