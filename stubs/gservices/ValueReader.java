// Stand-in for a library reader of one setting value.
package gservices;

public interface ValueReader {
    Object readGservicesValue();
}
