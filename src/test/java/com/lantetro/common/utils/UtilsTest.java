/*
 * Pins down how the two byte-to-string helpers differ and the exact formats of the collection
 * timestamp and the service-end banner.
 */
package com.lantetro.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class UtilsTest {
    @Test
    void toStringTrimsPaddingOnlyInByteUtils() {
        // Two NUL pad bytes tell the helpers apart: EvpsByteUtils strips them, EvpsUtils keeps
        // them.
        byte[] padded = "AB\0\0".getBytes(StandardCharsets.UTF_8);
        assertEquals("AB", EvpsByteUtils.toString(padded));
        assertEquals("AB\0\0", EvpsUtils.toString(padded));
        assertEquals("", EvpsByteUtils.toString(null));
        assertEquals("", EvpsUtils.toString(new byte[0]));
    }

    @Test
    void formatsClctDtAndServiceEnd() {
        assertTrue(EvpsUtils.getClctDt().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}"));
        String sep = System.lineSeparator();
        // The banner is 34 equals signs followed by two platform line separators.
        assertEquals("=".repeat(34) + sep + sep, EvpsUtils.serviceEndString());
    }
}
