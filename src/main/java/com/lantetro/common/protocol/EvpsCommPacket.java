/*
 * Wraps one received EVPS frame. The constructor copies the 37 header bytes and any remaining body
 * bytes out of a Netty ByteBuf, then calls decode once to parse the header into fields. The header
 * layout is 3 single bytes, three 16-bit counters, a 16-bit year, five single-byte time parts, a
 * 19-byte service id and a 16-bit data length ending at offset 36. getPacketTime turns the decoded
 * date string into a Date. The setters overwrite single fields after decoding without recomputing
 * any derived value.
 */
package com.lantetro.common.protocol;

import com.lantetro.common.dto.EvpsCenter;
import com.lantetro.common.utils.EvpsByteUtils;

import io.netty.buffer.ByteBuf;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;

public class EvpsCommPacket implements Serializable {
    private static final long serialVersionUID = 1L;

    private final EvpsCenter center;
    /**
     * Set by the field initializer, so it records the moment the packet object was constructed,
     * not any time carried in the frame.
     */
    private final long timestamp = System.currentTimeMillis();
    private final int frameLength;
    private final byte[] headBuffer;
    private final byte[] buffer;

    protected byte stx1;
    protected byte stx2;
    protected byte opCode;

    protected int sequence;
    protected int current;
    protected int total;

    protected int year;
    protected short month;
    protected short day;
    protected short hour;
    protected short min;
    protected short sec;

    protected byte[] serviceIdArr;
    protected int dataLength;

    protected String commDate;
    protected String serviceId;
    protected boolean isValid;

    /**
     * Reads commDate as yyyyMMddHHmmss local time in the Asia/Seoul zone. Any failure, such as a
     * null string, a month of 13, or a year below 1000 that %4d padded with spaces, returns the
     * current time instead. The placeholder date written for short frames parses normally, so
     * those frames yield that fixed time, not now.
     */
    public Date getPacketTime() {
        try {
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
            LocalDateTime localDateTime = LocalDateTime.parse(commDate, inputFormatter);
            ZoneId koreaZoneId = ZoneId.of("Asia/Seoul");
            ZonedDateTime koreaZonedDateTime = localDateTime.atZone(koreaZoneId);
            return Date.from(koreaZonedDateTime.toInstant());
        } catch (Exception e) {
            return new Date();
        }
    }

    private void decode() {
        // A frame shorter than the full header gets every field zeroed and isValid false, so later
        // readers never see partial header values.
        if (frameLength < EvpsProtocolConst.EVPS_HEAD_SIZE) {
            stx1 = 0;
            stx2 = 0;
            opCode = 0;

            sequence = 0;
            current = 0;
            total = 0;

            year = 0;
            month = 0;
            day = 0;
            hour = 0;
            min = 0;
            sec = 0;

            // A zeroed array of the service-id size is used instead of null, so getServiceIdArr
            // still returns 19 bytes for a short frame.
            serviceIdArr = new byte[EvpsProtocolConst.EVPS_SERVICE_ID_SIZE];
            dataLength = 0;
            commDate = "20000101010000";
            serviceId = "";

            isValid = false;
            return;
        }

        int idx = 0;
        stx1 = headBuffer[idx++];
        stx2 = headBuffer[idx++];
        opCode = headBuffer[idx++];

        // Each 16-bit field is read big-endian and unsigned: the bytes 0x01 0x2C give 256 + 44 =
        // 300. The & 0xFF stops a byte such as 0xFF from sign-extending to -1.
        sequence = ((headBuffer[idx++] & 0xFF) << 8) | (headBuffer[idx++] & 0xFF);
        current = ((headBuffer[idx++] & 0xFF) << 8) | (headBuffer[idx++] & 0xFF);
        total = ((headBuffer[idx++] & 0xFF) << 8) | (headBuffer[idx++] & 0xFF);

        year = ((headBuffer[idx++] & 0xFF) << 8) | (headBuffer[idx++] & 0xFF);
        // Each time part is one unsigned byte, so its value falls in the range 0 to 255; no range
        // check against real calendar values is made here.
        month = (short) (headBuffer[idx++] & 0xFF);
        day = (short) (headBuffer[idx++] & 0xFF);
        hour = (short) (headBuffer[idx++] & 0xFF);
        min = (short) (headBuffer[idx++] & 0xFF);
        sec = (short) (headBuffer[idx++] & 0xFF);

        // idx is 16 here, so the service id covers header offsets 16 to 34.
        serviceIdArr = Arrays.copyOfRange(headBuffer, idx, idx + EvpsProtocolConst.EVPS_SERVICE_ID_SIZE);
        idx += EvpsProtocolConst.EVPS_SERVICE_ID_SIZE;

        // idx is 35 here, which matches EVPS_PACKET_LENGTH_FIELD_OFFSET. The second byte is read
        // without an increment because it is the last header byte, at offset 36. The value is
        // stored as sent and is not compared with the body length.
        dataLength = ((headBuffer[idx++] & 0xFF) << 8) | (headBuffer[idx] & 0xFF);

        // Each time part is zero-padded to two digits, so a month of 3 becomes 03. The year uses
        // %4d, so it is padded with spaces rather than zeros.
        commDate = String.format("%4d%02d%02d%02d%02d%02d", year, month, day, hour, min, sec);

        serviceId = EvpsByteUtils.toString(serviceIdArr);
        // Here valid only means the frame held a complete header; the stx bytes are stored but not
        // compared with the protocol constants in this class.
        isValid = true;
    }

