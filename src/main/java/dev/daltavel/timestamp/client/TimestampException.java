/*
 * Checked exception that can be built from a message, a cause, or both, so callers must catch or
 * declare it.
 */
package dev.daltavel.timestamp.client;

public class TimestampException extends Exception {
  public TimestampException(String message) {
    super(message);
  }

  public TimestampException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The message becomes the cause's toString, or null when the cause is null.
   */
  public TimestampException(Throwable cause) {
    super(cause);
  }
}
