package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of the dashboard (layout 0x7f0d0045). The fragment builds it in the order of the
 * layout's ids and reads the buttons it wires under its own names (foldersList, storageButton,
 * planCard, statusCard, ...); the state collector and the offer timer read the same views under
 * their ids' names (folderList, notificationsBtn, premiumBanner, limitedOfferBanner, ...).
 */
public final class DashboardBinding {
    public final ConstraintLayout root;

    /** "Premium active" badge. */
    public final TextView activePremiumStatus;
    /** Closes the give-feedback banner. */
    public final MaterialButton foldersButton;
    public final RecyclerView folderList;
    public final MaterialCardView giveFeedbackBanner;
    /** Opens the contact form from the give-feedback banner. */
    public final MaterialButton offerButton;
    public final ImageView headerIcon;
    public final MaterialCardView limitedOfferBanner;
    public final TextView limitedOfferTimer;
    public final ConstraintLayout migrationContainer;
    public final LinearProgressIndicator migrationProgress;
    public final MaterialButton notificationsBtn;
    public final TextView notificationsCount;
    public final MaterialCardView premiumBanner;
    public final TextView premiumBannerSubtitle;
    public final TextView premiumBannerTitle;
    public final TextView premiumBannerTrial;
    /** The folder list's loading indicator. */
    public final LinearProgressIndicator progressIndicator;
    /** Opens the menu. */
    public final MaterialButton upgradeButton;

    // The same views under the names the fragment wires them by.
    public final RecyclerView foldersList;
    public final MaterialButton storageButton;
    public final MaterialCardView planCard;
    public final MaterialCardView statusCard;

    public DashboardBinding(ConstraintLayout root, TextView activePremiumStatus, MaterialButton foldersButton,
            RecyclerView folderList, MaterialCardView giveFeedbackBanner, MaterialButton offerButton,
            ImageView headerIcon, MaterialCardView limitedOfferBanner, TextView limitedOfferTimer,
            ConstraintLayout migrationContainer, LinearProgressIndicator migrationProgress,
            MaterialButton notificationsBtn, TextView notificationsCount, MaterialCardView premiumBanner,
            TextView premiumBannerSubtitle, TextView premiumBannerTitle, TextView premiumBannerTrial,
            LinearProgressIndicator progressIndicator, MaterialButton upgradeButton) {
        this.root = root;
        this.activePremiumStatus = activePremiumStatus;
        this.foldersButton = foldersButton;
        this.folderList = folderList;
        this.giveFeedbackBanner = giveFeedbackBanner;
        this.offerButton = offerButton;
        this.headerIcon = headerIcon;
        this.limitedOfferBanner = limitedOfferBanner;
        this.limitedOfferTimer = limitedOfferTimer;
        this.migrationContainer = migrationContainer;
        this.migrationProgress = migrationProgress;
        this.notificationsBtn = notificationsBtn;
        this.notificationsCount = notificationsCount;
        this.premiumBanner = premiumBanner;
        this.premiumBannerSubtitle = premiumBannerSubtitle;
        this.premiumBannerTitle = premiumBannerTitle;
        this.premiumBannerTrial = premiumBannerTrial;
        this.progressIndicator = progressIndicator;
        this.upgradeButton = upgradeButton;
        this.foldersList = folderList;
        this.storageButton = notificationsBtn;
        this.planCard = premiumBanner;
        this.statusCard = limitedOfferBanner;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
