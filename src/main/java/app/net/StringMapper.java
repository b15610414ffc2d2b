/*
 * Maps a string to a ValueSignal with 2, keeping null as null.
 */
package app.net;

public final class StringMapper implements Mapper {

  public static final Mapper INSTANCE = new StringMapper();

  @Override
  public final Object apply(Object value) {
    String text = (String) value;
    // A null input yields null, not a signal.
    if (text == null) {
      return null;
    }
    return new ValueSignal(text, 2);
  }
}
