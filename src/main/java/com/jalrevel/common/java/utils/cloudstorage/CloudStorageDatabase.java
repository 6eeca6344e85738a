/*
 * Holds one cloud-storage database record: a typed key value message, an optional contents
 * message, meta configuration and a creation time, and converts them to and from
 * CloudStorageDatabaseProto. State comes in through loadFromPath, which parses a path string,
 * through onProtoSet, which rebuilds both messages from bytes by their stored class names, or
 * through fillContents, which pulls content fields from a FieldValueSource. refresh packs the
 * current state back into a CloudStorageDatabaseProto and hands it to setProto. Scalar key value
 * fields are cached per type for the typed getters. For each field, the meta's additional member
 * configurations decide whether it is public, its file type and its extension, and these choose
 * the storage URL used by the download methods.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.protocache.ProtoClassRef;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.java.protocache.ProtoTypeHolder;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.HttpFetcher;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CacheType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;

/**
 * Cloud StorageのmetaファイルのJavaクラス.
 */
public class CloudStorageDatabase extends ProtoMessageWrapper<CloudStorageProto$CloudStorageDatabaseProto> {
  private final static String TAG = CloudStorageDatabase.class.getSimpleName();
  private static final boolean DBG = false;
  private static final long serialVersionUID = 835594071308843163L;
  /**
   * Zero-length array used only as the monitor that setState synchronizes on.
   */
  private final Object lock[] = new Object[0]; // プライマリとなるprotoのロックオブジェクト.
  private Message keyValueProto; // CloudStorageDatabaseProto がテンプレートになっている型のMessage.
  private Message contentsProto; // CloudStorageDatabaseProto がテンプレートになっている型のMessage.
  private CloudStorageProto$CloudStorageDatabaseMetaProto meta; // metaデータ.
  private Long createdMicros; // MicroSeconds since Epoch.
  private Long lastModifiedMicros; // MicroSeconds since Epoch.
  /**
   * Null until the first setState; set by each setState to whether that call brought contents, and
   * set to true once fillContents finishes. hasContents reads null as false.
   */
  private Boolean contentsFlag;
  /**
   * Per-type caches of the key value fields, keyed by field name and rebuilt by cacheFields.
   */
  private HashMap<String, String> stringValues = new HashMap<String, String>();
  private HashMap<String, Long> longValues = new HashMap<String, Long>();
  private HashMap<String, Integer> intValues = new HashMap<String, Integer>();
  private HashMap<String, Boolean> booleanValues = new HashMap<String, Boolean>();
  private HashMap<String, Double> doubleValues = new HashMap<String, Double>();

