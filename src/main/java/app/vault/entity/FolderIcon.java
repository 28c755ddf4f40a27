/*
 * Choices for FolderEntity.icon, NONE among them; folders compare icons by enum identity.
 */
package app.vault.entity;

public enum FolderIcon {
   NONE,
   ALIEN,
   AVOCADO,
   BANANA,
   BASKETBALL,
   BEACH,
   BEATING_HEART,
   BIKINI,
   BROWN_HEART,
   CHERRIES,
   CUCUMBER,
   EGGPLANT,
   FACE_SAVORING,
   FACE_WITH_TEARS,
   GRINNING_FACE,
   HEART_SUIT,
   HOT_PEPPER,
   PUMPKIN;
}
