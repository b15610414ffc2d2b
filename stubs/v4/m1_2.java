// Stand-in for the measurement SDK's wrapper that hands an event listener to its service.
package v4;

import y4.a_2;

public class m1_2 {
    public final a_2 listener;

    public m1_2(a_2 listener) {
        this.listener = listener;
    }
}
