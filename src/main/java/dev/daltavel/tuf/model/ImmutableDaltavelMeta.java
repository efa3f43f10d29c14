package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class with a required status and usage and an optional uri. uri is held as a nullable
 * field and exposed only as an Optional.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDaltavelMeta implements TargetMeta.DaltavelMeta {

  private final String status;
  private final @Nullable String uri;
  private final String usage;

  private ImmutableDaltavelMeta(String status, @Nullable String uri, String usage) {
    this.status = status;
    this.uri = uri;
    this.usage = usage;
  }

  /** Returns the string status. See {@link TargetMeta.DaltavelMeta#getStatus()}. */
  @Override
  public String getStatus() {
    return this.status;
  }

  /** Returns the Optional<String> uri. See {@link TargetMeta.DaltavelMeta#getUri()}. */
  @Override
  public Optional<String> getUri() {
    // An absent uri is stored as null and reported as Optional.empty().
    return Optional.ofNullable(uri);
  }

  /** Returns the string usage. See {@link TargetMeta.DaltavelMeta#getUsage()}. */
  @Override
  public String getUsage() {
    return this.usage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * TargetMeta.DaltavelMeta#getStatus() status} attribute. A value equality check is used to
   * prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDaltavelMeta withStatus(String value) {
    String newValue = Objects.requireNonNull(value, "status");
    if (this.status.equals(newValue)) {
      return this;
    }
    return new ImmutableDaltavelMeta(newValue, this.uri, this.usage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link
   * TargetMeta.DaltavelMeta#getUri() uri} attribute.
   *
   * @param value The value for uri
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDaltavelMeta withUri(String value) {
    // Rejects null; use withUri(Optional.empty()) to clear the uri.
    @Nullable String newValue = Objects.requireNonNull(value, "uri");
    if (Objects.equals(this.uri, newValue)) {
      return this;
    }
    return new ImmutableDaltavelMeta(this.status, newValue, this.usage);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link
   * TargetMeta.DaltavelMeta#getUri() uri} attribute. A value equality check is used on the unboxed
   * optional value to prevent copying of the same value by returning {@code this}.
   *
   * @param optional A value for uri
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDaltavelMeta withUri(Optional<String> optional) {
    // An empty Optional clears uri. If uri is already absent, this is returned.
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.uri, value)) {
      return this;
    }
    return new ImmutableDaltavelMeta(this.status, value, this.usage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * TargetMeta.DaltavelMeta#getUsage() usage} attribute. A value equality check is used to prevent
   * copying of the same value by returning {@code this}.
   *
   * @param value A new value for usage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDaltavelMeta withUsage(String value) {
    String newValue = Objects.requireNonNull(value, "usage");
    if (this.usage.equals(newValue)) {
      return this;
    }
    return new ImmutableDaltavelMeta(this.status, this.uri, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDaltavelMeta} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableDaltavelMeta && equalTo(0, (ImmutableDaltavelMeta) another);
  }

  private boolean equalTo(int synthetic, ImmutableDaltavelMeta another) {
    // uri may be null on either side, hence Objects.equals.
    return status.equals(another.status)
        && Objects.equals(uri, another.uri)
        && usage.equals(another.usage);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code uri}, {@code usage}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + status.hashCode();
    // Objects.hashCode gives 0 for an absent uri.
    h += (h << 5) + Objects.hashCode(uri);
    h += (h << 5) + usage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DaltavelMeta} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops the uri entry when it is absent.
    return MoreObjects.toStringHelper("DaltavelMeta")
        .omitNullValues()
        .add("status", status)
        .add("uri", uri)
        .add("usage", usage)
        .toString();
  }

  /**
   * Construct a new immutable {@code DaltavelMeta} instance.
   *
   * @param instance The instance to copy
   * @return A copied immutable DaltavelMeta instance
   */
  public static ImmutableDaltavelMeta copyOf(TargetMeta.DaltavelMeta instance) {
    if (instance instanceof ImmutableDaltavelMeta) {
      return (ImmutableDaltavelMeta) instance;
    }
    return ImmutableDaltavelMeta.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link TargetMeta.DaltavelMeta DaltavelMeta}.
   *
   * <pre>
   * ImmutableDaltavelMeta.builder()
   *    .status(String) // required {@link TargetMeta.DaltavelMeta#getStatus() status}
   *    .uri(String) // optional {@link TargetMeta.DaltavelMeta#getUri() uri}
   *    .usage(String) // required {@link TargetMeta.DaltavelMeta#getUsage() usage}
   *    .build();
   * </pre>
   *
   * @return A new DaltavelMeta builder
   */
  public static ImmutableDaltavelMeta.Builder builder() {
    return new ImmutableDaltavelMeta.Builder();
  }

  /** Builds instances of type {@link ImmutableDaltavelMeta ImmutableDaltavelMeta}. */
  public static final class Builder {
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_USAGE = 0x2L;
    /**
     * Only status (0x1) and usage (0x2) are tracked. uri is optional and never blocks build().
     */
    private long initBits = 0x3;

    private @Nullable String status;
    private @Nullable String uri;
    private @Nullable String usage;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableDaltavelMeta.Builder from(TargetMeta.DaltavelMeta instance) {
      Objects.requireNonNull(instance, "instance");
      status(instance.getStatus());
      // Only a present uri is copied, so an absent one does not clear a uri set earlier on this
      // builder.
      Optional<String> uriOptional = instance.getUri();
      if (uriOptional.isPresent()) {
        uri(uriOptional);
      }
      usage(instance.getUsage());
      return this;
    }

    /**
     * Initializes the value for the {@link TargetMeta.DaltavelMeta#getStatus() status} attribute.
     *
     * @param status The value for status
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDaltavelMeta.Builder status(String status) {
      this.status = Objects.requireNonNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the optional value {@link TargetMeta.DaltavelMeta#getUri() uri} to uri.
     *
     * @param uri The value for uri
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDaltavelMeta.Builder uri(String uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      return this;
    }

    /**
     * Initializes the optional value {@link TargetMeta.DaltavelMeta#getUri() uri} to uri.
     *
     * @param uri The value for uri
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDaltavelMeta.Builder uri(Optional<String> uri) {
      // An empty Optional resets uri to null.
      this.uri = uri.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TargetMeta.DaltavelMeta#getUsage() usage} attribute.
     *
     * @param usage The value for usage
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDaltavelMeta.Builder usage(String usage) {
      this.usage = Objects.requireNonNull(usage, "usage");
      initBits &= ~INIT_BIT_USAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDaltavelMeta ImmutableDaltavelMeta}.
     *
     * @return An immutable instance of DaltavelMeta
     */
    public ImmutableDaltavelMeta build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDaltavelMeta(status, uri, usage);
    }

    /**
     * Example: with only status set, initBits is 0x2, and the message lists [usage].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATUS) != 0) {
        attributes.add("status");
      }
      if ((initBits & INIT_BIT_USAGE) != 0) {
        attributes.add("usage");
      }
      return "Cannot build DaltavelMeta, some of required attributes are not set " + attributes;
    }
  }
}
