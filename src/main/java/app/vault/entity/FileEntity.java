/*
 * Immutable record of one stored file: its display, storage and preview names, type, MIME type and
 * extension, size, owning folder, creation time, optional media details and deletion state. The
 * mask constructor builds a fresh entity that is not deleted, with optional media defaults. copy
 * derives a new entity that can change only the three names and the two media fields. equals,
 * hashCode and toString all walk the fourteen fields in the same order.
 */
package app.vault.entity;

import common.StringUtils;

import E6.h_2;

import java.util.UUID;

public final class FileEntity {
   public final UUID uid;
   public final String displayName;
   public final String storageName;
   /**
    * previewName, mediaDuration and deletedAt may be null, and the hash and equality code give
    * each of them a null case.
    */
   public final String previewName;
   public final FileType type;
   public final String mimeType;
   public final String extension;
   public final long size;
   public final UUID folderId;
   /**
    * created and size are plain longs, compared and hashed by value; nothing here fixes their
    * units.
    */
   public final long created;
   public final Integer mediaDuration;
   public final int mediaOrientation;
   /**
    * deleted and deletedAt are stored separately, and no code here ties one to the other.
    */
   public final boolean deleted;
   public final Long deletedAt;

   public FileEntity(UUID uid, String displayName, String storageName, String previewName, FileType type, String mimeType, String extension, long size, UUID folderId, long created, Integer mediaDuration, int mediaOrientation, boolean deleted, Long deletedAt) {
      // Only these five references go through h_2.e; uid, type and the nullable fields are stored
      // as given.
      h_2.e(displayName, "displayName");
      h_2.e(storageName, "storageName");
      h_2.e(mimeType, "mimeType");
      h_2.e(extension, "extension");
      h_2.e(folderId, "folderId");
      this.uid = uid;
      this.displayName = displayName;
      this.storageName = storageName;
      this.previewName = previewName;
      this.type = type;
      this.mimeType = mimeType;
      this.extension = extension;
      this.size = size;
      this.folderId = folderId;
      this.created = created;
      this.mediaDuration = mediaDuration;
      this.mediaOrientation = mediaOrientation;
      this.deleted = deleted;
      this.deletedAt = deletedAt;
   }

   // Set bits in the mask replace the media values with their defaults; the entity starts as not deleted.
   public FileEntity(UUID uid, String displayName, String storageName, String previewName, FileType type, String mimeType, String extension, long size, UUID folderId, long created, Integer mediaDuration, int mediaOrientation, int mask) {
      // For example, mask 3072 sets both bits, giving a null duration and orientation 0; bits
      // other than 1024 and 2048 have no effect.
      this(uid, displayName, storageName, previewName, type, mimeType, extension, size, folderId, created, (mask & 1024) != 0 ? null : mediaDuration, (mask & 2048) != 0 ? 0 : mediaOrientation, false, null);
   }

