// Stand-in for Play Billing (com.android.billingclient:billing 7): the store answers that nothing is bought.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built, as in Play Billing, from the store's JSON for one product; only a test's own call makes one. Its
 * obfuscated members (B2.n_2: c, h, a(), d()) are kept in step with the public ones.
 */
public class ProductDetails extends B2.n_2 {
    private final String json;
    private final JSONObject parsed;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
        JSONObject oneTime = parsed.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray offers = parsed.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            subscriptionOfferDetails = null;
        } else {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
        this.c = getProductId();
        this.h = subscriptionOfferDetails;
    }

    @Override
    public OneTimePurchaseOfferDetails a() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String d() {
        return parsed.optString("packageName");
    }

    public String getProductId() {
        return parsed.optString("productId");
    }

    public String getProductType() {
        return parsed.optString("type");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        /** The one-time offer's token (its obfuscated name), as the store gives it. */
        public final String b;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
            this.b = json.optString("offerIdToken", null);
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject json;
        private final PricingPhases pricingPhases;
        private final List<String> offerTags = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.json = json;
            JSONArray phases = json.optJSONArray("pricingPhases");
            this.pricingPhases = new PricingPhases(phases == null ? new JSONArray() : phases);
            JSONArray tags = json.optJSONArray("offerTags");
            if (tags != null) {
                for (int i = 0; i < tags.length(); i++) {
                    offerTags.add(tags.getString(i));
                }
            }
        }

        public String getBasePlanId() {
            return json.optString("basePlanId");
        }

        public String getOfferId() {
            String offerId = json.optString("offerId");
            return offerId.isEmpty() ? null : offerId;
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getBillingPeriod() {
            return json.optString("billingPeriod");
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public int getBillingCycleCount() {
            return json.optInt("billingCycleCount");
        }

        public int getRecurrenceMode() {
            return json.optInt("recurrenceMode");
        }
    }
}
