/*
 * Tracks one connection's lifecycle: a state code from NET, the Netty channel, counters and
 * timestamps. connect moves the state to LOGIN_WAIT, loginOk moves it to DATA_TRANS, and
 * disConnect returns it to CLOSED. init resets everything, including connectCount, which connect
 * and disConnect otherwise keep across reconnects. The receive and send stamps each set a
 * millisecond value and the shared lastCommTime together.
 */
package com.lantetro.common.dto;

import io.netty.channel.Channel;
import lombok.Data;

import java.text.SimpleDateFormat;
import java.util.Date;

@Data
public class NetState {
    private int state; // 현재 상태를 저장한다.
    private Channel channel; // 현재 채널 정보를 저장한다.
    private long connectCount; // 현재 접속 횟수를 저장한다.
    private long lastRecvTime; // 마지막으로 데이터를 받은 시간을 저장한다.
    private long lastSendTime; // 마지막으로 데이터를 보낸 시간을 저장한다.
    private int retryCount; // 재시도 횟수를 저장한다.

    // -- 네트워크 활동 관련 항목 -- //
    private Date connectTime; // 통신 접속시간
    private Date disconnectTime; // 통신 종료시간
    private Date lastCommTime; // 마지막 통신시간

    public NetState() {
        init();
    }

    public void init() {
        state = NET.CLOSED;
        channel = null;
        connectCount = 0;
        lastRecvTime = 0;
        lastSendTime = 0;
        retryCount = 0;
        connectTime = null;
        disconnectTime = null;
        lastCommTime = null;
    }

    public void setLastRecvTime() {
        lastRecvTime = System.currentTimeMillis();
        lastCommTime = new Date();
    }

    public void setLastSendTime() {
        lastSendTime = System.currentTimeMillis();
        lastCommTime = new Date();
    }

    public void retry() {
        retryCount++;
    }

    public void request() {
        retryCount = 0;
    }

    /**
     * Resets the retry count and stamps a receive time, so idle checks measure from the moment of
     * connecting.
     */
    public void connect(Channel channel) {
        this.state = NET.LOGIN_WAIT;
        this.channel = channel;
        this.connectCount++;
        this.connectTime = new Date();
        this.retryCount = 0;
        setLastRecvTime();
    }

    public void loginOk() {
        this.state = NET.DATA_TRANS;
    }

    /**
     * connectCount and connectTime are kept, so the previous session's start stays readable after
     * closing.
     */
    public void disConnect() {
        this.state = NET.CLOSED;
        this.channel = null;
        this.disconnectTime = new Date();
        this.retryCount = 0;
    }

    /**
     * True only when a channel is set and Netty reports it active; the stored state code is not
     * checked.
     */
    public boolean isActive() {
        return (channel != null && channel.isActive());
    }

    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe; a null
     * time returns a dashed placeholder of the same width.
     */
    public String getConnectTimeString() {
        if (connectTime == null)
            return "----/--/-- --:--:--";

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sDateFormat.format(connectTime);
    }

    public String getDisconnectTimeString() {
        if (disconnectTime == null)
            return "----/--/-- --:--:--";

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sDateFormat.format(disconnectTime);
    }

    public String getLastCommTimeString() {
        if (lastCommTime == null)
            return "----/--/-- --:--:--";

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sDateFormat.format(lastCommTime);
    }
}
