package app.net.http;

/**
 * A protocol failure that keeps the response it was raised for.
 */
@Deprecated
public class ProtocolFailure extends protocol.HttpFailure {

    public final protocol.Response response;
    public ProtocolFailure(final String message, final protocol.Response response) {
        super(message);
        this.response = response;
    }

}
