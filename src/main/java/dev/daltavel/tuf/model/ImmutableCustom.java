package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value with one required daltavelMeta. Every path to the constructor passes a non-null
 * value: build() runs only after the setter's null check, and withDaltavelMeta checks too. So
 * equals and hashCode use the field without null checks.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableCustom implements TargetMeta.Custom {
  private final TargetMeta.DaltavelMeta daltavelMeta;

  private ImmutableCustom(TargetMeta.DaltavelMeta daltavelMeta) {
    this.daltavelMeta = daltavelMeta;
  }

  /**
   * @return The value of the {@code daltavel_meta} attribute
   */
  @Override
  public TargetMeta.DaltavelMeta getDaltavelMeta() {
    return daltavelMeta;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TargetMeta.Custom#getDaltavelMeta() daltavelMeta} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daltavelMeta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCustom withDaltavelMeta(TargetMeta.DaltavelMeta value) {
    // The identity check runs before the null check. Because the field is never null, passing null
    // still fails with a NullPointerException naming "daltavelMeta".
    if (this.daltavelMeta == value) return this;
    TargetMeta.DaltavelMeta newValue = Objects.requireNonNull(value, "daltavelMeta");
    return new ImmutableCustom(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCustom} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCustom
        && equalTo(0, (ImmutableCustom) another);
  }

  private boolean equalTo(int synthetic, ImmutableCustom another) {
    return daltavelMeta.equals(another.daltavelMeta);
  }

  /**
   * Computes a hash code from attributes: {@code daltavelMeta}.
   * @return hash code value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step is h = h * 33 + part, starting from 5381. For example, 5381 * 33 = 177573, plus
    // the daltavelMeta hash. Int overflow wraps silently.
    h += (h << 5) + daltavelMeta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Custom} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Custom")
        .omitNullValues()
        .add("daltavelMeta", daltavelMeta)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TargetMeta.Custom} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Custom instance
   */
  public static ImmutableCustom copyOf(TargetMeta.Custom instance) {
    // An existing ImmutableCustom is returned without copying. Any other implementation must
    // return a non-null daltavelMeta, or the builder throws.
    if (instance instanceof ImmutableCustom) {
      return (ImmutableCustom) instance;
    }
    return ImmutableCustom.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCustom ImmutableCustom}.
   * <pre>
   * ImmutableCustom.builder()
   *    .daltavelMeta(dev.daltavel.tuf.model.TargetMeta.DaltavelMeta) // required {@link TargetMeta.Custom#getDaltavelMeta() daltavelMeta}
   *    .build();
   * </pre>
   * @return A new ImmutableCustom builder
   */
  public static ImmutableCustom.Builder builder() {
    return new ImmutableCustom.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCustom ImmutableCustom}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_DALTAVEL_META = 0x1L;
    /**
     * A set bit means daltavelMeta has not been supplied yet. The setter clears it, and build()
     * requires every bit cleared.
     */
    private long initBits = 0x1L;

    @Nullable
    private TargetMeta.DaltavelMeta daltavelMeta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Custom} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TargetMeta.Custom instance) {
      Objects.requireNonNull(instance, "instance");
      daltavelMeta(instance.getDaltavelMeta());
      return this;
    }

    /**
     * Initializes the value for the {@link TargetMeta.Custom#getDaltavelMeta() daltavelMeta} attribute.
     * @param daltavelMeta The value for daltavelMeta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daltavelMeta(TargetMeta.DaltavelMeta daltavelMeta) {
      this.daltavelMeta = Objects.requireNonNull(daltavelMeta, "daltavelMeta");
      initBits &= ~INIT_BIT_DALTAVEL_META;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCustom ImmutableCustom}.
     * @return An immutable instance of Custom
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCustom build() {
      // Missing required attributes throw IllegalStateException instead of producing an instance
      // with a null field.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCustom(daltavelMeta);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DALTAVEL_META) != 0) attributes.add("daltavelMeta");
      return "Cannot build Custom, some of required attributes are not set " + attributes;
    }
  }
}
