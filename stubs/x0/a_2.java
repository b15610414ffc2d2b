// Stand-in for the database library's Migration: moves a database from one version to another.
package x0;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    @Override
    public String toString() {
        return "Migration " + a + "->" + b;
    }
}
