/*
 * Defines an immutable protobuf message with four string fields, a string-keyed map of attribute
 * values, and a one-of payload that holds bytes, text or an Any. A nested message holds exactly
 * one typed attribute value in its own one-of. Each message type is paired with a mutable Builder:
 * callers set fields on the builder, and buildPartial copies the set fields and the chosen one-of
 * case into a new message. The PARSER fills a fresh builder from wire data, dispatching on tag
 * numbers, and then builds it. String fields are stored as either String or ByteString and
 * converted lazily by whichever getter needs the other form, caching the result in place.
 * Serialized size and hash code are computed once and memoized on the message.
 */
package dev.daltavel.proto.events.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * A CloudEvent message.
 *
 * Protobuf type {@code dev.daltavel.events.v1.CloudEvent}
 */
public final class CloudEvent extends GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:dev.daltavel.events.v1.CloudEvent)
    CloudEventOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Runs once when the class is initialized and asks the protobuf runtime to validate the code
    // version given in these arguments. If the runtime rejects it, the call throws, so class
    // initialization fails before any message can be created.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 30,
      /* patch= */ 2,
      /* suffix= */ "",
      CloudEvent.class.getName());
  }

  // Use CloudEvent.newBuilder() to construct.
  private CloudEvent(GeneratedMessage.Builder<?> builder) {
    // Used only by Builder.buildPartial. Fields that buildPartial does not copy afterwards keep
    // their field-initializer defaults, which for the four strings is the empty string.
    super(builder);
  }

  /**
   * No-argument constructor, called only to create DEFAULT_INSTANCE. It leaves attributes_ null,
   * which the map accessors treat as an empty map, and leaves the one-of at case 0 with data_
   * null.
   */
  private CloudEvent() {
    id_ = "";
    source_ = "";
    specVersion_ = "";
    type_ = "";
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    // The descriptor is held in the Events class and is shared by the message and its Builder, so
    // both report the same field layout to reflection.
    return Events.internal_static_dev_daltavel_events_v1_CloudEvent_descriptor;
  }

  /**
   * Reflection hook that maps a field number to its map storage. Number 5, the attributes field,
   * is the only map field in this message, so any other number throws RuntimeException instead of
   * returning null.
   */
  @Override
  protected MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    switch (number) {
      case 5:
        return internalGetAttributes();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Returns the shared reflection accessor table. The first call binds its accessors to this
    // class and its Builder; later calls reuse the already initialized table.
    return Events.internal_static_dev_daltavel_events_v1_CloudEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CloudEvent.class, CloudEvent.Builder.class);
  }

  /**
   * Discriminator for the data one-of: 0 means unset; otherwise it is the field number (6, 7 or 8)
   * of the member held in data_. data_ only has meaning while dataCase_ is nonzero, and its
   * runtime type follows the case: ByteString for 6, String or ByteString for 7, and Any for 8.
   */
  private int dataCase_ = 0;
  @SuppressWarnings("serial")
  private Object data_;
  /**
   * Protobuf enum {@code dev.daltavel.events.v1.CloudEvent.DataCase}
   */
  public enum DataCase
      implements com.google.protobuf.Internal.EnumLite,
      AbstractMessageLite.InternalOneOfEnum {
    /**
     * Each constant carries its field number, so getNumber and forNumber convert between the enum
     * and the integer kept in dataCase_.
     */
    BINARY_DATA(6),
    TEXT_DATA(7),
    PROTO_DATA(8),
    DATA_NOT_SET(0);
    private final int value;
    private DataCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DataCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number back to its constant. Any number other than 0, 6, 7 or 8 yields
     * null rather than throwing.
     */
    public static DataCase forNumber(int value) {
      switch (value) {
        case 6: return BINARY_DATA;
        case 7: return TEXT_DATA;
        case 8: return PROTO_DATA;
        case 0: return DATA_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public DataCase
  getDataCase() {
    // Converts the stored integer on every call. The code in this class only ever assigns 0, 6, 7
    // or 8 to dataCase_, so the result is one of the four constants.
    return DataCase.forNumber(
        dataCase_);
  }

  /**
   * Field numbers are public constants, and hashCode mixes each one in ahead of the field's value.
   */
  public static final int ID_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile Object id_ = "";
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    // Returns the String directly when one is cached. Otherwise it decodes the ByteString as UTF-8
    // and stores the String back into id_, so the decode happens only once. After parsing, id_
    // already holds a String, because the parser reads with readStringRequireUtf8.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public ByteString
      getIdBytes() {
    // The reverse conversion: encodes a cached String as UTF-8 and stores the ByteString back into
    // id_, so repeated byte reads do not re-encode. Calling getId and getIdBytes alternately
    // converts in each call, because each one replaces the cached form the other produced.
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 2 uses the same dual String/ByteString storage and caching as id_.
   */
  public static final int SOURCE_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object source_ = "";
  /**
   * <code>string source = 2;</code>
   * @return The source.
   */
  @Override
  public String getSource() {
    // Decodes and caches exactly as getId does, but for source_.
    Object ref = source_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      source_ = s;
      return s;
    }
  }
  /**
   * <code>string source = 2;</code>
   * @return The bytes for source.
   */
  @Override
  public ByteString
      getSourceBytes() {
    // Encodes and caches exactly as getIdBytes does, but for source_.
    Object ref = source_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      source_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 3 is also a dual-form string; its getters below follow the same caching rules as id_.
   */
  public static final int SPEC_VERSION_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile Object specVersion_ = "";
  /**
   * <code>string spec_version = 3;</code>
   * @return The specVersion.
   */
  @Override
  public String getSpecVersion() {
    // Decodes a cached ByteString once and keeps the resulting String in specVersion_.
    Object ref = specVersion_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      specVersion_ = s;
      return s;
    }
  }
  /**
   * <code>string spec_version = 3;</code>
   * @return The bytes for specVersion.
   */
  @Override
  public ByteString
      getSpecVersionBytes() {
    // Encodes a cached String once and keeps the resulting ByteString in specVersion_.
    Object ref = specVersion_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      specVersion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 4 is the last plain string field and uses the same dual storage as the other three.
   */
  public static final int TYPE_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private volatile Object type_ = "";
  /**
   * <code>string type = 4;</code>
   * @return The type.
   */
  @Override
  public String getType() {
    // Decodes and caches type_ the same way getId handles id_.
    Object ref = type_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      type_ = s;
      return s;
    }
  }
  /**
   * <code>string type = 4;</code>
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    // Encodes and caches type_ the same way getIdBytes handles id_.
    Object ref = type_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      type_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ATTRIBUTES_FIELD_NUMBER = 5;
  /**
   * Keeps the prototype map entry in a nested holder class, so it is created only when this class
   * is first touched. The entry fixes the key as a string defaulting to the empty string and the
   * value as a CloudEventAttributeValue defaulting to its default instance. Parsing, sizing and
   * writing of each entry all go through it.
   */
  private static final class AttributesDefaultEntryHolder {
    static final MapEntry<
        String, CloudEventAttributeValue> defaultEntry =
            MapEntry.newDefaultInstance(
                Events.internal_static_dev_daltavel_events_v1_CloudEvent_AttributesEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                CloudEventAttributeValue.getDefaultInstance());
  }
  /**
   * Null unless the builder copied an attributes map into this message. internalGetAttributes
   * substitutes an empty MapField in that case, so readers never see null.
   */
  @SuppressWarnings("serial")
  private MapField<
      String, CloudEventAttributeValue> attributes_;
  private MapField<String, CloudEventAttributeValue>
  internalGetAttributes() {
    // When no map was copied in, this returns an empty MapField built from the default entry
    // without storing it, so reading an empty message leaves attributes_ null.
    if (attributes_ == null) {
      return MapField.emptyMapField(
          AttributesDefaultEntryHolder.defaultEntry);
    }
    return attributes_;
  }

  public int getAttributesCount() {
    // The count of distinct keys, which is 0 for a message whose attributes_ is null.
    return internalGetAttributes().getMap().size();
  }
  /**
   * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
   */
  @Override
  public boolean containsAttributes(
      String key) {
    // Null keys are rejected up front with a NullPointerException whose message is "map key". An
    // empty string is a valid key.
    if (key == null) {  throw new NullPointerException("map key");  }
    return internalGetAttributes().getMap().containsKey(key);
  }
  /**
   * Use {@link #getAttributesMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, CloudEventAttributeValue> getAttributes() {
    return getAttributesMap();
  }
  /**
   * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
   */
  @Override
  public Map<String, CloudEventAttributeValue> getAttributesMap() {
    // Returns the map held by the MapField, which is the empty map when no attributes were set.
    return internalGetAttributes().getMap();
  }
  /**
   * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
   */
  @Override
  public CloudEventAttributeValue getAttributesOrDefault(
      String key,
      CloudEventAttributeValue defaultValue) {
    if (key == null) {  throw new NullPointerException("map key");  }
    Map<String, CloudEventAttributeValue> map =
        internalGetAttributes().getMap();
    // Presence is checked with containsKey before get. Example: with attributes {"a": v}, a call
    // with ("b", d) returns d, and a call with ("a", d) returns v.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
   */
  @Override
  public CloudEventAttributeValue getAttributesOrThrow(
      String key) {
    if (key == null) {  throw new NullPointerException("map key");  }
    Map<String, CloudEventAttributeValue> map =
        internalGetAttributes().getMap();
    // An absent key throws IllegalArgumentException with no message, where getAttributesOrDefault
    // would return the caller's fallback.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int BINARY_DATA_FIELD_NUMBER = 6;
  /**
   * <code>bytes binary_data = 6;</code>
   * @return Whether the binaryData field is set.
   */
  @Override
  public boolean hasBinaryData() {
    // Presence comes only from the one-of case, so an explicitly set empty ByteString still
    // reports true.
    return dataCase_ == 6;
  }
  /**
   * <code>bytes binary_data = 6;</code>
   * @return The binaryData.
   */
  @Override
  public ByteString getBinaryData() {
    // When a different member is active, the method returns ByteString.EMPTY rather than casting
    // data_, which would then hold a String or an Any.
    if (dataCase_ == 6) {
      return (ByteString) data_;
    }
    return ByteString.EMPTY;
  }

  public static final int TEXT_DATA_FIELD_NUMBER = 7;
  /**
   * <code>string text_data = 7;</code>
   * @return Whether the textData field is set.
   */
  @Override
  public boolean hasTextData() {
    // True only while text_data is the active member; an explicitly set empty string still counts
    // as present.
    return dataCase_ == 7;
  }
  /**
   * <code>string text_data = 7;</code>
   * @return The textData.
   */
  @Override
  public String getTextData() {
    // Starts from the empty default, so an unset one-of or another member yields "". data_ is read
    // only when case 7 is active, and the decoded String is cached back only then, so another
    // member's value is never overwritten.
    Object ref = "";
    if (dataCase_ == 7) {
      ref = data_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (dataCase_ == 7) {
        data_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string text_data = 7;</code>
   * @return The bytes for textData.
   */
  @Override
  public ByteString
      getTextDataBytes() {
    // Mirrors getTextData in the other direction. The String is encoded and cached into data_ only
    // while case 7 is active; otherwise the empty default is encoded and discarded.
    Object ref = "";
    if (dataCase_ == 7) {
      ref = data_;
    }
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      if (dataCase_ == 7) {
        data_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROTO_DATA_FIELD_NUMBER = 8;
  /**
   * <code>.google.protobuf.Any proto_data = 8;</code>
   * @return Whether the protoData field is set.
   */
  @Override
  public boolean hasProtoData() {
    // True only while proto_data is the active member, regardless of what the Any contains.
    return dataCase_ == 8;
  }
  /**
   * <code>.google.protobuf.Any proto_data = 8;</code>
   * @return The protoData.
   */
  @Override
  public Any getProtoData() {
    // Never returns null: when another member is active, or none is, it returns the default Any
    // instance.
    if (dataCase_ == 8) {
      return (Any) data_;
    }
    return Any.getDefaultInstance();
  }
  /**
   * <code>.google.protobuf.Any proto_data = 8;</code>
   */
  @Override
  public AnyOrBuilder getProtoDataOrBuilder() {
    // On the immutable message the OrBuilder view is simply the stored Any itself, or the default
    // Any when another case is active.
    if (dataCase_ == 8) {
      return (Any) data_;
    }
    return Any.getDefaultInstance();
  }

  /**
   * Three-state cache: -1 means not yet checked and 1 means initialized. This message has no
   * required fields, so the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order. Plain strings equal to the empty default are
    // skipped, so a message with an empty id emits no bytes for field 1. isStringEmpty accepts
    // either cached form of the field.
    if (!GeneratedMessage.isStringEmpty(id_)) {
      GeneratedMessage.writeString(output, 1, id_);
    }
    if (!GeneratedMessage.isStringEmpty(source_)) {
      GeneratedMessage.writeString(output, 2, source_);
    }
    if (!GeneratedMessage.isStringEmpty(specVersion_)) {
      GeneratedMessage.writeString(output, 3, specVersion_);
    }
    if (!GeneratedMessage.isStringEmpty(type_)) {
      GeneratedMessage.writeString(output, 4, type_);
    }
    // Each map entry is written as its own length-delimited field-5 record, shaped by the default
    // entry. An empty map writes nothing.
    GeneratedMessage
      .serializeStringMapTo(
        output,
        internalGetAttributes(),
        AttributesDefaultEntryHolder.defaultEntry,
        5);
    // Only the active one-of member is written. With case 0, none of fields 6 to 8 appear, and a
    // set member is written even when its value is empty.
    if (dataCase_ == 6) {
      output.writeBytes(
          6,  (ByteString) data_);
    }
    if (dataCase_ == 7) {
      GeneratedMessage.writeString(output, 7, data_);
    }
    if (dataCase_ == 8) {
      output.writeMessage(8, (Any) data_);
    }
    // Unknown fields captured during parsing are written last, so re-serializing a parsed message
    // keeps data that this class does not recognize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until it is first computed. Because the message's field values do not
    // change after building, the cached size stays valid and matches what writeTo emits.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessage.isStringEmpty(id_)) {
      size += GeneratedMessage.computeStringSize(1, id_);
    }
    if (!GeneratedMessage.isStringEmpty(source_)) {
      size += GeneratedMessage.computeStringSize(2, source_);
    }
    if (!GeneratedMessage.isStringEmpty(specVersion_)) {
      size += GeneratedMessage.computeStringSize(3, specVersion_);
    }
    if (!GeneratedMessage.isStringEmpty(type_)) {
      size += GeneratedMessage.computeStringSize(4, type_);
    }
    // Sizes the map by building a temporary MapEntry for each key, so the entry's own size covers
    // its key and value fields. computeMessageSize then adds the field-5 tag and the length
    // prefix. Example: a map with two keys adds two such terms.
    for (Map.Entry<String, CloudEventAttributeValue> entry
         : internalGetAttributes().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, CloudEventAttributeValue>
      attributes__ = AttributesDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(5, attributes__);
    }
    if (dataCase_ == 6) {
      size += CodedOutputStream.computeBytesSize(
          6,  (ByteString) data_);
    }
    if (dataCase_ == 7) {
      size += GeneratedMessage.computeStringSize(7, data_);
    }
    if (dataCase_ == 8) {
      size += CodedOutputStream.computeMessageSize(8, (Any) data_);
    }
    // Unknown fields count toward the size, because writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares by value: the string fields are compared through their String getters, so one side
    // caching a ByteString and the other a String with the same text still compare equal. Objects
    // that are not CloudEvent instances are left to the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CloudEvent)) {
      return super.equals(obj);
    }
    CloudEvent other = (CloudEvent) obj;

    if (!getId()
        .equals(other.getId())) return false;
    if (!getSource()
        .equals(other.getSource())) return false;
    if (!getSpecVersion()
        .equals(other.getSpecVersion())) return false;
    if (!getType()
        .equals(other.getType())) return false;
    // Both sides go through internalGetAttributes, so a null attributes_ is compared as an empty
    // map field rather than as null.
    if (!internalGetAttributes().equals(
        other.internalGetAttributes())) return false;
    // The cases must match before any values are compared. After that only the active member is
    // checked, so data_ objects of different types are never compared directly.
    if (!getDataCase().equals(other.getDataCase())) {
      return false;
    }
    switch (dataCase_) {
      case 6:
        if (!getBinaryData()
            .equals(other.getBinaryData())) return false;
        break;
      case 7:
        if (!getTextData()
            .equals(other.getTextData())) return false;
        break;
      case 8:
        if (!getProtoData()
            .equals(other.getProtoData())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode uses 0 to mean not yet computed. A message whose hash happens to be 0
    // therefore recomputes it on every call, always getting the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then for each field its number followed by its value, using fixed
    // multipliers. Example of the first steps: 41 becomes 19*41 + d = 779 + d for descriptor hash
    // d, then 37*(779+d) + 1 for the id field number, and that result is multiplied by 53 before
    // the id's hash is added.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + SOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getSource().hashCode();
    hash = (37 * hash) + SPEC_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getSpecVersion().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType().hashCode();
    // The map contributes only when it is non-empty, so an absent map and an empty one hash the
    // same, which matches how equals treats them.
    if (!internalGetAttributes().getMap().isEmpty()) {
      hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetAttributes().hashCode();
    }
    // Mixes in only the active one-of member, each keyed by its own field number, so content held
    // under binary_data and under text_data goes through different steps.
    switch (dataCase_) {
      case 6:
        hash = (37 * hash) + BINARY_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getBinaryData().hashCode();
        break;
      case 7:
        hash = (37 * hash) + TEXT_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getTextData().hashCode();
        break;
      case 8:
        hash = (37 * hash) + PROTO_DATA_FIELD_NUMBER;
        hash = (53 * hash) + getProtoData().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The byte-array, ByteBuffer and ByteString forms
   * throw InvalidProtocolBufferException on malformed input.
   */
  public static CloudEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CloudEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CloudEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CloudEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CloudEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CloudEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CloudEvent parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException, so a failure of the underlying stream
    // surfaces as an IOException rather than a parse error.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static CloudEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static CloudEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can share one stream. It returns null when the stream is already at its end.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static CloudEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CloudEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    // Parses from an already positioned CodedInputStream, consuming input until the end or an
    // end-group tag.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static CloudEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A new builder starts empty, because toBuilder on the default instance skips the merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CloudEvent prototype) {
    // Copies prototype into a fresh builder through mergeFrom, which carries over only non-empty
    // strings, map entries, the active one-of member and unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so for it a plain new Builder is
    // returned. For any other message, its content is merged into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // Creates a builder attached to a parent builder; the builder notifies that parent through
    // onChanged whenever it is modified.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code dev.daltavel.events.v1.CloudEvent}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:dev.daltavel.events.v1.CloudEvent)
      CloudEventOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Same descriptor as the message, so reflection sees identical fields on the message and its
      // Builder.
      return Events.internal_static_dev_daltavel_events_v1_CloudEvent_descriptor;
    }

    @Override
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      // Read-only reflection access to the map field. As with the message, only field 5 is
      // accepted and any other number throws.
      switch (number) {
        case 5:
          return internalGetAttributes();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      // Mutable reflection access goes through internalGetMutableAttributes, so it creates the map
      // builder if needed and sets the attributes bit.
      switch (number) {
        case 5:
          return internalGetMutableAttributes();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Returns the same shared accessor table as the message, bound to both classes.
      return Events.internal_static_dev_daltavel_events_v1_CloudEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CloudEvent.class, CloudEvent.Builder.class);
    }

    /**
     * Lets MapFieldBuilder store, for each key, either a built value or a value builder, and turn
     * it into a built CloudEventAttributeValue on demand. A message is returned unchanged;
     * otherwise the value is cast to a Builder and built.
     */
    private static final class AttributesConverter implements MapFieldBuilder.Converter<String, CloudEventAttributeValueOrBuilder, CloudEventAttributeValue> {
      @Override
      public CloudEventAttributeValue build(CloudEventAttributeValueOrBuilder val) {
        if (val instanceof CloudEventAttributeValue) { return (CloudEventAttributeValue) val; }
        return ((CloudEventAttributeValue.Builder) val).build();
      }

      @Override
      public MapEntry<String, CloudEventAttributeValue> defaultEntry() {
        // Supplies the key and value prototypes the MapFieldBuilder needs when it produces a
        // MapField.
        return AttributesDefaultEntryHolder.defaultEntry;
      }
    };
    /**
     * The converter keeps no state, so one static instance serves every builder.
     */
    private static final AttributesConverter attributesConverter = new AttributesConverter();

    // Construct using dev.daltavel.proto.events.v1.CloudEvent.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      // Used by newBuilderForType(parent), so changes made in this builder are reported to the
      // parent.
      super(parent);
    }

    @Override
    public Builder clear() {
      // Resets every field to its default and zeroes bitField0_. Clearing the map goes through
      // internalGetMutableAttributes, which sets bit 0x10 again after the reset, so a later
      // buildPartial still copies an empty attributes map. An existing Any field builder is
      // cleared in place rather than dropped.
      super.clear();
      bitField0_ = 0;
      id_ = "";
      source_ = "";
      specVersion_ = "";
      type_ = "";
      internalGetMutableAttributes().clear();
      if (protoDataBuilder_ != null) {
        protoDataBuilder_.clear();
      }
      dataCase_ = 0;
      data_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return Events.internal_static_dev_daltavel_events_v1_CloudEvent_descriptor;
    }

    @Override
    public CloudEvent getDefaultInstanceForType() {
      // The default instance is shared with the message class; getDefaultInstance always returns
      // the same object.
      return CloudEvent.getDefaultInstance();
    }

    @Override
    public CloudEvent build() {
      // isInitialized is always true for this message, so build returns the same result as
      // buildPartial. The check keeps the usual contract of throwing for an uninitialized message.
      CloudEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CloudEvent buildPartial() {
      // Creates the message, copies the flagged plain fields and then the one-of, and finally
      // calls onBuilt. Example: after only setId("x"), bitField0_ is 0x1, so buildPartial0 copies
      // id_ and the other three strings keep their empty defaults.
      CloudEvent result = new CloudEvent(this);
      // The zero check skips buildPartial0 entirely when no plain field or map was touched; the
      // one-of is copied either way.
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(CloudEvent result) {
      // Bit mapping: 0x1 id, 0x2 source, 0x4 spec_version, 0x8 type and 0x10 attributes. Strings
      // are copied in whatever form is stored, String or ByteString, without conversion.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.id_ = id_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.source_ = source_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.specVersion_ = specVersion_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.type_ = type_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        // The MapFieldBuilder produces the message's MapField, and the converter turns any stored
        // value builders into built values on the way.
        result.attributes_ = internalGetAttributes().build(AttributesDefaultEntryHolder.defaultEntry);
      }
    }

    private void buildPartialOneofs(CloudEvent result) {
      // Copies the case and the payload by reference. While the Any lives in protoDataBuilder_,
      // data_ has been set to null, so the message instead takes the value built by that nested
      // builder.
      result.dataCase_ = dataCase_;
      result.data_ = this.data_;
      if (dataCase_ == 8
          && protoDataBuilder_ != null) {
        result.data_ = protoDataBuilder_.build();
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Uses the typed merge when possible. Any other message type goes through the superclass's
      // reflection-based merge.
      if (other instanceof CloudEvent) {
        return mergeFrom((CloudEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CloudEvent other) {
      // Merging the default instance is a no-op, and it is detected by identity rather than by
      // comparing contents.
      if (other == CloudEvent.getDefaultInstance()) return this;
      // A string overwrites this builder's value only when the other side is non-empty, so an
      // empty string in other never clears a value set here. The raw stored object is copied,
      // keeping whichever String or ByteString form other had cached.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.getSource().isEmpty()) {
        source_ = other.source_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      if (!other.getSpecVersion().isEmpty()) {
        specVersion_ = other.specVersion_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      if (!other.getType().isEmpty()) {
        type_ = other.type_;
        bitField0_ |= 0x00000008;
        onChanged();
      }
      // Map entries from other are merged into this builder's map. The attributes bit ends up set
      // even when other's map is empty.
      internalGetMutableAttributes().mergeFrom(
          other.internalGetAttributes());
      bitField0_ |= 0x00000010;
      // When other has an active member, it replaces this builder's member. The exception is
      // proto_data, which merges into an existing Any when this builder already holds case 8. Text
      // is copied in its stored form without decoding. DATA_NOT_SET leaves this builder's one-of
      // untouched.
      switch (other.getDataCase()) {
        case BINARY_DATA: {
          setBinaryData(other.getBinaryData());
          break;
        }
        case TEXT_DATA: {
          dataCase_ = 7;
          data_ = other.data_;
          onChanged();
          break;
        }
        case PROTO_DATA: {
          mergeProtoData(other.getProtoData());
          break;
        }
        case DATA_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are merged, so data that this class does not recognize is
      // carried into the result.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before reading anything; the parseFrom forms that take no
      // registry supply an empty one.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        // Reads tag and value pairs until tag 0 (end of input) or an end-group tag. Each tag is
        // (field number << 3) | wire type, and every field here is length-delimited (wire type 2).
        // So field 1 has tag 1*8+2 = 10 and field 8 has tag 8*8+2 = 66.
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 fails the parse on invalid UTF-8, so parsed strings are
              // stored as String. When a field repeats on the wire, the later value overwrites the
              // earlier one.
              id_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              source_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              specVersion_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              type_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              // Each map entry arrives as its own embedded message holding a key and a value. It
              // is parsed with the default entry's parser and put into the builder map, so a
              // repeated key keeps the value read last.
              com.google.protobuf.MapEntry<String, CloudEventAttributeValue>
              attributes__ = input.readMessage(
                  AttributesDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              internalGetMutableAttributes().ensureBuilderMap().put(
                  attributes__.getKey(), attributes__.getValue());
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 50: {
              // Reading any one-of member switches dataCase_, so when several of fields 6 to 8
              // appear, the one read last decides the case.
              data_ = input.readBytes();
              dataCase_ = 6;
              break;
            } // case 50
            case 58: {
              // The text is validated as UTF-8 while it is read and stored as a String under case
              // 7.
              String s = input.readStringRequireUtf8();
              dataCase_ = 7;
              data_ = s;
              break;
            } // case 58
            case 66: {
              // The Any is parsed straight into the nested field builder's inner builder, so
              // repeated proto_data records merge into one Any. internalGetProtoDataFieldBuilder
              // already sets case 8, and the assignment below repeats it.
              input.readMessage(
                  internalGetProtoDataFieldBuilder().getBuilder(),
                  extensionRegistry);
              dataCase_ = 8;
              break;
            } // case 66
            default: {
              // Unrecognized tags are kept in the unknown-field set, so they survive
              // re-serialization. parseUnknownField returns false only for an end-group tag, which
              // ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the original IOException when the parse error only wrapped
        // one, and otherwise rethrows the parse error itself.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even when parsing fails, so a parent builder learns about any partially
        // merged content.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's own copy of the one-of, following the same case numbers and payload types as
     * the message.
     */
    private int dataCase_ = 0;
    private Object data_;
    public DataCase
        getDataCase() {
      return DataCase.forNumber(
          dataCase_);
    }

    public Builder clearData() {
      // Unsets the one-of regardless of which member is active; an existing protoDataBuilder_ is
      // left in place.
      dataCase_ = 0;
      data_ = null;
      onChanged();
      return this;
    }

    /**
     * Each set bit marks a plain field or the map as assigned in this builder; buildPartial0
     * copies only the fields whose bits are set.
     */
    private int bitField0_;

    /**
     * Same dual String/ByteString storage as the message field, but not volatile.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      // Decodes and caches like the message getter; the branches are written in the opposite
      // order, with the same effect.
      Object ref = id_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public ByteString
        getIdBytes() {
      // Encodes a cached String once and keeps the ByteString for later byte reads and for the
      // built message.
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      // Rejects null. The empty string is accepted and marks the field as set, but because empty
      // strings are not written, it still serializes as absent.
      if (value == null) { throw new NullPointerException(); }
      id_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      // Restores the default instance's value, the empty string, and clears bit 0x1, so
      // buildPartial leaves the message default in place.
      id_ = getDefaultInstance().getId();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 by throwing, so any byte form stored here always
      // decodes cleanly in getId.
      checkByteStringIsUtf8(value);
      id_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Source uses the same builder storage and bit discipline as id, with bit 0x2.
     */
    private Object source_ = "";
    /**
     * <code>string source = 2;</code>
     * @return The source.
     */
    public String getSource() {
      // Decodes a cached ByteString once and keeps the String in source_.
      Object ref = source_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        source_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string source = 2;</code>
     * @return The bytes for source.
     */
    public ByteString
        getSourceBytes() {
      // Encodes a cached String once and keeps the ByteString in source_.
      Object ref = source_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        source_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string source = 2;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        String value) {
      // Rejects null, stores the value and sets bit 0x2 so buildPartial copies it.
      if (value == null) { throw new NullPointerException(); }
      source_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>string source = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSource() {
      // Resets to the empty default and clears bit 0x2.
      source_ = getDefaultInstance().getSource();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>string source = 2;</code>
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // UTF-8 is validated before the bytes are stored, the same as for setIdBytes.
      checkByteStringIsUtf8(value);
      source_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * spec_version uses bit 0x4 and the same dual storage.
     */
    private Object specVersion_ = "";
    /**
     * <code>string spec_version = 3;</code>
     * @return The specVersion.
     */
    public String getSpecVersion() {
      // Decodes and caches specVersion_ the same way getId does.
      Object ref = specVersion_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        specVersion_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string spec_version = 3;</code>
     * @return The bytes for specVersion.
     */
    public ByteString
        getSpecVersionBytes() {
      // Encodes and caches specVersion_ the same way getIdBytes does.
      Object ref = specVersion_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        specVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string spec_version = 3;</code>
     * @param value The specVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSpecVersion(
        String value) {
      // Rejects null, stores the value and sets bit 0x4.
      if (value == null) { throw new NullPointerException(); }
      specVersion_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>string spec_version = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpecVersion() {
      // Resets to the empty default and clears bit 0x4.
      specVersion_ = getDefaultInstance().getSpecVersion();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>string spec_version = 3;</code>
     * @param value The bytes for specVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSpecVersionBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects byte strings that are not valid UTF-8 before storing them and setting bit 0x4.
      checkByteStringIsUtf8(value);
      specVersion_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * type uses bit 0x8 and the same dual storage.
     */
    private Object type_ = "";
    /**
     * <code>string type = 4;</code>
     * @return The type.
     */
    public String getType() {
      // Decodes and caches type_ the same way getId does.
      Object ref = type_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        type_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string type = 4;</code>
     * @return The bytes for type.
     */
    public ByteString
        getTypeBytes() {
      // Encodes and caches type_ the same way getIdBytes does.
      Object ref = type_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        type_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string type = 4;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        String value) {
      // Rejects null, stores the value and sets bit 0x8.
      if (value == null) { throw new NullPointerException(); }
      type_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>string type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      // Resets to the empty default and clears bit 0x8.
      type_ = getDefaultInstance().getType();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>string type = 4;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects byte strings that are not valid UTF-8 before storing them and setting bit 0x8.
      checkByteStringIsUtf8(value);
      type_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    /**
     * Created lazily. For each key it holds either a built value or a value builder, which
     * attributesConverter turns into a built value when needed.
     */
    private MapFieldBuilder<
        String, CloudEventAttributeValueOrBuilder, CloudEventAttributeValue, CloudEventAttributeValue.Builder> attributes_;
    private MapFieldBuilder<String, CloudEventAttributeValueOrBuilder, CloudEventAttributeValue, CloudEventAttributeValue.Builder>
    internalGetAttributes() {
      // Read paths use a throwaway empty MapFieldBuilder when none exists, so reading creates no
      // lasting state and does not set the attributes bit.
      if (attributes_ == null) {
        return new MapFieldBuilder<>(attributesConverter);
      }
      return attributes_;
    }
    private MapFieldBuilder<String, CloudEventAttributeValueOrBuilder, CloudEventAttributeValue, CloudEventAttributeValue.Builder>
    internalGetMutableAttributes() {
      // Write paths create and keep the map builder, set bit 0x10 and call onChanged, even when
      // the caller then changes nothing.
      if (attributes_ == null) {
        attributes_ = new MapFieldBuilder<>(attributesConverter);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return attributes_;
    }
    public int getAttributesCount() {
      // Counts keys in the builder map, which includes keys whose values are still builders.
      return internalGetAttributes().ensureBuilderMap().size();
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    @Override
    public boolean containsAttributes(
        String key) {
      if (key == null) {  throw new NullPointerException("map key");  }
      // Null keys throw; otherwise presence is checked without converting any value.
      return internalGetAttributes().ensureBuilderMap().containsKey(key);
    }
    /**
     * Use {@link #getAttributesMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, CloudEventAttributeValue> getAttributes() {
      return getAttributesMap();
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    @Override
    public Map<String, CloudEventAttributeValue> getAttributesMap() {
      // getImmutableMap returns built values for every key, so any stored value builders are
      // converted during this call.
      return internalGetAttributes().getImmutableMap();
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    @Override
    public CloudEventAttributeValue getAttributesOrDefault(
        String key,
        CloudEventAttributeValue defaultValue) {
      if (key == null) {  throw new NullPointerException("map key");  }
      // This lookup goes through the mutable accessor, so even a read creates the map builder,
      // sets the attributes bit and calls onChanged. A stored value builder is converted to a
      // message before it is returned.
      Map<String, CloudEventAttributeValueOrBuilder> map = internalGetMutableAttributes().ensureBuilderMap();
      return map.containsKey(key) ? attributesConverter.build(map.get(key)) : defaultValue;
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    @Override
    public CloudEventAttributeValue getAttributesOrThrow(
        String key) {
      if (key == null) {  throw new NullPointerException("map key");  }
      // Uses the same mutable path as getAttributesOrDefault, but an absent key throws
      // IllegalArgumentException instead of returning a fallback.
      Map<String, CloudEventAttributeValueOrBuilder> map = internalGetMutableAttributes().ensureBuilderMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return attributesConverter.build(map.get(key));
    }
    public Builder clearAttributes() {
      // The bit is cleared first, but internalGetMutableAttributes sets it again, so a later
      // buildPartial copies an empty map.
      bitField0_ = (bitField0_ & ~0x00000010);
      internalGetMutableAttributes().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    public Builder removeAttributes(
        String key) {
      // Removing an absent key leaves the map unchanged, but the field is still marked through the
      // mutable accessor.
      if (key == null) {  throw new NullPointerException("map key");  }
      internalGetMutableAttributes().ensureBuilderMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, CloudEventAttributeValue>
    getMutableAttributes() {
      // Returns a live map of built values that callers can modify directly; it replaces the put
      // and remove methods for callers that need a plain Map.
      bitField0_ |= 0x00000010;
      return internalGetMutableAttributes().ensureMessageMap();
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    public Builder putAttributes(
        String key,
        CloudEventAttributeValue value) {
      // Both key and value must be non-null, and an existing value for the key is replaced.
      if (key == null) {  throw new NullPointerException("map key");  }
      if (value == null) {  throw new NullPointerException("map value");  }
      internalGetMutableAttributes().ensureBuilderMap()
          .put(key, value);
      bitField0_ |= 0x00000010;
      return this;
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    public Builder putAllAttributes(
        Map<String, CloudEventAttributeValue> values) {
      // Every entry is checked for a null key or value before any entry is inserted, so a bad
      // entry leaves the map unchanged. A null map itself fails at entrySet.
      for (Map.Entry<String, CloudEventAttributeValue> e : values.entrySet()) {
        if (e.getKey() == null || e.getValue() == null) {
          throw new NullPointerException();
        }
      }
      internalGetMutableAttributes().ensureBuilderMap()
          .putAll(values);
      bitField0_ |= 0x00000010;
      return this;
    }
    /**
     * <code>map&lt;string, .dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue&gt; attributes = 5;</code>
     */
    public CloudEventAttributeValue.Builder putAttributesBuilderIfAbsent(
        String key) {
      // Returns a builder that stays stored in the map under key, so later edits to it appear in
      // the built message. An absent key gets a new empty builder, a stored built value is
      // replaced by its toBuilder copy, and an existing builder is returned as it is. Example:
      // after putAttributes("k", v), this returns a builder seeded from v, and the map now holds
      // that builder.
      Map<String, CloudEventAttributeValueOrBuilder> builderMap = internalGetMutableAttributes().ensureBuilderMap();
      CloudEventAttributeValueOrBuilder entry = builderMap.get(key);
      if (entry == null) {
        entry = CloudEventAttributeValue.newBuilder();
        builderMap.put(key, entry);
      }
      if (entry instanceof CloudEventAttributeValue) {
        entry = ((CloudEventAttributeValue) entry).toBuilder();
        builderMap.put(key, entry);
      }
      return (CloudEventAttributeValue.Builder) entry;
    }

    /**
     * <code>bytes binary_data = 6;</code>
     * @return Whether the binaryData field is set.
     */
    public boolean hasBinaryData() {
      // True only while binary_data is the active member of the builder's one-of.
      return dataCase_ == 6;
    }
    /**
     * <code>bytes binary_data = 6;</code>
     * @return The binaryData.
     */
    public ByteString getBinaryData() {
      // Returns ByteString.EMPTY when another member is active rather than casting data_.
      if (dataCase_ == 6) {
        return (ByteString) data_;
      }
      return ByteString.EMPTY;
    }
    /**
     * <code>bytes binary_data = 6;</code>
     * @param value The binaryData to set.
     * @return This builder for chaining.
     */
    public Builder setBinaryData(ByteString value) {
      // Setting this member replaces any other active member. Null is rejected, but an empty
      // ByteString is allowed and still makes hasBinaryData true.
      if (value == null) { throw new NullPointerException(); }
      dataCase_ = 6;
      data_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes binary_data = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearBinaryData() {
      // Clears only when binary_data is the active member; otherwise the call does nothing,
      // leaving a text or Any payload untouched.
      if (dataCase_ == 6) {
        dataCase_ = 0;
        data_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <code>string text_data = 7;</code>
     * @return Whether the textData field is set.
     */
    @Override
    public boolean hasTextData() {
      // True only while text_data is the active member.
      return dataCase_ == 7;
    }
    /**
     * <code>string text_data = 7;</code>
     * @return The textData.
     */
    @Override
    public String getTextData() {
      // Decodes and caches as the message getter does; the cache is written back only under case
      // 7.
      Object ref = "";
      if (dataCase_ == 7) {
        ref = data_;
      }
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (dataCase_ == 7) {
          data_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string text_data = 7;</code>
     * @return The bytes for textData.
     */
    @Override
    public ByteString
        getTextDataBytes() {
      // Encodes and caches only under case 7; otherwise the empty default is encoded and returned
      // without being stored.
      Object ref = "";
      if (dataCase_ == 7) {
        ref = data_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (dataCase_ == 7) {
          data_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string text_data = 7;</code>
     * @param value The textData to set.
     * @return This builder for chaining.
     */
    public Builder setTextData(
        String value) {
      // Rejects null and switches the one-of to text, discarding any bytes or Any held before.
      if (value == null) { throw new NullPointerException(); }
      dataCase_ = 7;
      data_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string text_data = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTextData() {
      // Does nothing unless text_data is the active member.
      if (dataCase_ == 7) {
        dataCase_ = 0;
        data_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string text_data = 7;</code>
     * @param value The bytes for textData to set.
     * @return This builder for chaining.
     */
    public Builder setTextDataBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects invalid UTF-8 before the byte form is stored as the text member.
      checkByteStringIsUtf8(value);
      dataCase_ = 7;
      data_ = value;
      onChanged();
      return this;
    }

    /**
     * Null until getProtoDataBuilder or parsing needs a nested builder. Once it exists it owns the
     * Any value, and data_ is kept null while case 8 is active.
     */
    private SingleFieldBuilder<
        Any, Any.Builder, AnyOrBuilder> protoDataBuilder_;
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     * @return Whether the protoData field is set.
     */
    @Override
    public boolean hasProtoData() {
      // True only while proto_data is the active member, whether the Any sits in data_ or in the
      // nested builder.
      return dataCase_ == 8;
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     * @return The protoData.
     */
    @Override
    public Any getProtoData() {
      // Reads from data_ or from the nested builder, depending on which one currently owns the
      // value. Both branches return the default Any when another member is active.
      if (protoDataBuilder_ == null) {
        if (dataCase_ == 8) {
          return (Any) data_;
        }
        return Any.getDefaultInstance();
      } else {
        if (dataCase_ == 8) {
          return protoDataBuilder_.getMessage();
        }
        return Any.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    public Builder setProtoData(Any value) {
      // Without a nested builder, null is rejected here and the value is stored in data_; with
      // one, the value is handed to the nested builder. Either way case 8 becomes active,
      // replacing any other member.
      if (protoDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        data_ = value;
        onChanged();
      } else {
        protoDataBuilder_.setMessage(value);
      }
      dataCase_ = 8;
      return this;
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    public Builder setProtoData(
        Any.Builder builderForValue) {
      if (protoDataBuilder_ == null) {
        // The given builder is built immediately, so later edits to it do not reach this field.
        data_ = builderForValue.build();
        onChanged();
      } else {
        protoDataBuilder_.setMessage(builderForValue.build());
      }
      dataCase_ = 8;
      return this;
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    public Builder mergeProtoData(Any value) {
      // Merges field by field into an existing Any when case 8 is already active; otherwise the
      // value replaces the current member. A held default Any is detected by identity and replaced
      // rather than merged. Example: with text_data set, mergeProtoData(a) leaves data_ == a and
      // case 8.
      if (protoDataBuilder_ == null) {
        if (dataCase_ == 8 &&
            data_ != Any.getDefaultInstance()) {
          data_ = Any.newBuilder((Any) data_)
              .mergeFrom(value).buildPartial();
        } else {
          data_ = value;
        }
        onChanged();
      } else {
        if (dataCase_ == 8) {
          protoDataBuilder_.mergeFrom(value);
        } else {
          protoDataBuilder_.setMessage(value);
        }
      }
      dataCase_ = 8;
      return this;
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    public Builder clearProtoData() {
      // Clears the payload only when case 8 is active. When a nested builder exists, that builder
      // is cleared even while another member is active.
      if (protoDataBuilder_ == null) {
        if (dataCase_ == 8) {
          dataCase_ = 0;
          data_ = null;
          onChanged();
        }
      } else {
        if (dataCase_ == 8) {
          dataCase_ = 0;
          data_ = null;
        }
        protoDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    public Any.Builder getProtoDataBuilder() {
      // Forces case 8: any other active member is discarded and the returned builder starts from
      // the default Any. Edits to that builder appear in the next buildPartial.
      return internalGetProtoDataFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    @Override
    public AnyOrBuilder getProtoDataOrBuilder() {
      // Returns the live builder view while a nested builder exists, so the returned object can
      // change as the builder is edited.
      if ((dataCase_ == 8) && (protoDataBuilder_ != null)) {
        return protoDataBuilder_.getMessageOrBuilder();
      } else {
        if (dataCase_ == 8) {
          return (Any) data_;
        }
        return Any.getDefaultInstance();
      }
    }
    /**
     * <code>.google.protobuf.Any proto_data = 8;</code>
     */
    private SingleFieldBuilder<
        Any, Any.Builder, AnyOrBuilder>
    internalGetProtoDataFieldBuilder() {
      // On the first call, it seeds the nested builder with the current Any when case 8 is active,
      // or with the default Any otherwise. It then sets data_ to null, so the nested builder is
      // the only owner. Later calls reuse the nested builder and only reset the case to 8.
      if (protoDataBuilder_ == null) {
        if (!(dataCase_ == 8)) {
          data_ = Any.getDefaultInstance();
        }
        // getParentForChildren links the nested builder to this one, so its edits mark this
        // builder as changed. isClean passes this builder's current clean state to it.
        protoDataBuilder_ = new SingleFieldBuilder<>(
            (Any) data_,
            getParentForChildren(),
            isClean());
        data_ = null;
      }
      dataCase_ = 8;
      onChanged();
      return protoDataBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:dev.daltavel.events.v1.CloudEvent)
  }

  // @@protoc_insertion_point(class_scope:dev.daltavel.events.v1.CloudEvent)
  private static final CloudEvent DEFAULT_INSTANCE;
  static {
    // The shared empty message returned by getDefaultInstance, used as the starting point of
    // newBuilder and recognized by identity in the merge and toBuilder paths.
    DEFAULT_INSTANCE = new CloudEvent();
  }

  public static CloudEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CloudEvent>
      PARSER = new AbstractParser<CloudEvent>() {
    // Fills a new builder and returns buildPartial without an initialization check. On any
    // failure, the exception carries the partly parsed message through setUnfinishedMessage, so
    // callers can inspect what was read before the error.
    @Override
    public CloudEvent parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An uninitialized-message error is turned into the usual InvalidProtocolBufferException,
        // with the partial message attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped in the same way, so this method throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<CloudEvent> parser() {
    // The same parser instance is returned on every call.
    return PARSER;
  }

  @Override
  public Parser<CloudEvent> getParserForType() {
    return PARSER;
  }

  @Override
  public CloudEvent getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Read-only view shared by CloudEventAttributeValue and its Builder, so code that only reads can
   * accept either. In both implementations here, at most one has-method is true at a time, and
   * that member matches getAttrCase.
   */
  public interface CloudEventAttributeValueOrBuilder extends
      // @@protoc_insertion_point(interface_extends:dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue)
      MessageOrBuilder {

    /**
     * <code>bool ce_boolean = 1;</code>
     * @return Whether the ceBoolean field is set.
     */
    boolean hasCeBoolean();
    /**
     * <code>bool ce_boolean = 1;</code>
     * @return The ceBoolean.
     */
    boolean getCeBoolean();

    /**
     * <code>int32 ce_integer = 2;</code>
     * @return Whether the ceInteger field is set.
     */
    boolean hasCeInteger();
    /**
     * <code>int32 ce_integer = 2;</code>
     * @return The ceInteger.
     */
    int getCeInteger();

    /**
     * <code>string ce_string = 3;</code>
     * @return Whether the ceString field is set.
     */
    boolean hasCeString();
    /**
     * <code>string ce_string = 3;</code>
     * @return The ceString.
     */
    String getCeString();
    /**
     * <code>string ce_string = 3;</code>
     * @return The bytes for ceString.
     */
    ByteString
        getCeStringBytes();

    /**
     * <code>bytes ce_bytes = 4;</code>
     * @return Whether the ceBytes field is set.
     */
    boolean hasCeBytes();
    /**
     * <code>bytes ce_bytes = 4;</code>
     * @return The ceBytes.
     */
    ByteString getCeBytes();

    /**
     * <code>string ce_uri = 5;</code>
     * @return Whether the ceUri field is set.
     */
    boolean hasCeUri();
    /**
     * <code>string ce_uri = 5;</code>
     * @return The ceUri.
     */
    String getCeUri();
    /**
     * <code>string ce_uri = 5;</code>
     * @return The bytes for ceUri.
     */
    ByteString
        getCeUriBytes();

    /**
     * <code>string ce_uri_ref = 6;</code>
     * @return Whether the ceUriRef field is set.
     */
    boolean hasCeUriRef();
    /**
     * <code>string ce_uri_ref = 6;</code>
     * @return The ceUriRef.
     */
    String getCeUriRef();
    /**
     * <code>string ce_uri_ref = 6;</code>
     * @return The bytes for ceUriRef.
     */
    ByteString
        getCeUriRefBytes();

    /**
     * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
     * @return Whether the ceTimestamp field is set.
     */
    boolean hasCeTimestamp();
    /**
     * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
     * @return The ceTimestamp.
     */
    Timestamp getCeTimestamp();
    /**
     * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
     */
    TimestampOrBuilder getCeTimestampOrBuilder();

    public CloudEventAttributeValue.AttrCase getAttrCase();
  }
  /**
   * Protobuf type {@code dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue}
   */
  public static final class CloudEventAttributeValue extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue)
      CloudEventAttributeValueOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
      // Applies the same runtime compatibility check as the outer class, run when this nested
      // class is initialized.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 30,
        /* patch= */ 2,
        /* suffix= */ "",
        CloudEventAttributeValue.class.getName());
    }

    // Use CloudEventAttributeValue.newBuilder() to construct.
    private CloudEventAttributeValue(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Constructor for the default instance; it leaves the one-of unset with attr_ null.
     */
    private CloudEventAttributeValue() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // This nested type has its own descriptor and accessor table, separate from the outer
      // message's.
      return Events.internal_static_dev_daltavel_events_v1_CloudEvent_CloudEventAttributeValue_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return Events.internal_static_dev_daltavel_events_v1_CloudEvent_CloudEventAttributeValue_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CloudEventAttributeValue.class, CloudEventAttributeValue.Builder.class);
    }

    /**
     * 0 when unset; otherwise the field number, 1 to 7, of the member in attr_. attr_ holds a
     * Boolean for 1, an Integer for 2, a String or ByteString for 3, 5 and 6, a ByteString for 4,
     * and a Timestamp for 7.
     */
    private int attrCase_ = 0;
    @SuppressWarnings("serial")
    private Object attr_;
    public enum AttrCase
        implements com.google.protobuf.Internal.EnumLite,
        AbstractMessageLite.InternalOneOfEnum {
      /**
       * Each constant carries its field number, which is also the value stored in attrCase_.
       */
      CE_BOOLEAN(1),
      CE_INTEGER(2),
      CE_STRING(3),
      CE_BYTES(4),
      CE_URI(5),
      CE_URI_REF(6),
      CE_TIMESTAMP(7),
      ATTR_NOT_SET(0);
      private final int value;
      private AttrCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static AttrCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Unknown numbers, such as 8, yield null rather than throwing.
       */
      public static AttrCase forNumber(int value) {
        switch (value) {
          case 1: return CE_BOOLEAN;
          case 2: return CE_INTEGER;
          case 3: return CE_STRING;
          case 4: return CE_BYTES;
          case 5: return CE_URI;
          case 6: return CE_URI_REF;
          case 7: return CE_TIMESTAMP;
          case 0: return ATTR_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public AttrCase
    getAttrCase() {
      // The code in this class only assigns 0 to 7 to attrCase_, so the result is never null for
      // instances built here.
      return AttrCase.forNumber(
          attrCase_);
    }

    public static final int CE_BOOLEAN_FIELD_NUMBER = 1;
    /**
     * <code>bool ce_boolean = 1;</code>
     * @return Whether the ceBoolean field is set.
     */
    @Override
    public boolean hasCeBoolean() {
      return attrCase_ == 1;
    }
    /**
     * <code>bool ce_boolean = 1;</code>
     * @return The ceBoolean.
     */
    @Override
    public boolean getCeBoolean() {
      // Unboxes the stored Boolean. false is returned both for an explicit false and when another
      // member is active, so hasCeBoolean is the only way to tell the two apart.
      if (attrCase_ == 1) {
        return (Boolean) attr_;
      }
      return false;
    }

    public static final int CE_INTEGER_FIELD_NUMBER = 2;
    /**
     * <code>int32 ce_integer = 2;</code>
     * @return Whether the ceInteger field is set.
     */
    @Override
    public boolean hasCeInteger() {
      return attrCase_ == 2;
    }
    /**
     * <code>int32 ce_integer = 2;</code>
     * @return The ceInteger.
     */
    @Override
    public int getCeInteger() {
      // Unboxes the stored Integer. 0 is returned both for an explicit 0 and when another member
      // is active.
      if (attrCase_ == 2) {
        return (Integer) attr_;
      }
      return 0;
    }

    public static final int CE_STRING_FIELD_NUMBER = 3;
    /**
     * <code>string ce_string = 3;</code>
     * @return Whether the ceString field is set.
     */
    @Override
    public boolean hasCeString() {
      return attrCase_ == 3;
    }
    /**
     * <code>string ce_string = 3;</code>
     * @return The ceString.
     */
    @Override
    public String getCeString() {
      // Decodes and caches as the outer message's text getter does, writing the String back only
      // while case 3 is active.
      Object ref = "";
      if (attrCase_ == 3) {
        ref = attr_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (attrCase_ == 3) {
          attr_ = s;
        }
        return s;
      }
    }
    /**
     * <code>string ce_string = 3;</code>
     * @return The bytes for ceString.
     */
    @Override
    public ByteString
        getCeStringBytes() {
      // Encodes and caches only under case 3; otherwise the empty default is encoded and returned
      // without being stored.
      Object ref = "";
      if (attrCase_ == 3) {
        ref = attr_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (attrCase_ == 3) {
          attr_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CE_BYTES_FIELD_NUMBER = 4;
    /**
     * <code>bytes ce_bytes = 4;</code>
     * @return Whether the ceBytes field is set.
     */
    @Override
    public boolean hasCeBytes() {
      return attrCase_ == 4;
    }
    /**
     * <code>bytes ce_bytes = 4;</code>
     * @return The ceBytes.
     */
    @Override
    public ByteString getCeBytes() {
      // Returns ByteString.EMPTY when another member is active.
      if (attrCase_ == 4) {
        return (ByteString) attr_;
      }
      return ByteString.EMPTY;
    }

    public static final int CE_URI_FIELD_NUMBER = 5;
    /**
     * <code>string ce_uri = 5;</code>
     * @return Whether the ceUri field is set.
     */
    @Override
    public boolean hasCeUri() {
      return attrCase_ == 5;
    }
    /**
     * <code>string ce_uri = 5;</code>
     * @return The ceUri.
     */
    @Override
    public String getCeUri() {
      // The uri member uses the same decode-and-cache path, guarded by case 5.
      Object ref = "";
      if (attrCase_ == 5) {
        ref = attr_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (attrCase_ == 5) {
          attr_ = s;
        }
        return s;
      }
    }
    /**
     * <code>string ce_uri = 5;</code>
     * @return The bytes for ceUri.
     */
    @Override
    public ByteString
        getCeUriBytes() {
      // Encodes and caches the uri only under case 5.
      Object ref = "";
      if (attrCase_ == 5) {
        ref = attr_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (attrCase_ == 5) {
          attr_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CE_URI_REF_FIELD_NUMBER = 6;
    /**
     * <code>string ce_uri_ref = 6;</code>
     * @return Whether the ceUriRef field is set.
     */
    @Override
    public boolean hasCeUriRef() {
      return attrCase_ == 6;
    }
    /**
     * <code>string ce_uri_ref = 6;</code>
     * @return The ceUriRef.
     */
    @Override
    public String getCeUriRef() {
      // The uri_ref member uses the same decode-and-cache path, guarded by case 6.
      Object ref = "";
      if (attrCase_ == 6) {
        ref = attr_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (attrCase_ == 6) {
          attr_ = s;
        }
        return s;
      }
    }
    /**
     * <code>string ce_uri_ref = 6;</code>
     * @return The bytes for ceUriRef.
     */
    @Override
    public ByteString
        getCeUriRefBytes() {
      // Encodes and caches the uri_ref only under case 6.
      Object ref = "";
      if (attrCase_ == 6) {
        ref = attr_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (attrCase_ == 6) {
          attr_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CE_TIMESTAMP_FIELD_NUMBER = 7;
    /**
     * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
     * @return Whether the ceTimestamp field is set.
     */
    @Override
    public boolean hasCeTimestamp() {
      return attrCase_ == 7;
    }
    /**
     * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
     * @return The ceTimestamp.
     */
    @Override
    public Timestamp getCeTimestamp() {
      // Returns the default Timestamp, never null, when another member is active.
      if (attrCase_ == 7) {
        return (Timestamp) attr_;
      }
      return Timestamp.getDefaultInstance();
    }
    /**
     * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
     */
    @Override
    public TimestampOrBuilder getCeTimestampOrBuilder() {
      // On the immutable message, the OrBuilder view is the stored Timestamp itself.
      if (attrCase_ == 7) {
        return (Timestamp) attr_;
      }
      return Timestamp.getDefaultInstance();
    }

    /**
     * No fields are required, so the first call caches 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes at most one field, because the cases exclude each other, and then the unknown
      // fields. A set member is written even when it holds its default value. For example,
      // ce_boolean false still emits tag 8 followed by a 0 byte.
      if (attrCase_ == 1) {
        output.writeBool(
            1, (Boolean) attr_);
      }
      if (attrCase_ == 2) {
        output.writeInt32(
            2, (Integer) attr_);
      }
      if (attrCase_ == 3) {
        GeneratedMessage.writeString(output, 3, attr_);
      }
      if (attrCase_ == 4) {
        output.writeBytes(
            4,  (ByteString) attr_);
      }
      if (attrCase_ == 5) {
        GeneratedMessage.writeString(output, 5, attr_);
      }
      if (attrCase_ == 6) {
        GeneratedMessage.writeString(output, 6, attr_);
      }
      if (attrCase_ == 7) {
        output.writeMessage(7, (Timestamp) attr_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Example: ce_integer 5 costs one tag byte (16) plus one varint byte, 2 in total. A value
      // with no member and no unknown fields has size 0.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (attrCase_ == 1) {
        size += CodedOutputStream
            .computeBoolSize(
                1, (Boolean) attr_);
      }
      if (attrCase_ == 2) {
        size += CodedOutputStream
            .computeInt32Size(
                2, (Integer) attr_);
      }
      if (attrCase_ == 3) {
        size += GeneratedMessage.computeStringSize(3, attr_);
      }
      if (attrCase_ == 4) {
        size += CodedOutputStream.computeBytesSize(
            4,  (ByteString) attr_);
      }
      if (attrCase_ == 5) {
        size += GeneratedMessage.computeStringSize(5, attr_);
      }
      if (attrCase_ == 6) {
        size += GeneratedMessage.computeStringSize(6, attr_);
      }
      if (attrCase_ == 7) {
        size += CodedOutputStream.computeMessageSize(7, (Timestamp) attr_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CloudEventAttributeValue)) {
        return super.equals(obj);
      }
      CloudEventAttributeValue other = (CloudEventAttributeValue) obj;

      // Compares the case first and then only the active member. ce_boolean and ce_integer compare
      // as primitives; the other members use equals.
      if (!getAttrCase().equals(other.getAttrCase())) return false;
      switch (attrCase_) {
        case 1:
          if (getCeBoolean()
              != other.getCeBoolean()) return false;
          break;
        case 2:
          if (getCeInteger()
              != other.getCeInteger()) return false;
          break;
        case 3:
          if (!getCeString()
              .equals(other.getCeString())) return false;
          break;
        case 4:
          if (!getCeBytes()
              .equals(other.getCeBytes())) return false;
          break;
        case 5:
          if (!getCeUri()
              .equals(other.getCeUri())) return false;
          break;
        case 6:
          if (!getCeUriRef()
              .equals(other.getCeUriRef())) return false;
          break;
        case 7:
          if (!getCeTimestamp()
              .equals(other.getCeTimestamp())) return false;
          break;
        case 0:
        default:
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same memoization and mixing as the outer message. Booleans go through
      // Internal.hashBoolean, and ints are added directly. With no member set, only the descriptor
      // and the unknown fields contribute.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (attrCase_) {
        case 1:
          hash = (37 * hash) + CE_BOOLEAN_FIELD_NUMBER;
          hash = (53 * hash) + Internal.hashBoolean(
              getCeBoolean());
          break;
        case 2:
          hash = (37 * hash) + CE_INTEGER_FIELD_NUMBER;
          hash = (53 * hash) + getCeInteger();
          break;
        case 3:
          hash = (37 * hash) + CE_STRING_FIELD_NUMBER;
          hash = (53 * hash) + getCeString().hashCode();
          break;
        case 4:
          hash = (37 * hash) + CE_BYTES_FIELD_NUMBER;
          hash = (53 * hash) + getCeBytes().hashCode();
          break;
        case 5:
          hash = (37 * hash) + CE_URI_FIELD_NUMBER;
          hash = (53 * hash) + getCeUri().hashCode();
          break;
        case 6:
          hash = (37 * hash) + CE_URI_REF_FIELD_NUMBER;
          hash = (53 * hash) + getCeUriRef().hashCode();
          break;
        case 7:
          hash = (37 * hash) + CE_TIMESTAMP_FIELD_NUMBER;
          hash = (53 * hash) + getCeTimestamp().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CloudEventAttributeValue parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Each parse overload delegates to PARSER, the same way as in the outer message.
      return PARSER.parseFrom(data);
    }
    public static CloudEventAttributeValue parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CloudEventAttributeValue parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CloudEventAttributeValue parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CloudEventAttributeValue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CloudEventAttributeValue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CloudEventAttributeValue parseFrom(InputStream input)
        throws IOException {
      // Stream forms report underlying stream failures as IOException.
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static CloudEventAttributeValue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CloudEventAttributeValue parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes; returns null when the
      // stream is already at its end.
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static CloudEventAttributeValue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CloudEventAttributeValue parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static CloudEventAttributeValue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A new builder starts empty, because toBuilder on the default instance skips the merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CloudEventAttributeValue prototype) {
      // Copies prototype's active member and unknown fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Returns a plain new builder for the default instance and a merged copy for any other
      // value.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
      // The resulting builder reports its changes to the given parent, which is how map value
      // builders notify the outer builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue)
        CloudEventAttributeValueOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return Events.internal_static_dev_daltavel_events_v1_CloudEvent_CloudEventAttributeValue_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return Events.internal_static_dev_daltavel_events_v1_CloudEvent_CloudEventAttributeValue_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CloudEventAttributeValue.class, CloudEventAttributeValue.Builder.class);
      }

      // Construct using dev.daltavel.proto.events.v1.CloudEvent.CloudEventAttributeValue.newBuilder()
      private Builder() {

      }

      private Builder(
          AbstractMessage.BuilderParent parent) {
        super(parent);
      }

      @Override
      public Builder clear() {
        // Resets the one-of. If a Timestamp field builder exists, it is cleared in place rather
        // than dropped.
        super.clear();
        bitField0_ = 0;
        if (ceTimestampBuilder_ != null) {
          ceTimestampBuilder_.clear();
        }
        attrCase_ = 0;
        attr_ = null;
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return Events.internal_static_dev_daltavel_events_v1_CloudEvent_CloudEventAttributeValue_descriptor;
      }

      @Override
      public CloudEventAttributeValue getDefaultInstanceForType() {
        return CloudEventAttributeValue.getDefaultInstance();
      }

      @Override
      public CloudEventAttributeValue build() {
        // isInitialized is always true, so build returns the same result as buildPartial.
        CloudEventAttributeValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CloudEventAttributeValue buildPartial() {
        // This message has no fields outside the one-of, so copying the one-of carries the whole
        // value.
        CloudEventAttributeValue result = new CloudEventAttributeValue(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        buildPartialOneofs(result);
        onBuilt();
        return result;
      }

      private void buildPartial0(CloudEventAttributeValue result) {
      }

      private void buildPartialOneofs(CloudEventAttributeValue result) {
        // A Timestamp held in the nested field builder is built into the result; otherwise attr_
        // is shared by reference.
        result.attrCase_ = attrCase_;
        result.attr_ = this.attr_;
        if (attrCase_ == 7
            && ceTimestampBuilder_ != null) {
          result.attr_ = ceTimestampBuilder_.build();
        }
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Uses the typed merge when possible and the reflection-based merge otherwise.
        if (other instanceof CloudEventAttributeValue) {
          return mergeFrom((CloudEventAttributeValue)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CloudEventAttributeValue other) {
        // Other's active member replaces this builder's member, except ce_timestamp, which merges
        // into an existing Timestamp when this builder already holds case 7. String members are
        // copied in their stored form. Example: merging a value with ce_integer 3 into a builder
        // holding ce_string "x" leaves ce_integer 3.
        if (other == CloudEventAttributeValue.getDefaultInstance()) return this;
        switch (other.getAttrCase()) {
          case CE_BOOLEAN: {
            setCeBoolean(other.getCeBoolean());
            break;
          }
          case CE_INTEGER: {
            setCeInteger(other.getCeInteger());
            break;
          }
          case CE_STRING: {
            attrCase_ = 3;
            attr_ = other.attr_;
            onChanged();
            break;
          }
          case CE_BYTES: {
            setCeBytes(other.getCeBytes());
            break;
          }
          case CE_URI: {
            attrCase_ = 5;
            attr_ = other.attr_;
            onChanged();
            break;
          }
          case CE_URI_REF: {
            attrCase_ = 6;
            attr_ = other.attr_;
            onChanged();
            break;
          }
          case CE_TIMESTAMP: {
            mergeCeTimestamp(other.getCeTimestamp());
            break;
          }
          case ATTR_NOT_SET: {
            break;
          }
        }
        // Unknown fields from other are merged in so they are not lost.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          // Tags combine the field number and the wire type. ce_boolean (1<<3|0 = 8) and
          // ce_integer (2<<3|0 = 16) are varints. The string, bytes and Timestamp fields use wire
          // type 2, giving 26, 34, 42, 50 and 58. Each member read switches attrCase_, so the last
          // member on the wire wins.
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // The decoded bool is boxed into attr_ before the case is switched to 1.
                attr_ = input.readBool();
                attrCase_ = 1;
                break;
              } // case 8
              case 16: {
                // The int32 varint is boxed as an Integer; a negative value reads back unchanged.
                attr_ = input.readInt32();
                attrCase_ = 2;
                break;
              } // case 16
              case 26: {
                // The string is validated as UTF-8 and stored as a String under case 3.
                String s = input.readStringRequireUtf8();
                attrCase_ = 3;
                attr_ = s;
                break;
              } // case 26
              case 34: {
                attr_ = input.readBytes();
                attrCase_ = 4;
                break;
              } // case 34
              case 42: {
                String s = input.readStringRequireUtf8();
                attrCase_ = 5;
                attr_ = s;
                break;
              } // case 42
              case 50: {
                String s = input.readStringRequireUtf8();
                attrCase_ = 6;
                attr_ = s;
                break;
              } // case 50
              case 58: {
                // The Timestamp is parsed into the nested field builder, so repeated ce_timestamp
                // records merge into one value.
                input.readMessage(
                    internalGetCeTimestampFieldBuilder().getBuilder(),
                    extensionRegistry);
                attrCase_ = 7;
                break;
              } // case 58
              default: {
                // Unrecognized tags are kept as unknown fields; an end-group tag stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          // onChanged runs even when parsing fails, so a parent builder sees any partial content.
          onChanged();
        } // finally
        return this;
      }
      private int attrCase_ = 0;
      private Object attr_;
      public AttrCase
          getAttrCase() {
        return AttrCase.forNumber(
            attrCase_);
      }

      public Builder clearAttr() {
        // Unsets the one-of regardless of the active member; an existing Timestamp field builder
        // is left in place.
        attrCase_ = 0;
        attr_ = null;
        onChanged();
        return this;
      }

      private int bitField0_;

      /**
       * <code>bool ce_boolean = 1;</code>
       * @return Whether the ceBoolean field is set.
       */
      public boolean hasCeBoolean() {
        // True only while ce_boolean is the active member.
        return attrCase_ == 1;
      }
      /**
       * <code>bool ce_boolean = 1;</code>
       * @return The ceBoolean.
       */
      public boolean getCeBoolean() {
        // Returns false when another member is active, the same as for an explicit false.
        if (attrCase_ == 1) {
          return (Boolean) attr_;
        }
        return false;
      }
      /**
       * <code>bool ce_boolean = 1;</code>
       * @param value The ceBoolean to set.
       * @return This builder for chaining.
       */
      public Builder setCeBoolean(boolean value) {

        // Primitive values need no null check. The value is boxed into attr_ and switches the case
        // to 1, replacing any other member.
        attrCase_ = 1;
        attr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool ce_boolean = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCeBoolean() {
        // Does nothing unless ce_boolean is the active member.
        if (attrCase_ == 1) {
          attrCase_ = 0;
          attr_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * <code>int32 ce_integer = 2;</code>
       * @return Whether the ceInteger field is set.
       */
      public boolean hasCeInteger() {
        return attrCase_ == 2;
      }
      /**
       * <code>int32 ce_integer = 2;</code>
       * @return The ceInteger.
       */
      public int getCeInteger() {
        // Returns 0 when another member is active, the same as for an explicit 0.
        if (attrCase_ == 2) {
          return (Integer) attr_;
        }
        return 0;
      }
      /**
       * <code>int32 ce_integer = 2;</code>
       * @param value The ceInteger to set.
       * @return This builder for chaining.
       */
      public Builder setCeInteger(int value) {

        // Boxes the int into attr_ and switches the case to 2, replacing any other member.
        attrCase_ = 2;
        attr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 ce_integer = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCeInteger() {
        // Does nothing unless ce_integer is the active member.
        if (attrCase_ == 2) {
          attrCase_ = 0;
          attr_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * <code>string ce_string = 3;</code>
       * @return Whether the ceString field is set.
       */
      @Override
      public boolean hasCeString() {
        return attrCase_ == 3;
      }
      /**
       * <code>string ce_string = 3;</code>
       * @return The ceString.
       */
      @Override
      public String getCeString() {
        // Decodes and caches only under case 3, as the message getter does.
        Object ref = "";
        if (attrCase_ == 3) {
          ref = attr_;
        }
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (attrCase_ == 3) {
            attr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string ce_string = 3;</code>
       * @return The bytes for ceString.
       */
      @Override
      public ByteString
          getCeStringBytes() {
        // Encodes and caches only under case 3.
        Object ref = "";
        if (attrCase_ == 3) {
          ref = attr_;
        }
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          if (attrCase_ == 3) {
            attr_ = b;
          }
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string ce_string = 3;</code>
       * @param value The ceString to set.
       * @return This builder for chaining.
       */
      public Builder setCeString(
          String value) {
        // Rejects null and switches the case to 3; an empty string is still a set member and is
        // still written.
        if (value == null) { throw new NullPointerException(); }
        attrCase_ = 3;
        attr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string ce_string = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCeString() {
        // Does nothing unless ce_string is the active member.
        if (attrCase_ == 3) {
          attrCase_ = 0;
          attr_ = null;
          onChanged();
        }
        return this;
      }
      /**
       * <code>string ce_string = 3;</code>
       * @param value The bytes for ceString to set.
       * @return This builder for chaining.
       */
      public Builder setCeStringBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes that are not valid UTF-8 are rejected before they are stored as the string member.
        checkByteStringIsUtf8(value);
        attrCase_ = 3;
        attr_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bytes ce_bytes = 4;</code>
       * @return Whether the ceBytes field is set.
       */
      public boolean hasCeBytes() {
        return attrCase_ == 4;
      }
      /**
       * <code>bytes ce_bytes = 4;</code>
       * @return The ceBytes.
       */
      public ByteString getCeBytes() {
        // Returns ByteString.EMPTY when another member is active.
        if (attrCase_ == 4) {
          return (ByteString) attr_;
        }
        return ByteString.EMPTY;
      }
      /**
       * <code>bytes ce_bytes = 4;</code>
       * @param value The ceBytes to set.
       * @return This builder for chaining.
       */
      public Builder setCeBytes(ByteString value) {
        // Rejects null and switches the case to 4.
        if (value == null) { throw new NullPointerException(); }
        attrCase_ = 4;
        attr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes ce_bytes = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCeBytes() {
        // Does nothing unless ce_bytes is the active member.
        if (attrCase_ == 4) {
          attrCase_ = 0;
          attr_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * <code>string ce_uri = 5;</code>
       * @return Whether the ceUri field is set.
       */
      @Override
      public boolean hasCeUri() {
        return attrCase_ == 5;
      }
      /**
       * <code>string ce_uri = 5;</code>
       * @return The ceUri.
       */
      @Override
      public String getCeUri() {
        // Decodes and caches only under case 5.
        Object ref = "";
        if (attrCase_ == 5) {
          ref = attr_;
        }
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (attrCase_ == 5) {
            attr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string ce_uri = 5;</code>
       * @return The bytes for ceUri.
       */
      @Override
      public ByteString
          getCeUriBytes() {
        // Encodes and caches only under case 5.
        Object ref = "";
        if (attrCase_ == 5) {
          ref = attr_;
        }
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          if (attrCase_ == 5) {
            attr_ = b;
          }
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string ce_uri = 5;</code>
       * @param value The ceUri to set.
       * @return This builder for chaining.
       */
      public Builder setCeUri(
          String value) {
        // Rejects null and switches the case to 5; the text is stored as given, and this method
        // applies no URI check.
        if (value == null) { throw new NullPointerException(); }
        attrCase_ = 5;
        attr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string ce_uri = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCeUri() {
        // Does nothing unless ce_uri is the active member.
        if (attrCase_ == 5) {
          attrCase_ = 0;
          attr_ = null;
          onChanged();
        }
        return this;
      }
      /**
       * <code>string ce_uri = 5;</code>
       * @param value The bytes for ceUri to set.
       * @return This builder for chaining.
       */
      public Builder setCeUriBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes that are not valid UTF-8 are rejected before they are stored.
        checkByteStringIsUtf8(value);
        attrCase_ = 5;
        attr_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string ce_uri_ref = 6;</code>
       * @return Whether the ceUriRef field is set.
       */
      @Override
      public boolean hasCeUriRef() {
        return attrCase_ == 6;
      }
      /**
       * <code>string ce_uri_ref = 6;</code>
       * @return The ceUriRef.
       */
      @Override
      public String getCeUriRef() {
        // Decodes and caches only under case 6.
        Object ref = "";
        if (attrCase_ == 6) {
          ref = attr_;
        }
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (attrCase_ == 6) {
            attr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string ce_uri_ref = 6;</code>
       * @return The bytes for ceUriRef.
       */
      @Override
      public ByteString
          getCeUriRefBytes() {
        // Encodes and caches only under case 6.
        Object ref = "";
        if (attrCase_ == 6) {
          ref = attr_;
        }
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          if (attrCase_ == 6) {
            attr_ = b;
          }
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string ce_uri_ref = 6;</code>
       * @param value The ceUriRef to set.
       * @return This builder for chaining.
       */
      public Builder setCeUriRef(
          String value) {
        // Rejects null and switches the case to 6; the text is stored as given.
        if (value == null) { throw new NullPointerException(); }
        attrCase_ = 6;
        attr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string ce_uri_ref = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCeUriRef() {
        // Does nothing unless ce_uri_ref is the active member.
        if (attrCase_ == 6) {
          attrCase_ = 0;
          attr_ = null;
          onChanged();
        }
        return this;
      }
      /**
       * <code>string ce_uri_ref = 6;</code>
       * @param value The bytes for ceUriRef to set.
       * @return This builder for chaining.
       */
      public Builder setCeUriRefBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes that are not valid UTF-8 are rejected before they are stored.
        checkByteStringIsUtf8(value);
        attrCase_ = 6;
        attr_ = value;
        onChanged();
        return this;
      }

      /**
       * Null until getCeTimestampBuilder or parsing needs it. Once it exists, it owns the
       * Timestamp and attr_ is kept null while case 7 is active.
       */
      private com.google.protobuf.SingleFieldBuilder<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> ceTimestampBuilder_;
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       * @return Whether the ceTimestamp field is set.
       */
      @Override
      public boolean hasCeTimestamp() {
        return attrCase_ == 7;
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       * @return The ceTimestamp.
       */
      @Override
      public Timestamp getCeTimestamp() {
        // Reads from attr_ or from the nested builder, depending on which one owns the value. Both
        // return the default Timestamp when another member is active.
        if (ceTimestampBuilder_ == null) {
          if (attrCase_ == 7) {
            return (Timestamp) attr_;
          }
          return Timestamp.getDefaultInstance();
        } else {
          if (attrCase_ == 7) {
            return ceTimestampBuilder_.getMessage();
          }
          return Timestamp.getDefaultInstance();
        }
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      public Builder setCeTimestamp(Timestamp value) {
        // Without a nested builder, null is rejected and the value goes into attr_; with one, it
        // is handed to the nested builder. Either way case 7 becomes active.
        if (ceTimestampBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attr_ = value;
          onChanged();
        } else {
          ceTimestampBuilder_.setMessage(value);
        }
        attrCase_ = 7;
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      public Builder setCeTimestamp(
          Timestamp.Builder builderForValue) {
        if (ceTimestampBuilder_ == null) {
          // The given builder is built immediately, so later edits to it are not seen here.
          attr_ = builderForValue.build();
          onChanged();
        } else {
          ceTimestampBuilder_.setMessage(builderForValue.build());
        }
        attrCase_ = 7;
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      public Builder mergeCeTimestamp(Timestamp value) {
        // Merges into an existing non-default Timestamp when case 7 is active; otherwise it
        // replaces the current member. Example: merging a Timestamp with only nanos set into one
        // with seconds set keeps both.
        if (ceTimestampBuilder_ == null) {
          if (attrCase_ == 7 &&
              attr_ != Timestamp.getDefaultInstance()) {
            attr_ = Timestamp.newBuilder((Timestamp) attr_)
                .mergeFrom(value).buildPartial();
          } else {
            attr_ = value;
          }
          onChanged();
        } else {
          if (attrCase_ == 7) {
            ceTimestampBuilder_.mergeFrom(value);
          } else {
            ceTimestampBuilder_.setMessage(value);
          }
        }
        attrCase_ = 7;
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      public Builder clearCeTimestamp() {
        // Clears the value only when case 7 is active, but an existing nested builder is always
        // cleared.
        if (ceTimestampBuilder_ == null) {
          if (attrCase_ == 7) {
            attrCase_ = 0;
            attr_ = null;
            onChanged();
          }
        } else {
          if (attrCase_ == 7) {
            attrCase_ = 0;
            attr_ = null;
          }
          ceTimestampBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      public Timestamp.Builder getCeTimestampBuilder() {
        // Forces case 7, discarding any other member. The returned builder starts from the default
        // Timestamp when another case was active.
        return internalGetCeTimestampFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      @Override
      public TimestampOrBuilder getCeTimestampOrBuilder() {
        // Returns the live builder view while a nested builder exists and case 7 is active.
        if ((attrCase_ == 7) && (ceTimestampBuilder_ != null)) {
          return ceTimestampBuilder_.getMessageOrBuilder();
        } else {
          if (attrCase_ == 7) {
            return (Timestamp) attr_;
          }
          return Timestamp.getDefaultInstance();
        }
      }
      /**
       * <code>.google.protobuf.Timestamp ce_timestamp = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          Timestamp, Timestamp.Builder, TimestampOrBuilder>
      internalGetCeTimestampFieldBuilder() {
        // On the first call, it seeds the nested builder with the current Timestamp under case 7,
        // or with the default Timestamp otherwise. It then sets attr_ to null so the nested
        // builder is the only owner, and links it to this builder's parent chain for change
        // notification.
        if (ceTimestampBuilder_ == null) {
          if (!(attrCase_ == 7)) {
            attr_ = Timestamp.getDefaultInstance();
          }
          ceTimestampBuilder_ = new com.google.protobuf.SingleFieldBuilder<>(
              (Timestamp) attr_,
              getParentForChildren(),
              isClean());
          attr_ = null;
        }
        attrCase_ = 7;
        onChanged();
        return ceTimestampBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue)
    }

    // @@protoc_insertion_point(class_scope:dev.daltavel.events.v1.CloudEvent.CloudEventAttributeValue)
    private static final CloudEventAttributeValue DEFAULT_INSTANCE;
    static {
      // The shared empty value returned by getDefaultInstance and recognized by identity in the
      // merge and toBuilder paths.
      DEFAULT_INSTANCE = new CloudEventAttributeValue();
    }

    public static CloudEventAttributeValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<CloudEventAttributeValue>
        PARSER = new AbstractParser<CloudEventAttributeValue>() {
      @Override
      public CloudEventAttributeValue parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parses into a new builder and returns buildPartial. Any failure is rethrown as
        // InvalidProtocolBufferException carrying the partly parsed value.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static Parser<CloudEventAttributeValue> parser() {
      // The same parser instance is returned on every call, and it is also the one the parseFrom
      // methods use.
      return PARSER;
    }

    @Override
    public Parser<CloudEventAttributeValue> getParserForType() {
      return PARSER;
    }

    @Override
    public CloudEventAttributeValue getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
