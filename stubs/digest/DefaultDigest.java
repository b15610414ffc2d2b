// Stand-in for a hashing library's default digest.
package digest;

public class DefaultDigest implements Digest {
}
