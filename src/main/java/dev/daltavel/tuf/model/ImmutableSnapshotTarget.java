package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@CheckReturnValue
public final class ImmutableSnapshotTarget implements SnapshotMeta.SnapshotTarget {
  private final @Nullable Hashes hashes;
  private final @Nullable Integer length;
  private final int version;
  private final transient Integer lengthOrDefault;

  private ImmutableSnapshotTarget(
      @Nullable Hashes hashes,
      @Nullable Integer length,
      int version) {
    this.hashes = hashes;
    this.length = length;
    this.version = version;
    this.lengthOrDefault = Objects.requireNonNull(SnapshotMeta.SnapshotTarget.super.getLengthOrDefault(), "lengthOrDefault");
  }

  /**
   * @return The value of the {@code hashes} attribute
   */
  @Override
  public Optional<Hashes> getHashes() {
    return Optional.ofNullable(hashes);
  }

  /**
   * @return The value of the {@code length} attribute
   */
  @Override
  public Optional<Integer> getLength() {
    return Optional.ofNullable(length);
  }

  /**
   * @return The computed-at-construction value of the {@code lengthOrDefault} attribute
   */
  @Override
  public Integer getLengthOrDefault() {
    return lengthOrDefault;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public int getVersion() {
    return version;
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link SnapshotMeta.SnapshotTarget#getHashes() hashes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for hashes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSnapshotTarget withHashes(Hashes value) {
    Hashes newValue = Objects.requireNonNull(value, "hashes");
    if (this.hashes == newValue) return this;
    return new ImmutableSnapshotTarget(newValue, this.length, this.version);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link SnapshotMeta.SnapshotTarget#getHashes() hashes} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for hashes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSnapshotTarget withHashes(Optional<? extends Hashes> optional) {
    Hashes value = optional.orElse(null);
    if (this.hashes == value) return this;
    return new ImmutableSnapshotTarget(value, this.length, this.version);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link SnapshotMeta.SnapshotTarget#getLength() length} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for length
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSnapshotTarget withLength(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.length, newValue)) return this;
    return new ImmutableSnapshotTarget(this.hashes, newValue, this.version);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link SnapshotMeta.SnapshotTarget#getLength() length} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for length
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSnapshotTarget withLength(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.length, value)) return this;
    return new ImmutableSnapshotTarget(this.hashes, value, this.version);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SnapshotMeta.SnapshotTarget#getVersion() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSnapshotTarget withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutableSnapshotTarget(this.hashes, this.length, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSnapshotTarget} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSnapshotTarget
        && equalTo(0, (ImmutableSnapshotTarget) another);
  }

  private boolean equalTo(int synthetic, ImmutableSnapshotTarget another) {
    return Objects.equals(hashes, another.hashes)
        && Objects.equals(length, another.length)
        && lengthOrDefault.equals(another.lengthOrDefault)
        && version == another.version;
  }

  /**
   * Computes a hash code from attributes: {@code hashes}, {@code length}, {@code lengthOrDefault}, {@code version}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(hashes);
    h += (h << 5) + Objects.hashCode(length);
    h += (h << 5) + lengthOrDefault.hashCode();
    h += (h << 5) + version;
    return h;
  }

  /**
   * Prints the immutable value {@code SnapshotTarget} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SnapshotTarget")
        .omitNullValues()
        .add("hashes", hashes)
        .add("length", length)
        .add("lengthOrDefault", lengthOrDefault)
        .add("version", version)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SnapshotMeta.SnapshotTarget} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SnapshotTarget instance
   */
  public static ImmutableSnapshotTarget copyOf(SnapshotMeta.SnapshotTarget instance) {
    if (instance instanceof ImmutableSnapshotTarget) {
      return (ImmutableSnapshotTarget) instance;
    }
    return ImmutableSnapshotTarget.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSnapshotTarget ImmutableSnapshotTarget}.
   * <pre>
   * ImmutableSnapshotTarget.builder()
   *    .hashes(dev.daltavel.tuf.model.Hashes) // optional {@link SnapshotMeta.SnapshotTarget#getHashes() hashes}
   *    .length(Integer) // optional {@link SnapshotMeta.SnapshotTarget#getLength() length}
   *    .version(int) // required {@link SnapshotMeta.SnapshotTarget#getVersion() version}
   *    .build();
   * </pre>
   * @return A new ImmutableSnapshotTarget builder
   */
  public static ImmutableSnapshotTarget.Builder builder() {
    return new ImmutableSnapshotTarget.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSnapshotTarget ImmutableSnapshotTarget}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_VERSION = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Hashes hashes;
    private @Nullable Integer length;
    private int version;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SnapshotTarget} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SnapshotMeta.SnapshotTarget instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<Hashes> hashesOptional = instance.getHashes();
      if (hashesOptional.isPresent()) {
        hashes(hashesOptional);
      }
      Optional<Integer> lengthOptional = instance.getLength();
      if (lengthOptional.isPresent()) {
        length(lengthOptional);
      }
      version(instance.getVersion());
      return this;
    }

    /**
     * Initializes the value for the {@link SnapshotMeta.SnapshotTarget#getHashes() hashes} attribute.
     * @param hashes The value for hashes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hashes(Hashes hashes) {
      this.hashes = Objects.requireNonNull(hashes, "hashes");
      return this;
    }

    /**
     * Initializes the optional value {@link SnapshotMeta.SnapshotTarget#getHashes() hashes} to hashes.
     * @param hashes The value for hashes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hashes(Optional<? extends Hashes> hashes) {
      this.hashes = hashes.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link SnapshotMeta.SnapshotTarget#getLength() length} to length.
     * @param length The value for length
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(int length) {
      this.length = length;
      return this;
    }

    /**
     * Initializes the optional value {@link SnapshotMeta.SnapshotTarget#getLength() length} to length.
     * @param length The value for length
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder length(Optional<Integer> length) {
      this.length = length.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link SnapshotMeta.SnapshotTarget#getVersion() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSnapshotTarget ImmutableSnapshotTarget}.
     * @return An immutable instance of SnapshotTarget
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSnapshotTarget build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSnapshotTarget(hashes, length, version);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build SnapshotTarget, some of required attributes are not set " + attributes;
    }
  }
}
