/*
 * Integer result codes: 1 success, 2 request error, -1 parse error.
 */
package com.belrivik.hybrid.platform.work.manager;

public class BusStatus {

    public final static int SUCCESS = 1;
    public final static int REQUEST_ERROR = 2;
    public final static int DATA_PARSER_ERROR = -1;

}
