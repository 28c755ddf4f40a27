/*
 * Kinds of event an AuthLogEntity records, failures and successes alike.
 */
package app.vault.entity;

public enum AuthLogType {
   WRONG_PIN,
   WRONG_PASSWORD,
   FAILED_BIOMETRY,
   INTRUDER_PHOTO,
   STANDARD_AUTH_SUCCESS,
   FAKE_AUTH_SUCCESS;
}
