package unnamed;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alvilix.lib.model.dao.ChatMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of the chat list: a received message shows on the left, a sent one on the right.
 */
public class ChatViewModel2 extends BaseObservable {
    public final ChatMessage entity;

    public ChatViewModel2(ChatMessage entity) {
        this.entity = entity;
    }

    @Bindable
    public ChatMessage getEntity() {
        return entity;
    }

    /**
     * The incoming way types (INCOMING, INCOMING_MSG, INCOMING_WEIXIN) are received messages.
     */
    @Bindable
    public boolean isLeft() {
        return entity.getWayType() != null && entity.getWayType().startsWith("INCOMING");
    }

    /**
     * The name shown on the row: the sender's name, else its number.
     */
    @Bindable
    public String getRealName() {
        return PhoneTextUtils.isBlank(entity.getUserName()) ? entity.getAccount() : entity.getUserName();
    }

    @Bindable
    public String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(entity.getDate()));
    }

    /**
     * "-4" marks a message the server did not take.
     */
    @Bindable
    public boolean isFailed() {
        return "-4".equals(entity.getStatu());
    }
}
