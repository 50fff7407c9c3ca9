package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.voip.CallRecordActivity;
import com.alvilix.lib.model.dao.VoipCall;
import com.alvilix.lib.model.notification.CallFlashStateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the call records: the VoIP calls made from the call-card screen, each with its
 * call and call-card (flash) state. The flash states are fetched from the server and the list is
 * shown again once they are stored. A tap on a record dials the number again.
 */
public class CallRecordViewModel extends BasePresenter4<CallCardPresenter> {

    public final CallRecordActivity activity;
    public final RecyclerView.LayoutManager layoutManager;
    public final RecordAdapter adapter = new RecordAdapter();
    public RecyclerView recyclerView;
    /** 0 loading, 1 failure, 2 list shown, 3 nothing to show. */
    public int state;

    public CallRecordViewModel(CallRecordActivity activity, CallCardPresenter presenter,
                               RecyclerView.LayoutManager layoutManager) {
        super(presenter);
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onViewBound(View rootView) {
        super.onViewBound(rootView);
        recyclerView = rootView.findViewById(R.id.call_record_list);
    }

    public void initData() {
        activity.setTitle(activity.getString(R.string.voip_listtype_call));
        setEmptyText(activity.getString(R.string.call_record_empty));
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyChange();
    }

    /**
     * Shows the stored records, then asks the server for the card states and shows them again.
     */
    public void loadRecords() {
        showStoredRecords();
        presenter.queryFlashState(new ResultCallback3<CallFlashStateEntity>() {
            @Override
            public void onSuccess(CallFlashStateEntity response) {
                showStoredRecords();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
            }
        });
    }

    public void showStoredRecords() {
        presenter.loadVoipRecords(new DataCallback<List<VoipCall>>() {
            @Override
            public void onStart() {
                setState(0);
            }

            @Override
            public void onSuccess(List<VoipCall> data) {
                adapter.setItems(data);
                setState(adapter.getItemCount() == 0 ? 3 : 2);
            }

            @Override
            public void onError(ApiError2 error) {
                setState(1);
            }
        });
    }

    public void onRecordClick(VoipCall call) {
        CallHelper.getInstance().callPhoneWithPermission(activity, call.getPhone());
    }

    public class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {
        public final List<VoipCall> items = new ArrayList<>();

        public void setItems(List<VoipCall> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cell_callrecord, parent, false);
            return new RecordHolder(view);
        }

        @Override
        public void onBindViewHolder(RecordHolder holder, int position) {
            final VoipCall call = items.get(position);
            holder.phoneView.setText(call.getPhone());
            StringBuilder state = new StringBuilder();
            if (call.getCallMsg() != null) {
                state.append(call.getCallMsg());
            }
            if (call.getFlashMsg() != null) {
                state.append(state.length() > 0 ? "  " : "").append(call.getFlashMsg());
            }
            holder.stateView.setText(state);
            holder.timeView.setText(call.getSendTime() == null ? "" : DateUtils.formatDateTime(call.getSendTime()));
            holder.itemView.setOnClickListener(v -> onRecordClick(call));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView phoneView;
        public final TextView stateView;
        public final TextView timeView;

        public RecordHolder(View itemView) {
            super(itemView);
            phoneView = itemView.findViewById(R.id.call_record_phone);
            stateView = itemView.findViewById(R.id.call_record_state);
            timeView = itemView.findViewById(R.id.call_record_time);
        }
    }
}
