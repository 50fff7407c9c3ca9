/*
 * Collects a config, a sink and options through chained setters, each of which returns this
 * builder. build passes the builder itself, plus a null second argument, to the RecognitionResult
 * constructor. The static getters read the collected values back from a given builder.
 */
package unnamed;

public final class ClientBuilder {

    public TextSource config;

    public BoxSource sink;

    public MetaInfo options;

    public static BoxSource getSink(ClientBuilder builder) {
        return builder.sink;
    }

    public static TextSource getConfig(ClientBuilder builder) {
        return builder.config;
    }

    public static MetaInfo getOptions(ClientBuilder builder) {
        return builder.options;
    }

    public final ClientBuilder setSink(BoxSource sink) {
        this.sink = sink;
        return this;
    }

    public final ClientBuilder setConfig(TextSource modelInfo) {
        config = modelInfo;
        return this;
    }

    public final ClientBuilder setOptions(MetaInfo modelOptions) {
        options = modelOptions;
        return this;
    }

    /**
     * Any value that was never set reaches RecognitionResult as null.
     */
    public final RecognitionResult build() {
        return new RecognitionResult(this, null);
    }
}
