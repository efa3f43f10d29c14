package dev.daltavel.tuf.model;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class for a root role, holding a keyids list and a threshold. keyids is never null, and
 * the builder requires threshold.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRootRole implements RootRole {
  private final ImmutableList<String> keyids;
  private final int threshold;

  private ImmutableRootRole(ImmutableList<String> keyids, int threshold) {
    this.keyids = keyids;
    this.threshold = threshold;
  }

  /** Returns the ImmutableList<String> keyids. See {@link RootRole#getKeyids()}. */
  @Override
  public ImmutableList<String> getKeyids() {
    return this.keyids;
  }

  /** Returns the int threshold. See {@link dev.daltavel.tuf.model.Role#getThreshold()}. */
  @Override
  public int getThreshold() {
    return threshold;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RootRole#getKeyids() keyids}.
   *
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRootRole withKeyids(String... elements) {
    // Always builds a new instance, even for the same elements. A null element throws
    // NullPointerException.
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRootRole(newValue, this.threshold);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link
   * RootRole#getKeyids() keyids}. A shallow reference equality check is used to prevent copying of
   * the same value by returning {@code this}.
   *
   * @param elements An iterable of keyids elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRootRole withKeyids(Iterable<String> elements) {
    // This is only a reference check. An equal but distinct iterable still produces a new
    // instance.
    if (this.keyids == elements) {
      return this;
    }
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRootRole(newValue, this.threshold);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * dev.daltavel.tuf.model.Role#getThreshold() threshold} attribute. A value equality check is used
   * to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for threshold
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootRole withThreshold(int value) {
    if (this.threshold == value) {
      return this;
    }
    return new ImmutableRootRole(this.keyids, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRootRole} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) {
      return true;
    }
    // Only ImmutableRootRole instances compare equal; other RootRole implementations never do.
    return another instanceof ImmutableRootRole
        && equalTo(0, (ImmutableRootRole) another);
  }

  private boolean equalTo(int synthetic, ImmutableRootRole another) {
    // List equality is order-sensitive, so keyids [a, b] and [b, a] make unequal roles.
    return keyids.equals(another.keyids) && threshold == another.threshold;
  }

  /**
   * Computes a hash code from attributes: {@code keyids}, {@code threshold}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = h * 33 + x scheme as the other model classes, so the hash also depends on
    // keyids order.
    int h = 5381;
    h += (h << 5) + keyids.hashCode();
    h += (h << 5) + threshold;
    return h;
  }

  /**
   * Prints the immutable value {@code RootRole} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RootRole")
        .omitNullValues()
        .add("keyids", keyids)
        .add("threshold", threshold)
        .toString();
  }

  /**
   * Construct a new immutable {@code RootRole} instance.
   *
   * @param instance The instance to copy
   * @return A copied immutable RootRole instance
   */
  public static ImmutableRootRole copyOf(RootRole instance) {
    if (instance instanceof ImmutableRootRole) {
      return (ImmutableRootRole) instance;
    }
    return ImmutableRootRole.builder().from(instance).build();
  }

  /**
   * Creates a builder for {@link RootRole RootRole}.
   * <pre>
   * ImmutableRootRole.builder()
   *    .addKeyids|addAllKeyids(String) // {@link RootRole#getKeyids() keyids} elements
   *    .threshold(int) // required {@link dev.daltavel.tuf.model.Role#getThreshold() threshold}
   *    .build();
   * </pre>
   *
   * @return A new RootRole builder
   */
  public static ImmutableRootRole.Builder builder() {
    return new ImmutableRootRole.Builder();
  }

  /** Builds instances of type {@link ImmutableRootRole ImmutableRootRole}. */
  public static final class Builder {
    private static final long INIT_BIT_THRESHOLD = 0x1L;
    /**
     * Only threshold is required. keyids builds as an empty list when nothing is added.
     */
    private long initBits = 0x1;

    private ImmutableList.Builder<String> keyids = ImmutableList.builder();
    private int threshold;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code instance}. Regular attribute
     * values will be replaced with those from the given instance. Absent optional values will not
     * replace present values. Collection elements and entries will be added, not replaced.
     *
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableRootRole.Builder from(RootRole instance) {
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
    public final ImmutableRootRole.Builder from(Role instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Bit 0x1 marks keyids as copied and 0x2 marks threshold. Without them, an object that is both
     * a RootRole and a Role would have its keyids added twice, doubling every entry in the list.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof RootRole) {
        RootRole instance = (RootRole) object;
        threshold(instance.getThreshold());
        addAllKeyids(instance.getKeyids());
        // Setting both bits makes the Role branch below a no-op.
        bits |= 0x3L;
      }
      if (object instanceof Role) {
        Role instance = (Role) object;
        if ((bits & 0x2L) == 0) {
          threshold(instance.getThreshold());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          addAllKeyids(instance.getKeyids());
        }
      }
    }

    /**
     * Adds one element to {@link RootRole#getKeyids() keyids} list.
     *
     * @param element A keyids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootRole.Builder addKeyids(String element) {
      // ImmutableList.Builder rejects null elements with NullPointerException. Duplicates are
      // kept.
      this.keyids.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RootRole#getKeyids() keyids} list.
     *
     * @param elements An array of keyids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootRole.Builder addKeyids(String... elements) {
      this.keyids.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RootRole#getKeyids() keyids} list.
     *
     * @param elements An iterable of keyids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootRole.Builder keyids(Iterable<String> elements) {
      // Starts a fresh list, dropping the elements added so far.
      this.keyids = ImmutableList.builder();
      return addAllKeyids(elements);
    }

    /**
     * Adds elements to {@link RootRole#getKeyids() keyids} list.
     *
     * @param elements An iterable of keyids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootRole.Builder addAllKeyids(Iterable<String> elements) {
      this.keyids.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link dev.daltavel.tuf.model.Role#getThreshold() threshold}
     * attribute.
     *
     * @param threshold The value for threshold
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRootRole.Builder threshold(int threshold) {
      // The value is stored as given; this class places no bounds on it.
      this.threshold = threshold;
      initBits &= ~INIT_BIT_THRESHOLD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRootRole ImmutableRootRole}.
     *
     * @return An immutable instance of RootRole
     */
    public ImmutableRootRole build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRootRole(keyids.build(), threshold);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_THRESHOLD) != 0) {
        attributes.add("threshold");
      }
      return "Cannot build RootRole, some of required attributes are not set " + attributes;
    }
  }
}
