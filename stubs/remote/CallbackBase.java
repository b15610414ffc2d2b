// Stand-in for the SDK's base class of remote callbacks.
package remote;

public class CallbackBase {
}
