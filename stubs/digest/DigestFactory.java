// Stand-in for a hashing library's digest factory.
package digest;

public interface DigestFactory {
    Digest createDigest(DigestSpec spec);
}
