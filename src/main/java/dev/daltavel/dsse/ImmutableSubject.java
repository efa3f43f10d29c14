package dev.daltavel.dsse;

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
 * Immutable Subject value. The name is required and never null; the digest may be empty.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableSubject implements InTotoPayload.Subject {
  private final String name;
  private final ImmutableMap<String, String> digest;

  private ImmutableSubject(String name, ImmutableMap<String, String> digest) {
    this.name = name;
    this.digest = digest;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public ImmutableMap<String, String> getDigest() {
    return digest;
  }

  /**
   * Returns this when the new name equals the current one. A null name throws
   * NullPointerException.
   */
  public final ImmutableSubject withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) {
      return this;
    }
    return new ImmutableSubject(newValue, this.digest);
  }

  /**
   * Short-circuits only for the same map object. Otherwise the map is copied, and
   * ImmutableMap.copyOf rejects null keys or values.
   */
  public final ImmutableSubject withDigest(Map<String, ? extends String> entries) {
    if (this.digest == entries) {
      return this;
    }
    ImmutableMap<String, String> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableSubject(this.name, newValue);
  }

  /**
   * Only another ImmutableSubject can compare equal, not other Subject implementations with the
   * same values.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubject
        && equalTo(0, (ImmutableSubject) another);
  }

  private boolean equalTo(int synthetic, ImmutableSubject another) {
    return name.equals(another.name)
        && digest.equals(another.digest);
  }

  /**
   * h = h * 33 + fieldHash at each step. With both hashes 0: 5381, then 177573, then 5859909.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + digest.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Subject")
        .omitNullValues()
        .add("name", name)
        .add("digest", digest)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link InTotoPayload.Subject} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Subject instance
   */
  public static ImmutableSubject copyOf(InTotoPayload.Subject instance) {
    if (instance instanceof ImmutableSubject) {
      return (ImmutableSubject) instance;
    }
    return ImmutableSubject.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSubject ImmutableSubject}.
   * <pre>
   * ImmutableSubject.builder()
   *    .name(String) // required {@link InTotoPayload.Subject#getName() name}
   *    .putDigest|putAllDigest(String =&gt; String) // {@link InTotoPayload.Subject#getDigest() digest} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableSubject builder
   */
  public static ImmutableSubject.Builder builder() {
    return new ImmutableSubject.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSubject ImmutableSubject}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    /**
     * Only the name is required. It has a single bit, which name() clears. The digest has no bit,
     * so a Subject with an empty digest still builds.
     */
    private long initBits = 0x1L;

    private @Nullable String name;
    private ImmutableMap.Builder<String, String> digest = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Subject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(InTotoPayload.Subject instance) {
      // Digest entries are added to whatever the builder already holds. A key that is already
      // present makes build() throw IllegalArgumentException.
      Objects.requireNonNull(instance, "instance");
      name(instance.getName());
      putAllDigest(instance.getDigest());
      return this;
    }

    /**
     * Initializes the value for the {@link InTotoPayload.Subject#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Put one entry to the {@link InTotoPayload.Subject#getDigest() digest} map.
     * @param key The key in the digest map
     * @param value The associated value in the digest map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDigest(String key, String value) {
      // ImmutableMap.Builder rejects a null key or value with NullPointerException. Duplicate keys
      // are only detected later, in build().
      this.digest.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link InTotoPayload.Subject#getDigest() digest} map.
     * Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDigest(Map.Entry<String, ? extends String> entry) {
      this.digest.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for {@link InTotoPayload.Subject#getDigest() digest} map. Nulls are not permitted
     * @param entries The entries that will be used to for the map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder digest(Map<String, ? extends String> entries) {
      // Replaces the map builder, dropping every entry put before. This avoids the duplicate-key
      // failure that putAllDigest would carry into build().
      this.digest = ImmutableMap.builder();
      return putAllDigest(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link InTotoPayload.Subject#getDigest() digest} map. Nulls are not permitted
     * @param entries The entries that will be added to the digest map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDigest(Map<String, ? extends String> entries) {
      this.digest.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSubject ImmutableSubject}.
     * @return An immutable instance of Subject
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSubject build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // digest.build() throws IllegalArgumentException if the same key was put twice.
      return new ImmutableSubject(name, digest.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build Subject, some of required attributes are not set " + attributes;
    }
  }
}
