/*
 * Module whose two static providers each build a new store: RemoteStore under ApiQualifier and
 * DefaultStore under DefaultQualifier.
 */
package unnamed;

@Module2
public abstract class RetrofitModules
{
  @ProvidesValue
  @ApiQualifier
  public static Store provideRemoteStore()
  {
    return new RemoteStore();
  }
  
  @ProvidesValue
  @DefaultQualifier
  public static Store provideDefaultStore()
  {
    return new DefaultStore();
  }
}
