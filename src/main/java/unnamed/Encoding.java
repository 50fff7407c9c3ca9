/*
 * Immutable value type naming an encoding, compared and hashed by its name string alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 编码类型
 */
public final class Encoding {
    // 编码名称
    public final String name;

    public Encoding(@NonNull String name) {
        // Rejects null at runtime as well, because @NonNull is only an annotation and is not
        // enforced.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;

        Encoding that = (Encoding) o;

        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // XORs the name's hash with a fixed seed, so equal names always give equal hashes, as
        // equals requires.
        int h = 1000003;
        h ^= name.hashCode();
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + name + "\""
                + "}";
    }
}
