// Stand-in for a library object that Wrapper only holds.
package q5;

public class c_2 {
}
