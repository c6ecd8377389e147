/*
 * Builds raw frames by hand and checks that the packet decoder reads every header field and the
 * body back, that a frame shorter than the header is invalid with default values, and that op-code
 * lookup takes both a byte and an int. frame writes two start bytes, the op code, three 16-bit
 * counters, the year as a short and five single-byte date parts, a zero-padded service id, then a
 * 16-bit body length.
 */
package com.lantetro.common.protocol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.junit.jupiter.api.Test;

import com.lantetro.common.dto.EvpsCenter;

import io.netty.buffer.Unpooled;

class EvpsCommPacketTest {
    private static final EvpsCenter CENTER = EvpsCenter.builder().centerId("C01").build();

    /** A 37-byte header for 2024-03-05 14:07:09 and service id "SVC-1", then the body. */
    private static byte[] frame(byte opCode, int sequence, int current, int total, byte[] body) {
        ByteBuffer frame = ByteBuffer.allocate(EvpsProtocolConst.EVPS_HEAD_SIZE + body.length);
        frame.put(EvpsProtocolConst.EVPS_STX1).put(EvpsProtocolConst.EVPS_STX2).put(opCode);
        frame.putShort((short) sequence).putShort((short) current).putShort((short) total);
        frame.putShort((short) 2024).put(new byte[] {3, 5, 14, 7, 9});
        byte[] serviceId = new byte[EvpsProtocolConst.EVPS_SERVICE_ID_SIZE];
        System.arraycopy("SVC-1".getBytes(StandardCharsets.UTF_8), 0, serviceId, 0, 5);
        frame.put(serviceId).putShort((short) body.length).put(body);
        return frame.array();
    }

    @Test
    void decodesHeaderAndBody() {
        byte[] body = {1, 2, 3, 4};
        EvpsCommPacket packet = new EvpsCommPacket(CENTER,
                Unpooled.wrappedBuffer(frame(eEvpsOpCode.EVPS_SIGNAL.getValue(), 500, 2, 3, body)));

        assertTrue(packet.isValid());
        // 41 is the 37-byte header plus the 4 body bytes.
        assertEquals(41, packet.getFrameLength());
        assertEquals(eEvpsOpCode.EVPS_SIGNAL, eEvpsOpCode.getValue(packet.getOpCode()));
        assertEquals("17", packet.getOpCodeDesc());
        assertEquals(500, packet.getSequence());
        assertEquals(2, packet.getCurrent());
        assertEquals(3, packet.getTotal());
        assertEquals("20240305140709", packet.getCommDate());
        // The header time 14:07:09 must equal 05:07:09 UTC, so the test expects it read with a
        // +09:00 offset.
        assertEquals(Instant.parse("2024-03-05T05:07:09Z"), packet.getPacketTime().toInstant());
        assertEquals("SVC-1", packet.getServiceId());
        assertEquals(4, packet.getDataLength());
        assertArrayEquals(body, packet.getBuffer());
    }

    @Test
    void shortFrameIsInvalid() {
        // Five bytes cannot hold the 37-byte header, so decoding stops early: opCode stays 0 and
        // commDate keeps its default, while frameLength still reports the bytes received.
        EvpsCommPacket packet = new EvpsCommPacket(CENTER, Unpooled.wrappedBuffer(new byte[] {0x55, 0x45, 0x17, 0, 1}));

        assertFalse(packet.isValid());
        assertEquals(5, packet.getFrameLength());
        assertEquals(0, packet.getOpCode());
        assertEquals("20000101010000", packet.getCommDate());
    }

    @Test
    void opCodeLookup() {
        assertEquals(eEvpsOpCode.EVPS_NET_PING, eEvpsOpCode.getValue((byte) 0xF0));
        // 0xF0 as a signed byte is -16, yet both calls find the same op code, so the byte lookup
        // treats it as unsigned 240.
        assertEquals(eEvpsOpCode.EVPS_NET_PING, eEvpsOpCode.getValue(240));
        assertEquals(eEvpsOpCode.EVPS_SERVICE_END, eEvpsOpCode.getValue(0x18));
        // Codes with no match give null rather than an exception.
        assertNull(eEvpsOpCode.getValue((byte) 0x19));
        assertNull(eEvpsOpCode.getValue(0));
    }
}
