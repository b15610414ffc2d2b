// Stand-in for a library request that carries named payloads.
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    public final Map<String, Payload> parts = new LinkedHashMap<>();

    public Request copy() {
        Request copy = new Request();
        copy.parts.putAll(parts);
        return copy;
    }

    public void attach(String name, Payload payload) {
        parts.put(name, payload);
    }
}
