package dev.daltavel.rekor.client;

import com.google.common.base.MoreObjects;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value holder for an entry body with three required non-null attributes. spec is kept as the
 * JsonElement passed in, with no copy, so equality and hash follow that element's current
 * contents.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRekorEntryBody implements RekorEntryBody {
  private final String apiVersion;
  private final String kind;
  private final JsonElement spec;

  /**
   * No checks happen here; the builder and the with-methods supply non-null values.
   */
  private ImmutableRekorEntryBody(String apiVersion, String kind, JsonElement spec) {
    this.apiVersion = apiVersion;
    this.kind = kind;
    this.spec = spec;
  }

  /**
   * @return The computed attribute {@code apiVersion}
   */
  @Override
  public String getApiVersion() {
    return apiVersion;
  }

  /**
   * @return The computed attribute {@code kind}
   */
  @Override
  public String getKind() {
    return kind;
  }

  /**
   * @return The computed attribute {@code spec}
   */
  @Override
  public JsonElement getSpec() {
    return spec;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntryBody#getApiVersion() apiVersion} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for apiVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorEntryBody withApiVersion(String value) {
    String newValue = Objects.requireNonNull(value, "apiVersion");
    // Returns this when the new string is equal, so an unchanged value allocates nothing.
    if (this.apiVersion.equals(newValue)) return this;
    return new ImmutableRekorEntryBody(newValue, this.kind, this.spec);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntryBody#getKind() kind} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for kind
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorEntryBody withKind(String value) {
    String newValue = Objects.requireNonNull(value, "kind");
    if (this.kind.equals(newValue)) return this;
    return new ImmutableRekorEntryBody(this.apiVersion, newValue, this.spec);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntryBody#getSpec() spec} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for spec
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorEntryBody withSpec(JsonElement value) {
    // The reference check comes before the null check. The same instance returns this, while a
    // structurally equal but distinct JsonElement still yields a new instance. spec itself is
    // never null, so a null argument always reaches requireNonNull and throws.
    if (this.spec == value) return this;
    JsonElement newValue = Objects.requireNonNull(value, "spec");
    return new ImmutableRekorEntryBody(this.apiVersion, this.kind, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRekorEntryBody} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRekorEntryBody
        && equalTo(0, (ImmutableRekorEntryBody) another);
  }

  private boolean equalTo(int synthetic, ImmutableRekorEntryBody another) {
    // spec is compared with JsonElement.equals, which compares JSON trees by content rather than
    // by reference.
    return apiVersion.equals(another.apiVersion)
        && kind.equals(another.kind)
        && spec.equals(another.spec);
  }

  /**
   * Computes a hash code from attributes: {@code apiVersion}, {@code kind}, {@code spec}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + x scheme as the inclusion proof. The order apiVersion, kind, spec fixes the
    // result, so reordering changes every hash.
    int h = 5381;
    h += (h << 5) + apiVersion.hashCode();
    h += (h << 5) + kind.hashCode();
    h += (h << 5) + spec.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RekorEntryBody} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RekorEntryBody")
        .omitNullValues()
        .add("apiVersion", apiVersion)
        .add("kind", kind)
        .add("spec", spec)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RekorEntryBody} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RekorEntryBody instance
   */
  public static ImmutableRekorEntryBody copyOf(RekorEntryBody instance) {
    // An existing instance of this class cannot change, so it is returned as is.
    if (instance instanceof ImmutableRekorEntryBody) {
      return (ImmutableRekorEntryBody) instance;
    }
    return ImmutableRekorEntryBody.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRekorEntryBody ImmutableRekorEntryBody}.
   * <pre>
   * ImmutableRekorEntryBody.builder()
   *    .apiVersion(String) // required {@link RekorEntryBody#getApiVersion() apiVersion}
   *    .kind(String) // required {@link RekorEntryBody#getKind() kind}
   *    .spec(com.google.gson.JsonElement) // required {@link RekorEntryBody#getSpec() spec}
   *    .build();
   * </pre>
   * @return A new ImmutableRekorEntryBody builder
   */
  public static ImmutableRekorEntryBody.Builder builder() {
    return new ImmutableRekorEntryBody.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRekorEntryBody ImmutableRekorEntryBody}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_API_VERSION = 0x1L;
    private static final long INIT_BIT_KIND = 0x2L;
    private static final long INIT_BIT_SPEC = 0x4L;
    /**
     * 0x7 holds one bit per required attribute (apiVersion 0x1, kind 0x2, spec 0x4). build() fails
     * until the setters have cleared all three.
     */
    private long initBits = 0x7L;

    private @Nullable String apiVersion;
    private @Nullable String kind;
    private @Nullable JsonElement spec;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RekorEntryBody} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RekorEntryBody instance) {
      Objects.requireNonNull(instance, "instance");
      // All three values are overwritten. A null from any getter throws NullPointerException
      // naming that attribute.
      apiVersion(instance.getApiVersion());
      kind(instance.getKind());
      spec(instance.getSpec());
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntryBody#getApiVersion() apiVersion} attribute.
     * @param apiVersion The value for apiVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder apiVersion(String apiVersion) {
      this.apiVersion = Objects.requireNonNull(apiVersion, "apiVersion");
      initBits &= ~INIT_BIT_API_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntryBody#getKind() kind} attribute.
     * @param kind The value for kind 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder kind(String kind) {
      this.kind = Objects.requireNonNull(kind, "kind");
      initBits &= ~INIT_BIT_KIND;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntryBody#getSpec() spec} attribute.
     * @param spec The value for spec 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder spec(JsonElement spec) {
      this.spec = Objects.requireNonNull(spec, "spec");
      initBits &= ~INIT_BIT_SPEC;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRekorEntryBody ImmutableRekorEntryBody}.
     * @return An immutable instance of RekorEntryBody
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRekorEntryBody build() {
      // After only kind(...), initBits is 0x5, and the message lists [apiVersion, spec].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRekorEntryBody(apiVersion, kind, spec);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_API_VERSION) != 0) attributes.add("apiVersion");
      if ((initBits & INIT_BIT_KIND) != 0) attributes.add("kind");
      if ((initBits & INIT_BIT_SPEC) != 0) attributes.add("spec");
      return "Cannot build RekorEntryBody, some of required attributes are not set " + attributes;
    }
  }
}
