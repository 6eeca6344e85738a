/*
 * Holds a result as an optional error message plus a failure type, where success means the type is
 * None. Values arrive through the constructors or, via onProtoSet and applyResultProto, from a
 * proto; refresh writes the current fields back out through setProto.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto$FailureType;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;

/**
 * ResultResponseクラス
 * 
 */
public class ResultResponse extends ProtoMessageWrapper<BasicProto$ResultProto> {
  private static final long serialVersionUID = -2690321009114985857L;

  /**
   * Built by the no-argument constructor, so it is successful with a null error message.
   */
  public static final ResultResponse SUCCESS = new ResultResponse();

  private String errorMessage = null;
  private BasicProto$ResultProto$FailureType failureType = BasicProto$ResultProto$FailureType.None;

  public ResultResponse() {
  }

  public ResultResponse(BasicProto$ResultProto result) {
    super();
    applyResultProto(result);
  }

  public ResultResponse(boolean success, String error) {
    this.errorMessage = error;
    this.failureType = success ? BasicProto$ResultProto$FailureType.None : BasicProto$ResultProto$FailureType.Failed;
  }

  public ResultResponse(String error) {
    // A null error means success: ResultResponse("bad") fails, while ResultResponse((String) null)
    // succeeds.
    this(error == null, error);
  }

  public ResultResponse(Exception e) {
    // A null exception throws NullPointerException; an exception without a message gives a failure
    // with a null error message.
    this(false, e.getMessage());
  }

  public ResultResponse(boolean success, String error, BasicProto$ResultProto$FailureType failureType) {
    // Success is read only from failureType, so success false with FailureType.None still gives
    // isSuccess true; the error message is kept even on success.
    this.failureType = success ? BasicProto$ResultProto$FailureType.None : failureType;
    this.errorMessage = error;
  }

  @Override
  protected void onProtoSet(BasicProto$ResultProto p) {
    applyResultProto(p);
  }

  protected void applyResultProto(BasicProto$ResultProto result) {
    errorMessage = result.getFailureMessage();
    // A successful proto maps to None whatever its failure result says.
    failureType = result.getSuccess() ? BasicProto$ResultProto$FailureType.None : result.getFailureResult();
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  protected void refresh() {
    BasicProto$ResultProto.Builder builder = BasicProto$ResultProto.newBuilder();
    builder.setSuccess(isSuccess());
    if (errorMessage != null) {
      builder.setFailureMessage(errorMessage);
    }
    builder.setFailureResult(failureType);
    setProto(builder.build());
  }

  public BasicProto$ResultProto$FailureType getFailureType() {
    return this.failureType;
  }

  public boolean isSuccess() {
    return failureType == BasicProto$ResultProto$FailureType.None;
  }
}
