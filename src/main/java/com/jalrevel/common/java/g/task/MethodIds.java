/*
 * Declares the catalogue of remote calls that task code uses to reach other nodes, as static task
 * descriptors. Each descriptor pairs a protobuf request class with a node name and a
 * slash-prefixed path. The pairing goes through createEndpoint, which also carries a reply class
 * and yields an IoTask, or through createInputOnlyEndpoint, which carries no reply class and
 * yields an InputTask. Callers pick a descriptor by field and never build routes themselves. The
 * two lookup helpers at the end resolve the input and output classes for a TaskSinkUri through
 * IoTask, and the output lookup turns a missing result into a checked exception.
 */
package com.jalrevel.common.java.g.task;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.utils.RequestFactory;
import com.jalrevel.common.proto.basic.BasicProto$BoolProto;
import com.jalrevel.common.proto.basic.BasicProto$Int32Proto;
import com.jalrevel.common.proto.basic.BasicProto$Int64Proto;
import com.jalrevel.common.proto.basic.BasicProto$MultipleInt32Proto;
import com.jalrevel.common.proto.basic.BasicProto$MultipleResultProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$StringProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseQueryProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$MultipleCloudStorageDatabaseProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastInfoCacheStrQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceTypeProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastReturnProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleCacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastEntryIdProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleWeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto$WwcSourceHandlerArguments;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments;

/**
 * Holds only static members, so it is used without an instance. Its fields are initialized one by
 * one in declaration order when the class loads, and each calls a static factory below.
 */
public class MethodIds {

  /**
   * A compile-time constant, so its value is inlined wherever it is used. It is the node name for
   * every endpoint here except the task-node test group and the two WwcSource routes.
   */
  public static final String CLOUD_STORAGE_NODE = "CloudStorageNode";

  public static final String WWC_SOURCE_CLOUD_FUNCTION_NODE = "WwcSourceCloudFunctionNode";
  /**
   * Node name passed by the task-node test group only, from incrementForTaskNodeTest through
   * getNumberListForTaskNodeTest.
   */
  public static final String TASK_NODE_TEST_NODE = "TaskNodeTestNode";

  // Functions in TaskInfrastructureProto:
  public static final IoTask<com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$ReplicationConfigProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> setReplicationConfig = createEndpoint(com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$ReplicationConfigProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/setReplicationConfig");
  /**
   * The reply class is BasicProto$VoidProto, but this is still built with createEndpoint, so the
   * descriptor is an IoTask that carries an output class, unlike the InputTask declared next.
   */
  public static final IoTask<com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$SlaveReplicationStatsProto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> setLocalSlaveReplicationStats = createEndpoint(com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto$SlaveReplicationStatsProto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
    CLOUD_STORAGE_NODE, "/setLocalSlaveReplicationStats");
  /**
   * Input-only with a BasicProto$VoidProto request, so the call carries no data in either
   * direction at this level. It is a bare trigger on the cloud storage node.
   */
  public static final InputTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto> sendLocalSlaveReplicationStatsToMaster = createInputOnlyEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
    CLOUD_STORAGE_NODE, "/sendLocalSlaveReplicationStatsToMaster");

