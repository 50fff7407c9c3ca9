/*
 * Binding adapter that shows Message items in ItemMessageBinding rows. It creates a
 * MessageItemViewModel for each position and connects each row's action view to the
 * OnMessageActionListener held when the row is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.Message;

public class MessageAdapter
        extends BaseBindingAdapter<Message, MessageItemViewModel> {
    public MessageAdapter.OnMessageActionListener listener;

    @Override
    public ViewDataBinding createBinding(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, int paramInt) {
        // The inflater passed in is not used; a new one is taken from the parent's context, and
        // the row is not attached to the parent.
        return ItemMessageBinding.inflate(LayoutInflater.from(paramViewGroup.getContext()), paramViewGroup, false);
    }

    @Override
    public MessageItemViewModel createViewHolder(int paramInt) {
        return new MessageItemViewModel(this.getItem(paramInt));
    }

    @Override
    public MessageItemViewModel bindViewModel(BindingViewHolder paramContent, int paramInt) {
        // The base class binds first; after that, the action view receives the listener stored in
        // the field at this moment.
        MessageItemViewModel holder = super.bindViewModel(paramContent, paramInt);
        holder.bindActionView(((ItemMessageBinding) paramContent.getBinding()).actionView, this.listener);
        return holder;
    }

    public void setListener(MessageAdapter.OnMessageActionListener paramOnActionListener) {
        this.listener = paramOnActionListener;
    }

    /**
     * The action link of a message: a WeChat mini program or an advert page.
     */
    public interface OnMessageActionListener {
        /**
         * gh and path are passed through as two separate strings.
         */
        void onMiniProgramClick(String gh, String path);

        void onAdvertClick(String advertUrl);
    }
}
