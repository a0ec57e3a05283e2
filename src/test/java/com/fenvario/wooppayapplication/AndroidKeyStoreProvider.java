/*
 * Registers a JCA Provider named AndroidKeyStore, so that KeyStore.getInstance and
 * KeyGenerator.getInstance("AES") with that provider work on the JVM. Both services share the
 * static KEYS map. The Generator files each new key there, and every Store instance reads, adds
 * and deletes through that same map, so a key made through one object is seen by any later
 * KeyStore. Keys live only in memory: engineLoad has nothing to read and engineStore refuses.
 */
package com.fenvario.wooppayapplication;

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
 * The phone's "AndroidKeyStore" provider, which Robolectric lacks: secret keys kept by alias for the
 * JVM's life (a phone keeps them across app starts), and an AES key generator that files each key
 * under the alias of its KeyGenParameterSpec. The app's own ciphers then run on these keys.
 */
final class AndroidKeyStoreProvider extends Provider {

    /**
     * Static, so that the new Store or Generator built by each getInstance call sees the same
     * keys. A ConcurrentHashMap allows access from several threads.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "test stand-in for the Android keystore");
        // Anonymous Service subclasses override newInstance to build the SPI directly, instead of
        // letting the default construct it by class name through reflection.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    static void install() {
        // Adding the provider only when it is absent makes install idempotent, since
        // AppFlow.launch calls it for every flow.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * This size is used when the spec gives no positive key size.
         */
        private int bits = 128;

        @Override
        protected void engineInit(SecureRandom random) {
            // Without a spec there is no alias to file the key under, so both init forms that take
            // no spec refuse.
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            // Any spec object with getKeystoreAlias and getKeySize methods is accepted. A missing
            // method surfaces as an IllegalArgumentException from init.
            try {   // the sandbox's KeyGenParameterSpec, read by name
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                // A spec with key size 256 gives 32 random bytes in engineGenerateKey. A size of 0
                // or below falls back to 128 bits, which is 16 bytes.
                bits = size > 0 ? size : 128;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[bits / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Putting the key under its alias replaces any earlier key with that alias.
            KEYS.put(alias, key);
            return key;
        }
    }

    static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys are held: any other Key fails this cast with a ClassCastException.
            // The password and the chain are ignored.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        /**
         * Left empty, so the usual load(null) call made before using a KeyStore succeeds.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
