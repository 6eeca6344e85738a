/*
 * Names which member of the task oneof is set: the task message under number 1, or nothing under
 * 0.
 */
package com.jalrevel.common.proto.servercommon;

import com.google.protobuf.Internal;

public enum ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase implements Internal.EnumLite {
   WWCSOURCETASK(1), TASK_NOT_SET(0);
   private int value = 0;

   private ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase(int value) {
      this.value = value;
   }

   /**
    * Maps a stored discriminator back to its constant; any number other than 0 or 1 throws
    * IllegalArgumentException.
    */
   public static ServerArgumentsProto$WwcSourceArgumentsProto$TaskCase valueOf(int number) {
      switch (number) {
      case 0:
         return TASK_NOT_SET;
      case 1:
         return WWCSOURCETASK;
      default:
         throw new IllegalArgumentException("Value is undefined for this oneof enum.");
      }
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
