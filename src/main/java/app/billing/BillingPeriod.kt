package app.billing

/** The plan a user picks on the purchase screen. */
enum class BillingPeriod { MONTH, YEAR, LIFETIME }
