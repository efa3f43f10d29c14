package dev.daltavel.rekor.client;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link RekorEntry.CheckpointSignature}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCheckpointSignature.builder()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCheckpointSignature implements RekorEntry.CheckpointSignature {
  /**
   * The keyHint and signature arrays are never shared with callers. They are cloned when stored
   * and cloned again on every read, so no caller can change a built instance.
   */
  private final String identity;
  private final byte[] keyHint;
  private final byte[] signature;

  /**
   * Takes the arrays without cloning. Every caller passes an array that is already a private copy.
   */
  private ImmutableCheckpointSignature(String identity, byte[] keyHint, byte[] signature) {
    this.identity = identity;
    this.keyHint = keyHint;
    this.signature = signature;
  }

  /**
   * @return The value of the {@code identity} attribute
   */
  @Override
  public String getIdentity() {
    return identity;
  }

  /**
   * @return A cloned {@code keyHint} array
   */
  @Override
  public byte[] getKeyHint() {
    // Returning a copy means changes to the result never reach this instance.
    return keyHint.clone();
  }

  /**
   * @return A cloned {@code signature} array
   */
  @Override
  public byte[] getSignature() {
    return signature.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.CheckpointSignature#getIdentity() identity} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for identity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCheckpointSignature withIdentity(String value) {
    String newValue = Objects.requireNonNull(value, "identity");
    if (this.identity.equals(newValue)) return this;
    return new ImmutableCheckpointSignature(newValue, this.keyHint, this.signature);
  }

  /**
   * Copy the current immutable object with an array of bytes that replace the content of {@link RekorEntry.CheckpointSignature#getKeyHint() keyHint}.
   * The array is cloned before being saved as attribute values.
   * @param value The bytes to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCheckpointSignature withKeyHint(byte... value) {
    // Unlike withIdentity, there is no equality check here, so an equal array still yields a new
    // instance. A null array throws NullPointerException from clone.
    byte[] newValue = value.clone();
    return new ImmutableCheckpointSignature(this.identity, newValue, this.signature);
  }

  /**
   * Copy the current immutable object with an array of bytes that replace the content of {@link RekorEntry.CheckpointSignature#getSignature() signature}.
   * The array is cloned before being saved as attribute values.
   * @param value The bytes to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCheckpointSignature withSignature(byte... value) {
    byte[] newValue = value.clone();
    return new ImmutableCheckpointSignature(this.identity, this.keyHint, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheckpointSignature} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheckpointSignature
        && equalTo(0, (ImmutableCheckpointSignature) another);
  }

  private boolean equalTo(int synthetic, ImmutableCheckpointSignature another) {
    // Arrays are compared by content. Comparing them with Object.equals would compare references
    // and make equal signatures unequal.
    return identity.equals(another.identity)
        && Arrays.equals(keyHint, another.keyHint)
        && Arrays.equals(signature, another.signature);
  }

  /**
   * Computes a hash code from attributes: {@code identity}, {@code keyHint}, {@code signature}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same multiply-by-33 scheme as ImmutableCheckpoint. Arrays.hashCode hashes the
    // contents, which keeps hashCode consistent with the content-based equals.
    int h = 5381;
    h += (h << 5) + identity.hashCode();
    h += (h << 5) + Arrays.hashCode(keyHint);
    h += (h << 5) + Arrays.hashCode(signature);
    return h;
  }

  /**
   * Prints the immutable value {@code CheckpointSignature} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CheckpointSignature")
        .omitNullValues()
        .add("identity", identity)
        .add("keyHint", Arrays.toString(keyHint))
        .add("signature", Arrays.toString(signature))
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RekorEntry.CheckpointSignature} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheckpointSignature instance
   */
  public static ImmutableCheckpointSignature copyOf(RekorEntry.CheckpointSignature instance) {
    if (instance instanceof ImmutableCheckpointSignature) {
      return (ImmutableCheckpointSignature) instance;
    }
    return ImmutableCheckpointSignature.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheckpointSignature ImmutableCheckpointSignature}.
   * <pre>
   * ImmutableCheckpointSignature.builder()
   *    .identity(String) // required {@link RekorEntry.CheckpointSignature#getIdentity() identity}
   *    .keyHint(byte[]) // required {@link RekorEntry.CheckpointSignature#getKeyHint() keyHint}
   *    .signature(byte[]) // required {@link RekorEntry.CheckpointSignature#getSignature() signature}
   *    .build();
   * </pre>
   * @return A new ImmutableCheckpointSignature builder
   */
  public static ImmutableCheckpointSignature.Builder builder() {
    return new ImmutableCheckpointSignature.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheckpointSignature ImmutableCheckpointSignature}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_IDENTITY = 0x1L;
    private static final long INIT_BIT_KEY_HINT = 0x2L;
    private static final long INIT_BIT_SIGNATURE = 0x4L;
    /**
     * There are three required bits, and all start set (0x7). Example: after identity and
     * signature only, initBits is 0x2, so build reports keyHint as missing.
     */
    private long initBits = 0x7L;

    private @Nullable String identity;
    private @Nullable byte[] keyHint;
    private @Nullable byte[] signature;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RekorEntry.CheckpointSignature} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RekorEntry.CheckpointSignature instance) {
      Objects.requireNonNull(instance, "instance");
      identity(instance.getIdentity());
      // getKeyHint already returns a copy, and the setter clones it again, so the builder never
      // keeps the source's array.
      keyHint(instance.getKeyHint());
      signature(instance.getSignature());
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.CheckpointSignature#getIdentity() identity} attribute.
     * @param identity The value for identity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder identity(String identity) {
      this.identity = Objects.requireNonNull(identity, "identity");
      initBits &= ~INIT_BIT_IDENTITY;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.CheckpointSignature#getKeyHint() keyHint} attribute.
     * @param keyHint The elements for keyHint
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyHint(byte... keyHint) {
      // Cloning on input means that changing the caller's array after this call does not affect
      // instances built later.
      this.keyHint = keyHint.clone();
      initBits &= ~INIT_BIT_KEY_HINT;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.CheckpointSignature#getSignature() signature} attribute.
     * @param signature The elements for signature
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signature(byte... signature) {
      this.signature = signature.clone();
      initBits &= ~INIT_BIT_SIGNATURE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheckpointSignature ImmutableCheckpointSignature}.
     * @return An immutable instance of CheckpointSignature
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCheckpointSignature build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCheckpointSignature(identity, keyHint, signature);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IDENTITY) != 0) attributes.add("identity");
      if ((initBits & INIT_BIT_KEY_HINT) != 0) attributes.add("keyHint");
      if ((initBits & INIT_BIT_SIGNATURE) != 0) attributes.add("signature");
      return "Cannot build CheckpointSignature, some of required attributes are not set " + attributes;
    }
  }
}
