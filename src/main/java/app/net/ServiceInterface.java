package app.net;

import android.os.IInterface;

/** The remote service that MultiHolder's deferred call reaches. */
public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = "app.net.ServiceInterface";
}
