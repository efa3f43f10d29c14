/*
 * Checked exception whose only constructor requires both a message and a cause.
 */
package dev.daltavel.strings;

public class RegexSyntaxException extends Exception {
  public RegexSyntaxException(String message, Throwable cause) {
    super(message, cause);
  }
}
