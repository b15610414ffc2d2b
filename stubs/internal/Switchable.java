// Stand-in for a library item that can be set active or inactive.
package internal;

public interface Switchable {
    void setActive(boolean active);
}
