package dev.daltavel.timestamp.client;

import com.google.common.base.MoreObjects;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type whose optional nonce and requestCertificates fall back to the interface defaults when
 * unset; instances come only from the builder or the with methods.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTimestampRequest implements TimestampRequest {
  /**
   * Per-attribute stages for InitShim: a read while INITIALIZING means a default initializer
   * reached back to itself, so a cycle is reported instead of recursing without end.
   */
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  /**
   * Non-null only while the builder constructor runs, so default initializers that call accessors
   * during construction get shim values rather than unset fields.
   */
  private transient volatile InitShim initShim = new InitShim();
  private final HashAlgorithm hashAlgorithm;
  private final byte[] hash;
  private final BigInteger nonce;
  private final Boolean requestCertificates;

  private ImmutableTimestampRequest(ImmutableTimestampRequest.Builder builder) {
    this.hashAlgorithm = builder.hashAlgorithm;
    this.hash = builder.hash;
    // Explicit builder values go into the shim first, so a default initializer reading the other
    // attribute sees the explicit value.
    if (builder.nonce != null) {
      initShim.nonce(builder.nonce);
    }
    if (builder.requestCertificates != null) {
      initShim.requestCertificates(builder.requestCertificates);
    }
    // Reading through the shim computes any unset default now; both values are non-null afterwards
    // because the shim rejects null defaults.
    this.nonce = initShim.getNonce();
    this.requestCertificates = initShim.requestCertificates();
    // Cleared so later accessor calls read the final fields and the shim can be collected.
    this.initShim = null;
  }

  /**
   * Used by the with methods: values are already complete and non-null, and the array must be a
   * copy no caller holds, so no shim is needed.
   */
  private ImmutableTimestampRequest(
      HashAlgorithm hashAlgorithm,
      byte[] hash,
      BigInteger nonce,
      Boolean requestCertificates) {
    this.hashAlgorithm = hashAlgorithm;
    this.hash = hash;
    this.nonce = nonce;
    this.requestCertificates = requestCertificates;
    this.initShim = null;
  }

  /**
   * Only InitShim calls this, to get the interface default without re-entering this class's
   * override.
   */
  private BigInteger getNonceInitialize() {
    return TimestampRequest.super.getNonce();
  }

  private Boolean requestCertificatesInitialize() {
    return TimestampRequest.super.requestCertificates();
  }

  /**
   * @return The value of the {@code hashAlgorithm} attribute
   */
  @Override
  public HashAlgorithm getHashAlgorithm() {
    return hashAlgorithm;
  }

  /**
   * @return A cloned {@code byte[]} array
   */
  @Override
  public byte[] getHash() {
    // Cloned on every call so callers cannot change this instance's bytes; the stored array is
    // itself a copy made by the builder or withHash.
    return hash.clone();
  }

  /**
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public BigInteger getNonce() {
    // Read once into a local because the volatile field can be cleared between the null check and
    // the call.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getNonce()
        : this.nonce;
  }

  /**
   * @return The value of the {@code requestCertificates} attribute
   */
  @Override
  public Boolean requestCertificates() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.requestCertificates()
        : this.requestCertificates;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimestampRequest#getHashAlgorithm() hashAlgorithm} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hashAlgorithm
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimestampRequest withHashAlgorithm(HashAlgorithm value) {
    HashAlgorithm newValue = Objects.requireNonNull(value, "hashAlgorithm");
    if (this.hashAlgorithm == newValue) return this;
    return new ImmutableTimestampRequest(newValue, this.hash, this.nonce, this.requestCertificates);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimestampRequest#getHash() hash} attribute.
   * The array is cloned.
   * @param value A new value for hash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimestampRequest withHash(byte... value) {
    // No equality shortcut here: each call yields a new instance holding a fresh copy of the
    // bytes.
    byte[] newValue = value.clone();
    return new ImmutableTimestampRequest(this.hashAlgorithm, newValue, this.nonce, this.requestCertificates);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimestampRequest#getNonce() nonce} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimestampRequest withNonce(BigInteger value) {
    BigInteger newValue = Objects.requireNonNull(value, "nonce");
    // nonce is never null after construction, so no null check is needed before equals.
    if (this.nonce.equals(newValue)) return this;
    return new ImmutableTimestampRequest(this.hashAlgorithm, this.hash, newValue, this.requestCertificates);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimestampRequest#requestCertificates() requestCertificates} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for requestCertificates
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimestampRequest withRequestCertificates(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "requestCertificates");
    if (this.requestCertificates.equals(newValue)) return this;
    return new ImmutableTimestampRequest(this.hashAlgorithm, this.hash, this.nonce, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimestampRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only instances of this exact class compare equal; another TimestampRequest implementation
    // with the same values does not.
    return another instanceof ImmutableTimestampRequest
        && equalTo(0, (ImmutableTimestampRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableTimestampRequest another) {
    // Hash bytes are compared by content, matching Arrays.hashCode in hashCode.
    return hashAlgorithm.equals(another.hashAlgorithm)
        && Arrays.equals(hash, another.hash)
        && nonce.equals(another.nonce)
        && requestCertificates.equals(another.requestCertificates);
  }

  /**
   * Computes a hash code from attributes: {@code hashAlgorithm}, {@code hash}, {@code nonce}, {@code requestCertificates}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + x with int wraparound; the first step from 5381 gives 177573
    // plus the algorithm's hash code.
    int h = 5381;
    h += (h << 5) + hashAlgorithm.hashCode();
    h += (h << 5) + Arrays.hashCode(hash);
    h += (h << 5) + nonce.hashCode();
    h += (h << 5) + requestCertificates.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TimestampRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The hash prints as a list of signed byte values.
    return MoreObjects.toStringHelper("TimestampRequest")
        .omitNullValues()
        .add("hashAlgorithm", hashAlgorithm)
        .add("hash", Arrays.toString(hash))
        .add("nonce", nonce)
        .add("requestCertificates", requestCertificates)
        .toString();
  }

  /**
   * Utility type used to correctly order initialization.
   * Needed to avoid touching any members too early in their init cycle.
   * Prevents any use of un-initialized or partially initialized data.
   */
  private final class InitShim {
    private byte nonceBuildStage = STAGE_UNINITIALIZED;
    private BigInteger nonce;

    BigInteger getNonce() {
      // Reaching here while INITIALIZING means the default nonce initializer, directly or through
      // another accessor, asked for nonce again.
      if (nonceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (nonceBuildStage == STAGE_UNINITIALIZED) {
        nonceBuildStage = STAGE_INITIALIZING;
        // A null default throws NullPointerException naming nonce.
        this.nonce = Objects.requireNonNull(ImmutableTimestampRequest.this.getNonceInitialize(), "nonce");
        nonceBuildStage = STAGE_INITIALIZED;
      }
      return this.nonce;
    }

    /**
     * An explicit value skips the default entirely by marking the stage INITIALIZED.
     */
    void nonce(BigInteger nonce) {
      this.nonce = nonce;
      nonceBuildStage = STAGE_INITIALIZED;
    }

    private byte requestCertificatesBuildStage = STAGE_UNINITIALIZED;
    private Boolean requestCertificates;

    Boolean requestCertificates() {
      if (requestCertificatesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (requestCertificatesBuildStage == STAGE_UNINITIALIZED) {
        requestCertificatesBuildStage = STAGE_INITIALIZING;
        this.requestCertificates = Objects.requireNonNull(ImmutableTimestampRequest.this.requestCertificatesInitialize(), "requestCertificates");
        requestCertificatesBuildStage = STAGE_INITIALIZED;
      }
      return this.requestCertificates;
    }

    void requestCertificates(Boolean requestCertificates) {
      this.requestCertificates = requestCertificates;
      requestCertificatesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
        // Lists every attribute mid-initialization, e.g. [nonce, requestCertificates] when the two
        // defaults call each other.
        if (nonceBuildStage == STAGE_INITIALIZING) attributes.add("nonce");
        if (requestCertificatesBuildStage == STAGE_INITIALIZING) attributes.add("requestCertificates");
      return "Cannot build TimestampRequest, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link TimestampRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimestampRequest instance
   */
  public static ImmutableTimestampRequest copyOf(TimestampRequest instance) {
    // Already immutable, so the instance is shared rather than copied.
    if (instance instanceof ImmutableTimestampRequest) {
      return (ImmutableTimestampRequest) instance;
    }
    // The source's current nonce and requestCertificates are copied as explicit values, so their
    // defaults are not recomputed.
    return ImmutableTimestampRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimestampRequest ImmutableTimestampRequest}.
   * <pre>
   * ImmutableTimestampRequest.builder()
   *    .hashAlgorithm(HashAlgorithm) // required {@link TimestampRequest#getHashAlgorithm() hashAlgorithm}
   *    .hash(byte[]) // required {@link TimestampRequest#getHash() hash}
   *    .nonce(BigInteger) // optional {@link TimestampRequest#getNonce() nonce}
   *    .requestCertificates(Boolean) // optional {@link TimestampRequest#requestCertificates() requestCertificates}
   *    .build();
   * </pre>
   * @return A new ImmutableTimestampRequest builder
   */
  public static ImmutableTimestampRequest.Builder builder() {
    return new ImmutableTimestampRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimestampRequest ImmutableTimestampRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HASH_ALGORITHM = 0x1L;
    private static final long INIT_BIT_HASH = 0x2L;
    /**
     * One bit per required attribute, both set at start; each setter clears its bit and build
     * needs zero. After only hashAlgorithm(...), initBits is 0x2 and the error lists [hash].
     */
    private long initBits = 0x3L;

    private @Nullable HashAlgorithm hashAlgorithm;
    private @Nullable byte[] hash;
    private @Nullable BigInteger nonce;
    private @Nullable Boolean requestCertificates;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code TimestampRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TimestampRequest instance) {
      Objects.requireNonNull(instance, "instance");
      hashAlgorithm(instance.getHashAlgorithm());
      // Cloned again in hash(), so the builder keeps its own copy whatever getHash returns.
      hash(instance.getHash());
      nonce(instance.getNonce());
      requestCertificates(instance.requestCertificates());
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampRequest#getHashAlgorithm() hashAlgorithm} attribute.
     * @param hashAlgorithm The value for hashAlgorithm 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hashAlgorithm(HashAlgorithm hashAlgorithm) {
      this.hashAlgorithm = Objects.requireNonNull(hashAlgorithm, "hashAlgorithm");
      initBits &= ~INIT_BIT_HASH_ALGORITHM;
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampRequest#getHash() hash} attribute.
     * @param hash The elements for hash
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hash(byte... hash) {
      // A null array throws NullPointerException; later changes to the caller's array do not reach
      // the builder.
      this.hash = hash.clone();
      initBits &= ~INIT_BIT_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampRequest#getNonce() nonce} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TimestampRequest#getNonce() nonce}.</em>
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nonce(BigInteger nonce) {
      // Optional, so initBits is left untouched.
      this.nonce = Objects.requireNonNull(nonce, "nonce");
      return this;
    }

    /**
     * Initializes the value for the {@link TimestampRequest#requestCertificates() requestCertificates} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TimestampRequest#requestCertificates() requestCertificates}.</em>
     * @param requestCertificates The value for requestCertificates 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder requestCertificates(Boolean requestCertificates) {
      this.requestCertificates = Objects.requireNonNull(requestCertificates, "requestCertificates");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimestampRequest ImmutableTimestampRequest}.
     * @return An immutable instance of TimestampRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimestampRequest build() {
      // Unset optional attributes are filled from the interface defaults in the constructor, which
      // may itself throw IllegalStateException on a cycle.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimestampRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HASH_ALGORITHM) != 0) attributes.add("hashAlgorithm");
      if ((initBits & INIT_BIT_HASH) != 0) attributes.add("hash");
      return "Cannot build TimestampRequest, some of required attributes are not set " + attributes;
    }
  }
}
