package dev.daltavel.timestamp.client;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable holder of the encoded response bytes; genTime is derived from them on first request
 * and kept.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTimestampResponse implements TimestampResponse {
  /**
   * Bit set once genTime is computed; volatile so a thread seeing the bit also sees the genTime
   * written before it.
   */
  private transient volatile long lazyInitBitmap;
  private static final long GEN_TIME_LAZY_INIT_BIT = 1L;
  private transient Date genTime;
  private final byte[] encoded;

  /**
   * Stores the array as given; callers pass a copy made by the builder or withEncoded.
   */
  private ImmutableTimestampResponse(byte[] encoded) {
    this.encoded = encoded;
  }

  /**
   * @return The value of the {@code encoded} attribute
   */
  @Override
  public byte[] getEncoded() {
    return encoded.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimestampResponse#getEncoded() encoded} attribute.
   * The array is cloned.
   * @param value A new value for encoded
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimestampResponse withEncoded(byte... value) {
    byte[] newValue = value.clone();
    return new ImmutableTimestampResponse(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimestampResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimestampResponse
        && equalTo(0, (ImmutableTimestampResponse) another);
  }

  /**
   * Only encoded takes part in equality and hashCode, since genTime is derived from it.
   */
  private boolean equalTo(int synthetic, ImmutableTimestampResponse another) {
    return Arrays.equals(encoded, another.encoded);
  }

  /**
   * Computes a hash code from attributes: {@code encoded}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Worked: 33 * 5381 = 177573, plus the content hash of encoded, with int wraparound.
    h += (h << 5) + Arrays.hashCode(encoded);
    return h;
  }

  /**
   * Prints the immutable value {@code TimestampResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TimestampResponse")
        .omitNullValues()
        .add("encoded", Arrays.toString(encoded))
        .toString();
  }

  /**
   * @return The computed-once value of the {@code genTime} attribute
   */
  @Override
  public Date getGenTime() throws TimestampException {
    // The unsynchronized check avoids locking once computed; the second check inside the lock
    // stops two threads both computing it.
    if ((lazyInitBitmap & GEN_TIME_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & GEN_TIME_LAZY_INIT_BIT) == 0) {
          // If the default throws TimestampException or returns null, the bit stays clear and the
          // next call tries again.
          this.genTime = Objects.requireNonNull(TimestampResponse.super.getGenTime(), "genTime");
          lazyInitBitmap |= GEN_TIME_LAZY_INIT_BIT;
        }
      }
    }
    return genTime;
  }

  /**
   * Creates an immutable copy of a {@link TimestampResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimestampResponse instance
   */
  public static ImmutableTimestampResponse copyOf(TimestampResponse instance) {
    if (instance instanceof ImmutableTimestampResponse) {
      return (ImmutableTimestampResponse) instance;
    }
    return ImmutableTimestampResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimestampResponse ImmutableTimestampResponse}.
   * <pre>
   * ImmutableTimestampResponse.builder()
   *    .encoded(byte[]) // required {@link TimestampResponse#getEncoded() encoded}
   *    .build();
   * </pre>
   * @return A new ImmutableTimestampResponse builder
   */
  public static ImmutableTimestampResponse.Builder builder() {
    return new ImmutableTimestampResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimestampResponse ImmutableTimestampResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ENCODED = 0x1L;
    /**
     * Starts with the required encoded bit set; encoded() clears it and build requires zero.
     */
    private long initBits = 0x1L;

    private @Nullable byte[] encoded;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code TimestampResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TimestampResponse instance) {
      Objects.requireNonNull(instance, "instance");
      encoded(instance.getEncoded());
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampResponse#getEncoded() encoded} attribute.
     * @param encoded The elements for encoded
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder encoded(byte... encoded) {
      // Cloned so later changes to the caller's array do not affect built instances; a null array
      // throws NullPointerException.
      this.encoded = encoded.clone();
      initBits &= ~INIT_BIT_ENCODED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimestampResponse ImmutableTimestampResponse}.
     * @return An immutable instance of TimestampResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimestampResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimestampResponse(encoded);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENCODED) != 0) attributes.add("encoded");
      return "Cannot build TimestampResponse, some of required attributes are not set " + attributes;
    }
  }
}
