package keymanager;

/**
 * The two Tink MAC key managers merged into one class: kind 11 manages HMAC keys, kind 10 AES-CMAC
 * keys. Its string form is the key type URL it manages.
 */
public final class MacKeyFormat {
    public final int kind;

    public MacKeyFormat(int kind) {
        this.kind = kind;
    }

    public String getKeyType() {
        return kind == 11
                ? "type.googleapis.com/google.crypto.tink.HmacKey"
                : "type.googleapis.com/google.crypto.tink.AesCmacKey";
    }

    @Override
    public String toString() {
        return getKeyType();
    }
}
