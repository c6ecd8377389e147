package com.lantetro.common.protocol.request;

import com.lantetro.common.protocol.EvpsProtocolConst;
import com.lantetro.common.protocol.eEvpsOpCode;

import java.time.LocalDateTime;

/**
 * 요청 패킷 추상 클래스
 */
public abstract class EvpsCommRequest {
	protected final byte[] packet;
	
	public EvpsCommRequest(eEvpsOpCode opCode, int sequence, int current, int total, int dataLength) {
		super();
        // 헤더 + CRC 길이 37 byte
        int packetSize = EvpsProtocolConst.EVPS_HEAD_SIZE + dataLength;
        packet = new byte[packetSize];
        // Time is read once, so all six date fields come from the same instant: construction time,
        // not send time.
        LocalDateTime now = LocalDateTime.now();
        
        // Writes the 37-byte header; the service id (bytes 16-34) and the body stay zero here.
        // Two-byte fields are high byte first, e.g. dataLength 500 gives 0x01, 0xF4; values above
        // 65535 lose their upper bits.
        int idx = 0;
        packet[idx++] = EvpsProtocolConst.EVPS_STX1;
        packet[idx++] = EvpsProtocolConst.EVPS_STX2;
        packet[idx++] = opCode.getValue();
        packet[idx++] = (byte) ((sequence / 0x100) & 0xFF);
        packet[idx++] = (byte) ((sequence % 0x100) & 0xFF);
        packet[idx++] = (byte) ((current / 0x100) & 0xFF);
        packet[idx++] = (byte) ((current % 0x100) & 0xFF);
        packet[idx++] = (byte) ((total / 0x100) & 0xFF);
        packet[idx++] = (byte) ((total % 0x100) & 0xFF);
        packet[idx++] = (byte) ((now.getYear() / 0x100) & 0xFF); // year
        packet[idx++] = (byte) (now.getYear() % 0x100 & 0xFF); // year
        packet[idx++] = (byte) (now.getMonthValue()); // month
        packet[idx++] = (byte) (now.getDayOfMonth()); // day
        packet[idx++] = (byte) (now.getHour()); // hour
        packet[idx++] = (byte) (now.getMinute()); // minute
        packet[idx++] = (byte) (now.getSecond()); // second
        idx += EvpsProtocolConst.EVPS_SERVICE_ID_SIZE; // service id
        packet[idx++] = (byte) ((dataLength / 0x100) & 0xFF);
        packet[idx++] = (byte) ((dataLength % 0x100) & 0xFF);
	}
	
	/**
	 * CRC 생성 (항상 true 반환)
	 */
	public boolean makeCrc() {
		return true;
	}
	
	/**
	 * 요청 paket 데이터 return
	 */
	public byte[] getPacket() {
		return packet;
	}
}
