package dev.daltavel.rekor.client;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link RekorEntry.Verification}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableVerification.builder()}.
 */
@CheckReturnValue
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableVerification implements RekorEntry.Verification {
  // Both attributes may be null. No attribute is required, so building never fails.
  private final @Nullable String signedEntryTimestamp;
  private final @Nullable RekorEntry.InclusionProof inclusionProof;

  private ImmutableVerification(
      @Nullable String signedEntryTimestamp,
      @Nullable RekorEntry.InclusionProof inclusionProof) {
    this.signedEntryTimestamp = signedEntryTimestamp;
    this.inclusionProof = inclusionProof;
  }

  /**
   * @return The value of the {@code signedEntryTimestamp} attribute
   */
  @Override
  public @Nullable String getSignedEntryTimestamp() {
    return signedEntryTimestamp;
  }

  /**
   * @return The value of the {@code inclusionProof} attribute
   */
  @Override
  public @Nullable RekorEntry.InclusionProof getInclusionProof() {
    return inclusionProof;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.Verification#getSignedEntryTimestamp() signedEntryTimestamp} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signedEntryTimestamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerification withSignedEntryTimestamp(@Nullable String value) {
    // Objects.equals accepts null on either side, so setting null on a null field returns this.
    if (Objects.equals(this.signedEntryTimestamp, value)) return this;
    return new ImmutableVerification(value, this.inclusionProof);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.Verification#getInclusionProof() inclusionProof} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inclusionProof (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVerification withInclusionProof(@Nullable RekorEntry.InclusionProof value) {
    // The comparison is by reference. An equal but distinct proof still produces a new instance,
    // while null replacing null returns this.
    if (this.inclusionProof == value) return this;
    return new ImmutableVerification(this.signedEntryTimestamp, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVerification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVerification
        && equalTo(0, (ImmutableVerification) another);
  }

  private boolean equalTo(int synthetic, ImmutableVerification another) {
    // Two nulls count as equal, so two empty instances are equal.
    return Objects.equals(signedEntryTimestamp, another.signedEntryTimestamp)
        && Objects.equals(inclusionProof, another.inclusionProof);
  }

  /**
   * Computes a hash code from attributes: {@code signedEntryTimestamp}, {@code inclusionProof}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same multiply-by-33 scheme, and Objects.hashCode gives 0 for null. With both
    // attributes null the result is 5381 * 33 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(signedEntryTimestamp);
    h += (h << 5) + Objects.hashCode(inclusionProof);
    return h;
  }

  /**
   * Prints the immutable value {@code Verification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null attributes are left out, so an instance with both attributes null prints as
    // "Verification{}".
    return MoreObjects.toStringHelper("Verification")
        .omitNullValues()
        .add("signedEntryTimestamp", signedEntryTimestamp)
        .add("inclusionProof", inclusionProof)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RekorEntry.Verification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Verification instance
   */
  public static ImmutableVerification copyOf(RekorEntry.Verification instance) {
    if (instance instanceof ImmutableVerification) {
      return (ImmutableVerification) instance;
    }
    return ImmutableVerification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVerification ImmutableVerification}.
   * <pre>
   * ImmutableVerification.builder()
   *    .signedEntryTimestamp(String | null) // nullable {@link RekorEntry.Verification#getSignedEntryTimestamp() signedEntryTimestamp}
   *    .inclusionProof(dev.daltavel.rekor.client.RekorEntry.InclusionProof | null) // nullable {@link RekorEntry.Verification#getInclusionProof() inclusionProof}
   *    .build();
   * </pre>
   * @return A new ImmutableVerification builder
   */
  public static ImmutableVerification.Builder builder() {
    return new ImmutableVerification.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVerification ImmutableVerification}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no init bits because both attributes are optional and start as null.
     */
    private @Nullable String signedEntryTimestamp;
    private @Nullable RekorEntry.InclusionProof inclusionProof;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RekorEntry.Verification} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RekorEntry.Verification instance) {
      Objects.requireNonNull(instance, "instance");
      // A null from the source leaves the builder's current value in place. Calling from can
      // therefore never clear a value that was set earlier.
      @Nullable String signedEntryTimestampValue = instance.getSignedEntryTimestamp();
      if (signedEntryTimestampValue != null) {
        signedEntryTimestamp(signedEntryTimestampValue);
      }
      @Nullable RekorEntry.InclusionProof inclusionProofValue = instance.getInclusionProof();
      if (inclusionProofValue != null) {
        inclusionProof(inclusionProofValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.Verification#getSignedEntryTimestamp() signedEntryTimestamp} attribute.
     * @param signedEntryTimestamp The value for signedEntryTimestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signedEntryTimestamp(@Nullable String signedEntryTimestamp) {
      // Unlike from, passing null here does clear a previously set value.
      this.signedEntryTimestamp = signedEntryTimestamp;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.Verification#getInclusionProof() inclusionProof} attribute.
     * @param inclusionProof The value for inclusionProof (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inclusionProof(@Nullable RekorEntry.InclusionProof inclusionProof) {
      this.inclusionProof = inclusionProof;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVerification ImmutableVerification}.
     * @return An immutable instance of Verification
     */
    public ImmutableVerification build() {
      // An untouched builder yields an instance with both attributes null.
      return new ImmutableVerification(signedEntryTimestamp, inclusionProof);
    }
  }
}
