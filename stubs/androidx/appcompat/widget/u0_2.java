// Stand-in for the status source whose position a DispatchTask (mode 1) reports; carried only.
package androidx.appcompat.widget;

public class u0_2 {
}
