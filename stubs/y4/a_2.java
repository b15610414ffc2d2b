// Stand-in for the measurement SDK's event listener; this stand-in delivers no events to it.
package y4;

public interface a_2 {
}
