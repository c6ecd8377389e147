/*
 * Builds a request through an anonymous subclass and decodes its bytes with the packet decoder, so
 * encoder and decoder must agree on the header layout.
 */
package com.lantetro.common.protocol.request;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.lantetro.common.protocol.EvpsCommPacket;
import com.lantetro.common.protocol.eEvpsOpCode;

import io.netty.buffer.Unpooled;

class EvpsCommRequestTest {
    @Test
    void writesHeaderThatDecodesBack() {
        byte[] packet = new EvpsCommRequest(eEvpsOpCode.EVPS_SERVICE_END, 300, 1, 2, 4) {}.getPacket();

        // 41 is the 37-byte header plus the data length 4 passed in.
        assertEquals(41, packet.length);
        assertArrayEquals(new byte[] {0x55, 0x45}, Arrays.copyOf(packet, 2));
        // Bytes 16 to 34 are the service id field, left all zero when no id is given.
        assertArrayEquals(new byte[19], Arrays.copyOfRange(packet, 16, 35));
        EvpsCommPacket decoded = new EvpsCommPacket(null, Unpooled.wrappedBuffer(packet));
        assertEquals(eEvpsOpCode.EVPS_SERVICE_END, eEvpsOpCode.getValue(decoded.getOpCode()));
        assertEquals(300, decoded.getSequence());
        assertEquals(1, decoded.getCurrent());
        assertEquals(2, decoded.getTotal());
        assertEquals(4, decoded.getDataLength());
    }
}
