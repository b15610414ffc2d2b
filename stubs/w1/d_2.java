// Stand-in for the image library's poolable key: the two references it holds while in use.
package w1;

public class d_2 {
    public Object b;
    public Object c;
}
