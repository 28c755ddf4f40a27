/*
 * Holds an account's premium state and the purchase details behind it, as an immutable value that
 * AccountInfoWriter stores encrypted and AccountInfoReader reads back. The seen-mask constructor
 * fills any field missing from the input with a default: empty id, not premium, null purchase
 * strings and a zero offer time. copy builds changed versions through a keep-mask, and withPremium
 * and withoutPremium use it to swap the purchase fields while keeping id and the welcome offer.
 * equals and hashCode compare all six fields, treating two nulls as equal.
 */
package app.filecopy;

@Y6.d_2
public final class AccountInfo {
    /**
     * Shared entry point whose serializer() the reader and writer use to turn this type into bytes
     * and back.
     */
    public static final AccountInfoCompanion Companion = new AccountInfoCompanion();
    /**
     * A missing id decodes as the empty string, not null, while each of the other String fields
     * decodes as null when missing.
     */
    public final String id;
    public final boolean isPremium;
    public final String purchaseToken;
    public final String orderId;
    public final String originalPurchaseJson;
    /**
     * Zero when the field was not in the input; withPremium and withoutPremium carry it over
     * unchanged.
     */
    public final long welcomeOfferValidUntil;

    // Used by the generated serializer: each bit of seen marks a field that was present in the input.
    public AccountInfo(int seen, String idValue, boolean isPremiumValue, String purchaseTokenValue, String orderIdValue, String originalPurchaseJsonValue, long welcomeOfferValidUntilValue) {
        // Bit values run 1, 2, 4, 8, 16, 32 in field order; e.g. seen = 3 keeps only id and
        // isPremium, so purchaseToken, orderId and originalPurchaseJson are null and
        // welcomeOfferValidUntil is 0.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = idValue;
        }

        if ((seen & 2) == 0) {
            this.isPremium = false;
        } else {
            this.isPremium = isPremiumValue;
        }

        if ((seen & 4) == 0) {
            this.purchaseToken = null;
        } else {
            this.purchaseToken = purchaseTokenValue;
        }

        if ((seen & 8) == 0) {
            this.orderId = null;
        } else {
            this.orderId = orderIdValue;
        }

        if ((seen & 16) == 0) {
            this.originalPurchaseJson = null;
        } else {
            this.originalPurchaseJson = originalPurchaseJsonValue;
        }

        if ((seen & 32) == 0) {
            this.welcomeOfferValidUntil = 0L;
        } else {
            this.welcomeOfferValidUntil = welcomeOfferValidUntilValue;
        }

    }

    /** This account with premium granted by purchase (a purchase the caller has verified); id and the welcome offer are kept. */
    public final AccountInfo withPremium(com.android.billingclient.api.Purchase purchase) {
        // Mask 1 | 32 = 33 keeps only id and welcomeOfferValidUntil from this object, so the null
        // id and 0L passed here are ignored, while isPremium becomes true and the three purchase
        // strings come from purchase.
        return copy(this, null, true, purchase.getPurchaseToken(), purchase.getOrderId(), purchase.getOriginalJson(), 0L, 1 | 32);
    }

    /** This account with premium and the purchase removed; id and the welcome offer are kept. */
    public final AccountInfo withoutPremium() {
        // Same mask 33 as withPremium, so only the premium flag and the three purchase fields
        // change, to false and null.
        return copy(this, null, false, null, null, null, 0L, 1 | 32);
    }

    // Copies info; each bit set in mask keeps the matching field of info instead of the given value.
    public static AccountInfo copy(AccountInfo info, String id, boolean isPremium, String purchaseToken, String orderId, String originalPurchaseJson, long welcomeOfferValidUntil, int mask) {
        String newId;
        // Bit values match the seen-mask constructor: 1 id, 2 isPremium, 4 purchaseToken, 8
        // orderId, 16 originalPurchaseJson, 32 welcomeOfferValidUntil; mask 0 uses every given
        // value, and mask 63 returns a copy equal to info.
        if ((mask & 1) != 0) {
            newId = info.id;
        } else {
            newId = id;
        }
        boolean newIsPremium = (mask & 2) != 0 ? info.isPremium : isPremium;
        String newPurchaseToken = (mask & 4) != 0 ? info.purchaseToken : purchaseToken;
        String newOrderId = (mask & 8) != 0 ? info.orderId : orderId;
        String newOriginalPurchaseJson = (mask & 16) != 0 ? info.originalPurchaseJson : originalPurchaseJson;
        long newWelcomeOfferValidUntil = (mask & 32) != 0 ? info.welcomeOfferValidUntil : welcomeOfferValidUntil;
        E6.h_2.e(newId, "id");
        return new AccountInfo(newId, newIsPremium, newPurchaseToken, newOrderId, newOriginalPurchaseJson, newWelcomeOfferValidUntil);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) o;
        if (!E6.h_2.a(this.id, other.id)) {
            return false;
        }
        if (this.isPremium != other.isPremium) {
            return false;
        }
        if (!E6.h_2.a(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        if (!E6.h_2.a(this.orderId, other.orderId)) {
            return false;
        }
        if (!E6.h_2.a(this.originalPurchaseJson, other.originalPurchaseJson)) {
            return false;
        }
        return this.welcomeOfferValidUntil == other.welcomeOfferValidUntil;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme with 1231 and 1237 as the boolean hashes and 0 for
        // null strings, so objects equal under equals get the same hash.
        int result = (id.hashCode() * 31 + (isPremium ? 1231 : 1237)) * 31;
        String purchaseToken = this.purchaseToken;
        result = (result + (purchaseToken == null ? 0 : purchaseToken.hashCode())) * 31;
        String orderId = this.orderId;
        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
        String originalPurchaseJson = this.originalPurchaseJson;
        result = (result + (originalPurchaseJson != null ? originalPurchaseJson.hashCode() : 0)) * 31;
        long validUntil = this.welcomeOfferValidUntil;
        // Folds the high 32 bits of the long into the low ones before narrowing, so both halves
        // affect the hash.
        return result + (int) (validUntil ^ validUntil >>> 32);
    }

    @Override
    public final String toString() {
        // Prints every field in full, including the purchase token and the raw purchase JSON.
        return "AccountInfo(id=" + id + ", isPremium=" + isPremium + ", purchaseToken=" + purchaseToken + ", orderId=" + orderId
                + ", originalPurchaseJson=" + originalPurchaseJson + ", welcomeOfferValidUntil=" + welcomeOfferValidUntil + ")";
    }

    public AccountInfo(String id, boolean isPremium, String purchaseToken, String orderId, String originalPurchaseJson, long welcomeOfferValidUntil) {
        E6.h_2.e(id, "id");
        this.id = id;
        this.isPremium = isPremium;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.originalPurchaseJson = originalPurchaseJson;
        this.welcomeOfferValidUntil = welcomeOfferValidUntil;
    }
}
