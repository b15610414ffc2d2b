// Stand-in for a library callback that receives one item to switch on.
package internal;

public interface ItemHandler {
    void setEnabled(Object data);
}
