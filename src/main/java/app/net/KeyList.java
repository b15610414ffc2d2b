package app.net;

/** An ordered list of int keys. */
public class KeyList {
    private final int[] keys;

    public KeyList(int... keys) {
        this.keys = keys;
    }

    public int size() {
        return keys.length;
    }

    public int keyAt(int index) {
        return keys[index];
    }
}
