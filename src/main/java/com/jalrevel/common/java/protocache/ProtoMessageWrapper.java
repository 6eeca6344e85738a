/*
 * Holds one protocol-buffer message whose type is the subclass's generic argument, found at run
 * time through TypeArguments and turned lazily into a ProtoTypeHolder. mergeFromBytes,
 * mergeFromProto and mergeFromText each start from a fresh builder, so they replace the stored
 * message rather than combine with it. Each calls the onProtoSet hook and then stores the result
 * under the lock. Readers fall back to the default instance while nothing is stored, and
 * getCurrentProto runs the refresh hook before reading.
 */
package com.jalrevel.common.java.protocache;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.reflect.TypeArguments;
import com.jalrevel.common.java.utils.proto.ProtoUtils;

import java.io.Serializable;

/**
 * Wrapper to use {@link Message} as a statically typed object.
 */
public abstract class ProtoMessageWrapper<Proto extends GeneratedMessage> implements ErrorInfo, Serializable {
    private static final long serialVersionUID = -6012784309776937570L;

    private static final String TAG = ProtoMessageWrapper.class.getSimpleName();
    private static final boolean DBG = false;

    /**
     * Monitor for proto updates, created on first use by getLock. An empty Object[] is
     * serializable, unlike a plain Object.
     */
    private Object[] lock;
    private Proto proto;
    private ProtoTypeHolder<Proto> holder;

    /**
     * Double-checked on this instance: the holder is built once from getProtoClass and reused by
     * every later builder and default-instance lookup.
     */
    private final ProtoTypeHolder<Proto> getHolder() {
        if (this.holder == null) {
            synchronized (this) {
                if (this.holder == null) {
                    this.holder = new ProtoTypeHolder<Proto>(getProtoClass());
                }
            }
        }
        return this.holder;
    }

    private Object getLock() {
        if (this.lock == null) {
            this.lock = new Object[0];
        }
        return this.lock;
    }

    public final void mergeFromBytes(ByteString b) {
        final Message.Builder builder = getHolder().newBuilder();
        if (builder == null) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- no new builder.");
            return;
        }
        try {
            builder.mergeFrom(b);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the method logs and returns, leaving the stored message unchanged.
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- merge failed.", e);
            return;
        }
        @SuppressWarnings("unchecked")
        final Proto proto = getHolder().buildProto(builder);
        // The hook runs before setProto, so inside onProtoSet getProto still returns the previous
        // message or the default.
        onProtoSet(proto);

        setProto(proto);
    }

    public final void mergeFromProto(Proto p) {
        final Message.Builder builder = getHolder().newBuilder();
        if (builder == null) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- no new builder.");
            return;
        }
        // Example: after mergeFromProto(a) then mergeFromProto(b), the stored message holds only
        // b's fields, since each call starts from an empty builder.
        builder.mergeFrom(p);
        @SuppressWarnings("unchecked")
        final Proto proto = getHolder().buildProto(builder);
        onProtoSet(proto);
        setProto(proto);
    }

    protected void onProtoSet(Proto proto) {
    }

    public final void mergeFromText(String s) throws TextFormat.ParseException {
        final Message.Builder builder = getHolder().newBuilder();
        if (builder == null) {
            if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- no new builder.");
            return;
        }
        ProtoUtils.parseTextFormat((CharSequence) s, builder);
        @SuppressWarnings("unchecked")
        final Proto proto = (Proto) getHolder().buildProto((Message.Builder) builder);
        onProtoSet(proto);
        setProto(proto);
    }

    protected void refresh() {
    }

    protected final void setProto(Proto proto) {
        synchronized (getLock()) {
            this.proto = proto;
        }
    }

    public final Message.Builder newBuilder() {
        return getHolder().newBuilder();
    }

    @Override
    public String toString() {
        return getCurrentProto().toString();
    }

    /**
     * Returns the stored message, or when none is stored yet, stores and returns the class's
     * default instance. Later calls return that stored value.
     */
    protected final Proto getDefaultProto() {
        if (this.proto == null) {
            synchronized (getLock()) {
                if (this.proto == null) {
                    this.proto = getHolder().getDefaultProto();
                }
            }
        }
        return this.proto;
    }

    public final Proto getProto() {
        return getDefaultProto();
    }

    /**
     * Runs refresh first; toString and toProto both go through here.
     */
    public final Proto getCurrentProto() {
        refresh();
        return getDefaultProto();
    }

    public final Proto toProto() {
        return getCurrentProto();
    }

    @SuppressWarnings("unchecked")
    public final Class<Proto> getProtoClass() {
        // Reads type argument 0 of ProtoMessageWrapper as bound by this object's runtime class.
        return (Class<Proto>) TypeArguments.findTypeArgument(ProtoMessageWrapper.class, this, 0);
    }

    @SuppressWarnings("unchecked")
    public <T> void edit(Callback<T> callback) {
        final Message.Builder builder = getDefaultProto().toBuilder();
        callback.apply((T) builder);
        setProto((Proto) builder.build());
    }
}
