// Stand-in for a measurement SDK object that logs through its service's logs.
package z4;

import com.google.android.gms.measurement.internal.d_2;

public class p3_2 {
    public final d_2 a;

    public p3_2(d_2 a) {
        this.a = a;
    }
}
