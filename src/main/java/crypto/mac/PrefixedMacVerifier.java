/*
 * Verifies and computes tags shaped as a key identifier followed by an inner tag, over the entries
 * of a LocationHelper set. Verification first tries entries matched by the tag's first five bytes,
 * then the entries under m0_2.c with the whole tag. Computing always uses the primary entry.
 * LEGACY entries see the data with one zero byte appended.
 */
package crypto.mac;

import com.teldavo.lantelix.persistence.db.strings.MessageStrings;

import app.util.LocationHelper;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import binary.ByteUtil;

import r2.m0_2;

import s7.f_2;

import primitive.PrimitiveEntry;

import z7.g1_2;

public final class PrefixedMacVerifier implements f_2 {
    public final byte[] legacyPrefix;
    public final LocationHelper primitiveSet;

    public PrefixedMacVerifier(final LocationHelper primitiveSet) {
        legacyPrefix = new byte[] {(byte) 0x00};
        this.primitiveSet = primitiveSet;
    }

    // Verifies a key-id-prefixed MAC, falling back to the raw keys.
    @Override
    public void a(byte[] mac, byte[] data) throws GeneralSecurityException {
        // Needs at least one byte after the five-byte prefix, so a tag of 5 bytes or fewer is
        // rejected before any key is tried.
        if (mac.length <= 5) {
            throw new GeneralSecurityException(MessageStrings.macVerifyError);
        }
        byte[] given_prefix = Arrays.copyOf(mac, 5);
        // For a 21-byte tag, bytes 0 to 4 become the lookup prefix and bytes 5 to 20 become the
        // 16-byte inner tag.
        byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);

        List<PrimitiveEntry> entries = (List<PrimitiveEntry>) primitiveSet.getEntries(given_prefix);
        for (PrimitiveEntry entry : entries) {
            try {
                if (entry.outputPrefixType.equals(g1_2.LEGACY)) {
                    ((f_2) entry.primitive).a(macNoPrefix, ByteUtil.concat(data, legacyPrefix));
                } else {
                    ((f_2) entry.primitive).a(macNoPrefix, data);
                }

                // The first entry whose check returns without throwing accepts the tag. A throwing
                // entry is logged and the next one is tried.
                return;
            } catch (GeneralSecurityException e) {
                MacKeyManager.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }

        // No prefixed entry accepted the tag, so retry with the full, unsplit tag and unmodified
        // data against the entries under m0_2.c.
        entries = (List<PrimitiveEntry>) primitiveSet.getEntries(m0_2.c);
        for (PrimitiveEntry entry : entries) {
            try {
                ((f_2) entry.primitive).a(mac, data);
                return;
            } catch (GeneralSecurityException e) {
                // ignored
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }

    // Computes the MAC with the primary key and prefixes it with that key's identifier.
    @Override
    public byte[] b(byte[] data) {
        if (((PrimitiveEntry) primitiveSet.primary).outputPrefixType.equals(g1_2.LEGACY)) {
            return ByteUtil.concat(((PrimitiveEntry) primitiveSet.primary).getIdentifier(),
                    ((f_2) ((PrimitiveEntry) primitiveSet.primary).primitive).b(
                            ByteUtil.concat(data, legacyPrefix)));
        } else {
            return ByteUtil.concat(((PrimitiveEntry) primitiveSet.primary).getIdentifier(),
                    ((f_2) ((PrimitiveEntry) primitiveSet.primary).primitive).b(data));
        }
    }
}
