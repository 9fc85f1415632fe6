package errors;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
