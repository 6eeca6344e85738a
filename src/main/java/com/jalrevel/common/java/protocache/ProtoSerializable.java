/*
 * Keeps a protocol-buffer message inside an SqSerializable whose entries are binary-encoded
 * messages. addEntry parses each byte[] entry with a fresh builder from a lazily built
 * ProtoTypeHolder, and the result becomes the current message. addProto and replaceProto feed a
 * message's bytes through that same path. Both constructors fall back to the class's default
 * instance when no message was set. Subclasses supply getProtoClass and getCurrentProto, and test
 * checks that the stored tag matches the subclass's simple name.
 */
package com.jalrevel.common.java.protocache;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSException;
import com.jalrevel.common.java.utils.proto.ProtoUtils;

import java.util.List;

public abstract class ProtoSerializable<Proto extends GeneratedMessage & MessageOrBuilder>
        extends SqSerializerUtils.SqSerializable
        implements ErrorInfo {
    private static final String TAG = ProtoSerializable.class.getSimpleName();
    private Proto proto;

    /**
     * Package-private and built lazily by getHolder. It supplies the builder and the default
     * instance.
     */
    ProtoTypeHolder<Proto> holder;

    public ProtoSerializable(
                    Class<Proto> tArgClass,
                    String tag) {
        super(tag);
        // proto has no field initializer, so a value set during the super constructor is kept. The
        // default instance is put in place only when proto is still null.
        if (this.proto == null) {
            setProto(getEmptyProto());
        }
    }

    public ProtoSerializable(
                    Class<Proto> tArgClass,
                    String tag,
                    List args) throws SqSException {
        super(tag, args);
        // Same fallback as the other constructor, logged as a warning.
        if (this.proto == null) {
            if (Config.isLoggingEnabled()) BackendLog.warning(TAG, "--- proto is not initialized yet...");
            setProto(getEmptyProto());
        }
    }

    private void setProto(Proto proto) {
        this.proto = proto;
    }

    private ProtoTypeHolder<Proto> getHolder() {
        if (this.holder == null) {
            synchronized (this) {
                if (this.holder == null) {
                    this.holder = new ProtoTypeHolder<Proto>(getProtoClass());
                }
            }
        }
        return this.holder;
    }

    /**
     * Clears the existing entries first, so afterwards the given message is the only entry and the
     * current message.
     */
    public void replaceProto(Proto proto) {
        getData().clear();
        try {
            addProto(proto);
        } catch (SqSException e) {
            if (Config.isLoggingEnabled()) {
                throw new AlreadyInitializedException("Failed to addProto entry");
            }
        }
    }

    /**
     * Only byte[] entries are parsed, each into a fresh builder that replaces the current proto. A
     * later binary entry replaces an earlier one and is logged when the current proto is not the
     * default. Parse errors become SqSException after super has already recorded the entry.
     */
    @Override
    public void addEntry(Object o) throws SqSException {
        super.addEntry(o);
        if (o instanceof byte[]) {

            if (getProto() != null) {
                if (!getProto().equals(getEmptyProto())) {
                    if (Config.isLoggingEnabled()) BackendLog.error(TAG,
                                    "--- multiple binary entry found: " + getProto().equals(getEmptyProto()));
                }
            }

            // A null builder logs and returns without throwing, leaving the current message as it
            // was.
            final Message.Builder builder = getHolder().newBuilder();
            if (builder == null) {
                if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- no new builder.");
                return;
            }

            try {
                builder.mergeFrom((byte[]) o);
            } catch (InvalidProtocolBufferException e) {
                throw new SqSException(e, false);
            }
            setProto(getHolder().buildProto(builder));
        } else {
            if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- invalid entry found: " +
                            (o == null ? "<null>" : o.getClass()));
        }
    }

    /**
     * addEntry parses these bytes into a new message. setProto then swaps in the instance passed,
     * so getProto returns the caller's object rather than the reparsed copy.
     */
    public void addProto(Proto proto) throws SqSException {

        addEntry(proto.toByteArray());
        setProto(proto);
    }

    /**
     * Passes only when the tag equals the runtime class's simple name. Otherwise it throws
     * SqSException carrying the tag.
     */
    @Override
    public boolean test() throws SqSException {
        final String tag = getTag();
        // For a subclass named FooRecord, a tag of "FooRecord" passes and "Foo" throws.
        if (!tag.equals(this.getClass().getSimpleName())) {
            throw new SqSException(tag, false);
        }
        return true;
    }

    @Override
    public String toString() {
        // Uses getCurrentProto, which subclasses supply, rather than the stored message from
        // getProto.
        return ProtoUtils.toDebugString(getCurrentProto());
    }

    /**
     * Returns the current proto, falling back to the default instance when none is set.
     */
    public Proto getProto() {
        // Double-checked on this instance, so once the default instance is stored, later calls
        // return it without another lookup.
        if (this.proto == null) {
            synchronized (this) {
                if (this.proto == null) {
                    this.proto = getHolder().getDefaultProto();
                }
            }
        }
        return this.proto;
    }

    /**
     * Fetches the default instance on each call without storing it, unlike getProto. addEntry
     * compares the current message against it.
     */
    public Proto getEmptyProto() {
        return getHolder().getDefaultProto();
    }

    abstract public Proto getCurrentProto();

    abstract public Class<Proto> getProtoClass();

}
