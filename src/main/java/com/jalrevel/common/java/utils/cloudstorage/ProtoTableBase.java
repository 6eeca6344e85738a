/*
 * Types a cloud storage table by a key proto class and a contents proto class, resolving both
 * classes lazily and caching them per instance. The getters check the untyped messages from the
 * parent against those classes before casting, and writeEntry passes new state to the parent after
 * a debug-only timestamp check.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LazyInstance2;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;

public abstract class ProtoTableBase<KeyValueProto extends GeneratedMessage, ContentsProto extends GeneratedMessage> extends CloudStorageDatabase {

	private static final long serialVersionUID = 4260844197233769313L;

	private static final String TAG = ProtoTableBase.class.getSimpleName();

	private final LazyInstance2<Class<KeyValueProto>> keyValueClassCache = new LazyInstance2<Class<KeyValueProto>>();
	private final LazyInstance2<Class<ContentsProto>> contentsClassCache = new LazyInstance2<Class<ContentsProto>>();

	/**
	 * On a class mismatch the assertion helper is called and null is returned, which is what
	 * hasContentsProto relies on to report false.
	 */
	public ContentsProto getContentsProto() {
		final Class<ContentsProto> contentsClass = this.getContentsClass();
		final Message p = getContentsMessage();
		if (contentsClass.isInstance(p)) {
			return (ContentsProto) p;
		}
		Assertions.failAssertionMessage("Invalid contents proto: " + p + ", expected to be " + contentsClass);
		return null;
	}

	public KeyValueProto getKeyValueProto() {
		final Class<KeyValueProto> kvClass = this.getKeyValueClass();
		final Message p = getKeyValueMessage();
		if (kvClass.isInstance(p)) {
			return (KeyValueProto) p;
		}
		Assertions.failAssertionMessage("Invalid kv proto: " + getKeyValueMessage());
		return null;
	}

	/**
	 * The provider computes the class on the first call, and the lazy cache reuses it afterwards.
	 */
	public final Class<ContentsProto> getContentsClass() {
		return this.contentsClassCache.getOrCreate(new AccountTypeProviderSecond(this));
	}

	public final Class<KeyValueProto> getKeyValueClass() {
		return this.keyValueClassCache.getOrCreate(new AccountTypeProviderFirst(this));
	}

	public boolean hasContentsProto() {
		return getContentsProto() != null;
	}

	public boolean hasKeyValueProto() {
		return getKeyValueProto() != null;
	}

	public void writeMeta(final CloudStorageProto$CloudStorageDatabaseMetaProto meta, final String demoPath) {
		loadFromPath(meta, this.getKeyValueClass().getName(), demoPath);
	}

	protected void writeEntry(final Long localModifiedTime, final CloudStorageProto$CloudStorageDatabaseMetaProto meta, final KeyValueProto key, final ContentsProto contents) {
		// Values below "now in millis + 20 years" are likely millis rather than micros.
		if (Config.isDebugMode() && (localModifiedTime == null || localModifiedTime < System.currentTimeMillis() + 20L * 365 * 24 * 60 * 60 * 1000)) {
			BackendLog.logError(TAG, "Invalid microSec (maybe millis?) " + localModifiedTime, false);
		}
		setState(localModifiedTime, meta, key, contents);
	}

}
