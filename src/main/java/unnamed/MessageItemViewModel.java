package unnamed;

import android.text.Html;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alvilix.lib.model.dao.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One message of the message center. The text is HTML; its first link is the message's action:
 * "miniprogram://gh/path" opens a WeChat mini program (gh, path), any other link an advert page.
 * A message without a link hides the action view.
 */
public class MessageItemViewModel extends BaseObservable {
    public static final Pattern LINK = Pattern.compile("href\\s*=\\s*[\"']([^\"']+)[\"']");
    public static final String MINI_PROGRAM = "miniprogram://";

    public final Message message;

    public MessageItemViewModel(Message message) {
        this.message = message;
    }

    @Bindable
    public CharSequence getContent() {
        return message.getMsg() == null ? "" : Html.fromHtml(message.getMsg());
    }

    /**
     * The first link of the message, or null.
     */
    public String getLink() {
        if (message.getMsg() == null) {
            return null;
        }
        Matcher matcher = LINK.matcher(message.getMsg());
        return matcher.find() ? matcher.group(1) : null;
    }

    public void bindActionView(View actionView, final MessageAdapter.OnMessageActionListener listener) {
        final String link = getLink();
        if (link == null || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            return;
        }
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link.startsWith(MINI_PROGRAM)) {
                    String rest = link.substring(MINI_PROGRAM.length());
                    int slash = rest.indexOf('/');
                    String gh = slash < 0 ? rest : rest.substring(0, slash);
                    String path = slash < 0 ? "" : rest.substring(slash + 1);
                    listener.onMiniProgramClick(gh, path);
                } else {
                    listener.onAdvertClick(link);
                }
            }
        });
    }
}
