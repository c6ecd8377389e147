/*
 * Integer connection-state codes stored in NetState.state; the private constructor throws, so no
 * instance is ever made.
 */
package com.lantetro.common.dto;

public class NET {

    public static final int CLOSED		= 0;
    public static final int LOGIN_WAIT	= 1;
    public static final int CONNECTED	= 2;
    public static final int DBASE_TRANS = 3;
    public static final int DATA_TRANS 	= 4;
    private NET() {
        throw new IllegalStateException("NET class");
    }
}
