// Stand-in for a library payload attached to a request.
package requests;

public interface Payload {
}
