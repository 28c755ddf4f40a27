package app.files.db;

import app.vault.entity.FolderIcon;
import core.AppContext;
import org.jetbrains.annotations.NotNull;

/**
 * Converts FolderIcon values to and from their constant-name strings; the two static switches
 * below must stay exact mirrors.
 */
public final class EmojiCodec {

    @NotNull
    public final AppContext context;

    @NotNull
    public final IconInsertAdapter __insertAdapterOfFolderIcon;

    @NotNull
    public final IconUpdateAdapter __updateAdapterOfFolderIcon;

    @NotNull
    public final IconStatement recent;

    @NotNull
    public final IconStatement popular;

    public EmojiCodec(@NotNull AppContext context) {
        this.context = context;
        // Both adapters receive this before recent and popular are assigned, so they must not read
        // those fields while being built.
        this.__insertAdapterOfFolderIcon = new IconInsertAdapter(this, context, 2);
        this.__updateAdapterOfFolderIcon = new IconUpdateAdapter(this, context, 2);
        this.recent = new IconStatement(context, 4);
        this.popular = new IconStatement(context, 5);
    }

    /**
     * Returns the exact constant name, e.g. AVOCADO gives "AVOCADO", so the result round-trips
     * through nameToEnum. A null icon throws NullPointerException at the switch.
     */
    @NotNull
    public static String enumToName(@NotNull EmojiCodec $this, @NotNull FolderIcon _this) {
        switch (_this) {
            case NONE:  {
                return "NONE";
            }
            case GRINNING_FACE:  {
                return "GRINNING_FACE";
            }
            case BEATING_HEART:  {
                return "BEATING_HEART";
            }
            case AVOCADO:  {
                return "AVOCADO";
            }
            case CHERRIES:  {
                return "CHERRIES";
            }
            case EGGPLANT:  {
                return "EGGPLANT";
            }
            case HOT_PEPPER:  {
                return "HOT_PEPPER";
            }
            case CUCUMBER:  {
                return "CUCUMBER";
            }
            case PUMPKIN:  {
                return "PUMPKIN";
            }
            case BROWN_HEART:  {
                return "BROWN_HEART";
            }
            case HEART_SUIT:  {
                return "HEART_SUIT";
            }
            case FACE_SAVORING:  {
                return "FACE_SAVORING";
            }
            case FACE_WITH_TEARS:  {
                return "FACE_WITH_TEARS";
            }
            case ALIEN:  {
                return "ALIEN";
            }
            case BEACH:  {
                return "BEACH";
            }
            case BANANA:  {
                return "BANANA";
            }
            case BASKETBALL:  {
                return "BASKETBALL";
            }
            case BIKINI:  {
                return "BIKINI";
            }
            // Reached only by a FolderIcon constant with no case here; add every new constant to
            // both methods.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                            + _this);
            }
        }
    }

    /**
     * Case-sensitive and exact: "avocado" or " AVOCADO" is rejected, not trimmed or folded.
     */
    @NotNull
    public static FolderIcon nameToEnum(@NotNull EmojiCodec $this, @NotNull String value) {
        // A null value throws NullPointerException here rather than the IllegalArgumentException
        // below.
        switch (value) {
            case "NONE":  {
                return FolderIcon.NONE;
            }
            case "GRINNING_FACE":  {
                return FolderIcon.GRINNING_FACE;
            }
            case "BEATING_HEART":  {
                return FolderIcon.BEATING_HEART;
            }
            case "AVOCADO":  {
                return FolderIcon.AVOCADO;
            }
            case "CHERRIES":  {
                return FolderIcon.CHERRIES;
            }
            case "EGGPLANT":  {
                return FolderIcon.EGGPLANT;
            }
            case "HOT_PEPPER":  {
                return FolderIcon.HOT_PEPPER;
            }
            case "CUCUMBER":  {
                return FolderIcon.CUCUMBER;
            }
            case "PUMPKIN":  {
                return FolderIcon.PUMPKIN;
            }
            case "BROWN_HEART":  {
                return FolderIcon.BROWN_HEART;
            }
            case "HEART_SUIT":  {
                return FolderIcon.HEART_SUIT;
            }
            case "FACE_SAVORING":  {
                return FolderIcon.FACE_SAVORING;
            }
            case "FACE_WITH_TEARS":  {
                return FolderIcon.FACE_WITH_TEARS;
            }
            case "ALIEN":  {
                return FolderIcon.ALIEN;
            }
            case "BEACH":  {
                return FolderIcon.BEACH;
            }
            case "BANANA":  {
                return FolderIcon.BANANA;
            }
            case "BASKETBALL":  {
                return FolderIcon.BASKETBALL;
            }
            case "BIKINI":  {
                return FolderIcon.BIKINI;
            }
            // Empty or unrecognised names fail loudly instead of falling back to NONE.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
    }
}
