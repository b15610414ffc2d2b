// Stand-in for a library factory of requests carrying a payload.
package requests;

public interface RequestFactory {
    Request buildRequest(Payload payload);
}
