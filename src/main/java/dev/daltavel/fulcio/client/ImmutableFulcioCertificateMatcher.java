package dev.daltavel.fulcio.client;

import com.google.common.collect.ImmutableMap;

import dev.daltavel.strings.StringMatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link FulcioCertificateMatcher}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFulcioCertificateMatcher.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableFulcioCertificateMatcher extends FulcioCertificateMatcher {
  // issuer and subjectAlternativeName are required and never null. The three maps may be empty
  // when no entries were put.
  private final StringMatcher issuer;
  private final StringMatcher subjectAlternativeName;
  private final ImmutableMap<String, StringMatcher> oidRawStrings;
  private final ImmutableMap<String, StringMatcher> oidDerAsn1Strings;
  private final ImmutableMap<String, byte[]> oidBytes;

  // Private, so callers must pass non-null matchers and maps that are already immutable. build()
  // and the with* methods do that.
  private ImmutableFulcioCertificateMatcher(
      StringMatcher issuer,
      StringMatcher subjectAlternativeName,
      ImmutableMap<String, StringMatcher> oidRawStrings,
      ImmutableMap<String, StringMatcher> oidDerAsn1Strings,
      ImmutableMap<String, byte[]> oidBytes) {
    this.issuer = issuer;
    this.subjectAlternativeName = subjectAlternativeName;
    this.oidRawStrings = oidRawStrings;
    this.oidDerAsn1Strings = oidDerAsn1Strings;
    this.oidBytes = oidBytes;
  }

  /**
   * @return The value of the {@code issuer} attribute
   */
  @Override
  public StringMatcher getIssuer() {
    return issuer;
  }

  /**
   * @return The value of the {@code subjectAlternativeName} attribute
   */
  @Override
  public StringMatcher getSubjectAlternativeName() {
    return subjectAlternativeName;
  }

  /**
   * @return The value of the {@code oidRawStrings} attribute
   */
  @Override
  public ImmutableMap<String, StringMatcher> getOidRawStrings() {
    return oidRawStrings;
  }

  /**
   * @return The value of the {@code oidDerAsn1Strings} attribute
   */
  @Override
  public ImmutableMap<String, StringMatcher> getOidDerAsn1Strings() {
    return oidDerAsn1Strings;
  }

  /**
   * @return The value of the {@code oidBytes} attribute
   */
  @Override
  public ImmutableMap<String, byte[]> getOidBytes() {
    return oidBytes;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FulcioCertificateMatcher#getIssuer() issuer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for issuer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFulcioCertificateMatcher withIssuer(StringMatcher value) {
    // The identity check runs before the null check. Passing the current matcher returns this, and
    // null still throws on the next line.
    if (this.issuer == value) return this;
    StringMatcher newValue = Objects.requireNonNull(value, "issuer");
    return new ImmutableFulcioCertificateMatcher(newValue, this.subjectAlternativeName, this.oidRawStrings, this.oidDerAsn1Strings, this.oidBytes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FulcioCertificateMatcher#getSubjectAlternativeName() subjectAlternativeName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subjectAlternativeName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFulcioCertificateMatcher withSubjectAlternativeName(StringMatcher value) {
    if (this.subjectAlternativeName == value) return this;
    StringMatcher newValue = Objects.requireNonNull(value, "subjectAlternativeName");
    return new ImmutableFulcioCertificateMatcher(this.issuer, newValue, this.oidRawStrings, this.oidDerAsn1Strings, this.oidBytes);
  }

  /**
   * Copy the current immutable object by replacing the {@link FulcioCertificateMatcher#getOidRawStrings() oidRawStrings} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries for the oidRawStrings map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFulcioCertificateMatcher withOidRawStrings(Map<String, ? extends StringMatcher> entries) {
    // This only short-circuits when given the stored map itself. An equal but distinct map is
    // copied into a new instance. ImmutableMap.copyOf throws NullPointerException for a null map,
    // key or value.
    if (this.oidRawStrings == entries) return this;
    ImmutableMap<String, StringMatcher> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableFulcioCertificateMatcher(this.issuer, this.subjectAlternativeName, newValue, this.oidDerAsn1Strings, this.oidBytes);
  }

  /**
   * Copy the current immutable object by replacing the {@link FulcioCertificateMatcher#getOidDerAsn1Strings() oidDerAsn1Strings} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries for the oidDerAsn1Strings map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFulcioCertificateMatcher withOidDerAsn1Strings(Map<String, ? extends StringMatcher> entries) {
    if (this.oidDerAsn1Strings == entries) return this;
    ImmutableMap<String, StringMatcher> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableFulcioCertificateMatcher(this.issuer, this.subjectAlternativeName, this.oidRawStrings, newValue, this.oidBytes);
  }

  /**
   * Copy the current immutable object by replacing the {@link FulcioCertificateMatcher#getOidBytes() oidBytes} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries for the oidBytes map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFulcioCertificateMatcher withOidBytes(Map<String, ? extends byte[]> entries) {
    if (this.oidBytes == entries) return this;
    ImmutableMap<String, byte[]> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableFulcioCertificateMatcher(this.issuer, this.subjectAlternativeName, this.oidRawStrings, this.oidDerAsn1Strings, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFulcioCertificateMatcher} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFulcioCertificateMatcher
        && equalTo(0, (ImmutableFulcioCertificateMatcher) another);
  }

  private boolean equalTo(int synthetic, ImmutableFulcioCertificateMatcher another) {
    // Maps are compared with Map.equals, so entry order does not affect equality.
    return issuer.equals(another.issuer)
        && subjectAlternativeName.equals(another.subjectAlternativeName)
        && oidRawStrings.equals(another.oidRawStrings)
        && oidDerAsn1Strings.equals(another.oidDerAsn1Strings)
        && oidBytes.equals(another.oidBytes);
  }

  /**
   * Computes a hash code from attributes: {@code issuer}, {@code subjectAlternativeName}, {@code oidRawStrings}, {@code oidDerAsn1Strings}, {@code oidBytes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = 33 * h + next scheme as other value types, starting at 5381 and wrapping on
    // overflow.
    int h = 5381;
    h += (h << 5) + issuer.hashCode();
    h += (h << 5) + subjectAlternativeName.hashCode();
    h += (h << 5) + oidRawStrings.hashCode();
    h += (h << 5) + oidDerAsn1Strings.hashCode();
    h += (h << 5) + oidBytes.hashCode();
    return h;
  }

  /**
   * Creates an immutable copy of a {@link FulcioCertificateMatcher} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FulcioCertificateMatcher instance
   */
  public static ImmutableFulcioCertificateMatcher copyOf(FulcioCertificateMatcher instance) {
    // An existing instance cannot change, so returning it is equivalent to copying it.
    if (instance instanceof ImmutableFulcioCertificateMatcher) {
      return (ImmutableFulcioCertificateMatcher) instance;
    }
    return ImmutableFulcioCertificateMatcher.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFulcioCertificateMatcher ImmutableFulcioCertificateMatcher}.
   * <pre>
   * ImmutableFulcioCertificateMatcher.builder()
   *    .issuer(dev.daltavel.strings.StringMatcher) // required {@link FulcioCertificateMatcher#getIssuer() issuer}
   *    .subjectAlternativeName(dev.daltavel.strings.StringMatcher) // required {@link FulcioCertificateMatcher#getSubjectAlternativeName() subjectAlternativeName}
   *    .putOidRawStrings|putAllOidRawStrings(String =&gt; dev.daltavel.strings.StringMatcher) // {@link FulcioCertificateMatcher#getOidRawStrings() oidRawStrings} mappings
   *    .putOidDerAsn1Strings|putAllOidDerAsn1Strings(String =&gt; dev.daltavel.strings.StringMatcher) // {@link FulcioCertificateMatcher#getOidDerAsn1Strings() oidDerAsn1Strings} mappings
   *    .putOidBytes|putAllOidBytes(String =&gt; byte[]) // {@link FulcioCertificateMatcher#getOidBytes() oidBytes} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableFulcioCertificateMatcher builder
   */
  public static ImmutableFulcioCertificateMatcher.Builder builder() {
    return new ImmutableFulcioCertificateMatcher.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFulcioCertificateMatcher ImmutableFulcioCertificateMatcher}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("Immutable")
  public static final class Builder {
    /**
     * Only the two matchers have bits. The maps need none because an empty map is valid, so
     * initBits starts at 0x3.
     */
    private static final long INIT_BIT_ISSUER = 0x1L;
    private static final long INIT_BIT_SUBJECT_ALTERNATIVE_NAME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable StringMatcher issuer;
    private @Nullable StringMatcher subjectAlternativeName;
    /**
     * Each map builder accumulates entries across put calls. The oidRawStrings(...)-style setters
     * replace the builder instead of adding to it.
     */
    private ImmutableMap.Builder<String, StringMatcher> oidRawStrings = ImmutableMap.builder();
    private ImmutableMap.Builder<String, StringMatcher> oidDerAsn1Strings = ImmutableMap.builder();
    private ImmutableMap.Builder<String, byte[]> oidBytes = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FulcioCertificateMatcher} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FulcioCertificateMatcher instance) {
      // Map entries are added, not replaced. Calling from twice, or putting a key that was already
      // copied, leaves a duplicate key, and build() then throws IllegalArgumentException.
      Objects.requireNonNull(instance, "instance");
      issuer(instance.getIssuer());
      subjectAlternativeName(instance.getSubjectAlternativeName());
      putAllOidRawStrings(instance.getOidRawStrings());
      putAllOidDerAsn1Strings(instance.getOidDerAsn1Strings());
      putAllOidBytes(instance.getOidBytes());
      return this;
    }

    /**
     * Initializes the value for the {@link FulcioCertificateMatcher#getIssuer() issuer} attribute.
     * @param issuer The value for issuer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder issuer(StringMatcher issuer) {
      this.issuer = Objects.requireNonNull(issuer, "issuer");
      initBits &= ~INIT_BIT_ISSUER;
      return this;
    }

    /**
     * Initializes the value for the {@link FulcioCertificateMatcher#getSubjectAlternativeName() subjectAlternativeName} attribute.
     * @param subjectAlternativeName The value for subjectAlternativeName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subjectAlternativeName(StringMatcher subjectAlternativeName) {
      this.subjectAlternativeName = Objects.requireNonNull(subjectAlternativeName, "subjectAlternativeName");
      initBits &= ~INIT_BIT_SUBJECT_ALTERNATIVE_NAME;
      return this;
    }

    /**
     * Put one entry to the {@link FulcioCertificateMatcher#getOidRawStrings() oidRawStrings} map.
     * @param key The key in the oidRawStrings map
     * @param value The associated value in the oidRawStrings map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOidRawStrings(String key, StringMatcher value) {
      // A null key or value throws NullPointerException here. A repeated key is not detected until
      // build().
      this.oidRawStrings.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link FulcioCertificateMatcher#getOidRawStrings() oidRawStrings} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOidRawStrings(Map.Entry<String, ? extends StringMatcher> entry) {
      this.oidRawStrings.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link FulcioCertificateMatcher#getOidRawStrings() oidRawStrings} map. Nulls are not permitted
     * @param entries The entries that will be used to populate the oidRawStrings map.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oidRawStrings(Map<String, ? extends StringMatcher> entries) {
      // Starting a fresh builder drops all earlier entries, which is the only way to undo a put.
      this.oidRawStrings = ImmutableMap.builder();
      return putAllOidRawStrings(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link FulcioCertificateMatcher#getOidRawStrings() oidRawStrings} map. Nulls are not permitted
     * @param entries The entries that will be added to the oidRawStrings map.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllOidRawStrings(Map<String, ? extends StringMatcher> entries) {
      this.oidRawStrings.putAll(entries);
      return this;
    }

    /**
     * Put one entry to the {@link FulcioCertificateMatcher#getOidDerAsn1Strings() oidDerAsn1Strings} map.
     * @param key The key in the oidDerAsn1Strings map
     * @param value The associated value in the oidDerAsn1Strings map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOidDerAsn1Strings(String key, StringMatcher value) {
      this.oidDerAsn1Strings.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link FulcioCertificateMatcher#getOidDerAsn1Strings() oidDerAsn1Strings} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOidDerAsn1Strings(Map.Entry<String, ? extends StringMatcher> entry) {
      this.oidDerAsn1Strings.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link FulcioCertificateMatcher#getOidDerAsn1Strings() oidDerAsn1Strings} map. Nulls are not permitted
     * @param entries The entries that will be used to populate the oidDerAsn1Strings map.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oidDerAsn1Strings(Map<String, ? extends StringMatcher> entries) {
      // Starting a fresh builder drops all earlier entries, which is the only way to undo a put.
      this.oidDerAsn1Strings = ImmutableMap.builder();
      return putAllOidDerAsn1Strings(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link FulcioCertificateMatcher#getOidDerAsn1Strings() oidDerAsn1Strings} map. Nulls are not permitted
     * @param entries The entries that will be added to the oidDerAsn1Strings map.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllOidDerAsn1Strings(Map<String, ? extends StringMatcher> entries) {
      this.oidDerAsn1Strings.putAll(entries);
      return this;
    }

    /**
     * Put one entry to the {@link FulcioCertificateMatcher#getOidBytes() oidBytes} map.
     * @param key The key in the oidBytes map
     * @param value The associated value in the oidBytes map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOidBytes(String key, byte[] value) {
      this.oidBytes.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link FulcioCertificateMatcher#getOidBytes() oidBytes} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putOidBytes(Map.Entry<String, ? extends byte[]> entry) {
      this.oidBytes.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link FulcioCertificateMatcher#getOidBytes() oidBytes} map. Nulls are not permitted
     * @param entries The entries that will be used to populate the oidBytes map.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oidBytes(Map<String, ? extends byte[]> entries) {
      // Starting a fresh builder drops all earlier entries, which is the only way to undo a put.
      this.oidBytes = ImmutableMap.builder();
      return putAllOidBytes(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link FulcioCertificateMatcher#getOidBytes() oidBytes} map. Nulls are not permitted
     * @param entries The entries that will be added to the oidBytes map.
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllOidBytes(Map<String, ? extends byte[]> entries) {
      this.oidBytes.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFulcioCertificateMatcher ImmutableFulcioCertificateMatcher}.
     * @return An immutable instance of FulcioCertificateMatcher
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFulcioCertificateMatcher build() {
      // The required-attribute check comes first. Duplicate map keys surface afterwards, from the
      // map builders' build().
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not cleared, so a later build() rebuilds the maps from the same accumulated
      // entries.
      return new ImmutableFulcioCertificateMatcher(
          issuer,
          subjectAlternativeName,
          oidRawStrings.build(),
          oidDerAsn1Strings.build(),
          oidBytes.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in declaration order.
      if ((initBits & INIT_BIT_ISSUER) != 0) attributes.add("issuer");
      if ((initBits & INIT_BIT_SUBJECT_ALTERNATIVE_NAME) != 0) attributes.add("subjectAlternativeName");
      return "Cannot build FulcioCertificateMatcher, some of required attributes are not set " + attributes;
    }
  }
}
