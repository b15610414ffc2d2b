// Stand-in for a hashing library's description of the digest wanted.
package digest;

public interface DigestSpec {
}
