/*
 * Checked exception built from a message, a cause, or both.
 */
package dev.daltavel.rekor.client;

public class RekorVerificationException extends Exception {

  public RekorVerificationException(String message) {
    super(message);
  }

  public RekorVerificationException(String message, Throwable throwable) {
    super(message, throwable);
  }

  /**
   * The message defaults to the cause's toString, or null when the cause is null.
   */
  public RekorVerificationException(Throwable throwable) {
    super(throwable);
  }
}
