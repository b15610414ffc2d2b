// Stand-in for Play services' ApiException: a failure carrying the call's Status.
package api;

import com.google.android.gms.common.api.Status;

public class StatusError extends Exception {
    public final Status status;

    public StatusError(Status status) {
        super("Status " + status.statusCode);
        this.status = status;
    }
}
