/*
 * Produces random lowercase string keys for a DAO generator.
 */
package unnamed;

public abstract class RandomStringGenerator<D extends AbstractDao<T, String>, T>
        extends BaseGenerator<D, T, String> {

    public RandomStringGenerator(Class<D> daoClass) {
        super(daoClass);
    }

    @Override
    public String generateValue() {
        // Length runs from 1 to 30.
        int length = random.nextInt(30) + 1;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // 97 plus 0 to 24 covers 'a' through 'y'.
            s.append((char) (97 + random.nextInt(25)));
        }
        return s.toString();
    }
}
