package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a repeated list of query messages; instances come from parsing, from a
 * builder, or as the shared default instance.
 */
public final class ForecastProto$MultipleWeatherForecastQueryProto extends GeneratedMessage
  implements ForecastProto$MultipleWeatherForecastQueryProtoOrBuilder {
  public static final int QUERY_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Every static parseFrom and parseDelimitedFrom overload delegates here, so replacing this
   * parser changes all of them.
   */
  public static Parser<ForecastProto$MultipleWeatherForecastQueryProto> PARSER = new ForecastProto$MultipleWeatherForecastQueryProto$1();
  /**
   * Built with the no-init constructor; its query list is set only by the static block at the end
   * of the class, which must run after this field is assigned.
   */
  private static final ForecastProto$MultipleWeatherForecastQueryProto DEFAULT_INSTANCE = new ForecastProto$MultipleWeatherForecastQueryProto(true);
  private final UnknownFieldSet unknownFields;
  List<ForecastProto$WeatherForecastQueryProto> query_;
  /**
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached wire size; -1 means not computed. Valid only because the message is immutable after
   * construction.
   */
  private int memoizedSerializedSize = -1;

  // Reads repeated query entries (field 1) until the end of the input.
  private ForecastProto$MultipleWeatherForecastQueryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Starts from the shared empty list so a message with no query entries never holds null.
    initFields();
    // Bit 1 records that a private mutable list replaced the shared empty list, so it must be
    // wrapped in the finally block.
    int mutableBits = 0;
    UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means end of input. Tag 10 is field 1 with wire type 2 (length-delimited): 1
        // << 3 | 2 = 10.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        case 10:
          // Allocates the list only on the first entry; repeated entries keep appending in wire
          // order, and duplicates are kept.
          if ((mutableBits & 1) != 1) {
            this.query_ = new ArrayList<>();
            mutableBits |= 1;
          }
          this.query_.add(input.readMessage(ForecastProto$WeatherForecastQueryProto.PARSER, extensionRegistry));
          break;
        default:
          // Unrecognised fields are kept so that writeTo emits them again; a false return (an
          // end-group tag) stops parsing.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built message is attached to the exception so callers can inspect what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even the unfinished message exposes a read-only list and a built
      // unknown-field set.
      if ((mutableBits & 1) == 1) {
        this.query_ = Collections.unmodifiableList(this.query_);
      }
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used by the builder's build step; fields are filled by the builder, and unknown fields are
   * taken from it.
   */
  private ForecastProto$MultipleWeatherForecastQueryProto(GeneratedMessage$Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves query_ unset; only the default instance uses this, and it is filled by the static
   * block.
   */
  private ForecastProto$MultipleWeatherForecastQueryProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return ForecastProto.multipleWeatherForecastQueryDescriptor;
  }

  private void initFields()
  {
    this.query_ = Collections.emptyList();
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final ForecastProto$MultipleWeatherForecastQueryProto getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public final Parser<ForecastProto$MultipleWeatherForecastQueryProto> getParserForType()
  {
    return PARSER;
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto$Builder newBuilder()
  {
    return ForecastProto$MultipleWeatherForecastQueryProto$Builder.create();
  }

  public final ForecastProto$MultipleWeatherForecastQueryProto$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static ForecastProto$MultipleWeatherForecastQueryProto$Builder newBuilder(ForecastProto$MultipleWeatherForecastQueryProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public final ForecastProto$MultipleWeatherForecastQueryProto$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final ForecastProto$MultipleWeatherForecastQueryProto$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new ForecastProto$MultipleWeatherForecastQueryProto$Builder(parent);
  }

  public final List<ForecastProto$WeatherForecastQueryProto> getQueryList()
  {
    return this.query_;
  }

  public final List<? extends ForecastProto$WeatherForecastQueryProtoOrBuilder> getQueryOrBuilderList()
  {
    return this.query_;
  }

  public final int getQueryCount()
  {
    return this.query_.size();
  }

  public final ForecastProto$WeatherForecastQueryProto getQuery(int index)
  {
    return this.query_.get(index);
  }

  public final ForecastProto$WeatherForecastQueryProtoOrBuilder getQueryOrBuilder(int index)
  {
    return this.query_.get(index);
  }

  /**
   * No required fields exist, so the result is always true once computed; the value 0 is never
   * stored here.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the sizes of the nested messages before their length prefixes are
    // written.
    getSerializedSize();
    // Entries are written in list order, each as field 1, followed by any retained unknown fields.
    for (int i = 0; i < this.query_.size(); i++)
      output.writeMessage(1, this.query_.get(i));
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    // Not synchronized: concurrent callers may each compute the size, but they store the same
    // value.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < this.query_.size(); i++) {
      // Each entry costs tag + length varint + body, e.g. a 5-byte body costs 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeMessageSize(1, this.query_.get(i));
    }

    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ForecastProto.multipleWeatherForecastQueryFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleWeatherForecastQueryProto.class, ForecastProto$MultipleWeatherForecastQueryProto$Builder.class);
  }

  /**
   * Runs after DEFAULT_INSTANCE is assigned, so the default instance returns an empty list rather
   * than null.
   */
  static
  {
    DEFAULT_INSTANCE.initFields();
  }
}
