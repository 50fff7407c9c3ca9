/*
 * Builder whose base starts from InferenceLogEventMessage.getDefaultInstance(); the second
 * constructor ignores its marker and behaves like the first.
 */
package unnamed;

public final class CommonEmptyRequestBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    public CommonEmptyRequestBuilder() {
        super(InferenceLogEventMessage.getDefaultInstance());
    }

    public CommonEmptyRequestBuilder(CommonEmptyRequestMarker marker) {
        super(InferenceLogEventMessage.getDefaultInstance());
    }
}
