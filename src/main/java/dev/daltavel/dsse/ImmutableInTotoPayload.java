package dev.daltavel.dsse;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable InTotoPayload value. Every field is non-null: the Builder's required checks and the
 * with methods enforce this, and equals and hashCode depend on it.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableInTotoPayload implements InTotoPayload {
  private final String type;
  private final ImmutableList<InTotoPayload.Subject> subject;
  private final String predicateType;
  private final JsonElement predicate;

  private ImmutableInTotoPayload(
      String type,
      ImmutableList<InTotoPayload.Subject> subject,
      String predicateType,
      JsonElement predicate) {
    this.type = type;
    this.subject = subject;
    this.predicateType = predicateType;
    this.predicate = predicate;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public ImmutableList<InTotoPayload.Subject> getSubject() {
    return subject;
  }

  @Override
  public String getPredicateType() {
    return predicateType;
  }

  @Override
  public JsonElement getPredicate() {
    return predicate;
  }

  /**
   * Returns this when the new value equals the current one, so no copy is made. A null value
   * throws NullPointerException.
   */
  public final ImmutableInTotoPayload withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) {
      return this;
    }
    return new ImmutableInTotoPayload(newValue, this.subject, this.predicateType, this.predicate);
  }

  /**
   * Always builds a new instance from a copy of the array, even when the contents match the
   * current list. ImmutableList.copyOf rejects null elements.
   */
  public final ImmutableInTotoPayload withSubject(InTotoPayload.Subject... elements) {
    ImmutableList<InTotoPayload.Subject> newValue = ImmutableList.copyOf(elements);
    return new ImmutableInTotoPayload(this.type, newValue, this.predicateType, this.predicate);
  }

  /**
   * Short-circuits only for the very same list object. An equal but distinct iterable still
   * produces a new instance.
   */
  public final ImmutableInTotoPayload withSubject(Iterable<? extends InTotoPayload.Subject> elements) {
    if (this.subject == elements) {
      return this;
    }
    ImmutableList<InTotoPayload.Subject> newValue = ImmutableList.copyOf(elements);
    return new ImmutableInTotoPayload(this.type, newValue, this.predicateType, this.predicate);
  }

  public final ImmutableInTotoPayload withPredicateType(String value) {
    String newValue = Objects.requireNonNull(value, "predicateType");
    if (this.predicateType.equals(newValue)) {
      return this;
    }
    return new ImmutableInTotoPayload(this.type, this.subject, newValue, this.predicate);
  }

  /**
   * The identity check runs first. Because predicate is never null, passing null falls through to
   * requireNonNull, which throws.
   */
  public final ImmutableInTotoPayload withPredicate(JsonElement value) {
    if (this.predicate == value) {
      return this;
    }
    JsonElement newValue = Objects.requireNonNull(value, "predicate");
    return new ImmutableInTotoPayload(this.type, this.subject, this.predicateType, newValue);
  }

  /**
   * Only another ImmutableInTotoPayload can compare equal. A different InTotoPayload
   * implementation holding the same values does not.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInTotoPayload
        && equalTo(0, (ImmutableInTotoPayload) another);
  }

  private boolean equalTo(int synthetic, ImmutableInTotoPayload another) {
    return type.equals(another.type)
        && subject.equals(another.subject)
        && predicateType.equals(another.predicateType)
        && predicate.equals(another.predicate);
  }

  /**
   * Each step computes h = h * 33 + fieldHash, wrapping on int overflow. With every field hash 0:
   * 5381, 177573, 5859909, 193376997, then 6381440901, which wraps to 2086473605.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + subject.hashCode();
    h += (h << 5) + predicateType.hashCode();
    h += (h << 5) + predicate.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("InTotoPayload")
        .omitNullValues()
        .add("type", type)
        .add("subject", subject)
        .add("predicateType", predicateType)
        .add("predicate", predicate)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link InTotoPayload} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InTotoPayload instance
   */
  public static ImmutableInTotoPayload copyOf(InTotoPayload instance) {
    // An instance that is already immutable is returned as is, so the result may be the same
    // reference that was passed in.
    if (instance instanceof ImmutableInTotoPayload) {
      return (ImmutableInTotoPayload) instance;
    }
    return ImmutableInTotoPayload.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInTotoPayload ImmutableInTotoPayload}.
   * <pre>
   * ImmutableInTotoPayload.builder()
   *    .type(String) // required {@link InTotoPayload#getType() type}
   *    .addSubject|addAllSubject(dev.daltavel.dsse.InTotoPayload.Subject) // {@link InTotoPayload#getSubject() subject} elements
   *    .predicateType(String) // required {@link InTotoPayload#getPredicateType() predicateType}
   *    .predicate(com.google.gson.JsonElement) // required {@link InTotoPayload#getPredicate() predicate}
   *    .build();
   * </pre>
   * @return A new ImmutableInTotoPayload builder
   */
  public static ImmutableInTotoPayload.Builder builder() {
    return new ImmutableInTotoPayload.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInTotoPayload ImmutableInTotoPayload}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all three set (0x7), and each
     * required setter clears its bit, so build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_PREDICATE_TYPE = 0x2L;
    private static final long INIT_BIT_PREDICATE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String type;
    private ImmutableList.Builder<InTotoPayload.Subject> subject = ImmutableList.builder();
    private @Nullable String predicateType;
    private @Nullable JsonElement predicate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InTotoPayload} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(InTotoPayload instance) {
      // Subjects are appended, not replaced. Calling from on a builder that already holds subjects
      // keeps the earlier ones too.
      Objects.requireNonNull(instance, "instance");
      type(instance.getType());
      addAllSubject(instance.getSubject());
      predicateType(instance.getPredicateType());
      predicate(instance.getPredicate());
      return this;
    }

    /**
     * Initializes the value for the {@link InTotoPayload#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Adds one element to {@link InTotoPayload#getSubject() subject} list.
     * @param element A subject element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSubject(InTotoPayload.Subject element) {
      // The list builder rejects a null element with NullPointerException here.
      this.subject.add(element);
      return this;
    }

    /**
     * Adds elements to {@link InTotoPayload#getSubject() subject} list.
     * @param elements An array of subject elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSubject(InTotoPayload.Subject... elements) {
      this.subject.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link InTotoPayload#getSubject() subject} list.
     * @param elements An iterable of subject elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subject(Iterable<? extends InTotoPayload.Subject> elements) {
      // Starts a fresh list builder, which discards every subject added before.
      this.subject = ImmutableList.builder();
      return addAllSubject(elements);
    }

    /**
     * Adds elements to {@link InTotoPayload#getSubject() subject} list.
     * @param elements An iterable of subject elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSubject(Iterable<? extends InTotoPayload.Subject> elements) {
      this.subject.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link InTotoPayload#getPredicateType() predicateType} attribute.
     * @param predicateType The value for predicateType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder predicateType(String predicateType) {
      this.predicateType = Objects.requireNonNull(predicateType, "predicateType");
      initBits &= ~INIT_BIT_PREDICATE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link InTotoPayload#getPredicate() predicate} attribute.
     * @param predicate The value for predicate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder predicate(JsonElement predicate) {
      this.predicate = Objects.requireNonNull(predicate, "predicate");
      initBits &= ~INIT_BIT_PREDICATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInTotoPayload ImmutableInTotoPayload}.
     * @return An immutable instance of InTotoPayload
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInTotoPayload build() {
      // Example: with only type and predicate set, initBits is 0x2, and the message lists
      // [predicateType].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInTotoPayload(type, subject.build(), predicateType, predicate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_PREDICATE_TYPE) != 0) attributes.add("predicateType");
      if ((initBits & INIT_BIT_PREDICATE) != 0) attributes.add("predicate");
      return "Cannot build InTotoPayload, some of required attributes are not set " + attributes;
    }
  }
}
