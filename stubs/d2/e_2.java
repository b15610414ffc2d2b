// Stand-in for a Glide object that Wrapper only holds.
package d2;

public class e_2 {
}
