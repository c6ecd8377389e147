/*
 * Walks one connection-state object through its lifecycle in a single ordered test: fresh,
 * connected to an embedded Netty channel, logged in, closed by the peer, disconnected, then reset
 * by init. Each step relies on the counters and times left by the step before, so the calls cannot
 * be reordered. Time strings are matched against a pattern because they come from the clock.
 */
package com.lantetro.common.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.netty.channel.embedded.EmbeddedChannel;

class NetStateTest {
    /**
     * Shown for any time not yet set, in the same 19-character layout that TIME matches.
     */
    private static final String PLACEHOLDER = "----/--/-- --:--:--";
    private static final String TIME = "\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}";

    @Test
    void followsConnectionLifecycle() {
        NetState state = new NetState();
        assertEquals(PLACEHOLDER, state.getConnectTimeString());
        assertEquals(PLACEHOLDER, state.getLastCommTimeString());
        assertFalse(state.isActive());

        EmbeddedChannel channel = new EmbeddedChannel();
        state.retry();
        // connect clears the retry count raised just above and sets the connect count to 1.
        state.connect(channel);
        assertEquals(NET.LOGIN_WAIT, state.getState());
        assertSame(channel, state.getChannel());
        assertEquals(1, state.getConnectCount());
        assertEquals(0, state.getRetryCount());
        assertTrue(state.getLastRecvTime() > 0);
        assertTrue(state.getConnectTimeString().matches(TIME));
        assertTrue(state.getLastCommTimeString().matches(TIME));
        assertTrue(state.isActive());

        state.loginOk();
        assertEquals(NET.DATA_TRANS, state.getState());
        state.retry();
        state.retry();
        assertEquals(2, state.getRetryCount());
        state.request();
        assertEquals(0, state.getRetryCount());

        // Closing the channel turns isActive false while the state stays DATA_TRANS, so activity
        // follows the channel, not the state value.
        channel.close();
        assertFalse(state.isActive());
        assertEquals(NET.DATA_TRANS, state.getState());

        state.retry();
        // disConnect keeps the connect count and connect time but clears the channel and retries;
        // only init below wipes the counters and times back to the placeholder.
        state.disConnect();
        assertEquals(NET.CLOSED, state.getState());
        assertNull(state.getChannel());
        assertEquals(0, state.getRetryCount());
        assertEquals(1, state.getConnectCount());
        assertTrue(state.getConnectTimeString().matches(TIME));
        assertTrue(state.getDisconnectTimeString().matches(TIME));

        state.init();
        assertEquals(0, state.getConnectCount());
        assertEquals(0, state.getLastRecvTime());
        assertEquals(PLACEHOLDER, state.getConnectTimeString());
        assertEquals(PLACEHOLDER, state.getDisconnectTimeString());
        assertEquals(PLACEHOLDER, state.getLastCommTimeString());
    }
}
