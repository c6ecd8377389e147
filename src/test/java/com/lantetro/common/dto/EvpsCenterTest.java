/*
 * Checks that update copies only configuration fields from another center, and that the service,
 * node and signal buffers each join byte chunks in arrival order. One helper takes add, get and
 * clear method references and runs the same buffer check against all three buffers.
 */
package com.lantetro.common.dto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class EvpsCenterTest {
    @Test
    void updateCopiesOnlySettings() {
        NetState netState = new NetState();
        EvpsCenter center = EvpsCenter.builder().idx(1).centerId("C01").centerNm("old")
                .ipAddress("127.0.0.1").netState(netState).build();
        center.addServiceBuffer(new byte[] {1});

        // idx, centerId and netState also differ here, so keeping the first values shows that
        // update leaves identity, connection state and buffered bytes alone.
        center.update(EvpsCenter.builder().idx(9).centerId("C09").centerNm("new")
                .ipAddress("127.0.0.2").useYn(true).dump(true).netState(new NetState()).build());

        assertEquals("new", center.getCenterNm());
        assertEquals("127.0.0.2", center.getIpAddress());
        assertTrue(center.isUseYn());
        assertTrue(center.isDump());
        assertEquals(1, center.getIdx());
        // The log key still follows the first center id C01, not the C09 passed to update.
        assertEquals("C01", center.getLogKey());
        assertSame(netState, center.getNetState());
        assertArrayEquals(new byte[] {1}, center.getServiceBuffer().array());
    }

    @Test
    void partBuffersJoinChunksInOrder() {
        EvpsCenter center = new EvpsCenter();
        checkBuffer(center::addServiceBuffer, center::getServiceBuffer, center::clearServiceBuffer);
        checkBuffer(center::addNodeBuffer, center::getNodeBuffer, center::clearNodeBuffer);
        checkBuffer(center::addSignalBuffer, center::getSignalBuffer, center::clearSignalBuffer);
    }

    private static void checkBuffer(Consumer<byte[]> add, Supplier<ByteBuffer> buffer, Runnable clear) {
        add.accept(new byte[] {1, 2});
        // A null chunk must add nothing, so the five bytes join to exactly {1,2,3,4,5}; after
        // clear the getter returns null rather than an empty buffer.
        add.accept(null);
        add.accept(new byte[] {3});
        add.accept(new byte[] {4, 5});
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, buffer.get().array());
        clear.run();
        assertNull(buffer.get());
    }
}
