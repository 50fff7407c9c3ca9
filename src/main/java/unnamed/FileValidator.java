package unnamed;

import java.io.File;
import androidx.annotation.NonNull;

/**
 * Represents the object that validates a parsed object together with its {@link File}
 *
 * @param <T> the type of the parsed object to be validated
 */
public interface FileValidator<T> {

    /**
     * Validate the parsed object and its file
     *
     * @param parsedFile the parsed object for validation
     * @param file       the file to be validated
     * @param options    the options of validation
     * @return {@code true} if the validation completed successfully, {@code false} otherwise
     */
    boolean validate(@NonNull T parsedFile, @NonNull File file, @NonNull LoadOptions options);
}
