// Stand-in for a library reader of one setting value.
package v4;

public interface ValueReader {
    Object readGservicesValue();
}
