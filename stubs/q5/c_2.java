// Stand-in for a library object that the first commit's Wrapper only holds.
package q5;

public class c_2 {
}
