// Stand-in for Glide's Options handed to an encoder.
package encode;

public class EncodeOptions {
}
