// Stand-in for a lifecycle library callback type that PlatformBridge implements; nothing here calls it.
package androidx.lifecycle;

public interface b0_2 {
}
