// Stand-in for a library object that the first commit's Wrapper only holds.
package w5;

public class h_2 {
}
