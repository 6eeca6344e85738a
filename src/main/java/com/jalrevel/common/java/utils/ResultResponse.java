package com.jalrevel.common.java.utils;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.rpc.message.ProtoMessageWrapper;
import com.jalrevel.common.proto.basic.BasicProto;
import com.jalrevel.common.proto.basic.BasicProto.ResultProto.FailureType;

/**
 * ResultResponseクラス
 * 
 */
public class ResultResponse extends ProtoMessageWrapper {
  private static final long serialVersionUID = -2690321009114985857L;

  public static final ResultResponse SUCCESS = new ResultResponse();

  private String errorMessage = null;
  private BasicProto.ResultProto.FailureType failureType = FailureType.None;

  public ResultResponse() {
  }

  public ResultResponse(BasicProto.ResultProto result) {
    super();
    applyResultProto(result);
  }

  public ResultResponse(boolean success, String error) {
    this.errorMessage = error;
    this.failureType = success ? FailureType.None : FailureType.Failed;
  }

  public ResultResponse(String error) {
    this(error == null, error);
  }

  public ResultResponse(Exception e) {
    this(false, e.getMessage());
  }

  public ResultResponse(boolean success, String error, FailureType failureType) {
    this.failureType = success ? FailureType.None : failureType;
    this.errorMessage = error;
  }

  @Override
  protected void applyProto(GeneratedMessage p) {
    applyResultProto((BasicProto.ResultProto) p);
  }

  protected void applyResultProto(BasicProto.ResultProto result) {
    errorMessage = result.getFailureMessage();
    failureType = result.getSuccess() ? FailureType.None : result.getFailureResult();
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  protected void buildProto() {
    BasicProto.ResultProto.Builder builder = BasicProto.ResultProto.newBuilder();
    builder.setSuccess(isSuccess());
    builder.setFailureMessage(errorMessage);
    builder.setFailureResult(failureType);
    setProto(builder.build());
  }

  public BasicProto.ResultProto.FailureType getFailureType() {
    return this.failureType;
  }

  public boolean isSuccess() {
    return failureType == FailureType.None;
  }
}