   // Copies the source; where a bit of the mask is set, the source's value is kept instead of the given one.
   public static FileEntity copy(FileEntity source, String displayName, String storageName, String previewName, Integer mediaDuration, int mediaOrientation, int mask) {
      UUID uid = source.uid;
      String newDisplayName;
      if ((mask & 2) != 0) {
         newDisplayName = source.displayName;
      } else {
         newDisplayName = displayName;
      }

      String newStorageName;
      if ((mask & 4) != 0) {
         newStorageName = source.storageName;
      } else {
         newStorageName = storageName;
      }

      String newPreviewName = (mask & 8) != 0 ? source.previewName : previewName;
      FileType type = source.type;
      String mimeType = source.mimeType;
      String extension = source.extension;
      long size = source.size;
      UUID folderId = source.folderId;
      long created = source.created;
      Integer newMediaDuration = (mask & 1024) != 0 ? source.mediaDuration : mediaDuration;
      int newMediaOrientation = (mask & 2048) != 0 ? source.mediaOrientation : mediaOrientation;
      boolean deleted = source.deleted;
      Long deletedAt = source.deletedAt;
      // The values checked are the ones just chosen, so a null name passed with its bit clear
      // reaches h_2.e rather than being replaced.
      h_2.e(uid, "uid");
      h_2.e(newDisplayName, "displayName");
      h_2.e(newStorageName, "storageName");
      h_2.e(type, "type");
      h_2.e(mimeType, "mimeType");
      h_2.e(extension, "extension");
      h_2.e(folderId, "folderId");
      return new FileEntity(uid, newDisplayName, newStorageName, newPreviewName, type, mimeType, extension, size, folderId, created, newMediaDuration, newMediaOrientation, deleted, deletedAt);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FileEntity(uid=");
      builder.append(this.uid);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(", storageName=");
      builder.append(this.storageName);
      builder.append(", previewName=");
      builder.append(this.previewName);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", mimeType=");
      builder.append(this.mimeType);
      builder.append(", extension=");
      builder.append(this.extension);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", folderId=");
      builder.append(this.folderId);
      builder.append(", created=");
      builder.append(this.created);
      builder.append(", mediaDuration=");
      builder.append(this.mediaDuration);
      builder.append(", mediaOrientation=");
      builder.append(this.mediaOrientation);
      builder.append(", deleted=");
      builder.append(this.deleted);
      builder.append(", deletedAt=");
      builder.append(this.deletedAt);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, using StringUtils.combineHash
      // for the non-null strings and a null case of 0 for previewName, mediaDuration and
      // deletedAt.
      int result = this.uid.hashCode() * 31;
      int hash = StringUtils.combineHash(result, 31, this.displayName);
      int partial = StringUtils.combineHash(hash, 31, this.storageName);
      String previewName = this.previewName;
      int deletedAtHash = 0;
      if (previewName == null) {
         hash = 0;
      } else {
         hash = previewName.hashCode();
      }

      hash = (partial + hash) * 31;
      FileType type = this.type;
      hash = (hash + type.hashCode()) * 31;
      partial = StringUtils.combineHash(hash, 31, this.mimeType);
      hash = StringUtils.combineHash(partial, 31, this.extension);
      long value = this.size;
      // Longs are folded the way Long.hashCode folds them, high half XOR low half.
      hash = (hash + (int)(value ^ value >>> 32)) * 31;
      UUID folderId = this.folderId;
      result = (hash + folderId.hashCode()) * 31;
      value = this.created;
      result += (int)(value ^ value >>> 32);
      Integer mediaDuration = this.mediaDuration;
      if (mediaDuration == null) {
         hash = 0;
      } else {
         hash = mediaDuration.hashCode();
      }

      // mediaOrientation is an int and is added as it is.
      hash = (result * 31 + hash) * 31 + this.mediaOrientation;
      // 1231 and 1237 match what Boolean.hashCode returns for true and false.
      if (this.deleted) {
         result = 1231;
      } else {
         result = 1237;
      }

      hash = (hash * 31 + result) * 31;
      Long deletedAt = this.deletedAt;
      if (deletedAt != null) {
         deletedAtHash = deletedAt.hashCode();
      }

      // deletedAt is the last term, added without a further multiply.
      return hash + deletedAtHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileEntity)) {
         return false;
      } else {
         FileEntity entity = (FileEntity)other;
         if (!h_2.a(this.uid, entity.uid)) {
            return false;
         } else if (!h_2.a(this.displayName, entity.displayName)) {
            return false;
         } else if (!h_2.a(this.storageName, entity.storageName)) {
            return false;
         } else if (!h_2.a(this.previewName, entity.previewName)) {
            return false;
         } else if (this.type != entity.type) {
            return false;
         } else if (!h_2.a(this.mimeType, entity.mimeType)) {
            return false;
         } else if (!h_2.a(this.extension, entity.extension)) {
            return false;
         } else if (this.size != entity.size) {
            return false;
         } else if (!h_2.a(this.folderId, entity.folderId)) {
            return false;
         } else if (this.created != entity.created) {
            return false;
         } else if (!h_2.a(this.mediaDuration, entity.mediaDuration)) {
            return false;
         } else if (this.mediaOrientation != entity.mediaOrientation) {
            return false;
         } else if (this.deleted != entity.deleted) {
            return false;
         } else {
            return h_2.a(this.deletedAt, entity.deletedAt);
         }
      }
   }
}
