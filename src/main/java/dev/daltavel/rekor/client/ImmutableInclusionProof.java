package dev.daltavel.rekor.client;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * @see RekorEntry.InclusionProof
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableInclusionProof implements RekorEntry.InclusionProof {
  /**
   * Every field is non-null. The only callers of the constructor are build(), which checks all
   * required values, and the with-methods, which check the new value and reuse the rest.
   */
  private final ImmutableList<String> hashes;
  private final Long logIndex;
  private final String rootHash;
  private final Long treeSize;
  private final String checkpoint;

  /**
   * Takes values as given, with no checks. Callers must pass non-null values and an
   * already-immutable list.
   */
  private ImmutableInclusionProof(
      ImmutableList<String> hashes,
      Long logIndex,
      String rootHash,
      Long treeSize,
      String checkpoint) {
    this.hashes = hashes;
    this.logIndex = logIndex;
    this.rootHash = rootHash;
    this.treeSize = treeSize;
    this.checkpoint = checkpoint;
  }

  /**
   * @return An immutable list containing hashes
   */
  @Override
  public ImmutableList<String> getHashes() {
    return hashes;
  }

  /**
   * @return The computed attribute {@code logIndex}
   */
  @Override
  public Long getLogIndex() {
    return logIndex;
  }

  /**
   * @return The computed attribute {@code rootHash}
   */
  @Override
  public String getRootHash() {
    return rootHash;
  }

  /**
   * @return The computed attribute {@code treeSize}
   */
  @Override
  public Long getTreeSize() {
    return treeSize;
  }

  /**
   * @return The computed attribute {@code checkpoint}
   */
  @Override
  public String getCheckpoint() {
    return checkpoint;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.InclusionProof#getHashes() hashes} attribute.
   * @param value New value for hashes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInclusionProof withHashes(String... value) {
    // Always builds a new instance, even for identical contents. ImmutableList.copyOf throws
    // NullPointerException on a null array or a null element.
    ImmutableList<String> newValue = ImmutableList.copyOf(value);
    return new ImmutableInclusionProof(newValue, this.logIndex, this.rootHash, this.treeSize, this.checkpoint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.InclusionProof#getHashes() hashes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hashes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInclusionProof withHashes(Iterable<String> elements) {
    // Only the very same reference returns this. An equal but distinct iterable still yields a new
    // instance.
    if (this.hashes == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableInclusionProof(newValue, this.logIndex, this.rootHash, this.treeSize, this.checkpoint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.InclusionProof#getLogIndex() logIndex} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInclusionProof withLogIndex(Long value) {
    Long newValue = Objects.requireNonNull(value, "logIndex");
    // An equal value, not only the same reference, returns this unchanged. logIndex is never null
    // here, so equals cannot throw.
    if (this.logIndex.equals(newValue)) return this;
    return new ImmutableInclusionProof(this.hashes, newValue, this.rootHash, this.treeSize, this.checkpoint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.InclusionProof#getRootHash() rootHash} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rootHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInclusionProof withRootHash(String value) {
    String newValue = Objects.requireNonNull(value, "rootHash");
    if (this.rootHash.equals(newValue)) return this;
    return new ImmutableInclusionProof(this.hashes, this.logIndex, newValue, this.treeSize, this.checkpoint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.InclusionProof#getTreeSize() treeSize} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for treeSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInclusionProof withTreeSize(Long value) {
    Long newValue = Objects.requireNonNull(value, "treeSize");
    if (this.treeSize.equals(newValue)) return this;
    return new ImmutableInclusionProof(this.hashes, this.logIndex, this.rootHash, newValue, this.checkpoint);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RekorEntry.InclusionProof#getCheckpoint() checkpoint} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for checkpoint
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInclusionProof withCheckpoint(String value) {
    String newValue = Objects.requireNonNull(value, "checkpoint");
    if (this.checkpoint.equals(newValue)) return this;
    return new ImmutableInclusionProof(this.hashes, this.logIndex, this.rootHash, this.treeSize, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInclusionProof} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInclusionProof
        && equalTo(0, (ImmutableInclusionProof) another);
  }

  private boolean equalTo(int synthetic, ImmutableInclusionProof another) {
    // Compares only the five attributes and ignores the lazily cached checkpoint, which keeps it
    // consistent with hashCode.
    return hashes.equals(another.hashes)
        && logIndex.equals(another.logIndex)
        && rootHash.equals(another.rootHash)
        && treeSize.equals(another.treeSize)
        && checkpoint.equals(another.checkpoint);
  }

  /**
   * Computes a hash code from attributes: {@code hashes}, {@code logIndex}, {@code rootHash}, {@code treeSize}, {@code checkpoint}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h += (h << 5) + x is h = h * 33 + x, and int overflow wraps. With no hashes, the first step
    // gives 5381 * 33 + 1 = 177574, because an empty list hashes to 1. Field order matters:
    // reordering these lines changes every hash.
    int h = 5381;
    h += (h << 5) + hashes.hashCode();
    h += (h << 5) + logIndex.hashCode();
    h += (h << 5) + rootHash.hashCode();
    h += (h << 5) + treeSize.hashCode();
    h += (h << 5) + checkpoint.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code InclusionProof} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // No field can be null, so omitNullValues never drops an attribute here.
    return MoreObjects.toStringHelper("InclusionProof")
        .omitNullValues()
        .add("hashes", hashes)
        .add("logIndex", logIndex)
        .add("rootHash", rootHash)
        .add("treeSize", treeSize)
        .add("checkpoint", checkpoint)
        .toString();
  }

  /**
   * Bit 0x1 set means parsedCheckpoint holds its final value. Being volatile lets the unlocked
   * first check see the field write that happened before the bit was set.
   */
  private transient volatile long lazyInitBitmap;

  private static final long PARSED_CHECKPOINT_LAZY_INIT_BIT = 0x1L;

  private transient RekorEntry.Checkpoint parsedCheckpoint;
  /**
   * Returns precomputed function result and caches calculated function value and uses lazy initialization. 
   * Attribute initialization is thread-safe and will be evaluated once.
   * @return lazy computed value
   */
  @Override
  public RekorEntry.Checkpoint parsedCheckpoint() throws RekorParseException {
    // Double-checked locking. The outer read avoids locking once the value is cached. The inner
    // read stops a thread that waited on the lock from computing again.
    if ((lazyInitBitmap & PARSED_CHECKPOINT_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & PARSED_CHECKPOINT_LAZY_INIT_BIT) == 0) {
          // The field is written before the bit is set. Swapping these lines would let an unlocked
          // reader see the bit together with a null field. If the default method throws
          // RekorParseException or returns null, the bit stays clear and the next call computes
          // again.
          this.parsedCheckpoint = Objects.requireNonNull(RekorEntry.InclusionProof.super.parsedCheckpoint(), "parsedCheckpoint");
          lazyInitBitmap |= PARSED_CHECKPOINT_LAZY_INIT_BIT;
        }
      }
    }
    return parsedCheckpoint;
  }

  /**
   * Creates an immutable copy of a {@link RekorEntry.InclusionProof} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InclusionProof instance
   */
  public static ImmutableInclusionProof copyOf(RekorEntry.InclusionProof instance) {
    // An existing instance of this class cannot change, so it is returned as is rather than
    // copied.
    if (instance instanceof ImmutableInclusionProof) {
      return (ImmutableInclusionProof) instance;
    }
    return ImmutableInclusionProof.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInclusionProof ImmutableInclusionProof}.
   * <pre>
   * ImmutableInclusionProof.builder()
   *    .addHashes|addAllHashes(String) // {@link RekorEntry.InclusionProof#getHashes() hashes} elements
   *    .logIndex(Long) // required {@link RekorEntry.InclusionProof#getLogIndex() logIndex}
   *    .rootHash(String) // required {@link RekorEntry.InclusionProof#getRootHash() rootHash}
   *    .treeSize(Long) // required {@link RekorEntry.InclusionProof#getTreeSize() treeSize}
   *    .checkpoint(String) // required {@link RekorEntry.InclusionProof#getCheckpoint() checkpoint}
   *    .build();
   * </pre>
   * @return A new ImmutableInclusionProof builder
   */
  public static ImmutableInclusionProof.Builder builder() {
    return new ImmutableInclusionProof.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInclusionProof ImmutableInclusionProof}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_LOG_INDEX = 0x1L;
    private static final long INIT_BIT_ROOT_HASH = 0x2L;
    private static final long INIT_BIT_TREE_SIZE = 0x4L;
    private static final long INIT_BIT_CHECKPOINT = 0x8L;
    /**
     * 0xf holds one bit per required attribute (logIndex 0x1, rootHash 0x2, treeSize 0x4,
     * checkpoint 0x8), and each setter clears its bit. hashes has no bit, so it may stay empty.
     */
    private long initBits = 0xfL;

    private ImmutableList.Builder<String> hashes = ImmutableList.builder();
    private @Nullable Long logIndex;
    private @Nullable String rootHash;
    private @Nullable Long treeSize;
    private @Nullable String checkpoint;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code InclusionProof} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RekorEntry.InclusionProof instance) {
      Objects.requireNonNull(instance, "instance");
      // hashes are appended to any added earlier, so calling from twice, or after addHashes,
      // repeats elements. The four scalar values are overwritten.
      addAllHashes(instance.getHashes());
      logIndex(instance.getLogIndex());
      rootHash(instance.getRootHash());
      treeSize(instance.getTreeSize());
      checkpoint(instance.getCheckpoint());
      return this;
    }

    /**
     * Adds one element to {@link RekorEntry.InclusionProof#getHashes() hashes} list.
     * @param element A hashes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHashes(String element) {
      // A null element throws NullPointerException here, at add time, rather than at build().
      this.hashes.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RekorEntry.InclusionProof#getHashes() hashes} list.
     * @param elements An array of hashes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHashes(String... elements) {
      this.hashes.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RekorEntry.InclusionProof#getHashes() hashes} list.
     * @param elements An iterable of hashes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hashes(Iterable<String> elements) {
      // A fresh builder discards the elements added so far. This is what makes the method a
      // replace rather than an append.
      this.hashes = ImmutableList.builder();
      return addAllHashes(elements);
    }

    /**
     * Adds elements to {@link RekorEntry.InclusionProof#getHashes() hashes} list.
     * @param elements An iterable of hashes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHashes(Iterable<String> elements) {
      this.hashes.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.InclusionProof#getLogIndex() logIndex} attribute.
     * @param logIndex The value for logIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder logIndex(Long logIndex) {
      this.logIndex = Objects.requireNonNull(logIndex, "logIndex");
      // Setting a value twice keeps the last one; the bit simply stays clear.
      initBits &= ~INIT_BIT_LOG_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.InclusionProof#getRootHash() rootHash} attribute.
     * @param rootHash The value for rootHash 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rootHash(String rootHash) {
      this.rootHash = Objects.requireNonNull(rootHash, "rootHash");
      initBits &= ~INIT_BIT_ROOT_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.InclusionProof#getTreeSize() treeSize} attribute.
     * @param treeSize The value for treeSize 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder treeSize(Long treeSize) {
      this.treeSize = Objects.requireNonNull(treeSize, "treeSize");
      initBits &= ~INIT_BIT_TREE_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link RekorEntry.InclusionProof#getCheckpoint() checkpoint} attribute.
     * @param checkpoint The value for checkpoint 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder checkpoint(String checkpoint) {
      this.checkpoint = Objects.requireNonNull(checkpoint, "checkpoint");
      initBits &= ~INIT_BIT_CHECKPOINT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInclusionProof ImmutableInclusionProof}.
     * @return An immutable instance of InclusionProof
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInclusionProof build() {
      // Any remaining bit means a required setter was never called. With only logIndex and
      // rootHash set, 0xc is left, and the message lists [treeSize, checkpoint].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInclusionProof(hashes.build(), logIndex, rootHash, treeSize, checkpoint);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOG_INDEX) != 0) attributes.add("logIndex");
      if ((initBits & INIT_BIT_ROOT_HASH) != 0) attributes.add("rootHash");
      if ((initBits & INIT_BIT_TREE_SIZE) != 0) attributes.add("treeSize");
      if ((initBits & INIT_BIT_CHECKPOINT) != 0) attributes.add("checkpoint");
      return "Cannot build InclusionProof, some of required attributes are not set " + attributes;
    }
  }
}
