// Stand-in for the ads SDK's InitializationStatus.
package m3;

public interface a_2 {
}
