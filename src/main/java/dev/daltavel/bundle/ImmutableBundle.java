package dev.daltavel.bundle;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import dev.daltavel.rekor.client.RekorEntry;

import java.security.cert.CertPath;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable Bundle value: every instance made by the builder or a with* method has passed
 * validate. Only messageSignature and dsseEnvelope may be null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableBundle extends Bundle {
  private final String mediaType;
  private final @Nullable MessageSignature messageSignature;
  private final @Nullable DsseEnvelope dsseEnvelope;
  private final CertPath certPath;
  private final ImmutableList<RekorEntry> entries;
  private final ImmutableList<Timestamp> timestamps;

  /**
   * Bit flags for lazily computed values. Being volatile, the write that sets a bit also publishes
   * the cached value written before it.
   */
  private transient volatile long lazyInitBitmap;

  private static final long TO_JSON_LAZY_INIT_BIT = 0x1L;
  private transient String toJson;

  /**
   * Calling build() on the list builders takes a snapshot, so later adds to the same Builder do
   * not change this instance.
   */
  private ImmutableBundle(ImmutableBundle.Builder builder) {
    this.messageSignature = builder.messageSignature;
    this.dsseEnvelope = builder.dsseEnvelope;
    this.certPath = builder.certPath;
    this.entries = builder.entries.build();
    this.timestamps = builder.timestamps.build();
    // An unset mediaType takes the default from Bundle's own getMediaType, called through super so
    // this class's getter, whose field is still null here, is bypassed. A null default fails
    // construction.
    this.mediaType =
        builder.mediaType != null
            ? builder.mediaType
            : Objects.requireNonNull(super.getMediaType(), "mediaType");
  }

  /**
   * No null checks or copying here. Callers must pass a non-null mediaType and certPath and lists
   * already immutable, and must then run validate.
   */
  private ImmutableBundle(
      String mediaType,
      @Nullable MessageSignature messageSignature,
      @Nullable DsseEnvelope dsseEnvelope,
      CertPath certPath,
      ImmutableList<RekorEntry> entries,
      ImmutableList<Timestamp> timestamps) {
    this.mediaType = mediaType;
    this.messageSignature = messageSignature;
    this.dsseEnvelope = dsseEnvelope;
    this.certPath = certPath;
    this.entries = entries;
    this.timestamps = timestamps;
  }

  /** Returns the value of the {@code mediaType} attribute */
  @Override
  public String getMediaType() {
    return mediaType;
  }

  @Override
  public Optional<MessageSignature> getMessageSignature() {
    return Optional.ofNullable(messageSignature);
  }

  @Override
  public Optional<DsseEnvelope> getDsseEnvelope() {
    return Optional.ofNullable(dsseEnvelope);
  }

  @Override
  public CertPath getCertPath() {
    return certPath;
  }

  @Override
  public ImmutableList<RekorEntry> getEntries() {
    return entries;
  }

  @Override
  public ImmutableList<Timestamp> getTimestamps() {
    return timestamps;
  }

  /**
   * Copy current immutable object by setting a value for the {@link Bundle#getMediaType() mediaType}
   * attribute. An equals check used to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for mediaType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBundle withMediaType(String value) {
    String newValue = Objects.requireNonNull(value, "mediaType");
    // mediaType is compared by equals, unlike the other with* methods, which compare by reference.
    if (this.mediaType.equals(newValue)) return this;
    return validate(new ImmutableBundle(newValue, this.messageSignature, this.dsseEnvelope, this.certPath, this.entries, this.timestamps));
  }

  /**
   * Copy current immutable object by setting a value for the {@link Bundle#getMessageSignature() messageSignature} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for messageSignature
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBundle withMessageSignature(MessageSignature value) {
    @Nullable MessageSignature newValue = Objects.requireNonNull(value, "messageSignature");
    if (this.messageSignature == newValue) return this;
    return validate(new ImmutableBundle(this.mediaType, newValue, this.dsseEnvelope, this.certPath, this.entries, this.timestamps));
  }

  /**
   * Copy current immutable object by setting a <em>present</em> value for the optional {@link Bundle#getMessageSignature() messageSignature} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning
   * {@code this}.
   * @param optional A value for messageSignature
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBundle withMessageSignature(Optional<? extends MessageSignature> optional) {
    // An empty Optional clears the signature. If none was set, the same instance comes back.
    @Nullable MessageSignature value = optional.orElse(null);
    if (this.messageSignature == value) return this;
    return validate(new ImmutableBundle(this.mediaType, value, this.dsseEnvelope, this.certPath, this.entries, this.timestamps));
  }

  /**
   * Copy current immutable object by setting a value for the {@link Bundle#getDsseEnvelope() dsseEnvelope} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for dsseEnvelope
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBundle withDsseEnvelope(DsseEnvelope value) {
    @Nullable DsseEnvelope newValue = Objects.requireNonNull(value, "dsseEnvelope");
    if (this.dsseEnvelope == newValue) return this;
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, newValue, this.certPath, this.entries, this.timestamps));
  }

  /**
   * Copy current immutable object by setting a <em>present</em> value for the optional {@link Bundle#getDsseEnvelope() dsseEnvelope} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning
   * {@code this}.
   * @param optional A value for dsseEnvelope
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBundle withDsseEnvelope(Optional<? extends DsseEnvelope> optional) {
    @Nullable DsseEnvelope value = optional.orElse(null);
    if (this.dsseEnvelope == value) return this;
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, value, this.certPath, this.entries, this.timestamps));
  }

  /**
   * Copy current immutable object by setting a value for the {@link Bundle#getCertPath() certPath} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for certPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBundle withCertPath(CertPath value) {
    // The reference check comes before the null check. certPath is never null on an instance, so a
    // null argument still reaches requireNonNull and throws.
    if (this.certPath == value) return this;
    CertPath newValue = Objects.requireNonNull(value, "certPath");
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, this.dsseEnvelope, newValue, this.entries, this.timestamps));
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link Bundle#getEntries() entries}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBundle withEntries(RekorEntry... elements) {
    // No shortcut for the varargs form: a new validated instance is always built.
    // ImmutableList.copyOf throws on null elements.
    ImmutableList<RekorEntry> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, this.dsseEnvelope, this.certPath, newValue, this.timestamps));
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link Bundle#getEntries() entries}.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param elements An iterable of entries elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBundle withEntries(Iterable<? extends RekorEntry> elements) {
    // This matches only when given this bundle's own list, as returned by getEntries. An equal but
    // distinct iterable is still copied.
    if (this.entries == elements) return this;
    ImmutableList<RekorEntry> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, this.dsseEnvelope, this.certPath, newValue, this.timestamps));
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link Bundle#getTimestamps() timestamps}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBundle withTimestamps(Timestamp... elements) {
    ImmutableList<Timestamp> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, this.dsseEnvelope, this.certPath, this.entries, newValue));
  }

  /**
   * Copy current immutable object with elements that replace the content of {@link Bundle#getTimestamps() timestamps}.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param elements An iterable of timestamps elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBundle withTimestamps(Iterable<? extends Timestamp> elements) {
    // This matches only when given this bundle's own list. Any other iterable is copied and
    // validated.
    if (this.timestamps == elements) return this;
    ImmutableList<Timestamp> newValue = ImmutableList.copyOf(elements);
    return validate(new ImmutableBundle(this.mediaType, this.messageSignature, this.dsseEnvelope, this.certPath, this.entries, newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBundle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBundle
        && equalTo(0, (ImmutableBundle) another);
  }

  private boolean equalTo(int synthetic, ImmutableBundle another) {
    // The nullable fields use Objects.equals. Lists compare element by element in order.
    return mediaType.equals(another.mediaType)
        && Objects.equals(messageSignature, another.messageSignature)
        && Objects.equals(dsseEnvelope, another.dsseEnvelope)
        && certPath.equals(another.certPath)
        && entries.equals(another.entries)
        && timestamps.equals(another.timestamps);
  }

  /**
   * Computes a hash code from attributes: {@code mediaType}, {@code messageSignature}, {@code dsseEnvelope}, {@code certPath}, {@code entries}, {@code timestamps}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = 33 * h + field hash, wrapping on overflow. The first step gives 5381 * 33 =
    // 177573 plus the mediaType hash. It must cover the same fields as equalTo.
    int h = 5381;
    h += (h << 5) + mediaType.hashCode();
    h += (h << 5) + Objects.hashCode(messageSignature);
    h += (h << 5) + Objects.hashCode(dsseEnvelope);
    h += (h << 5) + certPath.hashCode();
    h += (h << 5) + entries.hashCode();
    h += (h << 5) + timestamps.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Bundle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues leaves an absent signature or envelope out of the text. The label is
    // "Bundle", not the class name.
    return MoreObjects.toStringHelper("Bundle")
        .omitNullValues()
        .add("mediaType", mediaType)
        .add("messageSignature", messageSignature)
        .add("dsseEnvelope", dsseEnvelope)
        .add("certPath", certPath)
        .add("entries", entries)
        .add("timestamps", timestamps)
        .toString();
  }

  /**
   * @return The result of {@code super.toJson()}
   */
  @Override
  public String toJson() {
    // Double-checked lazy init: the volatile read of lazyInitBitmap lets later calls skip the lock
    // once the JSON is cached.
    if ((lazyInitBitmap & TO_JSON_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & TO_JSON_LAZY_INIT_BIT) == 0) {
          // toJson must be assigned before the bit is set. In the reverse order another thread
          // could see the bit and return a null string.
          this.toJson = Objects.requireNonNull(super.toJson(), "toJson");
          lazyInitBitmap |= TO_JSON_LAZY_INIT_BIT;
        }
      }
    }
    return toJson;
  }

  /*
   * Validation method to verify constructed object
   * with check preventing instantiation of invalid object.
   * @return validated constructed instance
   */
  private static ImmutableBundle validate(ImmutableBundle instance) {
    // Every new instance passes through here, including copies from with* methods. Whichever check
    // fails first is the error the caller sees, so the timestamp check's error wins.
    instance.checkAtLeastOneTimestamp();
    instance.checkOnlyOneSignature();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link Bundle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Bundle instance
   */
  public static ImmutableBundle copyOf(Bundle instance) {
    // Already-immutable input is returned unchanged, with no second validation, since it passed
    // validate when it was made.
    if (instance instanceof ImmutableBundle) {
      return (ImmutableBundle) instance;
    }
    return ImmutableBundle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBundle ImmutableBundle}.
   * <pre>
   * ImmutableBundle.builder()
   *    .mediaType(String) // optional {@link Bundle#getMediaType() mediaType}
   *    .messageSignature(dev.daltavel.bundle.Bundle.MessageSignature) // optional {@link Bundle#getMessageSignature() messageSignature}
   *    .dsseEnvelope(dev.daltavel.bundle.Bundle.DsseEnvelope) // optional {@link Bundle#getDsseEnvelope() dsseEnvelope}
   *    .certPath(java.security.cert.CertPath) // required {@link Bundle#getCertPath() certPath}
   *    .addEntries|addAllEntries(dev.daltavel.rekor.client.RekorEntry) // {@link Bundle#getEntries() entries} elements
   *    .addTimestamps|addAllTimestamps(dev.daltavel.bundle.Bundle.Timestamp) // {@link Bundle#getTimestamps() timestamps} elements
   *    .build();
   * </pre>
   * @return A new ImmutableBundle builder
   */
  public static ImmutableBundle.Builder builder() {
    return new ImmutableBundle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBundle ImmutableBundle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts with every required bit set, and each required setter clears its bit. A new
     * required attribute needs its own bit included in the starting value.
     */
    private static final long INIT_BIT_CERT_PATH = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String mediaType;
    private @Nullable MessageSignature messageSignature;
    private @Nullable DsseEnvelope dsseEnvelope;
    private @Nullable CertPath certPath;
    private ImmutableList.Builder<RekorEntry> entries = ImmutableList.builder();
    private ImmutableList.Builder<Timestamp> timestamps = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Bundle} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder from(Bundle instance) {
      // Absent optionals leave earlier values in place, and lists are appended. Calling from twice
      // duplicates entries and timestamps.
      Objects.requireNonNull(instance, "instance");
      mediaType(instance.getMediaType());
      Optional<MessageSignature> messageSignatureOptional = instance.getMessageSignature();
      if (messageSignatureOptional.isPresent()) {
        messageSignature(messageSignatureOptional);
      }
      Optional<DsseEnvelope> dsseEnvelopeOptional = instance.getDsseEnvelope();
      if (dsseEnvelopeOptional.isPresent()) {
        dsseEnvelope(dsseEnvelopeOptional);
      }
      certPath(instance.getCertPath());
      addAllEntries(instance.getEntries());
      addAllTimestamps(instance.getTimestamps());
      return this;
    }

    /**
     * Initializes the value for the {@link Bundle#getMediaType() mediaType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Bundle#getMediaType() mediaType}.</em>
     * @param mediaType The value for mediaType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder mediaType(String mediaType) {
      // Setting mediaType here replaces the Bundle default used by the constructor.
      this.mediaType = Objects.requireNonNull(mediaType, "mediaType");
      return this;
    }

    /**
     * Initializes the value for the {@link Bundle#getMessageSignature() messageSignature} attribute.
     * @param messageSignature The value for messageSignature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder messageSignature(MessageSignature messageSignature) {
      this.messageSignature = Objects.requireNonNull(messageSignature, "messageSignature");
      return this;
    }

    /**
     * Initializes the optional value {@link Bundle#getMessageSignature() messageSignature} to messageSignature.
     * @param messageSignature The value for messageSignature
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder messageSignature(Optional<? extends MessageSignature> messageSignature) {
      // An empty Optional sets the field back to null, unlike from, which skips absent values.
      this.messageSignature = messageSignature.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link Bundle#getDsseEnvelope() dsseEnvelope} attribute.
     * @param dsseEnvelope The value for dsseEnvelope 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder dsseEnvelope(DsseEnvelope dsseEnvelope) {
      this.dsseEnvelope = Objects.requireNonNull(dsseEnvelope, "dsseEnvelope");
      return this;
    }

    /**
     * Initializes the optional value {@link Bundle#getDsseEnvelope() dsseEnvelope} to dsseEnvelope.
     * @param dsseEnvelope The value for dsseEnvelope
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder dsseEnvelope(Optional<? extends DsseEnvelope> dsseEnvelope) {
      this.dsseEnvelope = dsseEnvelope.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link Bundle#getCertPath() certPath} attribute.
     * @param certPath The value for certPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder certPath(CertPath certPath) {
      // Clearing the bit is what allows build to succeed. Calling this more than once is allowed;
      // the last value wins.
      this.certPath = Objects.requireNonNull(certPath, "certPath");
      initBits &= ~INIT_BIT_CERT_PATH;
      return this;
    }

    /**
     * Adds one element to {@link Bundle#getEntries() entries} list.
     * @param element A entries element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder addEntries(RekorEntry element) {
      // Guava's list builder throws on a null element.
      this.entries.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Bundle#getEntries() entries} list.
     * @param elements An array of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder addEntries(RekorEntry... elements) {
      this.entries.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Bundle#getEntries() entries} list.
     * @param elements An iterable of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder entries(Iterable<? extends RekorEntry> elements) {
      // A fresh list builder discards earlier additions, so this call replaces entries rather than
      // appending.
      this.entries = ImmutableList.builder();
      return addAllEntries(elements);
    }

    /**
     * Adds elements to {@link Bundle#getEntries() entries} list.
     * @param elements An iterable of entries elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder addAllEntries(Iterable<? extends RekorEntry> elements) {
      this.entries.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link Bundle#getTimestamps() timestamps} list.
     * @param element A timestamps element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder addTimestamps(Timestamp element) {
      this.timestamps.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Bundle#getTimestamps() timestamps} list.
     * @param elements An array of timestamps elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder addTimestamps(Timestamp... elements) {
      this.timestamps.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Bundle#getTimestamps() timestamps} list.
     * @param elements An iterable of timestamps elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder timestamps(Iterable<? extends Timestamp> elements) {
      // A fresh list builder discards earlier additions, so this call replaces timestamps rather
      // than appending.
      this.timestamps = ImmutableList.builder();
      return addAllTimestamps(elements);
    }

    /**
     * Adds elements to {@link Bundle#getTimestamps() timestamps} list.
     * @param elements An iterable of timestamps elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableBundle.Builder addAllTimestamps(Iterable<? extends Timestamp> elements) {
      this.timestamps.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableBundle ImmutableBundle}.
     * @return An immutable instance of Bundle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBundle build() {
      // A missing certPath fails here with IllegalStateException, before the instance is built and
      // validated.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableBundle.validate(new ImmutableBundle(this));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only certPath is required, so with certPath unset the message ends in "[certPath]".
      if ((initBits & INIT_BIT_CERT_PATH) != 0) attributes.add("certPath");
      return "Cannot build Bundle, some of required attributes are not set " + attributes;
    }
  }
}
