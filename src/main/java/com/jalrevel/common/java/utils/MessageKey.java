/*
 * Each ordinal indexes the Messages arrays, so constant order must match array order.
 */
package com.jalrevel.common.java.utils;

/**
 * MessageKeyクラス
 * 
 */
public enum MessageKey {
  handler_upload_completed,
  handler_upload_failed,
  update_app_from_market_critical_bugs,
}
