/*
 * Builds a fixed map from six auth-log event types to the string resources that label them. Each
 * instance builds its own copy of the map.
 */
package app.ui.selection;

import app.vault.entity.AuthLogType;
import com.evdalin.hovka.R;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Labels of the auth-log event types shown in the notifications list: each AuthLogType and the
 * string resource naming it.
 */
public final class SelectionState {
    public final int kind;
    public final Map<AuthLogType, Integer> labels;

    public SelectionState(int kind) {
        this.kind = kind;
        // EnumMap keeps its entries in the enum's declaration order and looks them up by ordinal.
        // A type without an entry returns null from get.
        EnumMap<AuthLogType, Integer> map = new EnumMap<>(AuthLogType.class);
        map.put(AuthLogType.WRONG_PIN, R.string.auth_log_wrong_pin);
        map.put(AuthLogType.WRONG_PASSWORD, R.string.auth_log_wrong_password);
        map.put(AuthLogType.FAILED_BIOMETRY, R.string.auth_log_failed_biometry);
        map.put(AuthLogType.INTRUDER_PHOTO, R.string.auth_log_intruder_photo);
        map.put(AuthLogType.STANDARD_AUTH_SUCCESS, R.string.auth_log_standard_auth_success);
        map.put(AuthLogType.FAKE_AUTH_SUCCESS, R.string.auth_log_fake_auth_success);
        // The map is wrapped read-only, so callers cannot add or replace labels; any put on it
        // throws UnsupportedOperationException.
        this.labels = Collections.unmodifiableMap(map);
    }
}
