package unnamed;

public class LimitConstants extends ApiError {
	public static final int DEFAULT_LIMIT = 272;
}
