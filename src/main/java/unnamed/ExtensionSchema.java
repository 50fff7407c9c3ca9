/*
 * Abstract operations on message extensions that a subclass supplies: checking whether a prototype
 * has extensions, obtaining an ExtensionSet from a message in two forms, clearing extensions,
 * parsing one extension by field number through a registry, and writing or sizing one extension
 * entry.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Operations on the extensions of messages.
 *
 */
public abstract class ExtensionSchema {
    public abstract boolean hasExtensions(MessageLite prototype);

    public abstract ExtensionSet getExtension(Object message);

    public abstract ExtensionSet getMutableExtension(Object message);

    public abstract void clearExtensions(Object message);

    public abstract Object parseExtension(ExtensionRegistry extensionRegistry,
                              MessageLite defaultInstance,
                              int number);

    public abstract void serializeExtension(Writer writer, Map.Entry extension)
            throws IOException;

    public abstract int getExtensionFieldSize(Map.Entry e);
}