    public EvpsCommPacket(EvpsCenter center, ByteBuf byteBuf){
        this.center = center;
        // The frame length is the count of readable bytes at construction. Both getBytes calls
        // below use absolute indexes and leave the ByteBuf's reader index unchanged.
        this.frameLength = byteBuf.readableBytes();

        headBuffer = new byte[EvpsProtocolConst.EVPS_HEAD_SIZE];
        // A frame shorter than the header fills only its own bytes; decode marks it invalid.
        byteBuf.getBytes(0, headBuffer, 0, Math.min(frameLength, EvpsProtocolConst.EVPS_HEAD_SIZE));
        // The body is whatever follows the header, so a 50-byte frame gives a 13-byte buffer. A
        // frame of 37 bytes or fewer gets a 1-byte zero array instead, so getBuffer never returns
        // null; that byte is not frame data.
        if ( frameLength - EvpsProtocolConst.EVPS_HEAD_SIZE > 0 ) {
            buffer = new byte[frameLength - EvpsProtocolConst.EVPS_HEAD_SIZE];
            byteBuf.getBytes(EvpsProtocolConst.EVPS_HEAD_SIZE, buffer);
        } else {
            buffer = new byte[1];
        }

        decode();
    }

    // --------- getter setter --------------
    public String getOpCodeDesc() {
        // Formats the op code as two uppercase hex digits. A negative byte is printed as its
        // unsigned value, so 0x17 gives 17 and 0xF0 gives F0.
        return String.format("%02X", opCode);
    }

    public EvpsCenter getCenter() {
        return center;
    }
    public long getTimestamp() {
        return timestamp;
    }

    public int getFrameLength() {
        return frameLength;
    }

    /**
     * Returns the stored array itself, so a caller that changes it also changes this packet's
     * header bytes.
     */
    public byte[] getHeadBuffer() {
        return headBuffer;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public byte getStx1() {
        return stx1;
    }

    public byte getStx2() {
        return stx2;
    }

    public byte getOpCode() {
        return opCode;
    }

    public int getSequence() {
        return sequence;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public int getYear() {
        return year;
    }

    public short getMonth() {
        return month;
    }

    public short getDay() {
        return day;
    }

    public short getHour() {
        return hour;
    }

    public short getMin() {
        return min;
    }

    public short getSec() {
        return sec;
    }

    public byte[] getServiceIdArr() {
        return serviceIdArr;
    }

    public int getDataLength() {
        return dataLength;
    }

    public String getCommDate() {
        return commDate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Setters change only their own field; setYear and the other date setters leave commDate and
     * getPacketTime as decoded, and setServiceIdArr does not update serviceId.
     */
    public void setStx1(byte stx1) {
        this.stx1 = stx1;
    }

    public void setStx2(byte stx2) {
        this.stx2 = stx2;
    }

    public void setOpCode(byte opCode) {
        this.opCode = opCode;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(short month) {
        this.month = month;
    }

    public void setDay(short day) {
        this.day = day;
    }

    public void setHour(short hour) {
        this.hour = hour;
    }

    public void setMin(short min) {
        this.min = min;
    }

    public void setSec(short sec) {
        this.sec = sec;
    }

    public void setServiceIdArr(byte[] serviceIdArr) {
        this.serviceIdArr = serviceIdArr;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setCommDate(String commDate) {
        this.commDate = commDate;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        // Prints both header and body arrays in full through Arrays.toString, so the output grows
        // with frame size.
        return "EvpsCommPacket(center=" + getCenter() + ", timestamp=" + getTimestamp() + ", frameLength=" + getFrameLength() + ", headBuffer=" + Arrays.toString(getHeadBuffer()) + ", buffer=" + Arrays.toString(getBuffer()) + ", stx1=" + getStx1() + ", stx2=" + getStx2() + ", opCode=" + getOpCode() + ", sequence=" + getSequence() + ", current=" + getCurrent() + ", total=" + getTotal() + ", year=" + getYear() + ", month=" + getMonth() + ", day=" + getDay() + ", hour=" + getHour() + ", min=" + getMin() + ", sec=" + getSec() + ", serviceIdArr=" + Arrays.toString(getServiceIdArr()) + ", dataLength=" + getDataLength() + ", commDate=" + getCommDate() + ", serviceId=" + getServiceId() + ", isValid=" + isValid() + ")";
    }
}
