/*
 * Returns the stored shopping-list flag when enterpriseFlow's first value is true, and false
 * otherwise.
 */
package app.security

import kotlinx.coroutines.flow.first

suspend fun isShoppingListAllowed(securitySettings: SubscriptionStore) =
    securitySettings.context.enterpriseFlow.first().takeIf { it }
        ?.run {
            securitySettings.dataStore.data.first().isShoppingListEnabled
        } ?: false
