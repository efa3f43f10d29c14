/*
 * Checked exception with a message and optional cause, which callers must catch or declare.
 */
package dev.daltavel.rekor.client;

public class RekorTypeException extends Exception {
  public RekorTypeException(String message) {
    super(message);
  }

  public RekorTypeException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
