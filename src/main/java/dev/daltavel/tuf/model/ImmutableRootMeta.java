package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class for root metadata. Every field is non-null once built, because the builder and each
 * with-method reject nulls before the private constructor runs. Instances never change, so
 * with-methods return either a new object or this.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRootMeta implements RootMeta {

  private final String type;
  private final String expires;
  private final String specVersion;
  private final int version;
  private final boolean consistentSnapshot;
  private final ImmutableMap<String, Key> keys;
  private final ImmutableMap<String, RootRole> roles;

  /**
   * Stores the arguments as given, without checks. Only the builder and the with-methods call it,
   * and they have already enforced non-null values and the required attributes.
   */
  private ImmutableRootMeta(
      String type,
      String expires,
      String specVersion,
      int version,
      boolean consistentSnapshot,
      ImmutableMap<String, Key> keys,
      ImmutableMap<String, RootRole> roles) {
    this.type = type;
    this.expires = expires;
    this.specVersion = specVersion;
    this.version = version;
    this.consistentSnapshot = consistentSnapshot;
    this.keys = keys;
    this.roles = roles;
  }

  /** Returns the string type. See {@link RootMeta#getType()}. */
  @Override
  public String getType() {
    return this.type;
  }

  /** Returns the string expires. See {@link RootMeta#getExpires()}. */
  @Override
  public String getExpires() {
    return this.expires;
  }

  /** Returns the string specVersion. See {@link RootMeta#getSpecVersion()}. */
  @Override
  public String getSpecVersion() {
    return this.specVersion;
  }

  /** Returns the int version. See {@link RootMeta#getVersion()}. */
  @Override
  public int getVersion() {
    return this.version;
  }

  /** Returns the boolean consistentSnapshot. See {@link RootMeta#getConsistentSnapshot()}. */
  @Override
  public boolean getConsistentSnapshot() {
    return this.consistentSnapshot;
  }

  /** Returns the ImmutableMap<String, Key> keys. See {@link RootMeta#getKeys()}. */
  @Override
  public ImmutableMap<String, Key> getKeys() {
    return this.keys;
  }

  /** Returns the ImmutableMap<String, RootRole> roles. See {@link RootMeta#getRoles()}. */
  @Override
  public ImmutableMap<String, RootRole> getRoles() {
    return this.roles;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootMeta#getType() type}
   * attribute. A value equality check is used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootMeta withType(String value) {
    // A null value throws NullPointerException with message "type" before any comparison, so the
    // current field is never compared against null.
    String newValue = Objects.requireNonNull(value, "type");
    // Returning this on equal content avoids an allocation, so callers must not rely on getting a
    // distinct instance.
    if (this.type.equals(newValue)) {
      return this;
    }
    return new ImmutableRootMeta(
        newValue,
        this.expires,
        this.specVersion,
        this.version,
        this.consistentSnapshot,
        this.keys,
        this.roles);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootMeta#getExpires()
   * expires} attribute. A value equality check is used to prevent copying of the same
   * value by returning {@code this}.
   *
   * @param value A new value for expires
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootMeta withExpires(String value) {
    String newValue = Objects.requireNonNull(value, "expires");
    if (this.expires.equals(newValue)) {
      return this;
    }
    return new ImmutableRootMeta(
        this.type,
        newValue,
        this.specVersion,
        this.version,
        this.consistentSnapshot,
        this.keys,
        this.roles);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootMeta#getSpecVersion()
   * specVersion} attribute. A value equality check is used to prevent copying of the
   * same value by returning {@code this}.
   *
   * @param value A new value for specVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootMeta withSpecVersion(String value) {
    String newValue = Objects.requireNonNull(value, "specVersion");
    if (this.specVersion.equals(newValue)) {
      return this;
    }
    return new ImmutableRootMeta(
        this.type,
        this.expires,
        newValue,
        this.version,
        this.consistentSnapshot,
        this.keys,
        this.roles);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootMeta#getVersion()
   * version} attribute. A value equality check is used to prevent copying of the same value by
   * returning {@code this}.
   *
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootMeta withVersion(int value) {
    if (this.version == value) {
      return this;
    }
    return new ImmutableRootMeta(
        this.type,
        this.expires,
        this.specVersion,
        value,
        this.consistentSnapshot,
        this.keys,
        this.roles);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * RootMeta#getConsistentSnapshot() consistentSnapshot} attribute. A value equality check is used
   * to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for consistentSnapshot
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootMeta withConsistentSnapshot(boolean value) {
    if (this.consistentSnapshot == value) {
      return this;
    }
    return new ImmutableRootMeta(
        this.type, this.expires, this.specVersion, this.version, value, this.keys, this.roles);
  }

  /**
   * Copy the current immutable object by replacing the {@link RootMeta#getKeys() keys} map with the
   * specified map. Nulls are not permitted
   *
   * @param entries The entries to be added to the keys map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRootMeta withKeys(Map<String, ? extends Key> entries) {
    // This is only a reference check. A different map with the same entries still yields a new
    // instance, which is equal to this one.
    if (this.keys == entries) {
      return this;
    }
    // Guava's copyOf throws NullPointerException on a null key or value, so the keys map never
    // holds nulls.
    ImmutableMap<String, Key> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableRootMeta(
        this.type,
        this.expires,
        this.specVersion,
        this.version,
        this.consistentSnapshot,
        newValue,
        this.roles);
  }

  /**
   * Copy the current immutable object by replacing the {@link RootMeta#getRoles() roles} map with
   * the specified map. Nulls are not permitted
   *
   * @param entries The entries to be added to the roles map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRootMeta withRoles(Map<String, ? extends RootRole> entries) {
    if (this.roles == entries) {
      return this;
    }
    ImmutableMap<String, RootRole> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableRootMeta(
        this.type,
        this.expires,
        this.specVersion,
        this.version,
        this.consistentSnapshot,
        this.keys,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRootMeta} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    // Any other RootMeta implementation is never equal, even with the same attribute values. Pass
    // it through copyOf first to compare across implementations.
    return another instanceof ImmutableRootMeta && equalTo(0, (ImmutableRootMeta) another);
  }

  /**
   * Compares all seven attributes. Keep this list in step with hashCode so that equal objects hash
   * alike.
   */
  private boolean equalTo(int synthetic, ImmutableRootMeta another) {
    return type.equals(another.type)
        && expires.equals(another.expires)
        && specVersion.equals(another.specVersion)
        && version == another.version
        && consistentSnapshot == another.consistentSnapshot
        && keys.equals(another.keys)
        && roles.equals(another.roles);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code expires}, {@code specVersion},
   * {@code version}, {@code consistentSnapshot}, {@code keys}, {@code roles}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash in wrapping int arithmetic, starting from 5381.
    // The first step gives 5381 * 33 + type.hashCode() = 177573 + type.hashCode().
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + expires.hashCode();
    h += (h << 5) + specVersion.hashCode();
    h += (h << 5) + version;
    // Guava's Booleans.hashCode gives 1231 for true and 1237 for false.
    h += (h << 5) + Booleans.hashCode(consistentSnapshot);
    h += (h << 5) + keys.hashCode();
    h += (h << 5) + roles.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RootMeta} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect here, because no field can be null.
    return MoreObjects.toStringHelper("RootMeta")
        .omitNullValues()
        .add("type", type)
        .add("expires", expires)
        .add("specVersion", specVersion)
        .add("version", version)
        .add("consistentSnapshot", consistentSnapshot)
        .add("keys", keys)
        .add("roles", roles)
        .toString();
  }

  /**
   * Construct a new immutable {@code ImmutableRootMeta} instance.
   *
   * @param instance The instance to copy
   * @return A copied immutable RootMeta instance
   */
  public static ImmutableRootMeta copyOf(RootMeta instance) {
    // Returns the same object when it is already immutable. Other implementations are copied
    // through the builder, which throws if a required getter returns null.
    if (instance instanceof ImmutableRootMeta) {
      return (ImmutableRootMeta) instance;
    }
    return ImmutableRootMeta.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link ImmutableRootMeta ImmutableRootMeta}.
   *
   * <pre>
   * ImmutableRootMeta.builder()
   *    .type(String) // required {@link RootMeta#getType() type}
   *    .expires(String) // required {@link RootMeta#getExpires() expires}
   *    .specVersion(String) // required {@link RootMeta#getSpecVersion() specVersion}
   *    .version(int) // required {@link RootMeta#getVersion() version}
   *    .consistentSnapshot(boolean) // required {@link RootMeta#getConsistentSnapshot() consistentSnapshot}
   *    .putKeys|putAllKeys(String, dev.daltavel.tuf.model.Key) // {@link RootMeta#getKeys() keys} mappings
   *    .putRoles|putAllRoles(String, dev.daltavel.tuf.model.RootRole) // {@link RootMeta#getRoles() roles} mappings
   *    .build();
   * </pre>
   *
   * @return A new ImmutableRootMeta builder
   */
  public static ImmutableRootMeta.Builder builder() {
    return new ImmutableRootMeta.Builder();
  }

  /** Builds instances of type {@link ImmutableRootMeta ImmutableRootMeta}. */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. Its setter clears the bit, and build()
     * refuses while any bit remains.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_EXPIRES = 0x2L;
    private static final long INIT_BIT_SPEC_VERSION = 0x4L;
    private static final long INIT_BIT_VERSION = 0x8L;
    private static final long INIT_BIT_CONSISTENT_SNAPSHOT = 0x10L;
    /**
     * 0x1f has all five required bits set. version and consistentSnapshot start at primitive
     * defaults (0 and false), so only the bit shows whether they were set.
     */
    private long initBits = 0x1f;

    private @Nullable String type;
    private @Nullable String expires;
    private @Nullable String specVersion;
    private int version;
    private boolean consistentSnapshot;
    /**
     * keys and roles are optional and build as empty maps when nothing is put.
     */
    private ImmutableMap.Builder<String, Key> keys = ImmutableMap.builder();
    private ImmutableMap.Builder<String, RootRole> roles = ImmutableMap.builder();

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code instance}. Regular attribute
     * values will be replaced with those from the given instance. Absent optional values will not
     * replace present values. Collection elements and entries will be added, not replaced.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableRootMeta.Builder from(RootMeta instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableRootMeta.Builder from(TufMeta instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The local bits mark which shared attributes were already copied, so a RootMeta that is also
     * a TufMeta does not have those getters read twice. They do not follow the INIT_BIT layout:
     * here 0x1 is expires and 0x4 is type.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RootMeta) {
        RootMeta instance = (RootMeta) object;
        expires(instance.getExpires());
        specVersion(instance.getSpecVersion());
        consistentSnapshot(instance.getConsistentSnapshot());
        // Entries are added to any already put. Calling from twice with the same instance
        // therefore repeats keys, and build() then throws IllegalArgumentException.
        putAllKeys(instance.getKeys());
        putAllRoles(instance.getRoles());
        type(instance.getType());
        version(instance.getVersion());
        // Marks expires, specVersion, type and version as copied, which turns the whole TufMeta
        // branch below into a no-op.
        bits |= 0xfL;
      }
      // A TufMeta that is not a RootMeta supplies only four attributes. consistentSnapshot stays
      // unset, and build() throws until it is given.
      if (object instanceof TufMeta) {
        TufMeta instance = (TufMeta) object;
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
      }
    }

    /**
     * Initializes the value for the {@link RootMeta#getType() type} attribute.
     *
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link RootMeta#getExpires() expires} attribute.
     *
     * @param expires The value for expires
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder expires(String expires) {
      this.expires = Objects.requireNonNull(expires, "expires");
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Initializes the value for the {@link RootMeta#getSpecVersion() specVersion} attribute.
     *
     * @param specVersion The value for specVersion
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder specVersion(String specVersion) {
      this.specVersion = Objects.requireNonNull(specVersion, "specVersion");
      initBits &= ~INIT_BIT_SPEC_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link RootMeta#getVersion() version} attribute.
     *
     * @param version The value for version
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link RootMeta#getConsistentSnapshot() consistentSnapshot}
     * attribute.
     *
     * @param consistentSnapshot The value for consistentSnapshot
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder consistentSnapshot(boolean consistentSnapshot) {
      this.consistentSnapshot = consistentSnapshot;
      initBits &= ~INIT_BIT_CONSISTENT_SNAPSHOT;
      return this;
    }

    /**
     * Put one entry to the {@link RootMeta#getKeys() keys} map.
     *
     * @param key The key in the keys map
     * @param value The associated value in the keys map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder putKeys(String key, Key value) {
      this.keys.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link RootMeta#getKeys() keys} map.
     *
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder putKeys(Map.Entry<String, ? extends Key> entry) {
      this.keys.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link
     * RootMeta#getKeys() keys} map. Nulls are not permitted
     *
     * @param entries The entries that will be used to replace the keys map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder keys(Map<String, ? extends Key> entries) {
      // Discards the entries put so far, unlike putAllKeys, which appends.
      this.keys = ImmutableMap.builder();
      return putAllKeys(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link RootMeta#getKeys() keys} map.
     * Nulls are not permitted
     *
     * @param entries The entries that will be added to the keys map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder putAllKeys(Map<String, ? extends Key> entries) {
      // A null key or value throws NullPointerException here. A key that was already put throws
      // later, when build() runs.
      this.keys.putAll(entries);
      return this;
    }

    /**
     * Put one entry to the {@link RootMeta#getRoles() roles} map.
     *
     * @param key The key in the roles map
     * @param value The associated value in the roles map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder putRoles(String key, RootRole value) {
      this.roles.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link RootMeta#getRoles() roles} map.
     *
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder putRoles(Map.Entry<String, ? extends RootRole> entry) {
      this.roles.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link
     * RootMeta#getRoles() roles} map. Nulls are not permitted
     *
     * @param entries The entries that will be used to replace the roles map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder roles(Map<String, ? extends RootRole> entries) {
      this.roles = ImmutableMap.builder();
      return putAllRoles(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link RootMeta#getRoles() roles} map.
     * Nulls are not permitted
     *
     * @param entries The entries that will be added to the roles map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootMeta.Builder putAllRoles(Map<String, ? extends RootRole> entries) {
      this.roles.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRootMeta ImmutableRootMeta}.
     *
     * @return An immutable instance of RootMeta
     */
    public ImmutableRootMeta build() {
      // Any required attribute left unset throws IllegalStateException naming it. keys and roles
      // are not checked.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // keys.build() and roles.build() throw IllegalArgumentException if one key was put twice.
      return new ImmutableRootMeta(
          type, expires, specVersion, version, consistentSnapshot, keys.build(), roles.build());
    }

    /**
     * Example: with only type and version set, initBits is 0x1f & ~0x1 & ~0x8 = 0x16, and the
     * message lists [expires, specVersion, consistentSnapshot].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) {
        attributes.add("type");
      }
      if ((initBits & INIT_BIT_EXPIRES) != 0) {
        attributes.add("expires");
      }
      if ((initBits & INIT_BIT_SPEC_VERSION) != 0) {
        attributes.add("specVersion");
      }
      if ((initBits & INIT_BIT_VERSION) != 0) {
        attributes.add("version");
      }
      if ((initBits & INIT_BIT_CONSISTENT_SNAPSHOT) != 0) {
        attributes.add("consistentSnapshot");
      }
      return "Cannot build RootMeta, some of required attributes are not set " + attributes;
    }
  }
}
