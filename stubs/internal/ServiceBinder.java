// Stand-in for the SDK's service binder; connections are not made here.
package internal;

public class ServiceBinder {
}