  // Database functions in CloudStorageProto:
  public static final IoTask<CloudStorageProto$CloudStorageDatabaseProto, BasicProto$ResultProto> insertToDatabase = createEndpoint(CloudStorageProto$CloudStorageDatabaseProto.class, BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/insertToDatabase");
  /**
   * Same request type and node as insertToDatabase, but declared input-only, so no BasicProto$ResultProto is
   * returned to report the outcome.
   */
  public static final InputTask<CloudStorageProto$CloudStorageDatabaseProto> insertToDatabaseAsyncUnsafe = createInputOnlyEndpoint(CloudStorageProto$CloudStorageDatabaseProto.class,
    CLOUD_STORAGE_NODE, "/insertToDatabaseAsyncUnsafe");
  /**
   * Takes the same full CloudStorageProto$CloudStorageDatabaseProto as insertToDatabase, and only
   * the path tells the two apart.
   */
  public static final IoTask<CloudStorageProto$CloudStorageDatabaseProto, BasicProto$ResultProto> deleteFromDatabase = createEndpoint(CloudStorageProto$CloudStorageDatabaseProto.class, BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/deleteFromDatabase");
  /**
   * Takes the Meta proto rather than the full database proto, so the request describes what to
   * clear rather than one record.
   */
  public static final IoTask<CloudStorageProto$CloudStorageDatabaseMetaProto, BasicProto$ResultProto> deleteAllFromDatabase = createEndpoint(CloudStorageProto$CloudStorageDatabaseMetaProto.class, BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/deleteAllFromDatabase");
  /**
   * The query proto goes in and the Multiple database proto comes back, so one request can yield
   * any number of records, including none.
   */
  public static final IoTask<CloudStorageProto$CloudStorageDatabaseQueryProto, CloudStorageProto$MultipleCloudStorageDatabaseProto> queryToDatabase = createEndpoint(CloudStorageProto$CloudStorageDatabaseQueryProto.class, CloudStorageProto$MultipleCloudStorageDatabaseProto.class,
    CLOUD_STORAGE_NODE, "/queryToDatabase");

  // Sharing functions in CloudStorageProto:
  public static final IoTask<com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> uploadPublicSharedFileUnsafe = createEndpoint(com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/uploadPublicSharedFileUnsafe");
  /**
   * The file is identified by a BasicProto$StringProto here, while the upload above sends a whole FileProto.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$StringProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> deletePublicSharedFileUnsafe = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$StringProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/deletePublicSharedFileUnsafe");

  // Account functions in AccountProto:
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$StringProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> purgeTaskQueue = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$StringProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/purgeTaskQueue");
  /**
   * createAccount, editAccount and loginAccount share both the AccountProto$AccountSettingsProto
   * request and the AccountProto$LoginResultProto reply. A caller that passes the wrong one of
   * these three fields gets no type error.
   */
  public static final IoTask<com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto, com.jalrevel.common.proto.account.AccountProto$LoginResultProto> createAccount = createEndpoint(com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto.class, com.jalrevel.common.proto.account.AccountProto$LoginResultProto.class,
    CLOUD_STORAGE_NODE, "/createAccount");
  public static final IoTask<com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto, com.jalrevel.common.proto.account.AccountProto$LoginResultProto> editAccount = createEndpoint(com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto.class, com.jalrevel.common.proto.account.AccountProto$LoginResultProto.class,
    CLOUD_STORAGE_NODE, "/editAccount");
  public static final IoTask<com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto, com.jalrevel.common.proto.account.AccountProto$LoginResultProto> loginAccount = createEndpoint(com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto.class, com.jalrevel.common.proto.account.AccountProto$LoginResultProto.class,
    CLOUD_STORAGE_NODE, "/loginAccount");
  /**
   * Takes the same settings proto as the three calls above but replies with a plain
   * BasicProto$ResultProto instead of a login result.
   */
  public static final IoTask<com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> deleteAccount = createEndpoint(com.jalrevel.common.proto.account.AccountProto$AccountSettingsProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/deleteAccount");
  /**
   * This takes a MultipleStringProto, so several names can go in one request, unlike the single
   * BasicProto$StringProto calls nearby.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$MultipleStringProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> forceRemoveAccount = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$MultipleStringProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/forceRemoveAccount");
  /**
   * Uses its own AccountProto$EmailConfirmationProto request rather than the shared settings
   * proto.
   */
  public static final IoTask<com.jalrevel.common.proto.account.AccountProto$EmailConfirmationProto, com.jalrevel.common.proto.basic.BasicProto$ResultProto> confirmAccountEmail = createEndpoint(com.jalrevel.common.proto.account.AccountProto$EmailConfirmationProto.class, com.jalrevel.common.proto.basic.BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/confirmAccountEmail");
  /**
   * A single BasicProto$StringProto goes in and the answer comes back as a BasicProto$BoolProto.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$StringProto, com.jalrevel.common.proto.basic.BasicProto$BoolProto> doesAccountExist = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$StringProto.class, com.jalrevel.common.proto.basic.BasicProto$BoolProto.class,
    CLOUD_STORAGE_NODE, "/doesAccountExist");

  // Database functions in CloudStorageProto:
  public static final IoTask<CloudStorageProto$MultipleCloudStorageDatabaseProto, BasicProto$MultipleResultProto> operateMultipleToDatabase = createEndpoint(CloudStorageProto$MultipleCloudStorageDatabaseProto.class, BasicProto$MultipleResultProto.class,
    CLOUD_STORAGE_NODE, "/operateMultipleToDatabase");

  // Test functions on the task node test node:
  public static final IoTask<BasicProto$Int32Proto, BasicProto$Int32Proto> incrementForTaskNodeTest = createEndpoint(BasicProto$Int32Proto.class, BasicProto$Int32Proto.class,
    TASK_NODE_TEST_NODE, "/incrementForTaskNodeTest");
  /**
   * Input-only, so the caller gets no reply through this descriptor. The same holds for
   * addNumberWithSleepForTaskNodeTest below.
   */
  public static final InputTask<BasicProto$Int32Proto> setNumberWithSleepForTaskNodeTest = createInputOnlyEndpoint(BasicProto$Int32Proto.class,
      TASK_NODE_TEST_NODE, "/setNumberWithSleepForTaskNodeTest");
  /**
   * Same BasicProto$Int32Proto request type as setNumberWithSleepForTaskNodeTest, so only the path
   * tells the two apart.
   */
  public static final InputTask<BasicProto$Int32Proto> addNumberWithSleepForTaskNodeTest = createInputOnlyEndpoint(BasicProto$Int32Proto.class,
      TASK_NODE_TEST_NODE, "/addNumberWithSleepForTaskNodeTest");
  /**
   * Unlike the input-only add call above, this goes through createEndpoint with a
   * BasicProto$VoidProto reply class. The descriptor is therefore an IoTask even though the reply
   * carries no declared data.
   */
  public static final IoTask<BasicProto$Int32Proto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> addNumberToMasterNodeForTaskNodeTest = createEndpoint(BasicProto$Int32Proto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
          TASK_NODE_TEST_NODE, "/addNumberToMasterNodeForTaskNodeTest");
  /**
   * getNumberForTaskNodeTest, clearNumberListForTaskNodeTest and getNumberListForTaskNodeTest all
   * take a BasicProto$VoidProto request. Their reply classes are a single int, void and a
   * multiple-int proto.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, BasicProto$Int32Proto> getNumberForTaskNodeTest = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, BasicProto$Int32Proto.class,
    TASK_NODE_TEST_NODE, "/getNumberForTaskNodeTest");
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> clearNumberListForTaskNodeTest = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
    TASK_NODE_TEST_NODE, "/clearNumberListForTaskNodeTest");
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, BasicProto$MultipleInt32Proto> getNumberListForTaskNodeTest = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, BasicProto$MultipleInt32Proto.class,
    TASK_NODE_TEST_NODE, "/getNumberListForTaskNodeTest");

  // Basic forecast functions in ForecastProto:
  public static final InputTask<ForecastProto$CacheForecastInfoProto> saveForecastInfoToCloudStorage = createInputOnlyEndpoint(ForecastProto$CacheForecastInfoProto.class,
      CLOUD_STORAGE_NODE, "/saveForecastInfoToCloudStorage");
  /**
   * Takes the load-args proto and returns a ForecastProto$LoadWeatherForecastReturnProto. The same
   * reply type also comes back from loadForecastByListEntryFromCloudStorage below.
   */
  public static final IoTask<ForecastProto$LoadWeatherForecastArgsProto, ForecastProto$LoadWeatherForecastReturnProto> loadForecastInfoFromCloudStorage = createEndpoint(ForecastProto$LoadWeatherForecastArgsProto.class, ForecastProto$LoadWeatherForecastReturnProto.class,
          CLOUD_STORAGE_NODE, "/loadForecastInfoFromCloudStorage");
  /**
   * Void in and void out, but built as an IoTask, so the call still has a reply class, unlike the
   * input-only save above it. The display-forecast group has the same shape in
   * notifyUploadDisplayWeatherForecastToCloudStorageFinished.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> notifyUploadForecastInfoToCloudStorageFinished = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
      CLOUD_STORAGE_NODE, "/notifyUploadForecastInfoToCloudStorageFinished");
  /**
   * Same reply type as loadForecastInfoFromCloudStorage, but the request is a
   * ForecastProto$CacheForecastInfoListDbProto instead of the load-args proto.
   */
  public static final IoTask<ForecastProto$CacheForecastInfoListDbProto, ForecastProto$LoadWeatherForecastReturnProto> loadForecastByListEntryFromCloudStorage = createEndpoint(ForecastProto$CacheForecastInfoListDbProto.class, ForecastProto$LoadWeatherForecastReturnProto.class,
          CLOUD_STORAGE_NODE, "/loadForecastByListEntryFromCloudStorage");
  /**
   * Its reply type is the Multiple form of the request type taken by
   * loadForecastByListEntryFromCloudStorage just above.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, ForecastProto$MultipleCacheForecastInfoListDbProto> getWeatherForecastListFromCloudStorage = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, ForecastProto$MultipleCacheForecastInfoListDbProto.class,
          CLOUD_STORAGE_NODE, "/getWeatherForecastListFromCloudStorage");
  /**
   * Same request type as saveForecastInfoCache below, but input-only, so it gives no BasicProto$ResultProto.
   */
  public static final InputTask<ForecastProto$CacheForecastInfoProto> saveForecastInfoCacheAndStorageAsync = createInputOnlyEndpoint(ForecastProto$CacheForecastInfoProto.class,
      CLOUD_STORAGE_NODE, "/saveForecastInfoCacheAndStorageAsync");

  /**
   * Synchronous counterpart taking the same ForecastProto$CacheForecastInfoProto, with a BasicProto$ResultProto reply.
   */
  public static final IoTask<ForecastProto$CacheForecastInfoProto, BasicProto$ResultProto> saveForecastInfoCache = createEndpoint(ForecastProto$CacheForecastInfoProto.class, BasicProto$ResultProto.class,
    CLOUD_STORAGE_NODE, "/saveForecastInfoCache");
  /**
   * Shares ForecastProto$LoadForecastInfoCacheArgsProto with clearForecastInfoCache and
   * downloadAndSaveForecastInfoCache. The reply types differ: a cache entry here, a BasicProto$BoolProto for
   * the clear.
   */
  public static final IoTask<ForecastProto$LoadForecastInfoCacheArgsProto, ForecastProto$CacheForecastInfoProto> loadForecastInfoCache = createEndpoint(ForecastProto$LoadForecastInfoCacheArgsProto.class, ForecastProto$CacheForecastInfoProto.class,
    CLOUD_STORAGE_NODE, "/loadForecastInfoCache");
  /**
   * Void request with a ForecastProto$MultiCacheForecastInfoProto reply. The type name uses Multi,
   * not the Multiple spelling of the other batch types.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, ForecastProto$MultiCacheForecastInfoProto> getAllOwmForecastCache = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, ForecastProto$MultiCacheForecastInfoProto.class,
    CLOUD_STORAGE_NODE, "/getAllOwmForecastCache");
  /**
   * Void in and void out on the cloud storage node, sharing the Owm prefix with
   * getAllOwmForecastCache above.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> initializeAllOwmForecastCache = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
    CLOUD_STORAGE_NODE, "/initializeAllOwmForecastCache");
  /**
   * Built with createEndpoint, so, unlike the input-only string cache call next, the caller gets a
   * reply.
   */
  public static final IoTask<ForecastProto$LoadForecastInfoCacheArgsProto, BasicProto$BoolProto> clearForecastInfoCache = createEndpoint(ForecastProto$LoadForecastInfoCacheArgsProto.class, BasicProto$BoolProto.class,
          CLOUD_STORAGE_NODE, "/clearForecastInfoCache");
  /**
   * Input-only, so storing a string entry gives no result. Reading one back goes through
   * loadCachedForecastInfoStr, which takes a separate query proto.
   */
  public static final InputTask<ForecastProto$ForecastInfoCacheStrProto> cacheForecastInfoStr = createInputOnlyEndpoint(ForecastProto$ForecastInfoCacheStrProto.class,
      CLOUD_STORAGE_NODE, "/cacheForecastInfoStr");
  /**
   * No request data. The reply is a single BasicProto$StringProto.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, com.jalrevel.common.proto.basic.BasicProto$StringProto> getOwmApiKey = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, com.jalrevel.common.proto.basic.BasicProto$StringProto.class,
    CLOUD_STORAGE_NODE, "/getOwmApiKey");
  /**
   * The query proto goes in and a single BasicProto$StringProto comes back. This is the read side
   * of the input-only cacheForecastInfoStr above.
   */
  public static final IoTask<ForecastProto$ForecastInfoCacheStrQueryProto, BasicProto$StringProto> loadCachedForecastInfoStr = createEndpoint(ForecastProto$ForecastInfoCacheStrQueryProto.class, BasicProto$StringProto.class,
      CLOUD_STORAGE_NODE, "/loadCachedForecastInfoStr");
  /**
   * Input-only with a BasicProto$VoidProto request, so this is a bare trigger with nothing passed
   * and nothing returned.
   */
  public static final InputTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto> loadRecentCachedForecastFromStorage = createInputOnlyEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
      CLOUD_STORAGE_NODE, "/loadRecentCachedForecastFromStorage");
  /**
   * Input-only. It takes the same Multiple list-entry type that
   * getWeatherForecastListFromCloudStorage returns.
   */
  public static final InputTask<ForecastProto$MultipleCacheForecastInfoListDbProto> loadMultipleForecastsFromStorage = createInputOnlyEndpoint(ForecastProto$MultipleCacheForecastInfoListDbProto.class,
      CLOUD_STORAGE_NODE, "/loadMultipleForecastsFromStorage");

  /**
   * Another void input-only trigger, in the same shape as loadRecentCachedForecastFromStorage.
   */
  public static final InputTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto> prefetchMultipleOldForecastInfo = createInputOnlyEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
          CLOUD_STORAGE_NODE, "/prefetchMultipleOldForecastInfo");

  /**
   * Returns the same ForecastProto$CacheForecastInfoProto as loadForecastInfoCache for the same
   * request type. Only the path separates the two.
   */
  public static final IoTask<ForecastProto$LoadForecastInfoCacheArgsProto, ForecastProto$CacheForecastInfoProto> downloadAndSaveForecastInfoCache = createEndpoint(ForecastProto$LoadForecastInfoCacheArgsProto.class, ForecastProto$CacheForecastInfoProto.class,
      CLOUD_STORAGE_NODE, "/downloadAndSaveForecastInfoCache");
  /**
   * Input-only, taking the same ForecastProto$LoadWeatherForecastArgsProto as
   * loadForecastInfoFromCloudStorage but giving the caller no reply.
   */
  public static final InputTask<ForecastProto$LoadWeatherForecastArgsProto> prefetchForecastInfo = createInputOnlyEndpoint(ForecastProto$LoadWeatherForecastArgsProto.class,
          CLOUD_STORAGE_NODE, "/prefetchForecastInfo");

  // WwcSource functions taking ServerArgumentsProto arguments:
  public static final IoTask<ServerArgumentsProto$WwcSourceHandlerArguments, ForecastProto$CacheForecastInfoProto> wwcSourceEndpoint = RequestFactory.createRouteWithDefault(ServerArgumentsProto$WwcSourceHandlerArguments.class, ForecastProto$CacheForecastInfoProto.class,
          "WwcSourceTask", "getWwcSource");
  /**
   * Like wwcSourceEndpoint above, this bypasses createEndpoint and calls
   * RequestFactory.createRouteWithDefault directly. It passes "WwcSourceTask" instead of a node
   * constant and a method name without the leading slash that every other path here has. Changes
   * to createEndpoint therefore do not reach these two routes.
   */
  public static final IoTask<ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments, ForecastProto$MultiCacheForecastInfoProto> wwcSourceLongMultipleEndpoint = RequestFactory.createRouteWithDefault(ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.class, ForecastProto$MultiCacheForecastInfoProto.class,
          "WwcSourceTask", "getWwcSourceLongMultiple");

  // Display forecast functions in ForecastProto:
  public static final IoTask<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastsProto> loadDisplayForecastFromCacle = createEndpoint(ForecastProto$WeatherForecastQueryProto.class, ForecastProto$WeatherForecastsProto.class,
      CLOUD_STORAGE_NODE, "/loadDisplayForecastFromCacle");
  /**
   * Same request and reply types as loadDisplayForecastFromCacle above. Each path string repeats
   * its field name, but they are separate literals, so renaming a field leaves its path as it was.
   */
  public static final IoTask<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastsProto> loadDisplayForecastFromCloudStorage = createEndpoint(ForecastProto$WeatherForecastQueryProto.class, ForecastProto$WeatherForecastsProto.class,
          CLOUD_STORAGE_NODE, "/loadDisplayForecastFromCloudStorage");
  /**
   * Void in and void out. It is built as an IoTask, so the caller still gets a reply class.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> deleteAllDisplayForecastFromCacle = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
      CLOUD_STORAGE_NODE, "/deleteAllDisplayForecastFromCacle");
  /**
   * saveDisplayForecastToCloudStorage, saveDisplayForecastToCache and
   * saveDisplayForecastToCloudStorageAndCache are all input-only. They take
   * ForecastProto$WeatherForecastsProto, the reply type of the display load calls.
   */
  public static final InputTask<ForecastProto$WeatherForecastsProto> saveDisplayForecastToCloudStorage = createInputOnlyEndpoint(ForecastProto$WeatherForecastsProto.class,
      CLOUD_STORAGE_NODE, "/saveDisplayForecastToCloudStorage");
  /**
   * Same request type as saveDisplayForecastToCloudStorage, so only the path chooses the target.
   */
  public static final InputTask<ForecastProto$WeatherForecastsProto> saveDisplayForecastToCache = createInputOnlyEndpoint(ForecastProto$WeatherForecastsProto.class,
      CLOUD_STORAGE_NODE, "/saveDisplayForecastToCache");
  /**
   * The display-forecast counterpart of notifyUploadForecastInfoToCloudStorageFinished, also void
   * in and void out as an IoTask.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, com.jalrevel.common.proto.basic.BasicProto$VoidProto> notifyUploadDisplayWeatherForecastToCloudStorageFinished = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
      CLOUD_STORAGE_NODE, "/notifyUploadDisplayWeatherForecastToCloudStorageFinished");
  /**
   * Input-only. Its name and path join the two save calls above, while the request type stays the
   * same.
   */
  public static final InputTask<ForecastProto$WeatherForecastsProto> saveDisplayForecastToCloudStorageAndCache = createInputOnlyEndpoint(ForecastProto$WeatherForecastsProto.class,
      CLOUD_STORAGE_NODE, "/saveDisplayForecastToCloudStorageAndCache");
  /**
   * Input-only, taking a Multiple entry-id proto so several display forecasts can be named in one
   * request.
   */
  public static final InputTask<ForecastProto$MultipleDisplayWeatherForecastEntryIdProto> fetchMultipleDisplayForecastToCache = createInputOnlyEndpoint(ForecastProto$MultipleDisplayWeatherForecastEntryIdProto.class,
      CLOUD_STORAGE_NODE, "/fetchMultipleDisplayForecastToCache");
  /**
   * Takes only a ForecastProto$ForecastSourceTypeProto, as do
   * prefetchAllObsoleteDisplayWeatherForecasts and the import pair below.
   */
  public static final InputTask<ForecastProto$ForecastSourceTypeProto> prefetchRecentDisplayForecastToCache = createInputOnlyEndpoint(ForecastProto$ForecastSourceTypeProto.class,
      CLOUD_STORAGE_NODE, "/prefetchRecentDisplayForecastToCache");

  /**
   * Input-only twin of downloadAndSaveDisplayWeatherForecast below, with the same request type but
   * no ForecastProto$WeatherForecastsProto reply.
   */
  public static final InputTask<ForecastProto$WeatherForecastQueryProto> downloadAndSaveDisplayWeatherForecastAsync = createInputOnlyEndpoint(ForecastProto$WeatherForecastQueryProto.class,
          CLOUD_STORAGE_NODE, "/downloadAndSaveDisplayWeatherForecastAsync");
  /**
   * The multiple-query variants come in two forms: this one is input-only, and the one below
   * returns a single BasicProto$ResultProto for the whole batch.
   */
  public static final InputTask<ForecastProto$MultipleWeatherForecastQueryProto> downloadAndSaveDisplayWeatherForecastMultipleAsync = createInputOnlyEndpoint(ForecastProto$MultipleWeatherForecastQueryProto.class,
          CLOUD_STORAGE_NODE, "/downloadAndSaveDisplayWeatherForecastMultipleAsync");
  /**
   * Shares its request type with the input-only Multiple call above, but returns one
   * BasicProto$ResultProto for the batch rather than nothing.
   */
  public static final IoTask<ForecastProto$MultipleWeatherForecastQueryProto, BasicProto$ResultProto> downloadAndSaveDisplayWeatherForecastMultiple = createEndpoint(ForecastProto$MultipleWeatherForecastQueryProto.class, BasicProto$ResultProto.class,
          CLOUD_STORAGE_NODE, "/downloadAndSaveDisplayWeatherForecastMultiple");
  /**
   * Same request and reply types as loadDisplayForecastFromCacle and
   * loadDisplayForecastFromCloudStorage, so the compiler cannot catch one of these fields being
   * used in place of another.
   */
  public static final IoTask<ForecastProto$WeatherForecastQueryProto, ForecastProto$WeatherForecastsProto> downloadAndSaveDisplayWeatherForecast = createEndpoint(ForecastProto$WeatherForecastQueryProto.class, ForecastProto$WeatherForecastsProto.class,
      CLOUD_STORAGE_NODE, "/downloadAndSaveDisplayWeatherForecast");
  /**
   * Input-only trigger keyed only by the source type proto, so it gives no count or result back.
   */
  public static final InputTask<ForecastProto$ForecastSourceTypeProto> prefetchAllObsoleteDisplayWeatherForecasts = createInputOnlyEndpoint(ForecastProto$ForecastSourceTypeProto.class,
          CLOUD_STORAGE_NODE, "/prefetchAllObsoleteDisplayWeatherForecasts");

  /**
   * Input-only trigger. The matching getter below reports a time as BasicProto$Int64Proto for the same
   * ForecastProto$ForecastSourceTypeProto.
   */
  public static final InputTask<ForecastProto$ForecastSourceTypeProto> importLatestDisplayWeatherForecasts = createInputOnlyEndpoint(ForecastProto$ForecastSourceTypeProto.class,
      CLOUD_STORAGE_NODE, "/importLatestDisplayWeatherForecasts");
  /**
   * The time comes back as a BasicProto$Int64Proto. Its unit is not set by anything shown here.
   */
  public static final IoTask<ForecastProto$ForecastSourceTypeProto, BasicProto$Int64Proto> getLastImportLatestDisplayWeatherForecastsTime = createEndpoint(ForecastProto$ForecastSourceTypeProto.class, BasicProto$Int64Proto.class,
      CLOUD_STORAGE_NODE, "/getLastImportLatestDisplayWeatherForecastsTime");

  // Weather service data:

  public static final InputTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto> updateAllWeatherServiceData = createInputOnlyEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class,
      CLOUD_STORAGE_NODE, "/updateAllWeatherServiceData");
  /**
   * This reads a time as an BasicProto$Int64Proto. It is paired with the input-only update call above, which
   * returns nothing itself.
   */
  public static final IoTask<com.jalrevel.common.proto.basic.BasicProto$VoidProto, BasicProto$Int64Proto> getWeatherServiceDataUpdatedTime = createEndpoint(com.jalrevel.common.proto.basic.BasicProto$VoidProto.class, BasicProto$Int64Proto.class,
      CLOUD_STORAGE_NODE, "/getWeatherServiceDataUpdatedTime");
  /**
   * Generic factory for input-only descriptors. The bound on GeneratedMessage means only generated
   * protobuf message classes can be passed, and no reply class is taken, so the result can only be
   * an InputTask.
   */
  public static <IN_PROTO extends GeneratedMessage> InputTask<IN_PROTO> createInputOnlyEndpoint(Class<IN_PROTO> inClass,
                                                                                                String nodeName,
                                                                                                String methodName) {
    // Delegates to RequestFactory.createEndpointNamed with the three arguments in the order
    // received. nodeName and methodName are not checked or changed here.
    return RequestFactory.createEndpointNamed(inClass, nodeName, methodName);
  }
  /**
   * Generic factory for request-and-reply descriptors. The compiler ties both type parameters to
   * the Class arguments, so each field's declared IoTask type must match the classes passed at its
   * call.
   */
  public static <IN_PROTO extends GeneratedMessage, OUT_PROTO extends GeneratedMessage>
  IoTask<IN_PROTO, OUT_PROTO> createEndpoint(Class<IN_PROTO> inClass,
                                             Class<OUT_PROTO> outClass,
                                             String nodeName,
                                             String methodName) {
    // Delegates to RequestFactory.createRouteNamed, passing the input class before the output
    // class. Swapping inClass and outClass at a call site would still compile if both are
    // generated messages, but the field's declared type would then not match.
    return RequestFactory.createRouteNamed(inClass, outClass, nodeName, methodName);
  }

  /**
   * Hands back IoTask's answer unchanged. Unlike getOutputClass below, it turns no result into an
   * exception, so callers see whatever IoTask.getInputClass returns.
   */
  public static Class<?> getInputClass(TaskSinkUri uri) { return IoTask.getInputClass(uri); }
  /**
   * Needed because the cast below turns a Class<?> into a caller-chosen Class<OUT_PROTO>. Erasure
   * means the JVM cannot check that type, so a wrong choice shows up only later as a
   * ClassCastException where the class or its instances are used.
   */
  @SuppressWarnings("unchecked")
  public static <OUT_PROTO extends com.google.protobuf.Message> Class<OUT_PROTO> getOutputClass(TaskSinkUri uri) throws ClassNotFoundException {
    // Resolves the class through IoTask by the TaskSinkUri. The result is held as Class<?> until
    // the null check passes.
    final Class<?> outputClass = IoTask.getOutputClass(uri);
    if (outputClass == null) {
      // A null lookup becomes a checked ClassNotFoundException whose message includes
      // uri.getUri(). Callers must catch or declare it and do not receive a null.
      throw new ClassNotFoundException("No output class registered for " + uri.getUri());
    }
    // Unchecked cast. It always succeeds here and only fixes the static type for the caller.
    return (Class<OUT_PROTO>) outputClass;
  }
}
