// Stand-in for a library object that Wrapper only holds.
package w5;

public class h_2 {
}
