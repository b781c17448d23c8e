/*
 * Stand-in for the RxFingerPrinter library (not served by any registry): the outcome of one
 * fingerprint check.
 */
package zwh.com.lib;

public class IdentificationInfo {
    private final boolean successful;
    private final FPerException exception;

    public IdentificationInfo(boolean successful, FPerException exception) {
        this.successful = successful;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public FPerException getException() {
        return exception;
    }
}
