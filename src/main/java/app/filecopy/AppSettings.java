/*
 * Keeps app-wide flags and counters as an immutable value: whether startup and the shopping list
 * tutorial were passed, when a review was last requested, whether the feedback prompt was
 * canceled, and the applied migration level. AppSettingsWriter stores it unencrypted and
 * AppSettingsReader reads it back. AppSettingsSerializer builds instances through the seen-mask
 * constructor, which fills missing fields with defaults, and copy derives changed versions through
 * a keep-mask. equals and hashCode cover all five fields.
 */
package app.filecopy;

@Y6.d_2
public final class AppSettings {
    public static final AppSettingsCompanion Companion;
    public final int appliedMigrationLevel;
    public final boolean feedbackPromptCanceled;
    /**
     * -1 when absent from the input, unlike the other fields whose defaults are false or 0;
     * AppSettingsSerializer skips writing -1, so it reads back as -1.
     */
    public final long lastTimeAskedForReview;
    public final boolean shoppingListTutorialPassed;
    public final boolean startupPassed;

    static {
        Companion = new AppSettingsCompanion();
    }

    // Used by the generated serializer: each bit of seen marks a field that was present in the input.
    public AppSettings(int seen, boolean startupPassed, boolean shoppingListTutorialPassed, long lastTimeAskedForReview, boolean feedbackPromptCanceled, int appliedMigrationLevel) {
        // Bits 1, 2, 4, 8 and 16 mark the fields in parameter order; e.g. seen = 16 keeps only
        // appliedMigrationLevel and yields false, false, -1 and false for the rest.
        if ((seen & 1) == 0) {
            this.startupPassed = false;
        } else {
            this.startupPassed = startupPassed;
        }

        if ((seen & 2) == 0) {
            this.shoppingListTutorialPassed = false;
        } else {
            this.shoppingListTutorialPassed = shoppingListTutorialPassed;
        }

        if ((seen & 4) == 0) {
            this.lastTimeAskedForReview = -1L;
        } else {
            this.lastTimeAskedForReview = lastTimeAskedForReview;
        }

        if ((seen & 8) == 0) {
            this.feedbackPromptCanceled = false;
        } else {
            this.feedbackPromptCanceled = feedbackPromptCanceled;
        }

        if ((seen & 16) == 0) {
            this.appliedMigrationLevel = 0;
        } else {
            this.appliedMigrationLevel = appliedMigrationLevel;
        }

    }

    // Copies settings; each bit set in mask keeps the matching field of settings instead of the given value.
    public static AppSettings copy(AppSettings settings, boolean startupPassed, boolean shoppingListTutorialPassed, long lastTimeAskedForReview, boolean feedbackPromptCanceled, int appliedMigrationLevel, int mask) {
        // Mask bits are the same as the seen-mask constructor's; e.g. mask 31 returns a copy equal
        // to settings, and mask 27 (every bit but 4) replaces only lastTimeAskedForReview.
        boolean newStartupPassed = (mask & 1) != 0 ? settings.startupPassed : startupPassed;
        boolean newShoppingListTutorialPassed = (mask & 2) != 0 ? settings.shoppingListTutorialPassed : shoppingListTutorialPassed;
        long newLastTimeAskedForReview = (mask & 4) != 0 ? settings.lastTimeAskedForReview : lastTimeAskedForReview;
        boolean newFeedbackPromptCanceled = (mask & 8) != 0 ? settings.feedbackPromptCanceled : feedbackPromptCanceled;
        int newAppliedMigrationLevel = (mask & 16) != 0 ? settings.appliedMigrationLevel : appliedMigrationLevel;
        // The five-argument constructor applies no defaults, unlike the seen-mask one, so every
        // value chosen above is stored as is.
        return new AppSettings(newStartupPassed, newShoppingListTutorialPassed, newLastTimeAskedForReview, newFeedbackPromptCanceled, newAppliedMigrationLevel);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppSettings)) {
            return false;
        }
        AppSettings other = (AppSettings) o;
        if (this.startupPassed != other.startupPassed) {
            return false;
        }
        if (this.shoppingListTutorialPassed != other.shoppingListTutorialPassed) {
            return false;
        }
        if (this.lastTimeAskedForReview != other.lastTimeAskedForReview) {
            return false;
        }
        if (this.feedbackPromptCanceled != other.feedbackPromptCanceled) {
            return false;
        }
        return this.appliedMigrationLevel == other.appliedMigrationLevel;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the boolean hashes and the long is folded by XOR of its halves,
        // covering the same fields equals compares.
        int result = ((startupPassed ? 1231 : 1237) * 31 + (shoppingListTutorialPassed ? 1231 : 1237)) * 31;
        long lastTime = this.lastTimeAskedForReview;
        return ((result + (int) (lastTime ^ lastTime >>> 32)) * 31 + (feedbackPromptCanceled ? 1231 : 1237)) * 31 + appliedMigrationLevel;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppSettings(startupPassed=").append(startupPassed).append(", shoppingListTutorialPassed=")
                .append(shoppingListTutorialPassed).append(", lastTimeAskedForReview=").append(lastTimeAskedForReview)
                .append(", feedbackPromptCanceled=").append(feedbackPromptCanceled)
                .append(", appliedMigrationLevel=").append(appliedMigrationLevel).append(')').toString();
    }

    public AppSettings(boolean startupPassed, boolean shoppingListTutorialPassed, long lastTimeAskedForReview, boolean feedbackPromptCanceled, int appliedMigrationLevel) {
        this.startupPassed = startupPassed;
        this.shoppingListTutorialPassed = shoppingListTutorialPassed;
        this.lastTimeAskedForReview = lastTimeAskedForReview;
        this.feedbackPromptCanceled = feedbackPromptCanceled;
        this.appliedMigrationLevel = appliedMigrationLevel;
    }
}
