// Bridges com.google.android.gms.common.util.Clock (play-services-basement): the time source of the token utils.
package app.clock;

import com.google.android.gms.common.util.Clock;

public interface ClockSource extends Clock {
}
