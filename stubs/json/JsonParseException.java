// Stands in for Lottie's JSON reading failure: the input is not the JSON a parser expects.
package json;

public class JsonParseException extends Exception {
    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
