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
 * Immutable implementation of {@link Snapshot}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSnapshot.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSnapshot.copyOf()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@CheckReturnValue
public final class ImmutableSnapshot implements Snapshot {
  private final ImmutableList<Signature> signatures;
  private final JsonElement rawSignedMeta;

  private ImmutableSnapshot(
      ImmutableList<Signature> signatures,
      JsonElement rawSignedMeta) {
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

  /**
   * @return The value of the {@code rawSignedMeta} attribute
   */
  @Override
  public JsonElement getRawSignedMeta() {
    return rawSignedMeta;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Snapshot#getSignatures() signatures} attribute.
   * @param value A new value for signatures
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSnapshot withSignatures(Signature... value) {
    ImmutableList<Signature> newValue = ImmutableList.copyOf(value);
    return validate(new ImmutableSnapshot(newValue, this.rawSignedMeta));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Snapshot#getSignatures() signatures} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signatures
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSnapshot withSignatures(Iterable<? extends Signature> value) {
    if (this.signatures == value) return this;
    ImmutableList<Signature> newValue = ImmutableList.copyOf(value);
    return validate(new ImmutableSnapshot(newValue, this.rawSignedMeta));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Snapshot#getRawSignedMeta() rawSignedMeta} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rawSignedMeta
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSnapshot withRawSignedMeta(JsonElement value) {
    if (this.rawSignedMeta == value) return this;
    JsonElement newValue = Objects.requireNonNull(value, "rawSignedMeta");
    return validate(new ImmutableSnapshot(this.signatures, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSnapshot} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSnapshot
        && equalTo(0, (ImmutableSnapshot) another);
  }

  private boolean equalTo(int synthetic, ImmutableSnapshot another) {
    return signatures.equals(another.signatures)
        && rawSignedMeta.equals(another.rawSignedMeta);
  }

  /**
   * Computes a hash code from attributes: {@code signatures}, {@code rawSignedMeta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + signatures.hashCode();
    h += (h << 5) + rawSignedMeta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Snapshot} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Snapshot")
        .omitNullValues()
        .add("signatures", signatures)
        .add("rawSignedMeta", rawSignedMeta)
        .toString();
  }

  private static final long CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT = 0x1L;
  private static final long SIGNED_META_LAZY_INIT_BIT = 0x2L;
  private transient volatile long lazyInitBitmap;

  private transient byte[] canonicalSignedBytes;

  /**
   * @return The lazily computed value of the {@code canonicalSignedBytes} attribute
   */
  @Override
  public byte[] getCanonicalSignedBytes() throws IOException {
    if ((lazyInitBitmap & CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT) == 0) {
          this.canonicalSignedBytes = Objects.requireNonNull(Snapshot.super.getCanonicalSignedBytes(), "canonicalSignedBytes");
          lazyInitBitmap |= CANONICAL_SIGNED_BYTES_LAZY_INIT_BIT;
        }
      }
    }
    return canonicalSignedBytes;
  }

  private transient SnapshotMeta signedMeta;

  /**
   * @return The lazily computed value of the {@code signedMeta} attribute
   */
  @Override
  public SnapshotMeta getSignedMeta() throws JsonParseException {
    if ((lazyInitBitmap & SIGNED_META_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & SIGNED_META_LAZY_INIT_BIT) == 0) {
          this.signedMeta = Objects.requireNonNull(Snapshot.super.getSignedMeta(), "signedMeta");
          lazyInitBitmap |= SIGNED_META_LAZY_INIT_BIT;
        }
      }
    }
    return signedMeta;
  }

  private static ImmutableSnapshot validate(ImmutableSnapshot instance) {
    instance.checkType();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link Snapshot} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Snapshot instance
   */
  public static ImmutableSnapshot copyOf(Snapshot instance) {
    if (instance instanceof ImmutableSnapshot) {
      return (ImmutableSnapshot) instance;
    }
    return ImmutableSnapshot.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSnapshot ImmutableSnapshot}.
   * <pre>
   * ImmutableSnapshot.builder()
   *    .addSignatures|addAllSignatures(dev.daltavel.tuf.model.Signature) // {@link Snapshot#getSignatures() signatures} elements
   *    .rawSignedMeta(com.google.gson.JsonElement) // required {@link Snapshot#getRawSignedMeta() rawSignedMeta}
   *    .build();
   * </pre>
   * @return A new ImmutableSnapshot builder
   */
  public static ImmutableSnapshot.Builder builder() {
    return new ImmutableSnapshot.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSnapshot ImmutableSnapshot}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RAW_SIGNED_META = 0x1L;
    private long initBits = 0x1L;

    private ImmutableList.Builder<Signature> signatures = ImmutableList.builder();
    private @Nullable JsonElement rawSignedMeta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Snapshot} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Snapshot instance) {
      Objects.requireNonNull(instance, "instance");
      addAllSignatures(instance.getSignatures());
      rawSignedMeta(instance.getRawSignedMeta());
      return this;
    }

    /**
     * Adds one element to {@link Snapshot#getSignatures() signatures} list.
     * @param element A signatures element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSignatures(Signature element) {
      this.signatures.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Snapshot#getSignatures() signatures} list.
     * @param elements An array of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSignatures(Signature... elements) {
      this.signatures.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Snapshot#getSignatures() signatures} list.
     * @param elements An iterable of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signatures(Iterable<? extends Signature> elements) {
      this.signatures = ImmutableList.builder();
      return addAllSignatures(elements);
    }

    /**
     * Adds elements to {@link Snapshot#getSignatures() signatures} list.
     * @param elements An iterable of signatures elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSignatures(Iterable<? extends Signature> elements) {
      this.signatures.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link Snapshot#getRawSignedMeta() rawSignedMeta} attribute.
     * @param rawSignedMeta The value for rawSignedMeta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rawSignedMeta(JsonElement rawSignedMeta) {
      this.rawSignedMeta = Objects.requireNonNull(rawSignedMeta, "rawSignedMeta");
      initBits &= ~INIT_BIT_RAW_SIGNED_META;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSnapshot ImmutableSnapshot}.
     * @return An immutable instance of Snapshot
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSnapshot build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableSnapshot.validate(new ImmutableSnapshot(signatures.build(), rawSignedMeta));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RAW_SIGNED_META) != 0) attributes.add("rawSignedMeta");
      return "Cannot build Snapshot, some of required attributes are not set " + attributes;
    }
  }
}
