// Stand-in for the component library's fixed-value factory: every build returns the given value.
package f6;

public final class b_2 implements f_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(d_2 registry) {
        return value;
    }
}
