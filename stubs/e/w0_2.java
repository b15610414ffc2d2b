// Stand-in for a library object that Wrapper only holds.
package e;

public class w0_2 {
}
