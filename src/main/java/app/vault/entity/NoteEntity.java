/*
 * Immutable record of a note with a title, content, owning folder, creation time and deletion
 * state. copy keeps the identity, folder, time and deletion state while swapping the text. equals,
 * hashCode and toString cover all seven fields in declaration order.
 */
package app.vault.entity;

import common.StringUtils;

import E6.h_2;

import java.util.UUID;

public final class NoteEntity {
   public final UUID uid;
   public final String title;
   public final String content;
   public final UUID folderId;
   public final long created;
   public final boolean deleted;
   /**
    * Nullable; hashCode and equals give it a null case.
    */
   public final Long deletedAt;

   public NoteEntity(UUID uid, String title, String content, UUID folderId, long created, boolean deleted, Long deletedAt) {
      // Only title, content and folderId go through h_2.e; uid and deletedAt are stored as given.
      h_2.e(title, "title");
      h_2.e(content, "content");
      h_2.e(folderId, "folderId");
      this.uid = uid;
      this.title = title;
      this.content = content;
      this.folderId = folderId;
      this.created = created;
      this.deleted = deleted;
      this.deletedAt = deletedAt;
   }

   // Copies the source with a new title and content.
   public static NoteEntity copy(NoteEntity source, String title, String content) {
      // Both new strings go straight to the constructor and its h_2.e checks; deleted and
      // deletedAt are kept, so copying a deleted note leaves it deleted.
      UUID uid = source.uid;
      UUID folderId = source.folderId;
      long created = source.created;
      boolean deleted = source.deleted;
      Long deletedAt = source.deletedAt;
      h_2.e(uid, "uid");
      h_2.e(folderId, "folderId");
      return new NoteEntity(uid, title, content, folderId, created, deleted, deletedAt);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NoteEntity(uid=");
      builder.append(this.uid);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", content=");
      // content is printed in full, so long notes yield long strings.
      builder.append(this.content);
      builder.append(", folderId=");
      builder.append(this.folderId);
      builder.append(", created=");
      builder.append(this.created);
      builder.append(", deleted=");
      builder.append(this.deleted);
      builder.append(", deletedAt=");
      builder.append(this.deletedAt);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // uid's hashCode is called directly, so uid must be non-null; title and content are folded
      // in through StringUtils.combineHash with multiplier 31.
      int result = this.uid.hashCode() * 31;
      int hash = StringUtils.combineHash(result, 31, this.title);
      hash = StringUtils.combineHash(hash, 31, this.content);
      result = (hash + this.folderId.hashCode()) * 31;
      long created = this.created;
      int deletedHash;
      if (this.deleted) {
         deletedHash = 1231;
      } else {
         deletedHash = 1237;
      }

      // created uses the Long.hashCode fold, and deleted uses the Boolean values 1231 and 1237.
      result = ((result + (int)(created ^ created >>> 32)) * 31 + deletedHash) * 31;
      Long deletedAt = this.deletedAt;
      // A null deletedAt adds 0 as the final term.
      if (deletedAt == null) {
         hash = 0;
      } else {
         hash = deletedAt.hashCode();
      }

      return result + hash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoteEntity)) {
         return false;
      } else {
         NoteEntity entity = (NoteEntity)other;
         if (!h_2.a(this.uid, entity.uid)) {
            return false;
         } else if (!h_2.a(this.title, entity.title)) {
            return false;
         } else if (!h_2.a(this.content, entity.content)) {
            return false;
         } else if (!h_2.a(this.folderId, entity.folderId)) {
            return false;
         } else if (this.created != entity.created) {
            // created and deleted are primitives compared by value, while deletedAt, a boxed Long,
            // goes through h_2.a.
            return false;
         } else if (this.deleted != entity.deleted) {
            return false;
         } else {
            return h_2.a(this.deletedAt, entity.deletedAt);
         }
      }
   }
}
