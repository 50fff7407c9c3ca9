/*
 * Builds a message from a template and arguments while tolerating bad input. A null template
 * becomes "null", and a null argument array becomes a single "null" argument. An argument whose
 * toString throws is logged as a warning and replaced by a marker that names its class and the
 * exception. isNullOrEmpty delegates to t48.a.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class LenientFormatter {

    // Replaces each "%s" with the next argument; leftover arguments are appended in square brackets.
    public static String lenientFormat(
            @CheckForNull String template, @CheckForNull Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"null"};
        }
        // Every argument is converted up front, so the loop below only appends Strings. The args
        // array passed in is overwritten with these strings.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString =
                            arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for " + objectToString, e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }

        int templateStart = 0;
        int i = 0;
        // Reserves 16 characters per argument as a size estimate; e.g. a 20-character template
        // with 3 arguments starts at capacity 68.
        int builderLength = template.length() + 16 * args.length;
        StringBuilder builder = new StringBuilder(builderLength);
        // Trace: template "a %s b" with arguments x and y gives "a x b [y]". With no arguments the
        // template is copied unchanged, and any %s with no argument left stays literal.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }


        return builder.toString();
    }

    public static boolean isNullOrEmpty(@CheckForNull String string) {
        return t48.a(string);
    }
}
