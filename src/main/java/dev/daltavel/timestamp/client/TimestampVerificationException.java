/*
 * Checked exception built from a message, a cause, or both; it extends Exception directly, so
 * catching TimestampException does not catch it.
 */
package dev.daltavel.timestamp.client;

public class TimestampVerificationException extends Exception {
  public TimestampVerificationException(String message) {
    super(message);
  }

  public TimestampVerificationException(String message, Throwable cause) {
    super(message, cause);
  }

  public TimestampVerificationException(Throwable cause) {
    super(cause);
  }
}
