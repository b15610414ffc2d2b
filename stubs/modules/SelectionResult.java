// Stand-in for Play services' dynamite selection result: both versions and which one to load
// (-1 local, 1 remote, 0 none).
package modules;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
