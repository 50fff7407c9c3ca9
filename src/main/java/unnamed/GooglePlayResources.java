/*
 * Re-exports two app resource ids, a string and an integer, through nested holder classes, so
 * callers can reach them without going to the app's R class.
 */
package unnamed;

public final class GooglePlayResources {


    public static final class IssueResources {

        public static final int common_google_play_services_unknown_issue = com.alvilix.app.R.string.common_google_play_services_unknown_issue;
    }

    public static final class VersionResources {

        public static final int google_play_services_version = com.alvilix.app.R.integer.google_play_services_version;

    }
}
