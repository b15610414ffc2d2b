// Stand-in for Play services' ConnectionResult of a failed connection.
package availability;

public class ConnectionError {
}
