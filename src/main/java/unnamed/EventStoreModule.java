package unnamed;

import javax.inject.Named;

/** This module provides bindings and creation for the classes required for event storage. */
@w33
public abstract class EventStoreModule {

  /**
   * Both bindings take br4, so the event store and the event sink resolve to the same
   * implementation type.
   */
  @wu
  public abstract b61 bindEventStore(br4 store);

  @wu
  public abstract eb5 bindEventSink(br4 store);

  @Named("SQLITE_DB_NAME")
  @la4
  public static String getSqliteDbName() {
    return "com.google.android.datatransport.events";
  }

  @Named("SCHEMA_VERSION")
  @la4
  public static int getSchemaVersion() {
    return at4.n;
  }

  @la4
  public static c61 getDefaultConfig() {
    return c61.f;
  }
}
