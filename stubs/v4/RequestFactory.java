// Stand-in for a library factory of requests carrying a payload.
package v4;

import requests.Request;

public interface RequestFactory {
    Request buildRequest(Payload payload);
}
