/*
 * Holds one received packet together with its center and a receive time as a long. Lombok
 * generates the no-argument and all-argument constructors, the accessors, equals/hashCode/toString
 * and a builder.
 */
package com.lantetro.common.protocol.response;

import com.lantetro.common.dto.EvpsCenter;
import com.lantetro.common.protocol.EvpsCommPacket;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * response data wrapper
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class RecvPacketDto implements Serializable {
	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	private long recvTime;
	
	private EvpsCenter center;

	private EvpsCommPacket packet;
}
