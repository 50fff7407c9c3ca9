package unnamed;

/**
 * A failed server call: the HTTP status or the server's error code, and the message to show.
 * 1004 stands for a network failure, 9999 for any other local failure.
 */
public class ApiError2 {

    private int code;
    private String message;

    public ApiError2() {
    }

    public ApiError2(int code) {
        this.code = code;
    }

    public ApiError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