  /**
   * Rebuilds the five caches from the given key value message. getAllFields lists only the fields
   * present in the message, so getters return null for unset fields and for types other than bool,
   * int32, int64, double and string.
   */
  void cacheFields(Message keyValueProto) {
    // The caches are cleared first so that values from an earlier key value message do not remain.
    booleanValues.clear();
    intValues.clear();
    longValues.clear();
    doubleValues.clear();
    stringValues.clear();
    final Map<Descriptors.FieldDescriptor, Object> map;
    try {
      map = keyValueProto.getAllFields();
    } catch (Throwable t) {
      if (Config.isLoggingEnabled()) BackendLog.errorWithCause(TAG, "Failed to parse " + ProtoUtils.toDebugString(keyValueProto), t);
      // If reading the fields fails, all five caches stay empty.
      return;
    }
    for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : map.entrySet()) {
      final Descriptors.FieldDescriptor fd = entry.getKey();
      final String key = fd.getName();
      if (fd.getType() == Descriptors.FieldDescriptor.Type.BOOL) {
        booleanValues.put(key, (Boolean) entry.getValue());
      } else if (fd.getType() == Descriptors.FieldDescriptor.Type.INT32) {
        intValues.put(key, (Integer) entry.getValue());
      } else if (fd.getType() == Descriptors.FieldDescriptor.Type.INT64) {
        longValues.put(key, (Long) entry.getValue());
      } else if (fd.getType() == Descriptors.FieldDescriptor.Type.DOUBLE) {
        doubleValues.put(key, (Double) entry.getValue());
      } else if (fd.getType() == Descriptors.FieldDescriptor.Type.STRING) {
        stringValues.put(key, (String) entry.getValue());
      }
    }
  }

  /**
   * Returns "" when createdMicros is null and the assertion returns false; otherwise returns the
   * decimal text, e.g. 1500 gives "1500".
   */
  public String getCreatedMicrosText() {
    if (!Assertions.assertCondition(createdMicros != null, "Created micros is null.")) return "";
    return String.valueOf(createdMicros);
  }

  /**
   * Builds the "<createdMicros>/<key value text>" form that loadFromPath parses. For example,
   * createdMicros 1500 and one-line text T give "1500/T".
   */
  public String getDescription() {
    Assertions.assertCondition(isInitialized(), "not initialized yet.");

    String protoStr = ProtoUtils.toDebugString(getKeyValueMessage());
    // Newlines become spaces and the outer trims are applied so the key value text fits on one
    // line after the slash.
    final String oneline = StringUtils.trimChar(StringUtils.trimChar(protoStr.replace('\n', ' '), '\n'), ' ');
    Assertions.assertCondition(createdMicros != null && createdMicros > 0, "micros is null");
    return createdMicros + "/" + oneline;
  }

  public boolean hasValidUserId() {
    // True only when the meta has a user id and it is non-empty. meta must already be set.
    return meta.hasUserId() && !StringUtils.isEmpty(meta.getUserId());
  }

  public long getCreatedMicros() {
    // Returns -1 while no time has been set.
    return createdMicros == null ? -1 : createdMicros;
  }
  protected Message getContentsMessage() {
    return contentsProto;
  }
  protected Message getKeyValueMessage() {
    return keyValueProto;
  }

  /** contents の各フィールドを型ごとに visitor へ渡す. */
  public void forEachContent(FieldVisitor fieldVisitor) {
    if (contentsProto == null) {
      Assertions.fail("contents is null!");
      return;
    }
    for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : contentsProto.getAllFields().entrySet()) {
      final Descriptors.FieldDescriptor fd = entry.getKey();
      final String fieldName = fd.getName();
      final boolean isPublic = isPublic(fieldName);
      final String ext = getFileExtension(fieldName);
      if (fd.getType() == Descriptors.FieldDescriptor.Type.STRING) {
        fieldVisitor.visitField(isPublic, fieldName, ext, (String) entry.getValue());
      } else if (fd.getType() == Descriptors.FieldDescriptor.Type.MESSAGE) {
        final GeneratedMessage message = (GeneratedMessage) entry.getValue();
        // A TextProto message is handed over as its debug text through the String overload. Other
        // message types are handed over as the message itself.
        if (getFileType(fieldName) == CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.TextProto) {
          fieldVisitor.visitField(isPublic, fieldName, ext, ProtoUtils.toDebugString(message));
        } else {
          fieldVisitor.visitField(isPublic, fieldName, ext, message);
        }
      } else if (fd.getType() == Descriptors.FieldDescriptor.Type.BYTES) {
        fieldVisitor.visitField(isPublic, fieldName, ext, ((ByteString) entry.getValue()).toByteArray());
      } else {
        if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- " + fd.getType() + " is not supported to parse.");
      }
    }
  }

  /**
   * meta is stored as given. If the class cannot be found or the text does not parse,
   * keyValueProto stays null, so setState keeps any earlier key value message and caches but still
   * replaces the meta and the time.
   */
  public void loadFromPath(CloudStorageProto$CloudStorageDatabaseMetaProto meta, String keyValueProtoClassName, String databaseDirAndPrefix) {
    // パスは "<作成時刻>/<テキスト形式の key value proto>" の形式.
    final int delimIndex = databaseDirAndPrefix.indexOf('/');
    Assertions.assertCondition(delimIndex > 0, "Invalid path index: " + databaseDirAndPrefix);
    // A prefix that is not a number gives -1, which fails the following assertion.
    final long createdNanos = StringUtils.parseLongOrDefault(databaseDirAndPrefix.substring(0, delimIndex), -1L);
    Assertions.assertCondition(createdNanos > 0, "Invalid path nanos: " + databaseDirAndPrefix);
    final String textProtoBuf = databaseDirAndPrefix.substring(delimIndex + 1);
    Message keyValueProto = null;
    try {
      ProtoClassRef head = new ProtoClassRef(keyValueProtoClassName);
      final Message.Builder mergeFrom = head.newBuilder();
      ProtoUtils.parseTextFormat(textProtoBuf, mergeFrom);
      keyValueProto = mergeFrom.build();
    } catch (ClassNotFoundException e) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "-- failed to reset database");
    } catch (TextFormat.ParseException e) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "-- failed to reset database");
    }
    // Passing null contents sets contentsFlag to false but leaves any earlier contentsProto in
    // place.
    setState(createdNanos, meta, keyValueProto, null);
  }

  
  /**
   * Null messages do not overwrite earlier ones, while meta, both timestamps and contentsFlag are
   * always replaced. Creation and modification time get the same value.
   */
  protected void setState(Long nanosTimeSeconds, CloudStorageProto$CloudStorageDatabaseMetaProto meta,
                                 Message keyValueMessage, Message contentsMessage) {
    synchronized (lock) {
      if (keyValueMessage != null) {
        this.keyValueProto = keyValueMessage;
        // The caches are rebuilt only when a new key value message arrives, so they stay in step
        // with keyValueProto.
        cacheFields(keyValueMessage);
      }
      if (contentsMessage != null) {
        this.contentsProto = contentsMessage;
      }
      contentsFlag = (contentsMessage != null);
      this.meta = meta;
      this.createdMicros = nanosTimeSeconds;
      this.lastModifiedMicros = nanosTimeSeconds;
    }
  }

  /**
   * Builds a fresh message of the named class from the listed fields and replaces contentsProto
   * only at the end. A text format ParseException therefore leaves the earlier contents untouched.
   * Names missing from the descriptor fail an assertion and are skipped.
   */
  public void fillContents(String keyValueProtoClassName, List<String> fieldsToDownload, FieldValueSource body) throws TextFormat.ParseException {
    Message.Builder builder = null;
    try {
      ProtoClassRef kv = new ProtoClassRef(keyValueProtoClassName);
      builder = kv.newBuilder();
    } catch (ClassNotFoundException e) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "-- failed to reset database");
    }
    if (builder == null) {
      Assertions.fail("Failed to construct key value builder");
      return;
    }
    for (String field : fieldsToDownload) {
      final Descriptors.FieldDescriptor binary_data = builder.getDescriptorForType().findFieldByName(field);
      if (binary_data == null) {
        Assertions.fail("--- fd not found for " + field);
        continue;
      }
      final String fieldName = binary_data.getName();
      if (!fieldsToDownload.contains(fieldName)) {
        continue;
      }
      boolean isPublic = isPublic(fieldName);
      // Visibility and extension come from the meta and are passed to the source so that it can
      // locate the stored file for this field.
      String ext = getFileExtension(fieldName);
      if (binary_data.getType() == Descriptors.FieldDescriptor.Type.STRING) {
        String fieldValue = body.getStringValue(isPublic, fieldName, ext);
        if (fieldValue == null) {
          if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- string couldn't downloaded for " + fieldName);
          continue;
        }
        builder.setField(binary_data, fieldValue);
      } else if (binary_data.getType() == Descriptors.FieldDescriptor.Type.MESSAGE) {
        // Changes made through the nested builder are written into the parent builder, so this
        // branch needs no setField call.
        Message.Builder fieldBuilder = builder.getFieldBuilder(binary_data);
        // A TextProto field is read as text and parsed in text format. Any other file type is read
        // as bytes and merged as binary.
        if (getFileType(fieldName) == CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.TextProto) {
          final String fieldValueForTextProto = body.getStringValue(isPublic, fieldName, ext);
          if (fieldValueForTextProto != null) {
            ProtoUtils.parseTextFormat(fieldValueForTextProto, fieldBuilder);
          } else {
            // A missing value leaves the nested message empty rather than skipping the field.
            if (Config.isLoggingEnabled()) BackendLog.warning(TAG, "--- message is empty");
          }
        } else {
          byte[] values = body.getBytesValue(isPublic, fieldName, ext);
          if (values != null) {
            try {
              fieldBuilder.mergeFrom(values);
            } catch (InvalidProtocolBufferException e) {
              // A binary merge failure only fails the assertion, and the loop goes on with the
              // remaining fields.
              Assertions.fail("Failed to merge");
            }
          } else {
            if (Config.isLoggingEnabled()) BackendLog.warning(TAG, "--- message is empty");
          }
        }
        fieldBuilder.build();
      } else if (binary_data.getType() == Descriptors.FieldDescriptor.Type.BYTES) {
        // A null from the source is logged and the field is left unset.
        byte[] bytesValue = body.getBytesValue(isPublic, fieldName, ext);
        if (bytesValue == null) {
          if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- bytes couldn't downloaded for " + fieldName);
          continue;
        }
        builder.setField(binary_data, bytesValue);
      } else {
        if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- " + binary_data.getType() + " is not supported to parse.");
      }
    }
    // Fields that were skipped or unsupported are simply absent from the built message.
    contentsProto = builder.build();
    contentsFlag = true;
  }

  
  @Override 
