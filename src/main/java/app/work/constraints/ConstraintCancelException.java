/*
 * A CancellationException that carries an integer code fixed when it is constructed.
 */
package app.work.constraints;

import java.util.concurrent.CancellationException;

public final class ConstraintCancelException extends CancellationException {
        public final int code;

        public ConstraintCancelException(final int code) {
            this.code = code;
        }
    }
