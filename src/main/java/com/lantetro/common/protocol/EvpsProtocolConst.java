/*
 * Gathers the fixed sizes, offsets and marker bytes of the EVPS binary protocol as static
 * constants. A private constructor keeps the class from being instantiated.
 */
package com.lantetro.common.protocol;

public class EvpsProtocolConst {
    public static final int EVPS_MAX_PACKET = 8192;             // EVPS 패킷의 최대 크기
    public static final int EVPS_HEAD_SIZE = 37;                // EVPS 패킷의 head 크기
    /**
     * The 2-byte length field starts at offset 35 with no adjustment. 35 is the 16 leading header
     * bytes plus the 19-byte service id, and 35 + 2 gives the 37-byte head size.
     */
    public static final int EVPS_PACKET_LENGTH_FIELD_OFFSET = 35;
    public static final int EVPS_PACKET_LENGTH_FIELD_SIZE = 2;
    public static final int EVPS_PACKET_LENGTH_ADJUSTMENTS = 0;

    public static final byte EVPS_STX1 = (byte)0x55;
    public static final byte EVPS_STX2 = (byte)0x45;
    public static final byte EVPS_NULL = (byte)0x00;

    public static final int MIN_SERVICE_DATA_SIZE = 180;
    public static final int SERVICE_DATA_ROUTE_SIZE = 8;

    public static final int MIN_NODE_DATA_SIZE = 2;
    public static final int MIN_NODE_DATA_NODE_SIZE = 114;
    public static final int NODE_DATA_PHASE_SIZE = 32;

    public static final int EVENT_DATA_SIZE = 26;

    public static final int MIN_SIGNAL_DATA_SIZE = 2;
    public static final int SIGNAL_DATA_SIGNAL_SIZE = 13;

    public static final int EVENT_SERVICE_END_SIZE = 4;

    /**
     * In the header the service id occupies offsets 16 to 34; EvpsCommPacket copies exactly this
     * many bytes.
     */
    public static final int EVPS_SERVICE_ID_SIZE = 19;
    public static final int EVPS_SERVICE_NAME_SIZE = 100;
    public static final int EVPS_VEHICLE_NO_SIZE    = 10;
    public static final int EVPS_OCR_NO_SIZE        = 20;
    public static final int EVPS_OCR_TYPE_SIZE      = 20;
    public static final int EVPS_NODE_NAME_SIZE     = 100;

    public static final double EVPS_GEO_CORRECT = 1_000_000.0;

    private EvpsProtocolConst(){}
}
