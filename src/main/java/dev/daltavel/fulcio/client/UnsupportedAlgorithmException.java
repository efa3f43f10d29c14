/*
 * Signals a rejected algorithm as a checked exception whose message names the given algorithm and
 * lists the allowed ones.
 */
package dev.daltavel.fulcio.client;

import java.util.Arrays;
import java.util.Set;

public class UnsupportedAlgorithmException extends Exception {
  public UnsupportedAlgorithmException(Set<String> allowedAlgorithms, String actualAlgorithm) {
    // The allowed names appear in the set's iteration order, so their listed order depends on the
    // caller's set implementation.
    super(
        actualAlgorithm
            + " is not from supported list of "
            + Arrays.toString(allowedAlgorithms.toArray()));
  }
}
