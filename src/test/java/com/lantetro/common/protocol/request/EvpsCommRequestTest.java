package com.lantetro.common.protocol.request;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.lantetro.common.protocol.eEvpsOpCode;

class EvpsCommRequestTest {
    @Test
    void writesHeader() {
        byte[] packet = new EvpsCommRequest(eEvpsOpCode.EVPS_SERVICE_END, 300, 1, 2, 4) {}.getPacket();

        assertEquals(41, packet.length);
        assertArrayEquals(new byte[] {0x55, 0x45, 0x18, 0x01, 0x2C, 0, 1, 0, 2}, Arrays.copyOf(packet, 9));
    }
}
