package app.billing

/** The period of a subscription offer, from its billing period (P1M, P1Y). */
enum class SubscriptionPeriod { MONTH, YEAR }
