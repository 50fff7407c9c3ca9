/*
 * Receives either the BarcodeRenderer produced by an operation or the exception that stopped it.
 */
package unnamed;

public interface ResultCallback4 {
    void onSuccess(BarcodeRenderer barcodeRenderer);

    void onError(Exception exception);
}
