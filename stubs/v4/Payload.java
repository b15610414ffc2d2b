// Stand-in for a library payload attached to a request.
package v4;

public interface Payload {
}
