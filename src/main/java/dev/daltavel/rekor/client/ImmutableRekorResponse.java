package dev.daltavel.rekor.client;

import com.google.common.base.MoreObjects;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link RekorResponse}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableRekorResponse.builder()}.
 */
@CheckReturnValue
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableRekorResponse implements RekorResponse {
  // Every instance holds four non-null fields. The builder and the with-methods reject null, and
  // equals, hashCode, withUuid and withRaw dereference the fields without checks.
  private final URI entryLocation;
  private final RekorEntry entry;
  private final String uuid;
  private final String raw;

  // Private, so instances come only from the builder or the with-methods, and both null-check
  // every value first.
  private ImmutableRekorResponse(
      URI entryLocation,
      RekorEntry entry,
      String uuid,
      String raw) {
    this.entryLocation = entryLocation;
    this.entry = entry;
    this.uuid = uuid;
    this.raw = raw;
  }

  /**
   * @return The value of the {@code entryLocation} attribute
   */
  @Override
  public URI getEntryLocation() {
    return entryLocation;
  }

  /**
   * @return The value of the {@code entry} attribute
   */
  @Override
  public RekorEntry getEntry() {
    return entry;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @Override
  public String getUuid() {
    return uuid;
  }

  /**
   * @return The value of the {@code raw} attribute
   */
  @Override
  public String getRaw() {
    return raw;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorResponse#getEntryLocation() entryLocation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entryLocation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorResponse withEntryLocation(URI value) {
    // Passing the same reference returns this. Since the field is never null, a null value skips
    // this check and fails in requireNonNull with the message "entryLocation".
    if (this.entryLocation == value) return this;
    URI newValue = Objects.requireNonNull(value, "entryLocation");
    return new ImmutableRekorResponse(newValue, this.entry, this.uuid, this.raw);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorResponse#getEntry() entry} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entry
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorResponse withEntry(RekorEntry value) {
    // The comparison is by reference, so an equal but distinct entry still produces a new
    // instance.
    if (this.entry == value) return this;
    RekorEntry newValue = Objects.requireNonNull(value, "entry");
    return new ImmutableRekorResponse(this.entryLocation, newValue, this.uuid, this.raw);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorResponse#getUuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorResponse withUuid(String value) {
    // Null is rejected before the comparison. Unlike entryLocation and entry, an equal but
    // distinct string here returns this.
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableRekorResponse(this.entryLocation, this.entry, newValue, this.raw);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorResponse#getRaw() raw} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for raw
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRekorResponse withRaw(String value) {
    String newValue = Objects.requireNonNull(value, "raw");
    if (this.raw.equals(newValue)) return this;
    return new ImmutableRekorResponse(this.entryLocation, this.entry, this.uuid, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRekorResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRekorResponse
        && equalTo(0, (ImmutableRekorResponse) another);
  }

  // Plain equals on every field is enough because none of them can be null.
  private boolean equalTo(int synthetic, ImmutableRekorResponse another) {
    return entryLocation.equals(another.entryLocation)
        && entry.equals(another.entry)
        && uuid.equals(another.uuid)
        && raw.equals(another.raw);
  }

  /**
   * Computes a hash code from attributes: {@code entryLocation}, {@code entry}, {@code uuid}, {@code raw}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + fieldHash, since h + (h << 5) equals 33h, and int overflow wraps
    // silently. For example, the first step gives 5381 * 33 = 177573 plus the entryLocation hash.
    // Reordering the fields changes every hash value.
    int h = 5381;
    h += (h << 5) + entryLocation.hashCode();
    h += (h << 5) + entry.hashCode();
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + raw.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RekorResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Nothing is omitted in practice because no field is null. The raw string is printed in full.
    return MoreObjects.toStringHelper("RekorResponse")
        .omitNullValues()
        .add("entryLocation", entryLocation)
        .add("entry", entry)
        .add("uuid", uuid)
        .add("raw", raw)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RekorResponse} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RekorResponse instance
   */
  public static ImmutableRekorResponse copyOf(RekorResponse instance) {
    // Handing back the same object is possible only because the class is final and all its fields
    // are final.
    if (instance instanceof ImmutableRekorResponse) {
      return (ImmutableRekorResponse) instance;
    }
    return ImmutableRekorResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRekorResponse ImmutableRekorResponse}.
   * <pre>
   * ImmutableRekorResponse.builder()
   *    .entryLocation(URI) // required {@link RekorResponse#getEntryLocation() entryLocation}
   *    .entry(RekorEntry) // required {@link RekorResponse#getEntry() entry}
   *    .uuid(String) // required {@link RekorResponse#getUuid() uuid}
   *    .raw(String) // required {@link RekorResponse#getRaw() raw}
   *    .build();
   * </pre>
   * @return A new ImmutableRekorResponse builder
   */
  public static ImmutableRekorResponse.Builder builder() {
    return new ImmutableRekorResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRekorResponse ImmutableRekorResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts at 0xf with all four bits set, and
     * each setter clears its own bit. After setting only entryLocation and uuid, initBits is 0xa,
     * meaning entry and raw are missing.
     */
    private static final long INIT_BIT_ENTRY_LOCATION = 0x1L;
    private static final long INIT_BIT_ENTRY = 0x2L;
    private static final long INIT_BIT_UUID = 0x4L;
    private static final long INIT_BIT_RAW = 0x8L;
    private long initBits = 0xfL;

    private @Nullable URI entryLocation;
    private @Nullable RekorEntry entry;
    private @Nullable String uuid;
    private @Nullable String raw;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RekorResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RekorResponse instance) {
      // All four values go through the setters, so every bit is cleared. A null getter result
      // throws NullPointerException naming that attribute.
      Objects.requireNonNull(instance, "instance");
      entryLocation(instance.getEntryLocation());
      entry(instance.getEntry());
      uuid(instance.getUuid());
      raw(instance.getRaw());
      return this;
    }

    /**
     * Initializes the value for the {@link RekorResponse#getEntryLocation() entryLocation} attribute.
     * @param entryLocation The value for entryLocation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entryLocation(URI entryLocation) {
      this.entryLocation = Objects.requireNonNull(entryLocation, "entryLocation");
      // Setting the same attribute again only overwrites the value, and the bit stays cleared.
      initBits &= ~INIT_BIT_ENTRY_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorResponse#getEntry() entry} attribute.
     * @param entry The value for entry 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entry(RekorEntry entry) {
      this.entry = Objects.requireNonNull(entry, "entry");
      initBits &= ~INIT_BIT_ENTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorResponse#getUuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      initBits &= ~INIT_BIT_UUID;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorResponse#getRaw() raw} attribute.
     * @param raw The value for raw 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder raw(String raw) {
      this.raw = Objects.requireNonNull(raw, "raw");
      initBits &= ~INIT_BIT_RAW;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRekorResponse ImmutableRekorResponse}.
     * @return An immutable instance of RekorResponse
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRekorResponse build() {
      // Any bit still set means a required attribute was never supplied. The build fails here
      // instead of creating an instance that holds nulls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRekorResponse(entryLocation, entry, uuid, raw);
    }

    /**
     * Missing names are listed in bit order: entryLocation, entry, uuid, raw.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENTRY_LOCATION) != 0) attributes.add("entryLocation");
      if ((initBits & INIT_BIT_ENTRY) != 0) attributes.add("entry");
      if ((initBits & INIT_BIT_UUID) != 0) attributes.add("uuid");
      if ((initBits & INIT_BIT_RAW) != 0) attributes.add("raw");
      return "Cannot build RekorResponse, some of required attributes are not set " + attributes;
    }
  }
}
