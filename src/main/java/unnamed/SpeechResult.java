package unnamed;

/**
 * One recognised text and the time it arrived, kept to drop an engine's repeat of the same result.
 */
public class SpeechResult {
    public final String text;
    public final long time;

    public SpeechResult(String text, long time) {
        this.text = text;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
