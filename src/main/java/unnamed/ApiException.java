/*
 * Unchecked exception that carries the server's ApiResponse, so a caller can read its code and
 * message after a failed request.
 */
package unnamed;

public class ApiException extends RuntimeException {

    private ApiResponse result;

    public ApiException(ApiResponse result) {
        this.result = result;
    }

    public ApiResponse getResult() {
        return this.result;
    }

    public void setResult(ApiResponse result) {
        this.result = result;
    }
}
