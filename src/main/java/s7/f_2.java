package s7;

import com.google.crypto.tink.Mac;

import java.security.GeneralSecurityException;

/** Tink's Mac under its minified names: a verifies a tag, b computes one. */
public interface f_2 extends Mac {
    void a(byte[] mac, byte[] data) throws GeneralSecurityException;

    byte[] b(byte[] data);

    @Override
    default byte[] computeMac(byte[] data) {
        return b(data);
    }

    @Override
    default void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        a(mac, data);
    }
}
