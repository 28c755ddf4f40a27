/*
 * True only if enterpriseFlow's first value is true and a non-empty erasePin is stored.
 */
package app.security

import kotlinx.coroutines.flow.first

suspend fun hasErasePin(securitySettings: SubscriptionStore) =
    securitySettings.context.enterpriseFlow.first().takeIf { it }?.run {
        !securitySettings.dataStore.data.first().erasePin.isNullOrEmpty()
    } ?: false
