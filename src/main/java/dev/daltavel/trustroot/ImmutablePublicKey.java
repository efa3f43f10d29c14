package dev.daltavel.trustroot;

import com.google.common.base.MoreObjects;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type for a public key: raw key bytes, key details and validity. Fields never change after
 * construction, and the byte array is copied both on the way in and on the way out.
 */
@CheckReturnValue
@SuppressWarnings("Immutable")
@ParametersAreNonnullByDefault
public final class ImmutablePublicKey extends PublicKey {

  /**
   * The bit in lazyInitBitmap that marks toJavaPublicKey as computed. It is the only bit used.
   */
  @SuppressWarnings("Immutable")
  private static final long TO_JAVA_PUBLIC_KEY_LAZY_INIT_BIT = 0x1L;
  /**
   * Volatile so that a thread that sees the bit set also sees the cached key written before it.
   * Transient, so a serialized form carries neither the flag nor the cache; both start at zero and
   * null, and the key is rebuilt on first use.
   */
  @SuppressWarnings("Immutable")
  private transient volatile long lazyInitBitmap;

  /**
   * Written once, under the lock, before the flag bit is set. It needs no volatile because the
   * volatile write to lazyInitBitmap that follows publishes it.
   */
  private transient java.security.PublicKey toJavaPublicKey;
  /**
   * This instance owns the array. Callers of the constructor pass a fresh clone or an array
   * already owned by another instance, and it is never handed out uncloned.
   */
  @SuppressWarnings("Immutable")
  private final byte[] rawBytes;
  private final String keyDetails;
  private final ValidFor validFor;

  /**
   * Stores the arguments as given, with no copying and no null checks; the with-methods and the
   * Builder enforce both.
   */
  private ImmutablePublicKey(byte[] rawBytes, String keyDetails, ValidFor validFor) {
    this.rawBytes = rawBytes;
    this.keyDetails = keyDetails;
    this.validFor = validFor;
  }

  /**
   * @return a copy of the value
   */
  @Override
  public byte[] getRawBytes() {
    // Clone so that callers cannot alter the bytes behind equals, hashCode and the cached key.
    return rawBytes.clone();
  }

  /**
   * @return the value
   */
  @Override
  public String getKeyDetails() {
    return keyDetails;
  }

  /**
   * @return the value
   */
  @Override
  public ValidFor getValidFor() {
    return validFor;
  }

  /**
   * Copy the current immutable object by setting a <i>value</i> for the {@link PublicKey#getRawBytes() rawBytes} attribute.
   * @param value A new value for rawBytes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublicKey withRawBytes(byte... value) {
    // Copy the argument so that later writes by the caller do not reach this instance. There is no
    // equality short-circuit, so this always returns a new instance; a null array throws
    // NullPointerException.
    byte[] newValue = value.clone();
    return new ImmutablePublicKey(newValue, this.keyDetails, this.validFor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PublicKey#getKeyDetails() keyDetails} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyDetails
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublicKey withKeyDetails(String value) {
    // The null check comes first because the value is then passed to equals.
    String newValue = Objects.requireNonNull(value, "keyDetails");
    if (this.keyDetails.equals(newValue)) return this;
    return new ImmutablePublicKey(this.rawBytes, newValue, this.validFor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PublicKey#getValidFor() validFor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for validFor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublicKey withValidFor(ValidFor value) {
    // Reference check before the null check. A null argument passes this line only when the
    // current value is non-null, and then throws below. An equal but distinct value still produces
    // a copy.
    if (this.validFor == value) return this;
    ValidFor newValue = Objects.requireNonNull(value, "validFor");
    return new ImmutablePublicKey(this.rawBytes, this.keyDetails, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePublicKey} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePublicKey
        && equalTo(0, (ImmutablePublicKey) another);
  }

  private boolean equalTo(int synthetic, ImmutablePublicKey another) {
    // Arrays.equals compares byte contents. The cached Java key is left out, so equality rests
    // only on the three attributes.
    return Arrays.equals(rawBytes, another.rawBytes)
        && keyDetails.equals(another.keyDetails)
        && validFor.equals(another.validFor);
  }

  /**
   * Computes a hash code from attributes: {@code rawBytes}, {@code keyDetails}, {@code validFor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + part, wrapping on int overflow. Example: with
    // Arrays.hashCode(rawBytes) = 0, the first step gives 5381 + 172192 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(rawBytes);
    h += (h << 5) + keyDetails.hashCode();
    h += (h << 5) + validFor.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PublicKey} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Bytes print as signed decimals, e.g. {1, -2} prints as [1, -2].
    return MoreObjects.toStringHelper("PublicKey")
        .omitNullValues()
        .add("rawBytes", Arrays.toString(rawBytes))
        .add("keyDetails", keyDetails)
        .add("validFor", validFor)
        .toString();
  }

  /**
   * Lazy, double-checked conversion, done at most once per instance. If super.toJavaPublicKey()
   * throws, the bit stays clear and the next call retries. A null result throws
   * NullPointerException and is not cached.
   */
  @Override
  public java.security.PublicKey toJavaPublicKey()
      throws InvalidKeySpecException, NoSuchAlgorithmException {
    // Lock-free fast path once the bit is set.
    if ((lazyInitBitmap & TO_JAVA_PUBLIC_KEY_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        // Check again under the lock, because another thread may have finished the conversion
        // while this one waited.
        if ((lazyInitBitmap & TO_JAVA_PUBLIC_KEY_LAZY_INIT_BIT) == 0) {
          this.toJavaPublicKey = Objects.requireNonNull(super.toJavaPublicKey(), "toJavaPublicKey");
          // The bit is set only after the field is written. In the reverse order, another thread
          // could see the bit and return null.
          lazyInitBitmap |= TO_JAVA_PUBLIC_KEY_LAZY_INIT_BIT;
        }
      }
    }
    return toJavaPublicKey;
  }

