/*
 * Holds the text, box and meta parts of a recognition result, each read once from a ClientBuilder
 * through its static getters and then kept in final fields. The getters return those fields
 * unchanged, may return null, and carry k18 ordinals 1 to 3.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RecognitionResult {

    public final TextSource textSource;
    public final BoxSource boxSource;
    public final MetaInfo metaInfo;

    public RecognitionResult(ClientBuilder clientBuilder, ResultBuilderArgs resultBuilderArgs) {
        this.textSource =  ClientBuilder.getConfig(clientBuilder);
        this.boxSource =  ClientBuilder.getSink(clientBuilder);
        this.metaInfo =  ClientBuilder.getOptions(clientBuilder);

    }
    @k18(zza = 2)
    @Nullable
    public final BoxSource getBoxSource() {
        return this.boxSource;
    }

    @k18(zza = 1)
    @Nullable
    public final TextSource getTextSource() {
        return this.textSource;
    }

    @k18(zza = 3)
    @Nullable
    public final MetaInfo getMetaInfo() {
        return this.metaInfo;
    }
}
