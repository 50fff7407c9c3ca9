/*
 * Declares one success signal and three notifications that carry text, key or value strings.
 */
package unnamed;

/**
 * Describe: msc回调
 */
public interface ResultCallback2 {

    void onSuccess();

    void onTranscribed(String text, String key);

    void onParseSkipped(String input, String value);

    void onResult(String text, String key, String value);

}
