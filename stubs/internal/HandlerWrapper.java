// Stand-in for a media library's handler wrapper type.
package internal;

public interface HandlerWrapper {
}
