/*
 * A checked exception that may carry a message; the no-argument constructor leaves the message
 * null.
 */
package app.net;

public final class AppException extends Exception {

  public AppException(String s) {
    super(s);
  }

  public AppException() {
  }
}
