/*
 * Holds a list of weather forecast query messages as protocol buffer field 1 and converts it to
 * and from the wire format. The stream constructor decodes bytes into a list and freezes it. The
 * Builder assembles messages by hand and passes its list to the message in buildPartial. The
 * Builder keeps entries either in a plain list or, once a nested builder is requested, in a
 * RepeatedFieldBuilder, and every query method checks which of the two modes is active. A built
 * message never changes, so it computes its serialized size once and caches it.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ForecastProto$MultipleWeatherForecastQueryProto extends GeneratedMessage
  implements ForecastProto$MultipleWeatherForecastQueryProtoOrBuilder {
  public static final int QUERY_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Public and not final, so it can be reassigned; every static parseFrom and
   * Builder.mergeFrom(CodedInputStream, ...) go through whatever it holds at call time.
   */
  public static Parser<ForecastProto$MultipleWeatherForecastQueryProto> PARSER = new ForecastProto$MultipleWeatherForecastQueryProto$1();
  /**
   * Built with the no-init constructor, so query_ is null until the static block at the end of the
   * class runs; static initializers run in textual order, so that block sees this field already
   * assigned.
   */
  private static final ForecastProto$MultipleWeatherForecastQueryProto DEFAULT_INSTANCE = new ForecastProto$MultipleWeatherForecastQueryProto(true);
  /**
   * Kept from parsing or building so that writeTo and getSerializedSize include fields this class
   * does not recognise.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * Package-private so Builder.buildPartial can assign it directly; after construction it holds
   * either the shared empty list or an unmodifiable list.
   */
  List<ForecastProto$WeatherForecastQueryProto> query_;
  /**
   * -1 means not yet computed, 1 means initialized, 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; caching is valid because no field changes after construction.
   */
  private int memoizedSerializedSize = -1;

  // Reads repeated query entries (field 1) until the end of the input.
  ForecastProto$MultipleWeatherForecastQueryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Runs first so that query_ is the empty list when the input has no field 1 tags.
    initFields();
    // Bit 1 records that query_ has been replaced by a fresh ArrayList during this parse.
    int mutableBits = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
        // readTag returns 0 at the end of the input.
        case 0:
          done = true;
          break;
        // Tag 10 is (1 << 3) | 2, which is field number 1 with wire type 2 (length-delimited).
        case 10:
          // The list is created only on the first entry, so a message without queries keeps the
          // shared empty list.
          if ((mutableBits & 1) != 1) {
            this.query_ = new ArrayList<>();
            mutableBits |= 1;
          }
          this.query_.add(input.readMessage(ForecastProto$WeatherForecastQueryProto.PARSER, extensionRegistry));
          break;
        default:
          // Unrecognised fields are saved in unknownFieldsBuilder; a false return, such as for an
          // end-group tag, ends the loop.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can keep the
      // entries read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so callers see one exception type, with the partial message
      // attached.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the partial message attached to the exception still has a frozen
      // list and its unknown fields.
      if ((mutableBits & 1) == 1) {
        this.query_ = Collections.unmodifiableList(this.query_);
      }
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Only unknownFields is set here; Builder.buildPartial assigns query_ after this returns.
   */
  private ForecastProto$MultipleWeatherForecastQueryProto(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Skips initFields; the static block fills query_ for the default instance.
   */
  private ForecastProto$MultipleWeatherForecastQueryProto(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static final Descriptors.Descriptor getDescriptor()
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

  public static ForecastProto$MultipleWeatherForecastQueryProto.Builder newBuilder()
  {
    return ForecastProto$MultipleWeatherForecastQueryProto.Builder.create();
  }

  public final ForecastProto$MultipleWeatherForecastQueryProto.Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * With a fresh builder, mergeFrom shares the prototype's list instead of copying it until the
   * first edit.
   */
  public static ForecastProto$MultipleWeatherForecastQueryProto.Builder newBuilder(ForecastProto$MultipleWeatherForecastQueryProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public final ForecastProto$MultipleWeatherForecastQueryProto.Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final ForecastProto$MultipleWeatherForecastQueryProto.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ForecastProto$MultipleWeatherForecastQueryProto.Builder(parent);
  }

  /**
   * Returns the internal list itself; it is unmodifiable or the empty list, so callers cannot
   * change the message through it.
   */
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

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getQueryCount() - 1.
   */
  public final ForecastProto$WeatherForecastQueryProto getQuery(int index)
  {
    return this.query_.get(index);
  }

  public final ForecastProto$WeatherForecastQueryProtoOrBuilder getQueryOrBuilder(int index)
  {
    return this.query_.get(index);
  }

  /**
   * No field is checked here, so the first call caches 1 and every call returns true.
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
    // Fills the cached size before writing; each entry's length prefix comes from that entry's own
    // serialized size.
    getSerializedSize();
    // Entries are written in list order, each as field 1, and the unknown fields follow them.
    for (int i = 0; i < this.query_.size(); i++)
      output.writeMessage(1, this.query_.get(i));
    getUnknownFields().writeTo(output);
  }

  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < this.query_.size(); i++) {
      // For one entry whose body is 5 bytes, computeMessageSize adds 1 tag byte, 1 length byte and
      // the 5 bytes, giving 7.
      size += CodedOutputStream.computeMessageSize(1, this.query_.get(i));
    }

    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected final Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization uses the replacement object chosen by GeneratedMessage rather than this
    // object's fields.
    return super.writeReplace();
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Field accessors are bound to this class and its Builder on first use, for reflection-based
    // access.
    return ForecastProto.multipleWeatherForecastQueryFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleWeatherForecastQueryProto.class, ForecastProto$MultipleWeatherForecastQueryProto.Builder.class);
  }

  static
  {
    // Needed because the boolean constructor skips initFields, which would leave the default
    // instance's query_ null.
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Builder of MultipleWeatherForecastQueryProto messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements ForecastProto$MultipleWeatherForecastQueryProtoOrBuilder {
    /**
     * Bit 0x1 set means query_ is an ArrayList this builder owns and may change in place; clear
     * means the list may be shared with a message and must be copied before any change.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list and becomes null once getQueryFieldBuilder takes over.
     */
    private List<ForecastProto$WeatherForecastQueryProto> query_ = Collections.emptyList();
    /**
     * Null in plain list mode; once created it holds every entry and query_ is no longer used.
     */
    private RepeatedFieldBuilder<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastQueryProto.Builder, ForecastProto$WeatherForecastQueryProtoOrBuilder> queryBuilder_;

    private Builder() {
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
    }

    private static Builder create() {
      return new Builder();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ForecastProto.multipleWeatherForecastQueryFieldAccessorTable.ensureFieldAccessorsInitialized(ForecastProto$MultipleWeatherForecastQueryProto.class, ForecastProto$MultipleWeatherForecastQueryProto.Builder.class);
    }

    /**
     * In field-builder mode the field builder is kept but emptied, so the builder stays in that
     * mode.
     */
    public Builder clear() {
      super.clear();
      if (queryBuilder_ == null) {
        query_ = Collections.emptyList();
      } else {
        queryBuilder_.clear();
      }
      bitField0_ = 0;
      return this;
    }

    /**
     * Copies the current state into a new builder through a partial build; shared lists are copied
     * only when either side is next edited.
     */
    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public ForecastProto$MultipleWeatherForecastQueryProto getDefaultInstanceForType() {
      return ForecastProto$MultipleWeatherForecastQueryProto.getDefaultInstance();
    }

    /**
     * Because isInitialized always returns true here, this returns buildPartial's result.
     */
    public ForecastProto$MultipleWeatherForecastQueryProto build() {
      ForecastProto$MultipleWeatherForecastQueryProto result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ForecastProto$MultipleWeatherForecastQueryProto buildPartial() {
      ForecastProto$MultipleWeatherForecastQueryProto result = new ForecastProto$MultipleWeatherForecastQueryProto(this);
      if (queryBuilder_ == null) {
        // Freezing the owned list and clearing the bit lets the message and the builder share one
        // list; the next edit in this builder copies it first, so the built message never changes.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
          query_ = Collections.unmodifiableList(query_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.query_ = query_;
      } else {
        result.query_ = queryBuilder_.build();
      }
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // The same type goes to the typed merge below; any other message uses the reflective merge
      // in GeneratedMessage.
      if (other instanceof ForecastProto$MultipleWeatherForecastQueryProto) {
        return mergeFrom((ForecastProto$MultipleWeatherForecastQueryProto) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(ForecastProto$MultipleWeatherForecastQueryProto other) {
      // The default instance adds nothing, so the merge is skipped.
      if (other == ForecastProto$MultipleWeatherForecastQueryProto.getDefaultInstance()) {
        return this;
      }
      if (queryBuilder_ == null) {
        if (!other.query_.isEmpty()) {
          // Example: an empty builder merging a message with 3 entries adopts that message's list
          // without copying and clears the bit; a later addQuery first copies the 3 entries into a
          // new ArrayList, then adds the fourth.
          if (query_.isEmpty()) {
            query_ = other.query_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureQueryIsMutable();
            query_.addAll(other.query_);
          }
          onChanged();
        }
      } else if (!other.query_.isEmpty()) {
        // An empty field builder is dropped, returning this builder to list mode while it shares
        // the other message's list.
        if (queryBuilder_.isEmpty()) {
          queryBuilder_.dispose();
          queryBuilder_ = null;
          query_ = other.query_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          queryBuilder_.addAllMessages(other.query_);
        }
      }
      // Unknown fields of other are merged after its entries.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ForecastProto$MultipleWeatherForecastQueryProto parsedMessage = null;
      try {
        // parsePartialFrom does not check initialization, so a message without required fields
        // still merges.
        parsedMessage = ForecastProto$MultipleWeatherForecastQueryProto.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The unfinished message is merged in the finally block before the exception propagates,
        // so entries read before the failure stay in this builder.
        parsedMessage = (ForecastProto$MultipleWeatherForecastQueryProto) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Copy-on-write: a shared or frozen list is copied once into an ArrayList this builder owns.
     */
    private void ensureQueryIsMutable() {
      if ((bitField0_ & 0x00000001) != 0x00000001) {
        query_ = new ArrayList<ForecastProto$WeatherForecastQueryProto>(query_);
        bitField0_ |= 0x00000001;
      }
    }

    public List<ForecastProto$WeatherForecastQueryProto> getQueryList() {
      // Wrapping stops callers from changing the builder's list without going through its methods.
      return queryBuilder_ == null ? Collections.unmodifiableList(query_) : queryBuilder_.getMessageList();
    }

    public int getQueryCount() {
      return queryBuilder_ == null ? query_.size() : queryBuilder_.getCount();
    }

    public ForecastProto$WeatherForecastQueryProto getQuery(int index) {
      return queryBuilder_ == null ? query_.get(index) : queryBuilder_.getMessage(index);
    }

    public Builder setQuery(int index, ForecastProto$WeatherForecastQueryProto value) {
      if (queryBuilder_ == null) {
        // In list mode a null entry is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryIsMutable();
        query_.set(index, value);
        onChanged();
      } else {
        queryBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder addQuery(ForecastProto$WeatherForecastQueryProto value) {
      if (queryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryIsMutable();
        query_.add(value);
        onChanged();
      } else {
        queryBuilder_.addMessage(value);
      }
      return this;
    }

    public Builder addQuery(ForecastProto$WeatherForecastQueryProto.Builder builderForValue) {
      if (queryBuilder_ == null) {
        ensureQueryIsMutable();
        // The nested builder is built at once, so the stored entry is a message rather than the
        // builder.
        query_.add(builderForValue.build());
        onChanged();
      } else {
        queryBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addAllQuery(Iterable<? extends ForecastProto$WeatherForecastQueryProto> values) {
      if (queryBuilder_ == null) {
        ensureQueryIsMutable();
        addAll(values, query_);
        onChanged();
      } else {
        queryBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearQuery() {
      if (queryBuilder_ == null) {
        // The list is replaced, not cleared in place, because it may be shared with a built
        // message.
        query_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        queryBuilder_.clear();
      }
      return this;
    }

    public Builder removeQuery(int index) {
      if (queryBuilder_ == null) {
        ensureQueryIsMutable();
        // Throws IndexOutOfBoundsException for an index outside the list.
        query_.remove(index);
        onChanged();
      } else {
        queryBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Calling this switches the builder to field-builder mode for the rest of its life.
     */
    public ForecastProto$WeatherForecastQueryProto.Builder getQueryBuilder(int index) {
      return getQueryFieldBuilder().getBuilder(index);
    }

    public ForecastProto$WeatherForecastQueryProtoOrBuilder getQueryOrBuilder(int index) {
      return queryBuilder_ == null ? query_.get(index) : queryBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends ForecastProto$WeatherForecastQueryProtoOrBuilder> getQueryOrBuilderList() {
      if (queryBuilder_ != null) {
        return queryBuilder_.getMessageOrBuilderList();
      }
      return Collections.unmodifiableList(query_);
    }

    /**
     * Appends an entry that starts from the default query message and returns its builder for
     * editing in place.
     */
    public ForecastProto$WeatherForecastQueryProto.Builder addQueryBuilder() {
      return getQueryFieldBuilder().addBuilder(ForecastProto$WeatherForecastQueryProto.getDefaultInstance());
    }

    public List<ForecastProto$WeatherForecastQueryProto.Builder> getQueryBuilderList() {
      return getQueryFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastQueryProto.Builder, ForecastProto$WeatherForecastQueryProtoOrBuilder> getQueryFieldBuilder() {
      if (queryBuilder_ == null) {
        // Passes the current list and whether this builder owns it, so the field builder knows
        // whether it must copy before changing it.
        queryBuilder_ = new RepeatedFieldBuilder<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastQueryProto.Builder, ForecastProto$WeatherForecastQueryProtoOrBuilder>(query_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(), isClean());
        // Nulled so that every later access goes through queryBuilder_.
        query_ = null;
      }
      return queryBuilder_;
    }
  }
}
