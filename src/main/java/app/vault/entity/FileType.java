/*
 * Category of a stored file, held in FileEntity.type and compared by identity.
 */
package app.vault.entity;

public enum FileType {
   PHOTO,
   VIDEO,
   OTHER;
}
