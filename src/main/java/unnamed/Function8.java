package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * An eight-argument function whose apply may throw any exception. Its arguments and result are all
 * annotated non-null.
 */
public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {

	/**
	 * Computes a result from eight values.
	 * 
	 * @param t1 Object 1.
	 * @param t2 Object 2.
	 * @param t3 Object 3.
	 * @param t4 Object 4.
	 * @param t5 Object 5.
	 * @param t6 Object 6.
	 * @param t7 Object 7.
	 * @param t8 Object 8.
	 * @return the result.
	 * @throws Exception
	 */
	@NotNull
	R apply(@NotNull T1 t1, @NotNull T2 t2, @NotNull T3 t3,@NotNull T4 t4,
			@NotNull T5 t5,@NotNull T6 t6,@NotNull T7 t7,@NotNull T8 t8) throws Exception;
}
