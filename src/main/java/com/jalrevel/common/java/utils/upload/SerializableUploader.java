/*
 * Base for uploaders that gather items of type T together with a KeyValueMap of attributes. The
 * constructor tags the attributes with the concrete subclass's canonical name under CLASS_KEY and
 * merges any extra items. Subclasses add entries in fillAttributes, which collectAttributes runs.
 * Incoming SqSerializable data reaches handleSerializable through addFromInfo.
 */
package com.jalrevel.common.java.utils.upload;

import com.jalrevel.common.java.utils.SqSerializers;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSerializable;
import com.jalrevel.common.java.utils.SqSerializerUtils.ToSqSerializable;
import com.jalrevel.common.java.utils.SqSerializers.UploadSerializableInfo;
import com.jalrevel.common.java.utils.VersionedValue;

import java.util.ArrayList;

public abstract class SerializableUploader<T extends SqSerializerUtils.ToSqSerializable & VersionedValue> {
    private static final String TAG = SerializableUploader.class.getSimpleName();
    private ArrayList<T> serializables = new ArrayList();
    public final boolean uploadMode;
    public final KeyValueMap attributes = new KeyValueMap();

    public ArrayList<T> getSerializables() {
        // Returns the live list, so changes made by callers affect this uploader.
        return this.serializables;
    }

    public SerializableUploader(boolean uploadMode) {
        this(uploadMode, null);
    }

    public SerializableUploader(boolean uploadMode, KeyValueMap items) {
        this.attributes.put(UploadConstants.CLASS_KEY, getClass().getCanonicalName());
        this.uploadMode = uploadMode;
        if (items != null) {
            this.attributes.putAll(items);
        }
    }

    private String getUrl(boolean down) {
        // uploadMode picks the backend host, otherwise the datacache host. uploadMode true with
        // down false yields the backend host plus /upload.
        String baseUrl = this.uploadMode ? Config.getBackendHost() : Config.getDatacacheHost();
        String urlPart = down ? "/down" : "/upload";
        return baseUrl + urlPart;
    }

    private String getUploadUrl() {
        return getUrl(false);
    }

    public final KeyValueMap collectAttributes() {
        // Runs fillAttributes on the same map each call and returns that map, not a copy.
        fillAttributes(this.attributes);
        return this.attributes;
    }

    protected abstract void fillAttributes(KeyValueMap keyValueMap);

    public abstract SqSerializerUtils.SqSerializable createSerializable(KeyValueMap keyValueMap, StringBuilder stringBuilder);

    public void addFromInfo(KeyValueMap attributes, SqSerializerUtils.SqSerializable info) {
        if (!(info instanceof SqSerializers.UploadSerializableInfo)) {
            return;
        }
        // The cast to ToSqSerializable is checked and throws ClassCastException for other
        // instances; the cast to T adds no runtime check.
        handleSerializable((T) (SqSerializerUtils.ToSqSerializable) ((SqSerializers.UploadSerializableInfo) info).getInstance());
    }

    protected abstract void handleSerializable(T t);

    public final void addSerializable(T s) {
        this.serializables.add(s);
    }
}
