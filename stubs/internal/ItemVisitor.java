// Stand-in for a library callback type that CryptoBridge also implements; nothing here calls it.
package internal;

public interface ItemVisitor {
}