  /**
   * Creates an immutable copy of a {@link PublicKey} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PublicKey instance
   */
  public static ImmutablePublicKey copyOf(PublicKey instance) {
    // Returns the same instance without copying. A null argument fails in Builder.from with
    // message "instance".
    if (instance instanceof ImmutablePublicKey) {
      return (ImmutablePublicKey) instance;
    }
    return ImmutablePublicKey.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePublicKey ImmutablePublicKey}.
   * <pre>
   * ImmutablePublicKey.builder()
   *    .rawBytes(byte[]) // required {@link PublicKey#getRawBytes() rawBytes}
   *    .keyDetails(String) // required {@link PublicKey#getKeyDetails() keyDetails}
   *    .validFor(dev.daltavel.trustroot.ValidFor) // required {@link PublicKey#getValidFor() validFor}
   *    .build();
   * </pre>
   * @return A new ImmutablePublicKey builder
   */
  public static ImmutablePublicKey.Builder builder() {
    return new ImmutablePublicKey.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePublicKey ImmutablePublicKey}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts at 0x7 = 0x1 | 0x2 | 0x4, each setter
     * clears its own bit, and build needs zero.
     */
    private static final long INIT_BIT_RAW_BYTES = 0x1L;
    private static final long INIT_BIT_KEY_DETAILS = 0x2L;
    private static final long INIT_BIT_VALID_FOR = 0x4L;
    private long initBits = 0x7L;

    @Nullable
    private byte[] rawBytes;
    @Nullable
    private String keyDetails;
    @Nullable
    private ValidFor validFor;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PublicKey} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PublicKey instance) {
      Objects.requireNonNull(instance, "instance");
      rawBytes(instance.getRawBytes());
      keyDetails(instance.getKeyDetails());
      validFor(instance.getValidFor());
      return this;
    }

    /**
     * Initializes the value for the {@link PublicKey#getRawBytes() rawBytes} attribute.
     * @param rawBytes The value for rawBytes 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rawBytes(byte... rawBytes) {
      // Defensive copy; a null array throws NullPointerException. Calling this again replaces the
      // earlier value.
      this.rawBytes = rawBytes.clone();
      initBits &= ~INIT_BIT_RAW_BYTES;
      return this;
    }

    /**
     * Initializes the value for the {@link PublicKey#getKeyDetails() keyDetails} attribute.
     * @param keyDetails The value for keyDetails 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder keyDetails(String keyDetails) {
      this.keyDetails = Objects.requireNonNull(keyDetails, "keyDetails");
      initBits &= ~INIT_BIT_KEY_DETAILS;
      return this;
    }

    /**
     * Initializes the value for the {@link PublicKey#getValidFor() validFor} attribute.
     * @param validFor The value for validFor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder validFor(ValidFor validFor) {
      this.validFor = Objects.requireNonNull(validFor, "validFor");
      initBits &= ~INIT_BIT_VALID_FOR;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePublicKey ImmutablePublicKey}.
     * @return An immutable instance of PublicKey
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePublicKey build() {
      // Example: with only rawBytes set, initBits is 0x6 and the message lists [keyDetails,
      // validFor].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePublicKey(rawBytes, keyDetails, validFor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RAW_BYTES) != 0) attributes.add("rawBytes");
      if ((initBits & INIT_BIT_KEY_DETAILS) != 0) attributes.add("keyDetails");
      if ((initBits & INIT_BIT_VALID_FOR) != 0) attributes.add("validFor");
      return "Cannot build PublicKey, some of required attributes are not set " + attributes;
    }
  }
}
