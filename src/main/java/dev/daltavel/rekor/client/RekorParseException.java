/*
 * Checked exception holding a message and, optionally, the cause that triggered it.
 */
package dev.daltavel.rekor.client;

public class RekorParseException extends Exception {
  public RekorParseException(String message) {
    super(message);
  }

  public RekorParseException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
