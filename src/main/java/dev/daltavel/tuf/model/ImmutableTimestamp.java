package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;

import dev.daltavel.json.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable Timestamp value. Every instance passes validate, and the parsed signed meta and
 * canonical bytes are cached after their first computation.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTimestamp implements Timestamp {
  private static final long CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT = 0x1L;
  private static final long SIGNED_META_LAZY_INIT_BIT = 0x2L;

  /**
   * Transient caches that take no part in equals, hashCode or toString.
   */
  private transient byte[] canonicalSignedBytes;
  /**
   * Volatile: the cached field is assigned before its bit is published. Unlocked readers that see
   * the bit also see the assigned field.
   */
  private transient volatile long lazyInitBitmap;
  private transient TimestampMeta signedMeta;
  private final ImmutableList<Signature> signatures;
  private final JsonElement rawSignedMeta;

  /**
   * Private and unchecked. The with-methods and build() route every new instance through validate.
   */
  private ImmutableTimestamp(ImmutableList<Signature> signatures, JsonElement rawSignedMeta) {
    this.signatures = signatures;
    this.rawSignedMeta = rawSignedMeta;
  }

  /**
   * @return The value of the {@code signatures} attribute
   */
  @Override
  public ImmutableList<Signature> getSignatures() {
    return signatures;
  }

  @Override
  public JsonElement getRawSignedMeta() {
    return rawSignedMeta;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Timestamp#getSignatures() signatures}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTimestamp withSignatures(Signature... elements) {
    // Always creates and validates a new instance, even for identical elements. A null element
    // makes ImmutableList.copyOf throw.
    ImmutableList<Signature> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableTimestamp(newValue, this.rawSignedMeta));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Timestamp#getSignatures() signatures}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of signatures elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTimestamp withSignatures(Iterable<? extends Signature> elements) {
    // Only the same list reference short-circuits. The copy starts with empty caches.
    if (this.signatures == elements) return this;
    ImmutableList<Signature> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableTimestamp(newValue, this.rawSignedMeta));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Timestamp#getRawSignedMeta() rawSignedMeta} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rawSignedMeta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimestamp withRawSignedMeta(JsonElement value) {
    // The field is never null, so a null argument fails this check and then throws in
    // requireNonNull.
    if (this.rawSignedMeta == value) return this;
    JsonElement newValue = Objects.requireNonNull(value, "rawSignedMeta");
    return validate(new ImmutableTimestamp(this.signatures, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimestamp} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimestamp
        && equalTo(0, (ImmutableTimestamp) another);
  }

  private boolean equalTo(int synthetic, ImmutableTimestamp another) {
    // Cached values are ignored, so computing them never changes equality.
    return signatures.equals(another.signatures)
        && rawSignedMeta.equals(another.rawSignedMeta);
  }

  /**
   * Computes a hash code from attributes: {@code signatures}, {@code rawSignedMeta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h * 33 + hash; the first gives 177573 + signatures.hashCode(). Overflow wraps.
    int h = 5381;
    h += (h << 5) + signatures.hashCode();
    h += (h << 5) + rawSignedMeta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Timestamp} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Timestamp")
        .omitNullValues()
        .add("signatures", signatures)
        .add("rawSignedMeta", rawSignedMeta)
        .toString();
  }

  /**
   * Computed once on first access and cached, using double-checked locking on {@code lazyInitBitmap}.
   * @return The lazily computed canonical signed bytes
   */
  @Override
  public byte[] getCanonicalSignedBytes() throws IOException {
    // The unlocked fast path relies on the bit being set only after canonicalSignedBytes is
    // stored.
    if ((lazyInitBitmap & CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT) == 0) {
          // An exception or a null result leaves the bit clear, so a later call retries. Once set,
          // the same array is returned on every call.
          this.canonicalSignedBytes = Objects.requireNonNull(Timestamp.super.getCanonicalSignedBytes(), "canonicalSignedBytes");
          lazyInitBitmap |= CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT;
        }
      }
    }
    return canonicalSignedBytes;
  }

  /**
   * Computed once on first access and cached, using double-checked locking on {@code lazyInitBitmap}.
   * @return The lazily computed signed meta
   */
  @Override
  public TimestampMeta getSignedMeta() throws JsonParseException {
    if ((lazyInitBitmap & SIGNED_META_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & SIGNED_META_LAZY_INIT_BIT) == 0) {
          // A parse failure is not cached; the next call parses again.
          this.signedMeta = Objects.requireNonNull(Timestamp.super.getSignedMeta(), "signedMeta");
          lazyInitBitmap |= SIGNED_META_LAZY_INIT_BIT;
        }
      }
    }
    return signedMeta;
  }

  /**
   * A checkType failure propagates, and no instance escapes.
   */
  private static ImmutableTimestamp validate(ImmutableTimestamp instance) {
    instance.checkType();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link Timestamp} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Timestamp instance
   */
  public static ImmutableTimestamp copyOf(Timestamp instance) {
    // An existing ImmutableTimestamp went through validate when it was made, so it is returned
    // without copying.
    if (instance instanceof ImmutableTimestamp) {
      return (ImmutableTimestamp) instance;
    }
    return ImmutableTimestamp.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimestamp ImmutableTimestamp}.
   * <pre>
   * ImmutableTimestamp.builder()
   *    .addSignatures|addAllSignatures(dev.daltavel.tuf.model.Signature) // {@link Timestamp#getSignatures() signatures} elements
   *    .rawSignedMeta(com.google.gson.JsonElement) // required {@link Timestamp#getRawSignedMeta() rawSignedMeta}
   *    .build();
   * </pre>
   * @return A new ImmutableTimestamp builder
   */
  public static ImmutableTimestamp.Builder builder() {
    return new ImmutableTimestamp.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimestamp ImmutableTimestamp}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RAW_SIGNED_META = 0x1L;
    /**
     * The single required bit starts set; only rawSignedMeta must be supplied.
     */
    private long initBits = 0x1L;

    private ImmutableList.Builder<Signature> signatures = ImmutableList.builder();
    private @Nullable JsonElement rawSignedMeta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Timestamp} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Timestamp instance) {
      Objects.requireNonNull(instance, "instance");
      // Appends to the signatures already in the builder instead of replacing them.
      addAllSignatures(instance.getSignatures());
      rawSignedMeta(instance.getRawSignedMeta());
      return this;
    }

    /**
     * Adds one element to {@link Timestamp#getSignatures() signatures} list.
     * @param element A signatures element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSignatures(Signature element) {
      // A null element throws NullPointerException here.
      this.signatures.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Timestamp#getSignatures() signatures} list.
     * @param elements An array of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSignatures(Signature... elements) {
      this.signatures.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Timestamp#getSignatures() signatures} list.
     * @param elements An iterable of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signatures(Iterable<? extends Signature> elements) {
      // Replaces the list builder, discarding earlier additions.
      this.signatures = ImmutableList.builder();
      return addAllSignatures(elements);
    }

    /**
     * Adds elements to {@link Timestamp#getSignatures() signatures} list.
     * @param elements An iterable of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSignatures(Iterable<? extends Signature> elements) {
      this.signatures.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Timestamp#getRawSignedMeta() rawSignedMeta} attribute.
     * @param rawSignedMeta The value for rawSignedMeta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rawSignedMeta(JsonElement rawSignedMeta) {
      this.rawSignedMeta = Objects.requireNonNull(rawSignedMeta, "rawSignedMeta");
      initBits &= ~INIT_BIT_RAW_SIGNED_META;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimestamp ImmutableTimestamp}.
     * @return An immutable instance of Timestamp
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimestamp build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Also validated here, so checkType applies to built instances as well as to copies.
      return ImmutableTimestamp.validate(new ImmutableTimestamp(signatures.build(), rawSignedMeta));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RAW_SIGNED_META) != 0) attributes.add("rawSignedMeta");
      return "Cannot build Timestamp, some of required attributes are not set " + attributes;
    }
  }
}
