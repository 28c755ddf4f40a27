/*
 * Immutable record of one authentication event: its kind, when it happened, an optional intruder
 * photo and reason, and an acknowledged flag. equals and hashCode cover the same six fields, so
 * entries that are equal always hash alike.
 */
package app.vault.entity;

import common.StringUtils;

import E6.h_2;

import java.util.UUID;

public final class AuthLogEntity {
   public final UUID uid;
   public final AuthLogType type;
   /**
    * timestamp is compared and hashed as a raw long; nothing here fixes its unit.
    */
   public final long timestamp;
   public final String intruderPhoto;
   public final String reason;
   public final boolean acknowledged;

   public AuthLogEntity(UUID uid, AuthLogType type, long timestamp, String intruderPhoto, String reason, boolean acknowledged) {
      this.uid = uid;
      this.type = type;
      this.timestamp = timestamp;
      this.intruderPhoto = intruderPhoto;
      this.reason = reason;
      this.acknowledged = acknowledged;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AuthLogEntity(uid=");
      builder.append(this.uid);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", intruderPhoto=");
      builder.append(this.intruderPhoto);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", acknowledged=");
      return StringUtils.appendAndClose(builder, this.acknowledged, ')');
   }

   @Override
   public int hashCode() {
      // Folds the field hashes in declaration order with multiplier 31; uid and type have hashCode
      // called directly, so both must be non-null.
      int result = this.uid.hashCode() * 31;
      int hash = this.type.hashCode();
      result = (result + hash) * 31;
      long timestamp = this.timestamp;
      // This is the same fold Long.hashCode uses, so 0x100000002 hashes to 3.
      int timestampHash = (int)(timestamp ^ timestamp >>> 32);
      String text = this.intruderPhoto;
      int reasonHash = 0;
      // A null intruderPhoto or reason contributes 0.
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      text = this.reason;
      if (text != null) {
         reasonHash = text.hashCode();
      }

      int acknowledgedHash;
      // 1231 and 1237 are the values Boolean.hashCode returns.
      if (this.acknowledged) {
         acknowledgedHash = 1231;
      } else {
         acknowledgedHash = 1237;
      }

      return (((result + timestampHash) * 31 + hash) * 31 + reasonHash) * 31 + acknowledgedHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthLogEntity)) {
         return false;
      } else {
         AuthLogEntity entity = (AuthLogEntity)other;
         if (!h_2.a(this.uid, entity.uid)) {
            return false;
         } else if (this.type != entity.type) {
            return false;
         } else if (this.timestamp != entity.timestamp) {
            return false;
         } else if (!h_2.a(this.intruderPhoto, entity.intruderPhoto)) {
            return false;
         } else if (!h_2.a(this.reason, entity.reason)) {
            return false;
         } else {
            return this.acknowledged == entity.acknowledged;
         }
      }
   }
}
