package com.lantetro.common.protocol.response;

/**
 * 서버 응답 data receive handler 
 */
public interface EvpsCommResponse {
	/**
	 * 응답 packet 처리 override 메소드
	 */
	public boolean response(RecvPacketDto packet);
}
