// Stand-in for Play services' OnConnectionFailedListener.
package connection;

import availability.ConnectionError;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionError error);
}
