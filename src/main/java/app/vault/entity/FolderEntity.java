/*
 * Immutable record of a folder: its name, optional parent, creation time, icon and an isFake flag.
 * equals and hashCode cover the six constructor fields but not id, which always holds the same
 * UUID as uid, so leaving it out changes no result.
 */
package app.vault.entity;

import common.StringUtils;

import E6.h_2;

import java.util.UUID;

public final class FolderEntity {
   public final UUID uid;
   public final String name;
   /**
    * A null parentId is allowed; it hashes to 0 and is compared through h_2.a.
    */
   public final UUID parentId;
   public final long created;
   public final FolderIcon icon;
   /**
    * isFake is part of equality, so two folders that differ only in this flag are unequal.
    */
   public final boolean isFake;
   /** The same as uid, under the name the list diff reads. */
   public final UUID id;

   public FolderEntity(UUID uid, String name, UUID parentId, long created, FolderIcon icon, boolean isFake) {
      // uid, name and icon go through h_2.e, but parentId does not.
      h_2.e(uid, "uid");
      h_2.e(name, "name");
      h_2.e(icon, "icon");
      this.uid = uid;
      this.name = name;
      this.parentId = parentId;
      this.created = created;
      this.icon = icon;
      this.isFake = isFake;
      this.id = uid;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FolderEntity(uid=");
      builder.append(this.uid);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", created=");
      builder.append(this.created);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", isFake=");
      return StringUtils.appendAndClose(builder, this.isFake, ')');
   }

   @Override
   public int hashCode() {
      // Folds uid, name, parentId, created, icon and isFake in that order with multiplier 31;
      // created uses the Long.hashCode fold and isFake the Boolean values 1231 and 1237.
      int result = StringUtils.combineHash(this.uid.hashCode() * 31, 31, this.name);
      UUID parentId = this.parentId;
      int hash;
      if (parentId == null) {
         hash = 0;
      } else {
         hash = parentId.hashCode();
      }

      result = (result + hash) * 31;
      long created = this.created;
      FolderIcon icon = this.icon;
      hash = icon.hashCode();
      int fakeHash;
      if (this.isFake) {
         fakeHash = 1231;
      } else {
         fakeHash = 1237;
      }

      return ((result + (int)(created ^ created >>> 32)) * 31 + hash) * 31 + fakeHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FolderEntity)) {
         return false;
      } else {
         FolderEntity entity = (FolderEntity)other;
         if (!h_2.a(this.uid, entity.uid)) {
            return false;
         } else if (!h_2.a(this.name, entity.name)) {
            return false;
         } else if (!h_2.a(this.parentId, entity.parentId)) {
            return false;
         } else if (this.created != entity.created) {
            // icon is an enum, so identity comparison is exact.
            return false;
         } else if (this.icon != entity.icon) {
            return false;
         } else {
            return this.isFake == entity.isFake;
         }
      }
   }
}
