package dev.daltavel.fulcio.client;

import com.google.common.base.MoreObjects;

import dev.daltavel.fulcio.v2.PublicKeyAlgorithm;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link CertificateRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCertificateRequest.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableCertificateRequest implements CertificateRequest {
  // Every field is non-null after construction. The builder null-checks each setter and build()
  // requires all four attributes, and each with* method rejects a null new value.
  private final PublicKey publicKey;
  private final PublicKeyAlgorithm publicKeyAlgorithm;
  // The stored array is never exposed or written. It is cloned on the way in and on every read, so
  // copies made by the with* methods may share it.
  private final byte[] proofOfPossession;
  private final String idToken;

  // Private, so instances come only from build(), copyOf and the with* methods. Those do the null
  // checks and array cloning that this constructor skips.
  private ImmutableCertificateRequest(
      PublicKey publicKey,
      PublicKeyAlgorithm publicKeyAlgorithm,
      byte[] proofOfPossession,
      String idToken) {
    this.publicKey = publicKey;
    this.publicKeyAlgorithm = publicKeyAlgorithm;
    this.proofOfPossession = proofOfPossession;
    this.idToken = idToken;
  }

  /**
   * @return The value of the {@code publicKey} attribute
   */
  @Override
  public PublicKey getPublicKey() {
    return publicKey;
  }

  /**
   * @return The value of the {@code publicKeyAlgorithm} attribute
   */
  @Override
  public PublicKeyAlgorithm getPublicKeyAlgorithm() {
    return publicKeyAlgorithm;
  }

  /**
   * @return A clone of the {@code proofOfPossession} attribute array
   */
  @Override
  public byte[] getProofOfPossession() {
    // Each call allocates a fresh copy, so changing the result never alters this instance's bytes.
    return proofOfPossession.clone();
  }

  /**
   * @return The value of the {@code idToken} attribute
   */
  @Override
  public String getIdToken() {
    return idToken;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CertificateRequest#getPublicKey() publicKey} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publicKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCertificateRequest withPublicKey(PublicKey value) {
    // The identity check runs before the null check, so passing the current key returns this
    // without allocating. A null value still throws on the next line because the field is never
    // null.
    if (this.publicKey == value) return this;
    PublicKey newValue = Objects.requireNonNull(value, "publicKey");
    return new ImmutableCertificateRequest(newValue, this.publicKeyAlgorithm, this.proofOfPossession, this.idToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CertificateRequest#getPublicKeyAlgorithm() publicKeyAlgorithm} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publicKeyAlgorithm
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCertificateRequest withPublicKeyAlgorithm(PublicKeyAlgorithm value) {
    PublicKeyAlgorithm newValue = Objects.requireNonNull(value, "publicKeyAlgorithm");
    // Returning this when the value is unchanged avoids an allocation.
    if (this.publicKeyAlgorithm == newValue) return this;
    return new ImmutableCertificateRequest(this.publicKey, newValue, this.proofOfPossession, this.idToken);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CertificateRequest#getProofOfPossession() proofOfPossession} array.
   * <p>The value is cloned.
   * @param elements The elements for proofOfPossession
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCertificateRequest withProofOfPossession(byte... elements) {
    // There is no equality shortcut here, so every call yields a new instance. A null array throws
    // NullPointerException from clone().
    byte[] newValue = elements.clone();
    return new ImmutableCertificateRequest(this.publicKey, this.publicKeyAlgorithm, newValue, this.idToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CertificateRequest#getIdToken() idToken} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCertificateRequest withIdToken(String value) {
    String newValue = Objects.requireNonNull(value, "idToken");
    // Compared by value, so an equal but distinct token string still returns this.
    if (this.idToken.equals(newValue)) return this;
    return new ImmutableCertificateRequest(this.publicKey, this.publicKeyAlgorithm, this.proofOfPossession, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCertificateRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCertificateRequest
        && equalTo(0, (ImmutableCertificateRequest) another);
  }

  // The int parameter is unused. The byte array is compared by content, not identity, so two
  // requests holding equal bytes in different arrays are equal.
  private boolean equalTo(int synthetic, ImmutableCertificateRequest another) {
    return publicKey.equals(another.publicKey)
        && publicKeyAlgorithm.equals(another.publicKeyAlgorithm)
        && Arrays.equals(proofOfPossession, another.proofOfPossession)
        && idToken.equals(another.idToken);
  }

  /**
   * Computes a hash code from attributes: {@code publicKey}, {@code publicKeyAlgorithm}, {@code proofOfPossession}, {@code idToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + next, since h + (h << 5) is 33h, and int overflow wraps
    // silently. From 5381 the first step gives 177573 + publicKey.hashCode(). Arrays.hashCode
    // works on content, matching equalTo.
    int h = 5381;
    h += (h << 5) + publicKey.hashCode();
    h += (h << 5) + publicKeyAlgorithm.hashCode();
    h += (h << 5) + Arrays.hashCode(proofOfPossession);
    h += (h << 5) + idToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CertificateRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Fields are never null, so omitNullValues drops nothing here. The array prints as its decimal
    // elements, for example "[1, -2]".
    return MoreObjects.toStringHelper("CertificateRequest")
        .omitNullValues()
        .add("publicKey", publicKey)
        .add("publicKeyAlgorithm", publicKeyAlgorithm)
        .add("proofOfPossession", Arrays.toString(proofOfPossession))
        .add("idToken", idToken)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CertificateRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CertificateRequest instance
   */
  public static ImmutableCertificateRequest copyOf(CertificateRequest instance) {
    // An existing instance cannot change, so returning it is equivalent to copying it.
    if (instance instanceof ImmutableCertificateRequest) {
      return (ImmutableCertificateRequest) instance;
    }
    return ImmutableCertificateRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCertificateRequest ImmutableCertificateRequest}.
   * <pre>
   * ImmutableCertificateRequest.builder()
   *    .publicKey(java.security.PublicKey) // required {@link CertificateRequest#getPublicKey() publicKey}
   *    .publicKeyAlgorithm(dev.daltavel.fulcio.v2.PublicKeyAlgorithm) // required {@link CertificateRequest#getPublicKeyAlgorithm() publicKeyAlgorithm}
   *    .proofOfPossession(byte[]) // required {@link CertificateRequest#getProofOfPossession() proofOfPossession}
   *    .idToken(String) // required {@link CertificateRequest#getIdToken() idToken}
   *    .build();
   * </pre>
   * @return A new ImmutableCertificateRequest builder
   */
  public static ImmutableCertificateRequest.Builder builder() {
    return new ImmutableCertificateRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCertificateRequest ImmutableCertificateRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("Immutable")
  public static final class Builder {
    /**
     * One bit per required attribute. initBits starts at 0xf with all four bits set, each setter
     * clears its bit, and build() succeeds only at zero. For example, setting only publicKey and
     * idToken leaves 0x6, and the error names publicKeyAlgorithm and proofOfPossession.
     */
    private static final long INIT_BIT_PUBLIC_KEY = 0x1L;
    private static final long INIT_BIT_PUBLIC_KEY_ALGORITHM = 0x2L;
    private static final long INIT_BIT_PROOF_OF_POSSESSION = 0x4L;
    private static final long INIT_BIT_ID_TOKEN = 0x8L;
    private long initBits = 0xfL;

    private @Nullable PublicKey publicKey;
    private @Nullable PublicKeyAlgorithm publicKeyAlgorithm;
    private @Nullable byte[] proofOfPossession;
    private @Nullable String idToken;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CertificateRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CertificateRequest instance) {
      // Values go through the normal setters, so nulls are rejected and the byte array is cloned
      // again.
      Objects.requireNonNull(instance, "instance");
      publicKey(instance.getPublicKey());
      publicKeyAlgorithm(instance.getPublicKeyAlgorithm());
      proofOfPossession(instance.getProofOfPossession());
      idToken(instance.getIdToken());
      return this;
    }

    /**
     * Initializes the value for the {@link CertificateRequest#getPublicKey() publicKey} attribute.
     * @param publicKey The value for publicKey 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publicKey(PublicKey publicKey) {
      this.publicKey = Objects.requireNonNull(publicKey, "publicKey");
      initBits &= ~INIT_BIT_PUBLIC_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link CertificateRequest#getPublicKeyAlgorithm() publicKeyAlgorithm} attribute.
     * @param publicKeyAlgorithm The value for publicKeyAlgorithm 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publicKeyAlgorithm(PublicKeyAlgorithm publicKeyAlgorithm) {
      this.publicKeyAlgorithm = Objects.requireNonNull(publicKeyAlgorithm, "publicKeyAlgorithm");
      initBits &= ~INIT_BIT_PUBLIC_KEY_ALGORITHM;
      return this;
    }

    /**
     * Initializes the value for the {@link CertificateRequest#getProofOfPossession() proofOfPossession} attribute.
     * @param proofOfPossession The elements for proofOfPossession
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proofOfPossession(byte... proofOfPossession) {
      // The clone keeps later writes to the caller's array out of any instance built from this
      // builder. Calling a setter again overwrites the value, and its bit stays cleared.
      this.proofOfPossession = proofOfPossession.clone();
      initBits &= ~INIT_BIT_PROOF_OF_POSSESSION;
      return this;
    }

    /**
     * Initializes the value for the {@link CertificateRequest#getIdToken() idToken} attribute.
     * @param idToken The value for idToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idToken(String idToken) {
      this.idToken = Objects.requireNonNull(idToken, "idToken");
      initBits &= ~INIT_BIT_ID_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCertificateRequest ImmutableCertificateRequest}.
     * @return An immutable instance of CertificateRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCertificateRequest build() {
      // build() does not reset the builder, so calling it again yields another instance with the
      // same values.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCertificateRequest(publicKey, publicKeyAlgorithm, proofOfPossession, idToken);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in declaration order, not the order setters were skipped.
      if ((initBits & INIT_BIT_PUBLIC_KEY) != 0) attributes.add("publicKey");
      if ((initBits & INIT_BIT_PUBLIC_KEY_ALGORITHM) != 0) attributes.add("publicKeyAlgorithm");
      if ((initBits & INIT_BIT_PROOF_OF_POSSESSION) != 0) attributes.add("proofOfPossession");
      if ((initBits & INIT_BIT_ID_TOKEN) != 0) attributes.add("idToken");
      return "Cannot build CertificateRequest, some of required attributes are not set " + attributes;
    }
  }
}
