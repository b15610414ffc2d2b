// Stand-in for the component library's ComponentFactory: builds a component's instance from the
// registry it is registered in.
package f6;

public interface f_2 {
    Object a(d_2 registry);
}
