/*
 * Writes an AccountInfo to the stored account file: s encodes it with AccountInfo's serializer,
 * encrypts the bytes with the given CryptoContext's cryptor and writes the result to output in one
 * call. p copies the account, context and stream into a fresh writer bound to a new completion,
 * and h does that and runs s, returning q6.u_2.a. Any throwable, checked ones included, leaves
 * through sneakyThrow unchanged.
 */
package app.filecopy;

import crypto.CryptoContext;
import java.io.OutputStream;

public final class AccountInfoWriter extends w6.h_2 implements D6.p_2 {
    public final AccountInfo accountInfo;
    public final CryptoContext cryptoContext;
    public final OutputStream output;

    public AccountInfoWriter(AccountInfo accountInfo, CryptoContext cryptoContext, java.io.OutputStream output, u6.d_2 completion) {
        super(2, completion);
        this.accountInfo = accountInfo;
        this.cryptoContext = cryptoContext;
        this.output = output;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        AccountInfoWriter writer = (AccountInfoWriter) this.p((O6.w_2) scope, (u6.d_2) completion);
        kotlin.Unit unit = q6.u_2.a;
        writer.s(unit);
        return unit;
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 completion) {
        AccountInfo accountInfo = this.accountInfo;
        java.io.OutputStream output = (java.io.OutputStream) this.output;

        return new AccountInfoWriter(accountInfo, cryptoContext, output, completion);
    }

    @Override
    public final Object s(Object result) {
        try {
            C.p_2.O(result);
            byte[] bytes = e7.a_2.b.b(AccountInfo.Companion.serializer(), this.accountInfo);
            // AccountInfoReader decrypts non-empty files with cryptor.decrypt, so this file must
            // be read back with a matching cryptor.
            byte[] encrypted = this.cryptoContext.cryptor.encrypt(bytes, null);
            this.output.write(encrypted);
            return q6.u_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
