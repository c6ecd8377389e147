/*
 * Holds one center's settings, its network state and three byte buffers that collect incoming data
 * chunk by chunk. Each add method grows its buffer by appending the new chunk. The matching clear
 * method drops that buffer, so the next chunk starts a new one. update copies only the editable
 * settings from another instance and leaves idx, centerId, netState and the buffers as they are.
 * Lombok generates the accessors, equality over every instance field including the buffers, and a
 * builder whose buffers start null.
 */
package com.lantetro.common.dto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class EvpsCenter {
	private static final Logger log = LoggerFactory.getLogger(EvpsCenter.class);

    private int idx;
    private String centerId;
    private String centerNm;
    private String ipAddress;
    private boolean useYn;
    private boolean dump;

    private NetState netState;

//    temp buffer
    @Builder.Default
    private ByteBuffer serviceBuffer = null;
    @Builder.Default
    private ByteBuffer nodeBuffer = null;
    @Builder.Default
    private ByteBuffer signalBuffer = null;

    public String getLogKey() {
        return this.centerId;
    }

    public void update(EvpsCenter dto) {
        this.centerNm = dto.getCenterNm();
        this.ipAddress = dto.getIpAddress();
        this.useYn = dto.isUseYn();
        this.dump = dto.isDump();
    }

//  temp buffer utils
    public void clearServiceBuffer() {
        this.serviceBuffer = null;
    }
    public void clearNodeBuffer() {
        this.nodeBuffer = null;
    }
    public void clearSignalBuffer() {
        this.signalBuffer = null;
    }

    /**
     * A first chunk is wrapped, not copied, so the buffer shares the caller's array and sits at
     * position 0. A later chunk copies the whole old backing array plus the new bytes, so 3 then 2
     * bytes give a 5-byte buffer at position 5. A null chunk is ignored.
     */
    public void addServiceBuffer(byte[] buffer) {
        if(buffer == null) {
            return;
        }
        if(this.serviceBuffer == null) {
            this.serviceBuffer = ByteBuffer.wrap(buffer);
            this.serviceBuffer.order(ByteOrder.BIG_ENDIAN);
        }
        else {
            byte[] preBuffer = this.serviceBuffer.array();
            this.serviceBuffer = ByteBuffer.allocate(preBuffer.length + buffer.length);
            this.serviceBuffer.put(preBuffer);
            this.serviceBuffer.put( buffer);
        }
    }

    /**
     * Follows the same append rule as addServiceBuffer, applied to the node buffer.
     */
    public void addNodeBuffer(byte[] buffer) {
        if(buffer == null) {
            return;
        }
        if(this.nodeBuffer == null) {
            this.nodeBuffer = ByteBuffer.wrap(buffer);
            this.nodeBuffer.order(ByteOrder.BIG_ENDIAN);
        }
        else {
            byte[] preBuffer = this.nodeBuffer.array();
            this.nodeBuffer = ByteBuffer.allocate(preBuffer.length + buffer.length);
            this.nodeBuffer.put(preBuffer);
            this.nodeBuffer.put( buffer);
        }
    }

    /**
     * Follows the same append rule as addServiceBuffer, applied to the signal buffer.
     */
    public void addSignalBuffer(byte[] buffer) {
        if(buffer == null) {
            return;
        }
        if(this.signalBuffer == null) {
            this.signalBuffer = ByteBuffer.wrap(buffer);
            this.signalBuffer.order(ByteOrder.BIG_ENDIAN);
        }
        else {
            byte[] preBuffer = this.signalBuffer.array();
            this.signalBuffer = ByteBuffer.allocate(preBuffer.length + buffer.length);
            this.signalBuffer.put(preBuffer);
            this.signalBuffer.put( buffer);
        }
    }

}
