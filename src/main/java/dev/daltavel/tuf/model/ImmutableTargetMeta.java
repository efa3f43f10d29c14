package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value of TargetMeta. Instances come only from the builder and the with-methods, and
 * both reject null for type, expires and specVersion. Delegations is the only field that may hold
 * null.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTargetMeta implements TargetMeta {
  private final String type;
  private final String expires;
  private final String specVersion;
  private final int version;
  private final @Nullable Delegations delegations;
  private final ImmutableMap<String, TargetData> targets;

  /**
   * Does no checks of its own. Every caller must pass non-null type, expires, specVersion and
   * targets, as the builder and the with-methods do.
   */
  private ImmutableTargetMeta(
      String type,
      String expires,
      String specVersion,
      int version,
      @Nullable Delegations delegations,
      ImmutableMap<String, TargetData> targets) {
    this.type = type;
    this.expires = expires;
    this.specVersion = specVersion;
    this.version = version;
    this.delegations = delegations;
    this.targets = targets;
  }

  /**
   * @return The value of the {@code type} attribute
   */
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
  public Optional<Delegations> getDelegations() {
    // An absent delegations value is stored as null and returned as an empty Optional, never as a
    // null Optional.
    return Optional.ofNullable(delegations);
  }

  @Override
  public ImmutableMap<String, TargetData> getTargets() {
    return targets;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TargetMeta#getType() type} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTargetMeta withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    // An equal value returns this same instance, so an identity comparison still holds after a
    // call that changes nothing.
    if (this.type.equals(newValue)) return this;
    return new ImmutableTargetMeta(newValue, this.expires, this.specVersion, this.version, this.delegations, this.targets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TargetMeta#getExpires() expires} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expires
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTargetMeta withExpires(String value) {
    String newValue = Objects.requireNonNull(value, "expires");
    if (this.expires.equals(newValue)) return this;
    return new ImmutableTargetMeta(this.type, newValue, this.specVersion, this.version, this.delegations, this.targets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TargetMeta#getSpecVersion() specVersion} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for specVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTargetMeta withSpecVersion(String value) {
    String newValue = Objects.requireNonNull(value, "specVersion");
    if (this.specVersion.equals(newValue)) return this;
    return new ImmutableTargetMeta(this.type, this.expires, newValue, this.version, this.delegations, this.targets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TargetMeta#getVersion() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTargetMeta withVersion(int value) {
    // A primitive comparison; any int, including zero or a negative number, is accepted.
    if (this.version == value) return this;
    return new ImmutableTargetMeta(this.type, this.expires, this.specVersion, value, this.delegations, this.targets);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link TargetMeta#getDelegations() delegations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for delegations
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTargetMeta withDelegations(Delegations value) {
    Delegations newValue = Objects.requireNonNull(value, "delegations");
    // Compares references, not equals: an equal but distinct Delegations still produces a new
    // copy.
    if (this.delegations == newValue) return this;
    return new ImmutableTargetMeta(this.type, this.expires, this.specVersion, this.version, newValue, this.targets);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TargetMeta#getDelegations() delegations} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for delegations
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTargetMeta withDelegations(Optional<? extends Delegations> optional) {
    // An empty Optional clears delegations to null. The single-value overload rejects null
    // instead.
    @Nullable Delegations value = optional.orElse(null);
    if (this.delegations == value) return this;
    return new ImmutableTargetMeta(this.type, this.expires, this.specVersion, this.version, value, this.targets);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TargetMeta#getTargets() targets} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries Target entries to be used to replace map content
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTargetMeta withTargets(Map<String, ? extends TargetData> entries) {
    // Only the very same map returns early; an equal but different map is still copied.
    // ImmutableMap.copyOf throws on a null key or value.
    if (this.targets == entries) return this;
    ImmutableMap<String, TargetData> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableTargetMeta(this.type, this.expires, this.specVersion, this.version, this.delegations, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTargetMeta} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTargetMeta
        && equalTo(0, (ImmutableTargetMeta) another);
  }

  private boolean equalTo(int synthetic, ImmutableTargetMeta another) {
    // Delegations goes through Objects.equals because two absent values are both null and must
    // count as equal.
    return type.equals(another.type)
        && expires.equals(another.expires)
        && specVersion.equals(another.specVersion)
        && version == another.version
        && Objects.equals(delegations, another.delegations)
        && targets.equals(another.targets);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code expires}, {@code specVersion}, {@code version}, {@code delegations}, {@code targets}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field hash. The first step gives 5381 * 33 + type.hashCode() =
    // 177573 + type.hashCode(). Overflow wraps silently in int arithmetic.
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + expires.hashCode();
    h += (h << 5) + specVersion.hashCode();
    h += (h << 5) + version;
    h += (h << 5) + Objects.hashCode(delegations);
    h += (h << 5) + targets.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TargetMeta} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues leaves delegations out when it is absent; the other fields are never null.
    return MoreObjects.toStringHelper("TargetMeta")
        .omitNullValues()
        .add("type", type)
        .add("expires", expires)
        .add("specVersion", specVersion)
        .add("version", version)
        .add("delegations", delegations)
        .add("targets", targets)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TargetMeta} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TargetMeta instance
   */
  public static ImmutableTargetMeta copyOf(TargetMeta instance) {
    // An existing ImmutableTargetMeta is returned as is, so the result may be the same reference
    // as the argument.
    if (instance instanceof ImmutableTargetMeta) {
      return (ImmutableTargetMeta) instance;
    }
    return ImmutableTargetMeta.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTargetMeta ImmutableTargetMeta}.
   * <pre>
   * ImmutableTargetMeta.builder()
   *    .type(String) // required {@link TargetMeta#getType() type}
   *    .expires(String) // required {@link TargetMeta#getExpires() expires}
   *    .specVersion(String) // required {@link TargetMeta#getSpecVersion() specVersion}
   *    .version(int) // required {@link TargetMeta#getVersion() version}
   *    .delegations(dev.daltavel.tuf.model.Delegations) // optional {@link TargetMeta#getDelegations() delegations}
   *    .putTargets|putAllTargets(String =&gt; dev.daltavel.tuf.model.TargetMeta.TargetData) // {@link TargetMeta#getTargets() targets} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableTargetMeta builder
   */
  public static ImmutableTargetMeta.Builder builder() {
    return new ImmutableTargetMeta.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTargetMeta ImmutableTargetMeta}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A set bit means that attribute has not been given a
     * value yet.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_EXPIRES = 0x2L;
    private static final long INIT_BIT_SPEC_VERSION = 0x4L;
    private static final long INIT_BIT_VERSION = 0x8L;
    /**
     * 0xf has all four required bits set: nothing is initialized at the start.
     */
    private long initBits = 0xfL;

    private @Nullable String type;
    private @Nullable String expires;
    private @Nullable String specVersion;
    private int version;
    private @Nullable Delegations delegations;
    /**
     * An ImmutableMap.Builder keeps insertion order and fails at build() if the same key was put
     * twice.
     */
    private ImmutableMap.Builder<String, TargetData> targets = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TargetMeta} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TargetMeta instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TufMeta} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TufMeta instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Records which attributes the TargetMeta branch already copied, so the TufMeta branch does
      // not copy them a second time.
      long bits = 0;
      if (object instanceof TargetMeta) {
        TargetMeta instance = (TargetMeta) object;
        bits |= (INIT_BIT_EXPIRES | INIT_BIT_SPEC_VERSION | INIT_BIT_TYPE | INIT_BIT_VERSION);
        expires(instance.getExpires());
        specVersion(instance.getSpecVersion());
        Optional<Delegations> delegationsOptional = instance.getDelegations();
        // An absent value is skipped, so it does not clear delegations that were set earlier on
        // this builder.
        if (delegationsOptional.isPresent()) {
          delegations(delegationsOptional);
        }
        type(instance.getType());
        version(instance.getVersion());
        // Adds to any entries already in the builder. A key that is already present makes build()
        // throw.
        putAllTargets(instance.getTargets());
      }
      // Covers an instance that is only a TufMeta: just the four scalar attributes are copied.
      // After the TargetMeta branch all four bits are set, so this branch copies nothing.
      if (object instanceof TufMeta) {
        TufMeta instance = (TufMeta) object;
        if ((bits & INIT_BIT_EXPIRES) == 0) {
          expires(instance.getExpires());
          bits |= INIT_BIT_EXPIRES;
        }
        if ((bits & INIT_BIT_SPEC_VERSION) == 0) {
          specVersion(instance.getSpecVersion());
          bits |= INIT_BIT_SPEC_VERSION;
        }
        if ((bits & INIT_BIT_TYPE) == 0) {
          type(instance.getType());
          bits |= INIT_BIT_TYPE;
        }
        if ((bits & INIT_BIT_VERSION) == 0) {
          // bits is not updated here because nothing reads it after this point.
          version(instance.getVersion());
        }
      }
    }

    /**
     * Initializes the value for the {@link TargetMeta#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      // Clearing the bit marks type as set. A later call overwrites the value and leaves the bit
      // cleared.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link TargetMeta#getExpires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(String expires) {
      this.expires = Objects.requireNonNull(expires, "expires");
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Initializes the value for the {@link TargetMeta#getSpecVersion() specVersion} attribute.
     * @param specVersion The value for specVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder specVersion(String specVersion) {
      this.specVersion = Objects.requireNonNull(specVersion, "specVersion");
      initBits &= ~INIT_BIT_SPEC_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link TargetMeta#getVersion() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      // The value itself is not checked; only the bit records that version was supplied, so 0
      // counts as set.
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the optional value {@link TargetMeta#getDelegations() delegations} to delegations.
     * @param delegations The value for delegations
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder delegations(Delegations delegations) {
      this.delegations = Objects.requireNonNull(delegations, "delegations");
      return this;
    }

    /**
     * Initializes the optional value {@link TargetMeta#getDelegations() delegations} to delegations.
     * @param delegations The value for delegations
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder delegations(Optional<? extends Delegations> delegations) {
      // An empty Optional resets delegations to null, undoing an earlier call.
      this.delegations = delegations.orElse(null);
      return this;
    }

    /**
     * Put one entry to the {@link TargetMeta#getTargets() targets} map.
     * @param key The key in the targets map
     * @param value The associated value in the targets map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putTargets(String key, TargetData value) {
      // The map builder throws NullPointerException on a null key or value at this point, not at
      // build().
      this.targets.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link TargetMeta#getTargets() targets} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putTargets(Map.Entry<String, ? extends TargetData> entry) {
      this.targets.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link TargetMeta#getTargets() targets} map. Nulls are not permitted
     * @param entries The entries that will be added to the targets map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder targets(Map<String, ? extends TargetData> entries) {
      // Starts a fresh map builder, discarding every entry put before this call.
      this.targets = ImmutableMap.builder();
      return putAllTargets(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link TargetMeta#getTargets() targets} map. Nulls are not permitted
     * @param entries The entries that will be added to the targets map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllTargets(Map<String, ? extends TargetData> entries) {
      this.targets.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableTargetMeta ImmutableTargetMeta}.
     * @return An immutable instance of TargetMeta
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTargetMeta build() {
      // Example: if only type and version were set, initBits is 0x2 | 0x4 = 0x6, and the message
      // lists expires and specVersion.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // targets.build() throws IllegalArgumentException if a key was added twice.
      return new ImmutableTargetMeta(
          type,
          expires,
          specVersion,
          version,
          delegations,
          targets.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The order of these checks sets the order of names in the message.
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      if ((initBits & INIT_BIT_SPEC_VERSION) != 0) attributes.add("specVersion");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      return "Cannot build TargetMeta, some of required attributes are not set " + attributes;
    }
  }
}
