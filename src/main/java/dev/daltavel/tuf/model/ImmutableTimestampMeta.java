package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value type. The builder and the with* methods reject nulls, so all five fields are
 * non-null. Equality and hashing cover every attribute.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTimestampMeta implements TimestampMeta {
  private final String type;
  private final String expires;
  private final String specVersion;
  private final int version;
  private final ImmutableMap<String, SnapshotMeta.SnapshotTarget> meta;

  // Performs no checks. Callers (build and the with* methods) must pass non-null values and an
  // already immutable map.
  private ImmutableTimestampMeta(
      String type,
      String expires,
      String specVersion,
      int version,
      ImmutableMap<String, SnapshotMeta.SnapshotTarget> meta) {
    this.type = type;
    this.expires = expires;
    this.specVersion = specVersion;
    this.version = version;
    this.meta = meta;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getExpires() {
    return expires;
  }

  @Override
  public String getSpecVersion() {
    return specVersion;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public ImmutableMap<String, SnapshotMeta.SnapshotTarget> getMeta() {
    return meta;
  }

  public final ImmutableTimestampMeta withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    // Returns the same instance when the value is equal, so object identity does not show whether
    // a with call changed anything.
    if (this.type.equals(newValue)) return this;
    return new ImmutableTimestampMeta(newValue, this.expires, this.specVersion, this.version, this.meta);
  }

  public final ImmutableTimestampMeta withExpires(String value) {
    String newValue = Objects.requireNonNull(value, "expires");
    if (this.expires.equals(newValue)) return this;
    return new ImmutableTimestampMeta(this.type, newValue, this.specVersion, this.version, this.meta);
  }

  public final ImmutableTimestampMeta withSpecVersion(String value) {
    String newValue = Objects.requireNonNull(value, "specVersion");
    if (this.specVersion.equals(newValue)) return this;
    return new ImmutableTimestampMeta(this.type, this.expires, newValue, this.version, this.meta);
  }

  public final ImmutableTimestampMeta withVersion(int value) {
    // The int attribute needs no null check. Any value, including zero, is accepted as is.
    if (this.version == value) return this;
    return new ImmutableTimestampMeta(this.type, this.expires, this.specVersion, value, this.meta);
  }

  public final ImmutableTimestampMeta withMeta(Map<String, ? extends SnapshotMeta.SnapshotTarget> entries) {
    // Only the identical map reference short-circuits. An equal but distinct map is still copied,
    // and null keys or values in it throw NullPointerException.
    if (this.meta == entries) return this;
    ImmutableMap<String, SnapshotMeta.SnapshotTarget> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableTimestampMeta(this.type, this.expires, this.specVersion, this.version, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimestampMeta
        && equalTo(0, (ImmutableTimestampMeta) another);
  }

  private boolean equalTo(int synthetic, ImmutableTimestampMeta another) {
    return type.equals(another.type)
        && expires.equals(another.expires)
        && specVersion.equals(another.specVersion)
        && version == another.version
        && meta.equals(another.meta);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code expires}, {@code specVersion}, {@code version}, {@code meta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + part and wraps on int overflow. The first step gives 5381 *
    // 33 = 177573 plus the type hash. The attributes hashed here must match those compared in
    // equalTo.
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + expires.hashCode();
    h += (h << 5) + specVersion.hashCode();
    h += (h << 5) + version;
    h += (h << 5) + meta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TimestampMeta} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TimestampMeta")
        .omitNullValues()
        .add("type", type)
        .add("expires", expires)
        .add("specVersion", specVersion)
        .add("version", version)
        .add("meta", meta)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TimestampMeta} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimestampMeta instance
   */
  public static ImmutableTimestampMeta copyOf(TimestampMeta instance) {
    // Already immutable, so no copy is needed and the same instance is returned.
    if (instance instanceof ImmutableTimestampMeta) {
      return (ImmutableTimestampMeta) instance;
    }
    return ImmutableTimestampMeta.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimestampMeta ImmutableTimestampMeta}.
   * <pre>
   * ImmutableTimestampMeta.builder()
   *    .type(String) // required {@link TimestampMeta#getType() type}
   *    .expires(String) // required {@link TimestampMeta#getExpires() expires}
   *    .specVersion(String) // required {@link TimestampMeta#getSpecVersion() specVersion}
   *    .version(int) // required {@link TimestampMeta#getVersion() version}
   *    .putMeta|putAllMeta(String =&gt; dev.daltavel.tuf.model.SnapshotMeta.SnapshotTarget) // {@link TimestampMeta#getMeta() meta} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableTimestampMeta builder
   */
  public static ImmutableTimestampMeta.Builder builder() {
    return new ImmutableTimestampMeta.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimestampMeta ImmutableTimestampMeta}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_EXPIRES = 0x2L;
    private static final long INIT_BIT_SPEC_VERSION = 0x4L;
    private static final long INIT_BIT_VERSION = 0x8L;
    /**
     * All four required bits start set (0xf = 0x1 | 0x2 | 0x4 | 0x8). Each setter clears its bit,
     * and build demands zero. For example, after only type and version are set, initBits is 0x6,
     * and build reports expires and specVersion.
     */
    private long initBits = 0xfL;

    @Nullable private String type;
    @Nullable private String expires;
    @Nullable private String specVersion;
    private int version;
    private ImmutableMap.Builder<String, SnapshotMeta.SnapshotTarget> meta = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TufMeta} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(TufMeta instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Fill a builder with attribute values from the provided {@code TimestampMeta} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(TimestampMeta instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    // Local mask of attributes already copied by this call. Its bit positions are independent of
    // the INIT_BIT constants. When the object is a TufMeta, the mask becomes 0xf, so the
    // TimestampMeta branch skips the four shared attributes and only adds meta.
    long bits = 0;
    if (object instanceof TufMeta) {
      TufMeta instance = (TufMeta) object;
      expires(instance.getExpires());
      specVersion(instance.getSpecVersion());
      type(instance.getType());
      version(instance.getVersion());
      bits |= 0xfL;
    }
    if (object instanceof TimestampMeta) {
      TimestampMeta instance = (TimestampMeta) object;
      if ((bits & 0x1L) == 0) {
        expires(instance.getExpires());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        specVersion(instance.getSpecVersion());
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        type(instance.getType());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        version(instance.getVersion());
      }
      // Adds to existing entries rather than replacing them. Copying from a source whose keys were
      // already put makes build fail, because Guava's map builder rejects duplicate keys at build
      // time.
      putAllMeta(instance.getMeta());
    }
  }

    /**
     * Initializes the value for the {@link TimestampMeta#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      // Clearing the bit marks type as set. Calling the setter again only replaces the value.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampMeta#getExpires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(String expires) {
      this.expires = Objects.requireNonNull(expires, "expires");
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampMeta#getSpecVersion() specVersion} attribute.
     * @param specVersion The value for specVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder specVersion(String specVersion) {
      this.specVersion = Objects.requireNonNull(specVersion, "specVersion");
      initBits &= ~INIT_BIT_SPEC_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampMeta#getVersion() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Put one entry to the {@link TimestampMeta#getMeta() meta} map.
     * @param key The key in the meta map
     * @param value The associated value in the meta map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putMeta(String key, SnapshotMeta.SnapshotTarget value) {
      // A null key or value throws NullPointerException here. Duplicate keys are not caught until
      // build.
      this.meta.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link TimestampMeta#getMeta() meta} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putMeta(Map.Entry<String, ? extends SnapshotMeta.SnapshotTarget> entry) {
      this.meta.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link TimestampMeta#getMeta() meta} map. Nulls are not permitted
     * @param entries The entries that will be added to the meta map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder meta(Map<String, ? extends SnapshotMeta.SnapshotTarget> entries) {
      // Discards every entry put so far, unlike putMeta and putAllMeta, which accumulate.
      this.meta = ImmutableMap.builder();
      return putAllMeta(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link TimestampMeta#getMeta() meta} map. Nulls are not permitted
     * @param entries The entries that will be added to the meta map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllMeta(Map<String, ? extends SnapshotMeta.SnapshotTarget> entries) {
      this.meta.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimestampMeta ImmutableTimestampMeta}.
     * @return An immutable instance of TimestampMeta
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimestampMeta build() {
      // Only the four required attributes are checked. Meta may be left empty.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimestampMeta(
          type,
          expires,
          specVersion,
          version,
          meta.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The order of these checks fixes the order of names in the error message.
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      if ((initBits & INIT_BIT_SPEC_VERSION) != 0) attributes.add("specVersion");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build TimestampMeta, some of required attributes are not set " + attributes;
    }
  }
}
