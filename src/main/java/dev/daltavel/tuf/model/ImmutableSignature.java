package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class pairing a key id with a signature string. Both are required and non-null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableSignature implements Signature {
  private final String keyId;
  private final String signature;

  private ImmutableSignature(String keyId, String signature) {
    this.keyId = keyId;
    this.signature = signature;
  }

  /** Returns the string keyId. See {@link Signature#getKeyId()}. */
  @Override
  public String getKeyId() {
    return this.keyId;
  }

  /** Returns the string signature. See {@link Signature#getSignature()}. */
  @Override
  public String getSignature() {
    return this.signature;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Signature#getKeyId() keyId}
   * attribute. A value equality check is used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value A new value for keyId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignature withKeyId(String value) {
    String newValue = Objects.requireNonNull(value, "keyId");
    if (this.keyId.equals(newValue)) {
      return this;
    }
    return new ImmutableSignature(newValue, this.signature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Signature#getSignature()
   * signature} attribute. A value equality check is used to prevent copying of the same
   * value by returning {@code this}.
   *
   * @param value A new value for signature
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSignature withSignature(String value) {
    String newValue = Objects.requireNonNull(value, "signature");
    if (this.signature.equals(newValue)) {
      return this;
    }
    return new ImmutableSignature(this.keyId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSignature} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    // Other Signature implementations are never equal to this class.
    return another instanceof ImmutableSignature
        && equalTo(0, (ImmutableSignature) another);
  }

  private boolean equalTo(int synthetic, ImmutableSignature another) {
    return keyId.equals(another.keyId) && signature.equals(another.signature);
  }

  /**
   * Computes a hash code from attributes: {@code keyId}, {@code signature}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Example of the h = h * 33 + x scheme: the first step gives 5381 * 33 + keyId.hashCode() =
    // 177573 + keyId.hashCode(). That sum is then multiplied by 33 and signature.hashCode() is
    // added, wrapping on overflow.
    h += (h << 5) + keyId.hashCode();
    h += (h << 5) + signature.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Signature} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The output includes the full signature string.
    return MoreObjects.toStringHelper("Signature")
        .omitNullValues()
        .add("keyId", keyId)
        .add("signature", signature)
        .toString();
  }

  /**
   * Construct a new immutable {@code Signature} instance.
   *
   * @param instance The instance to copy
   * @return A copied immutable Signature instance
   */
  public static ImmutableSignature copyOf(Signature instance) {
    if (instance instanceof ImmutableSignature) {
      return (ImmutableSignature) instance;
    }
    return ImmutableSignature.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link Signature Signature}.
   * <pre>
   * ImmutableSignature.builder()
   *    .keyId(String) // required {@link Signature#getKeyId() keyId}
   *    .signature(String) // required {@link Signature#getSignature() signature}
   *    .build();
   * </pre>
   *
   * @return A new Signature builder
   */
  public static ImmutableSignature.Builder builder() {
    return new ImmutableSignature.Builder();
  }

  /** Builds instances of type {@link ImmutableSignature ImmutableSignature}. */
  public static final class Builder {
    private static final long INIT_BIT_KEY_ID = 0x1L;
    private static final long INIT_BIT_SIGNATURE = 0x2L;
    /**
     * 0x3 marks both keyId (0x1) and signature (0x2) as unset.
     */
    private long initBits = 0x3;

    private @Nullable String keyId;
    private @Nullable String signature;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableSignature.Builder from(Signature instance) {
      // Both attributes are required, so copying any instance clears both init bits. A getter that
      // returns null throws NullPointerException.
      Objects.requireNonNull(instance, "instance");
      keyId(instance.getKeyId());
      signature(instance.getSignature());
      return this;
    }

    /**
     * Initializes the value for the {@link Signature#getKeyId() keyId} attribute.
     *
     * @param keyId The value for keyId
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSignature.Builder keyId(String keyId) {
      this.keyId = Objects.requireNonNull(keyId, "keyId");
      initBits &= ~INIT_BIT_KEY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Signature#getSignature() signature} attribute.
     *
     * @param signature The value for signature
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSignature.Builder signature(String signature) {
      this.signature = Objects.requireNonNull(signature, "signature");
      initBits &= ~INIT_BIT_SIGNATURE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSignature ImmutableSignature}.
     *
     * @return An immutable instance of Signature
     */
    public ImmutableSignature build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSignature(keyId, signature);
    }

    /**
     * Example: with only keyId set, initBits is 0x2, and the message ends with [signature].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY_ID) != 0) {
        attributes.add("keyId");
      }
      if ((initBits & INIT_BIT_SIGNATURE) != 0) {
        attributes.add("signature");
      }
      return "Cannot build Signature, some of required attributes are not set " + attributes;
    }
  }
}
