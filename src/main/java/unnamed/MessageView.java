package unnamed;

public interface MessageView {

    void showMessage(String message, @NumberRange int type);

    void dismiss();
}
