/*
 * A message builder seeded with the SessionMessage default instance; the marker constructor
 * ignores its argument and delegates to the no-arg one.
 */
package unnamed;

public final class DefaultSession3 extends AbstractMessageBuilder implements MessageOrBuilder {
	public DefaultSession3() {
		super(SessionMessage.getDefaultInstance());
	}

	public DefaultSession3(EnumSwitchMap4 marker) {
		this();
	}
}