protected final void onProtoSet(CloudStorageProto$CloudStorageDatabaseProto proto) {
    try {
      Message keyValueMessage = null;
      Message contentsMessage = null;
      // Without key value bytes, keyValueMessage stays null and setState keeps the current key
      // value message.
      if (proto.hasKeyValueProto()) {
        ProtoClassRef kv = new ProtoClassRef(proto.getKeyValueProtoClassName());
        final Message.Builder mergeFrom = kv.newBuilder();
        mergeFrom.mergeFrom(proto.getKeyValueProto());
        keyValueMessage = mergeFrom.build();
      }
      if (proto.hasContentsProto()) {
        // Contents bytes cannot be decoded without their class name, so its absence is asserted.
        Assertions.assertCondition(proto.hasContentsProtoClassName(), "contents proto class name is not set.");
        ProtoClassRef con = new ProtoClassRef(proto.getContentsProtoClassName());
        final Message.Builder mergeFrom = con.newBuilder();
        mergeFrom.mergeFrom(proto.getContentsProto());
        contentsMessage = mergeFrom.build();
      }
      setState(proto.getCreatedMicroSec(), proto.getMeta(), keyValueMessage, contentsMessage);
    } catch (ClassNotFoundException e) {
      if (Config.isLoggingEnabled()) BackendLog.errorWithCause(TAG, "-- failed to parse. proto kv class = " + proto.getKeyValueProtoClassName() + ", " + ProtoUtils.toDebugString(proto), e);
    } catch (InvalidProtocolBufferException e) {
      if (Config.isLoggingEnabled()) BackendLog.errorWithCause(TAG, "-- failed to parse. proto kv class = " + proto.getKeyValueProtoClassName() + ", " + ProtoUtils.toDebugString(proto), e);
    }
  }

  /**
   * Needs meta plus non-empty public bucket, private bucket, database dir and database name. An
   * unset or non-positive creation time is only logged and does not make this return false.
   */
  protected boolean isInitialized() {
    if (meta == null) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- not meta set.");
      return false;
    }
    if (StringUtils.isEmpty(getPublicBucket()) || StringUtils.isEmpty(getPrivateBucket()) || StringUtils.isEmpty(getDatabaseDir()) || StringUtils.isEmpty(getDatabaseName())) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- members are not set." + ProtoUtils.toDebugString(meta));
      return false;
    }
    if (createdMicros == null || createdMicros <= 0) {
      if (Config.isLoggingEnabled()) BackendLog.error(TAG, "--- time is invalid. " + (createdMicros == null ? "null" : createdMicros));
    }
    return true;
  }

  @Override 
