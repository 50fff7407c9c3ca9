/*
 * Two-float operation: accepts tests a pair, and compute gives its result.
 */
package unnamed;

public interface FloatPairOperation {

    float compute( float a, float b );

    boolean accepts( float a, float b );
}
