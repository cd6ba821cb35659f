/*
 * Stand-in for Realm's RealmConfiguration: names the asset file the rows are read from. The
 * encryption key is taken and not applied, since the stand-in's data file is plain JSON.
 */
package io.realm;

public class RealmConfiguration {
    final String assetFile;

    private RealmConfiguration(String assetFile) {
        this.assetFile = assetFile;
    }

    public static class Builder {
        private String assetFile;

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(assetFile);
        }
    }
}
