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
 * Immutable Targets value. Every instance is passed through validate before any caller sees it.
 * The parsed signed meta and its canonical bytes are computed on first use and then cached.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTargets implements Targets {
  private static final long CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT = 0x1L;
  private static final long SIGNED_META_LAZY_INIT_BIT = 0x2L;

  /**
   * Caches only. They are transient and excluded from equals, hashCode and toString.
   */
  private transient byte[] canonicalSignedBytes;
  /**
   * Volatile, so the bit is written after the cached field is assigned. A thread that sees the bit
   * without taking the lock also sees the field.
   */
  private transient volatile long lazyInitBitmap;
  private transient TargetMeta signedMeta;
  private final ImmutableList<Signature> signatures;
  private final JsonElement rawSignedMeta;

  /**
   * Private and unchecked. Every path that creates an instance wraps it in validate.
   */
  private ImmutableTargets(ImmutableList<Signature> signatures, JsonElement rawSignedMeta) {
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
   * Copy the current immutable object with elements that replace the content of {@link Targets#getSignatures() signatures}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTargets withSignatures(Signature... elements) {
    // This overload has no identity shortcut and always builds and validates a new instance.
    // ImmutableList.copyOf throws on a null element.
    ImmutableList<Signature> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableTargets(newValue, this.rawSignedMeta));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Targets#getSignatures() signatures}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of signatures elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTargets withSignatures(Iterable<? extends Signature> elements) {
    // Only the identical list object returns early. Cached values are never carried over to the
    // copy; it recomputes them.
    if (this.signatures == elements) return this;
    ImmutableList<Signature> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableTargets(newValue, this.rawSignedMeta));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Targets#getRawSignedMeta() rawSignedMeta} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rawSignedMeta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTargets withRawSignedMeta(JsonElement value) {
    // The identity check comes first. Because the field is never null, a null argument still
    // reaches requireNonNull and throws.
    if (this.rawSignedMeta == value) return this;
    JsonElement newValue = Objects.requireNonNull(value, "rawSignedMeta");
    return validate(new ImmutableTargets(this.signatures, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTargets} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTargets
        && equalTo(0, (ImmutableTargets) another);
  }

  private boolean equalTo(int synthetic, ImmutableTargets another) {
    // Compares only the two stored attributes, so instances with and without a computed cache are
    // equal.
    return signatures.equals(another.signatures)
        && rawSignedMeta.equals(another.rawSignedMeta);
  }

  /**
   * Computes a hash code from attributes: {@code signatures}, {@code rawSignedMeta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as the other model types: 5381 * 33 + signatures.hashCode() after the first
    // step, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + signatures.hashCode();
    h += (h << 5) + rawSignedMeta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Targets} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Targets")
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
    // The first check runs without the lock. The bit is set only after the field is assigned;
    // reversing that order would let another thread read a null field.
    if ((lazyInitBitmap & CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT) == 0) {
          // If the computation throws or returns null, the bit stays clear and the next call tries
          // again. Every later call returns this same array.
          this.canonicalSignedBytes = Objects.requireNonNull(Targets.super.getCanonicalSignedBytes(), "canonicalSignedBytes");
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
  public TargetMeta getSignedMeta() throws JsonParseException {
    if ((lazyInitBitmap & SIGNED_META_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & SIGNED_META_LAZY_INIT_BIT) == 0) {
          // Same locking scheme as the canonical bytes. A JsonParseException leaves the bit clear,
          // so the next call parses again.
          this.signedMeta = Objects.requireNonNull(Targets.super.getSignedMeta(), "signedMeta");
          lazyInitBitmap |= SIGNED_META_LAZY_INIT_BIT;
        }
      }
    }
    return signedMeta;
  }

  /**
   * Runs checkType on every new instance. If it throws, the caller gets no instance.
   */
  private static ImmutableTargets validate(ImmutableTargets instance) {
    instance.checkType();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link Targets} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Targets instance
   */
  public static ImmutableTargets copyOf(Targets instance) {
    // Returns an existing ImmutableTargets unchanged; it was already validated when it was
    // created.
    if (instance instanceof ImmutableTargets) {
      return (ImmutableTargets) instance;
    }
    return ImmutableTargets.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTargets ImmutableTargets}.
   * <pre>
   * ImmutableTargets.builder()
   *    .addSignatures|addAllSignatures(dev.daltavel.tuf.model.Signature) // {@link Targets#getSignatures() signatures} elements
   *    .rawSignedMeta(com.google.gson.JsonElement) // required {@link Targets#getRawSignedMeta() rawSignedMeta}
   *    .build();
   * </pre>
   * @return A new ImmutableTargets builder
   */
  public static ImmutableTargets.Builder builder() {
    return new ImmutableTargets.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTargets ImmutableTargets}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RAW_SIGNED_META = 0x1L;
    /**
     * Only rawSignedMeta is required; signatures may stay empty.
     */
    private long initBits = 0x1L;

    private ImmutableList.Builder<Signature> signatures = ImmutableList.builder();
    private @Nullable JsonElement rawSignedMeta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Targets} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Targets instance) {
      Objects.requireNonNull(instance, "instance");
      // Signatures are appended, so calling from twice on one builder duplicates them.
      addAllSignatures(instance.getSignatures());
      rawSignedMeta(instance.getRawSignedMeta());
      return this;
    }

    /**
     * Adds one element to {@link Targets#getSignatures() signatures} list.
     * @param element A signatures element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSignatures(Signature element) {
      // ImmutableList.Builder throws NullPointerException on a null element.
      this.signatures.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Targets#getSignatures() signatures} list.
     * @param elements An array of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSignatures(Signature... elements) {
      this.signatures.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Targets#getSignatures() signatures} list.
     * @param elements An iterable of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signatures(Iterable<? extends Signature> elements) {
      // A fresh list builder drops every signature added earlier.
      this.signatures = ImmutableList.builder();
      return addAllSignatures(elements);
    }

    /**
     * Adds elements to {@link Targets#getSignatures() signatures} list.
     * @param elements An iterable of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSignatures(Iterable<? extends Signature> elements) {
      this.signatures.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Targets#getRawSignedMeta() rawSignedMeta} attribute.
     * @param rawSignedMeta The value for rawSignedMeta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rawSignedMeta(JsonElement rawSignedMeta) {
      this.rawSignedMeta = Objects.requireNonNull(rawSignedMeta, "rawSignedMeta");
      initBits &= ~INIT_BIT_RAW_SIGNED_META;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTargets ImmutableTargets}.
     * @return An immutable instance of Targets
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTargets build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Validation runs here too, so a builder never yields an instance that checkType rejects.
      return ImmutableTargets.validate(new ImmutableTargets(signatures.build(), rawSignedMeta));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RAW_SIGNED_META) != 0) attributes.add("rawSignedMeta");
      return "Cannot build Targets, some of required attributes are not set " + attributes;
    }
  }
}
