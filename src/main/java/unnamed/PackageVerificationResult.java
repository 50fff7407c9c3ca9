/*
 * Records the outcome of checking a package. The factories build either a verified result or a
 * failed one that carries an error message and an optional cause. Callers test isVerified, or call
 * throwIfFailed to turn a failure into a SecurityException.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Result of a package verification.
 */
@CheckReturnValue
public class PackageVerificationResult {
  public final boolean verified;
  @Nullable public final String errorMessage;
  @Nullable public final Throwable cause;
  public final String packageName;

  /** Creates a {@link PackageVerificationResult}. */
  public PackageVerificationResult(
      String packageName,
      int appVersion,
      boolean verified,
      @Nullable String errorMessage,
      @Nullable Throwable cause) {
    this.packageName = packageName;
    this.verified = verified;
    this.errorMessage = errorMessage;
    this.cause = cause;
  }

  /** Creates a successful {@link PackageVerificationResult}. */
  @NonNull
  public static PackageVerificationResult forSuccess(
      @NonNull String packageName, int appVersion) {
    return new PackageVerificationResult(packageName, appVersion, true, null, null);
  }

  /** Creates a failed {@link PackageVerificationResult}. */
  @NonNull
  public static PackageVerificationResult forFailure(
      @NonNull String packageName, @NonNull String errorMessage, @Nullable Throwable cause) {
    // This factory takes no version, so it passes 1 as appVersion.
    return new PackageVerificationResult(
        packageName, 1, false, errorMessage, cause);
  }

  public final boolean isVerified() {
    return verified;
  }

  public final void throwIfFailed() {
    if (!verified) {
      // The message gets a prefix: a failure with message "timeout" throws
      // "PackageVerificationRslt: timeout", and a null message shows as the text "null".
      String errorMsg = "PackageVerificationRslt: " + errorMessage;
      // The cause is chained only when one is present; otherwise getCause() on the thrown
      // exception returns null.
      if (cause != null) {
        throw new SecurityException(errorMsg, cause);
      }
      throw new SecurityException(errorMsg);
    }
  }
}
