// Stand-in for the SDK's status listener.
package status;

public interface StatusListener {
    void onStatus(int status);
}
