/*
 * Registers an in-memory Java security provider under the name "AndroidKeyStore" that serves two
 * services: an AES key generator and a key store. Both share the static KEYS map. A key generated
 * with a KeyGenParameterSpec is filed under that spec's alias, and a later
 * KeyStore.getInstance("AndroidKeyStore") lookup reads it back by the same alias. install() has to
 * run before any caller asks for the provider. Keys live only as long as the class loader that
 * holds KEYS, because load and store never read or write anything.
 */
package com.evdalin.hovka.host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Host stand-in: the device's "AndroidKeyStore" (a system service Robolectric doesn't provide), as a software JCA
 * provider holding AES keys in memory. Tink and security-crypto ask it for their master keys as on a device.
 */
public final class HostKeyStore extends Provider {
    /**
     * Alias-to-key table shared by AesGenerator and Store. A ConcurrentHashMap rejects null keys,
     * so a null alias passed to Store lookups throws NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public HostKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store");
        // The Java security framework maps these "Type.Algorithm" entries to class names and
        // creates the classes by reflection, which is why they are public nested classes with
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider as the device has it before any app starts: once per test sandbox (class loader). */
    public static void install() {
        Provider registered = Security.getProvider("AndroidKeyStore");
        // This compares exact classes, not instanceof, so a HostKeyStore loaded by another class
        // loader (another sandbox) counts as foreign and is replaced.
        if (registered != null && registered.getClass() == HostKeyStore.class) return;
        // addProvider does nothing for a name that is already registered, so any existing
        // "AndroidKeyStore" provider has to be removed first.
        if (registered != null) Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new HostKeyStore());
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * The default of 256 bits yields a 32-byte key unless init sets another size.
         */
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        /**
         * Keeps whatever size and alias an earlier init left.
         */
        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any parameter type other than KeyGenParameterSpec fails here with
            // ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A size of zero or less keeps the current bits. For example, a spec with size 128
            // leads to 16-byte keys.
            if (spec.getKeySize() > 0) bits = spec.getKeySize();
        }
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Only keys generated after a spec init are stored, and a second generateKey on the
            // same instance overwrites that alias's entry.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Reports the time of this call, not the time the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        /**
         * Replaces any existing entry under the alias; the chain and password are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Iterates the live key set, so keys added or removed during the iteration may or may not
         * appear.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * KeyStore requires load() before use; it succeeds with nothing to read, leaving KEYS as
         * it is.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) { }
    }
}
