// Stand-in for Play services' API client: the minimum Play services version it needs.
package api;

public interface ApiClient {
    int getMinVersion();
}
