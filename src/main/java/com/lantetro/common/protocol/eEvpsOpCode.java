/*
 * Lists the EVPS op codes, each with its byte value, a display name and a Korean description. A
 * static map built once at class load resolves a raw byte to its constant and gives null for any
 * byte not listed. toString returns the display name rather than the enum constant name.
 */
package com.lantetro.common.protocol;

import java.util.HashMap;
import java.util.Map;

public enum eEvpsOpCode
{
    EVPS_SERVICE((byte)0x14, "EVPS_SERVICE", "긴급차량우선신호 발생에 따른 출발지-목적지 사이의 경로정보"),
    EVPS_NODE((byte)0x15,"EVPS_NODE","경로 내의 교차로/현시구성 정보"),
    EVPS_EVENT((byte)0x16,"EVPS_EVENT", "긴급차량의 위치와 속도 정보"),
    EVPS_SIGNAL((byte)0x17,"EVPS_SIGNAL", "긴급차량의 위치에서 진행방향의 각 교차로까지의 남은거리 및 현시현황"),
    EVPS_SERVICE_END((byte)0x18,"EVPS_SERVICE_END", "긴급차량 서비스 종료"),
    EVPS_NET_PING((byte)0xf0,"EVPS_NET_PING", "네트워크 연결 확인");

    private final byte value;
    private final String string;
    private final String description;
    private static final Map<Byte, eEvpsOpCode> map;

    static {
        map = new HashMap<>();
        for (eEvpsOpCode e : eEvpsOpCode.values())
        {
            map.put(e.value, e);
        }
    }

    public static eEvpsOpCode getValue(byte value) {
        // The byte is boxed to a Byte key; a value matching no constant returns null, so callers
        // must handle that case.
        return map.get(value);
    }
    public static eEvpsOpCode getValue(int value) {
        // Only the low 8 bits are kept, so 240 becomes (byte)0xF0 and maps to EVPS_NET_PING, and
        // 0x117 maps to EVPS_SIGNAL. The cast is needed because the map keys are Byte, and an
        // Integer key would never match.
        byte byteValue = (byte)(value & 0x000000FF);
        return map.get(byteValue);
    }



    eEvpsOpCode(byte value, String string, String description)
    {
        this.value = value;
        this.string = string;
        this.description = description;
    }

    @Override
    public String toString()
    {
        return string;
    }

    public byte getValue()
    {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