protected final void refresh() {
    // refresh stops without calling setProto when the key value proto is null or invalid, or
    // meta is incomplete.
    if (!isValidKeyValue(keyValueProto)) return;
    if (!isInitialized()) return;
    CloudStorageProto$CloudStorageDatabaseProto.Builder builder = CloudStorageProto$CloudStorageDatabaseProto.newBuilder();
    // The key value message is stored as binary bytes, and onProtoSet merges them back.
    builder.setKeyValueProto(keyValueProto.toByteString());
    // The concrete class name is stored so onProtoSet can rebuild the message with
    // NamedMessageFactory.
    builder.setKeyValueProtoClassName(keyValueProto.getClass().getName());
    // Contents are written only when the last setState brought them or fillContents finished.
    if (hasContents()) {
      builder.setContentsProto(contentsProto.toByteString());
      builder.setContentsProtoClassName(contentsProto.getClass().getName());
    }
    // createdMicros must be non-null here, because unboxing a null Long throws
    // NullPointerException.
    builder.setCreatedMicroSec(this.createdMicros);
    builder.setLastModifiedMicroSec(this.lastModifiedMicros);
    builder.setMeta(meta);
    setProto(builder.build());
  }

  protected boolean hasContents() {
    return contentsFlag != null && contentsFlag;
  }

  /**
   * Only fields present in the message are checked. A repeated or enum field makes this return
   * false whether or not logging is on, while the assertion fires only when logging is enabled.
   */
  protected boolean isValidKeyValue(Message keyMessage) {
    if (keyMessage == null) return false;
    final Map<Descriptors.FieldDescriptor, Object> allFields = keyMessage.getAllFields();
    for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : allFields.entrySet()) {
      final Descriptors.FieldDescriptor key = entry.getKey();
      if (key.isRepeated()) {
        if (Config.isLoggingEnabled()) Assertions.fail("--- failed: key value parcelable should not contain repeated: " + key);
        return false;
      }
      if (key.getType() == Descriptors.FieldDescriptor.Type.ENUM) {
        if (Config.isLoggingEnabled()) Assertions.fail("--- failed: key value parcelable should not contain enum.");
        return false;
      }
    }
    return true;
  }

  /**
   * Returns null for non-public fields. A public field is fetched as text from "<contents
   * path>/<field><ext>" in the public bucket, for example "<contents path>/profile.pb.txt" for a
   * TextProto field named profile, and then parsed in text format into clazz.
   */
  public <T extends GeneratedMessage> T downloadMessage(Class<T> clazz, String fieldName) throws TextFormat.ParseException, SqException {
    boolean isPublic = isPublic(fieldName);
    if (!isPublic) {
      if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- download non-public data is not allowed.");
      return null;
    }
    final String ext = getFileExtension(fieldName);
    final String downloadedContents = HttpFetcher.queryStringSimple(CloudStorageUtils.buildStorageUrl(isPublic ? getPublicBucket() : getPrivateBucket(),
                                                                                        CloudStorageUtils.getContentsPath(this) + "/"  + fieldName + ext));

    final ProtoTypeHolder<T> gen = new ProtoTypeHolder<T>(clazz);
    Message.Builder mtb = gen.newBuilder();
    ProtoUtils.parseTextFormat(downloadedContents, mtb);
    Message msg = mtb.build();
    // The built message is returned only when its class is exactly clazz; otherwise the result is
    // null.
    if (msg.getClass().equals(clazz)) {
      return (T) msg;
    } else {
      if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- (" + clazz.getName() + ") failed to parse: " + downloadedContents);
      return null;
    }
  }

  public Boolean getBoolean(String fieldName) {
    return booleanValues.get(fieldName);
  }

  public Double getDouble(String fieldName) {
    return doubleValues.get(fieldName);
  }

  public Integer getInt(String fieldName) {
    return intValues.get(fieldName);
  }

  public Long getLong(String fieldName) {
    return longValues.get(fieldName);
  }

  public String getFileExtension(String fieldName) {
    // The first configuration whose member name matches and that has a file type sets the
    // extension. If no configuration matches, or if the initialization assertion returns false,
    // the result is "".
    if (!Assertions.assertCondition(isInitialized(), "public menber is null.")) return "";
    for (CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration addConf : meta.getAdditionalMemberConfigurationList()) {
      if (!addConf.getMemberName().equals(fieldName)) continue;
      if (!addConf.hasFileType()) continue;
      switch (getFileType(fieldName)) {
        case Text:
          return ".txt";
        case TextProto:
          return ".pb.txt";
        case Jpeg:
          return ".jpg";
        case None:
          return "";
        default:
          // An unrecognized type fails the assertion and the scan continues, so the result can
          // still be "".
          Assertions.fail("unsupported type: " + getFileType(fieldName));
      }
    }
    return "";
  }

  /**
   * Returns the same public URL that downloadMessage fetches, or null for a non-public field.
   */
  public String getStoragePath(String fieldName) {
    boolean isPublic = isPublic(fieldName);
    if (!isPublic) {
      if (Config.isLoggingEnabled()) BackendLog.debug(TAG, "--- download non-public data is not allowed.");
      return null;
    }
    final String ext = getFileExtension(fieldName);
    return CloudStorageUtils.buildStorageUrl(isPublic ? getPublicBucket() : getPrivateBucket(),
                                              CloudStorageUtils.getContentsPath(this) + "/"  + fieldName + ext);
  }

  public String getString(String fieldName) {
    return stringValues.get(fieldName);
  }

  public boolean isPublic(String fieldName) {
    // The first configuration whose member name matches decides the result. If that entry has no
    // isPublic value, the search stops and the field counts as non-public, unlike getFileType,
    // which skips to later entries.
    if (!Assertions.assertCondition(isInitialized(), "public menber is null.")) return false;
    for (CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration addConf : meta.getAdditionalMemberConfigurationList()) {
      if (!addConf.getMemberName().equals(fieldName)) continue;
      if (!addConf.hasIsPublic()) break;
      return addConf.getIsPublic();
    }
    return false;
  }

  public byte[] downloadBytes(String fieldName) throws SqException {
    // For a non-public field, getStoragePath returns null, and that null is passed on as the URL.
    return HttpFetcher.downloadBytes(getStoragePath(fieldName), 20 * 1000);
  }

  public CloudStorageProto$CacheType getCacheType() {
    // This and the other meta getters need meta set by setState first, because calling them on a
    // null meta throws NullPointerException.
    return meta.getCacheType();
  }

  /**
   * Converts microseconds to milliseconds by dividing by 1000; for example, 1500000 gives 1500. A
   * time that was never set gives -1 unchanged.
   */
  public long getCreatedTimeMillis() {
    long createdMicros = getCreatedMicros();
    if (createdMicros < 0) return createdMicros;
    return createdMicros / 1000;
  }

  public String getDatabaseDir() {
    return meta.getDatabaseDir();
  }

  public String getDatabaseName() {
    return meta.getDatabaseName();
  }

  public String getEncryptedPassword() {
    return meta.getEncryptedPassword();
  }

  public String getPrivateBucket() {
    return meta.getPrivateBucket();
  }

  public String getPublicBucket() {
    return meta.getPublicBucket();
  }

  /**
   * Returns the file type from the first configuration whose member name matches and that has a
   * file type. It returns None when no configuration matches or the initialization assertion
   * returns false.
   */
  public CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType getFileType(String field) {
    if (!Assertions.assertCondition(isInitialized(), "public menber is null.")) return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None;
    for (CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration additionalConfig : meta.getAdditionalMemberConfigurationList()) {
      if (!additionalConfig.getMemberName().equals(field)) continue;
      if (!additionalConfig.hasFileType()) continue;
      return additionalConfig.getFileType();
    }
    return CloudStorageProto$CloudStorageDatabaseMetaProto$AdditionalMemberConfiguration$FileType.None;
  }

  public String getUserId() {
    return meta.getUserId();
  }

}
