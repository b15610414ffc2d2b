// Stand-in for an image library object that the first commit's Wrapper only holds.
package d2;

public class e_2 {
}
