// Stand-in for a library object that the first commit's Wrapper only holds.
package e;

public class w0_2 {
}
