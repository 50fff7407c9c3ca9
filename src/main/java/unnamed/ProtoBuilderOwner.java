/*
 * Cloneable qk7 exposing toBuilder and getDefaultInstance, both returning pk7.
 */
package unnamed;

public interface ProtoBuilderOwner extends qk7, Cloneable {

    pk7 toBuilder();

    pk7 getDefaultInstance();
}
