/*
 * Contract nesting a callback that receives one boolean whenever it changes.
 */
package unnamed;

public interface SwitchListenerContract extends ModelRequestInterface {

    public interface BooleanListener {
        void onChanged(boolean value);
    }
}
