// Stand-in for a hashing library's digest type; its callers here only create and pass it on.
package digest;

public interface Digest {
}
