/*
 * Qualifier annotation for telling apart injected bindings of one type.
 */
package unnamed;

import javax.inject.Qualifier;

@Qualifier
public @interface ApiQualifier {
}
